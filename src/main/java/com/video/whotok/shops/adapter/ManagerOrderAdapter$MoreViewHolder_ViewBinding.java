/*
 * Binds the views of a multi-goods order row to the fields of ManagerOrderAdapter.MoreViewHolder.
 * ButterKnife.bind in the holder's constructor creates this binding, whose constructor finds
 * fourteen views in the inflated row and stores them on the holder; unbind later releases them.
 * The only state is the holder kept in target, which also tracks whether the bindings are live:
 * construction sets it, the first unbind clears it, and any later unbind throws.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class ManagerOrderAdapter$MoreViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. A null value here is how unbind detects a
     * repeated call.
     */
    private ManagerOrderAdapter.MoreViewHolder target;

    @UiThread
    public ManagerOrderAdapter$MoreViewHolder_ViewBinding(ManagerOrderAdapter.MoreViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not of the given class, and the message includes the quoted field text. A
        // row layout that lacks any of these ids therefore fails as soon as the holder is built.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
        target.ivTwoImg = Utils.findRequiredViewAsType(source, R.id.iv_two_img, "field 'ivTwoImg'", RoundImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.jgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'jgTop'", TextView.class);
        target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvCkwl = Utils.findRequiredViewAsType(source, R.id.tv_ckwl, "field 'tvCkwl'", TextView.class);
        target.tvYzdd = Utils.findRequiredViewAsType(source, R.id.tv_yzdd, "field 'tvYzdd'", TextView.class);
        target.tvShxq = Utils.findRequiredViewAsType(source, R.id.tv_shxq, "field 'tvShxq'", TextView.class);
        target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
        target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerOrderAdapter.MoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call to unbind fails at the check above instead
        // of clearing the holder a second time.
        this.target = null;

        // Each view reference is nulled so the holder no longer points into the row's view tree.
        target.tvOrderNum = null;
        target.tvOrderStatus = null;
        target.ivMoiImg = null;
        target.ivTwoImg = null;
        target.tvTitle = null;
        target.jgTop = null;
        target.tvQxdd = null;
        target.del = null;
        target.tvPay = null;
        target.tvCkwl = null;
        target.tvYzdd = null;
        target.tvShxq = null;
        target.tv_shzt = null;
        target.ivSy = null;
    }
}
