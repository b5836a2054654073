/*
 * Butter Knife view binding for HomeProductAdapter.MyViewHolder. The constructor finds six views
 * in the item layout by id, casts them and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class HomeProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HomeProductAdapter.MyViewHolder target;

    @UiThread
    public HomeProductAdapter$MyViewHolder_ViewBinding(HomeProductAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, with the quoted
        // field name in the message, so a layout without these ids fails as soon as the holder is
        // built.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
        target.mTvDistence = Utils.findRequiredViewAsType(source, R.id.tv_distence, "field 'mTvDistence'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeProductAdapter.MyViewHolder target = this.target;
        // Unbind works only once: the target is nulled before its fields are, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvSale = null;
        target.mTvDistence = null;
        target.mTvCity = null;
    }
}
