/*
 * Fills the five view fields of a QianggouAdapter row holder from its row view, and clears them on
 * unbind. Each lookup by resource id throws if the view is missing or is of another class, so a
 * holder is only created fully bound.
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

public class QianggouAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private QianggouAdapter.MyViewHolder target;

    @UiThread
    public QianggouAdapter$MyViewHolder_ViewBinding(QianggouAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.mIvCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvQinggou = Utils.findRequiredViewAsType(view, R.id.tv_qinggou, "field 'mTvQinggou'", TextView.class);
        target.tv_shouqing = Utils.findRequiredViewAsType(view, R.id.tv_shouqing, "field 'tv_shouqing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QianggouAdapter.MyViewHolder target = this.target;
        // target also marks whether the holder is still bound: a second unbind finds it null and
        // throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.mIvCover = null;
        target.mTvPrice = null;
        target.mTvTitle = null;
        target.mTvQinggou = null;
        target.tv_shouqing = null;
    }
}
