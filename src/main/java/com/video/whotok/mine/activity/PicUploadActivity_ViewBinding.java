/*
 * Connects PicUploadActivity's bound fields to views found by id under a root view. Clicks on the
 * back button and on the tv_income_details text go to onViewClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind nulls every bound
 * field and detaches both listeners, and a second call throws IllegalStateException because target
 * is already null.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PicUploadActivity_ViewBinding implements Unbinder {
    private PicUploadActivity target;

    /**
     * Kept so that unbind can remove the two click listeners set in the constructor.
     */
    private View rightTvView;
    private View backView;

    @UiThread
    public PicUploadActivity_ViewBinding(PicUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicUploadActivity_ViewBinding(final PicUploadActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name in its message if the id is absent
        // or the view has another type.
        target.noPictureTip = Utils.findRequiredViewAsType(source, R.id.ll_no_pic, "field 'noPictureTip'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_income_details, "field 'rightTv' and method 'onViewClick'");
        target.rightTv = Utils.castView(view, R.id.tv_income_details, "field 'rightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noPictureTip = null;
        target.rightTv = null;
        target.recyclerView = null;
        target.mIvBack = null;
        target.mTvTitleName = null;
        target.mRightImg = null;
        target.layoutEmpty = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
