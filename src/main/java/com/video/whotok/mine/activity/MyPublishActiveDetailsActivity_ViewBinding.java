/*
 * Connects the layout's views to MyPublishActiveDetailsActivity's injected fields by id, either
 * from the window's decor view or from a given root view. Only the back and cancel views get click
 * listeners, which forward to the activity's onViewClicked. Those two views are also kept here so
 * unbind can remove their listeners after nulling every field. unbind may run only once per
 * binding, because it clears target and a second call throws.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyPublishActiveDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private MyPublishActiveDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View ivBackView;
    private View btnCancelActiveView;

    @UiThread
    public MyPublishActiveDetailsActivity_ViewBinding(MyPublishActiveDetailsActivity target) {
        // Binds against the window's decor view, so views anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPublishActiveDetailsActivity_ViewBinding(final MyPublishActiveDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, naming the field and method in
        // the message, so a layout missing this view fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers need just one typed lookup; only iv_back and
        // btn_cancel_active keep the raw view as well.
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mTvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'mTvActiveName'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_active_img, "field 'mImageRecyclerView'", RecyclerView.class);
        target.mTvActiveDes = Utils.findRequiredViewAsType(source, R.id.tv_active_des, "field 'mTvActiveDes'", TextView.class);
        target.mTvSignUpCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_count, "field 'mTvSignUpCount'", TextView.class);
        target.mTvSignInPrice = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_price, "field 'mTvSignInPrice'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvActiveEndTimes = Utils.findRequiredViewAsType(source, R.id.tv_active_end_times, "field 'mTvActiveEndTimes'", TextView.class);
        target.mFlExplore = Utils.findRequiredViewAsType(source, R.id.fl_explore, "field 'mFlExplore'", FrameLayout.class);
        target.mIlUnpaid = Utils.findRequiredViewAsType(source, R.id.il_unpaid, "field 'mIlUnpaid'", LinearLayout.class);
        // Same pattern as the back button: required lookup, cast, saved reference and debounced
        // forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_cancel_active, "field 'mBtnCancelActive' and method 'onViewClicked'");
        target.mBtnCancelActive = Utils.castView(view, R.id.btn_cancel_active, "field 'mBtnCancelActive'", Button.class);
        btnCancelActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlCancelActive = Utils.findRequiredViewAsType(source, R.id.ll_cancel_active, "field 'mLlCancelActive'", LinearLayout.class);
        target.mRlRefundProgress = Utils.findRequiredViewAsType(source, R.id.rl_refund_progress, "field 'mRlRefundProgress'", RelativeLayout.class);
        target.mLlAlreadyStart = Utils.findRequiredViewAsType(source, R.id.ll_already_start, "field 'mLlAlreadyStart'", LinearLayout.class);
        target.mLlAlreadyFinish = Utils.findRequiredViewAsType(source, R.id.ll_already_finish, "field 'mLlAlreadyFinish'", LinearLayout.class);
        target.mTvRefundsTime = Utils.findRequiredViewAsType(source, R.id.tv_refunds_time, "field 'mTvRefundsTime'", TextView.class);
        target.ordermunber = Utils.findRequiredViewAsType(source, R.id.ordermunber, "field 'ordermunber'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
        target.mLlSignUpFinish = Utils.findRequiredViewAsType(source, R.id.ll_sign_up_finish, "field 'mLlSignUpFinish'", LinearLayout.class);
        target.mTvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'mTvDeduct'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPublishActiveDetailsActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every injected field is nulled so the activity no longer references its views after
        // unbinding.
        target.mIvBack = null;
        target.mTvTitleName = null;
        target.mTvActiveName = null;
        target.mTvDistance = null;
        target.mTvTime = null;
        target.mImageRecyclerView = null;
        target.mTvActiveDes = null;
        target.mTvSignUpCount = null;
        target.mTvSignInPrice = null;
        target.mTvAddress = null;
        target.mTvActiveEndTimes = null;
        target.mFlExplore = null;
        target.mIlUnpaid = null;
        target.mBtnCancelActive = null;
        target.mLlCancelActive = null;
        target.mRlRefundProgress = null;
        target.mLlAlreadyStart = null;
        target.mLlAlreadyFinish = null;
        target.mTvRefundsTime = null;
        target.ordermunber = null;
        target.mTvRefundAmount = null;
        target.mTvConfirm = null;
        target.mBtnPay = null;
        target.mLlTips = null;
        target.mLlSignUpFinish = null;
        target.mTvDeduct = null;

        // The listeners are removed before the saved references are dropped, so the views no
        // longer reach the activity through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnCancelActiveView.setOnClickListener(null);
        btnCancelActiveView = null;
    }
}
