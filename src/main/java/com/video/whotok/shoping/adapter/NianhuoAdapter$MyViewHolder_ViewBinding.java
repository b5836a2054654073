/*
 * Butter Knife view binding for NianhuoAdapter.MyViewHolder. The constructor finds the cover,
 * title, price, contribution label and card view by id and stores them in the holder, and unbind
 * nulls them again.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class NianhuoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private NianhuoAdapter.MyViewHolder target;

    @UiThread
    public NianhuoAdapter$MyViewHolder_ViewBinding(NianhuoAdapter.MyViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another type throws, naming the field, when the holder is
        // built.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.tv_gxz = Utils.findRequiredViewAsType(source, R.id.tv_gxz, "field 'tv_gxz'", TextView.class);
        target.mCardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardview'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NianhuoAdapter.MyViewHolder target = this.target;
        // A second unbind throws here, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.tv_gxz = null;
        target.mCardview = null;
    }
}
