/*
 * Binds the views of one JinYanLaHeiOperationAdapter row to the holder's fields, and unbind nulls
 * them again. Each lookup throws IllegalStateException if the id is missing from the row or the
 * view has the wrong class, so a layout change surfaces when a row is first created.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JinYanLaHeiOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call throws instead of clearing twice.
     */
    private JinYanLaHeiOperationAdapter.ViewHolder target;

    @UiThread
    public JinYanLaHeiOperationAdapter$ViewHolder_ViewBinding(JinYanLaHeiOperationAdapter.ViewHolder target, View source) {
        this.target = target;

        // The description string goes into the exception message and names the holder field that
        // failed to bind.
        target.ivLlrLHead = Utils.findRequiredViewAsType(source, R.id.iv_llrL_head, "field 'ivLlrLHead'", CircleImageView.class);
        target.tvLlrLUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llrL_userNick, "field 'tvLlrLUserNick'", TextView.class);
        target.ivLlrLTuBiao = Utils.findRequiredViewAsType(source, R.id.iv_llrL_tuBiao, "field 'ivLlrLTuBiao'", ImageView.class);
        target.tvLlrLLevel = Utils.findRequiredViewAsType(source, R.id.tv_llrL_level, "field 'tvLlrLLevel'", TextView.class);
        target.ivLlrLSex = Utils.findRequiredViewAsType(source, R.id.iv_llrL_sex, "field 'ivLlrLSex'", ImageView.class);
        target.tvLlrLIdCard = Utils.findRequiredViewAsType(source, R.id.tv_llrL_idCard, "field 'tvLlrLIdCard'", TextView.class);
        target.tvLlrLCancelSet = Utils.findRequiredViewAsType(source, R.id.tv_llrL_cancelSet, "field 'tvLlrLCancelSet'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JinYanLaHeiOperationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLlrLHead = null;
        target.tvLlrLUserNick = null;
        target.ivLlrLTuBiao = null;
        target.tvLlrLLevel = null;
        target.ivLlrLSex = null;
        target.tvLlrLIdCard = null;
        target.tvLlrLCancelSet = null;
    }
}
