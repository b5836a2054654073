/*
 * Shows a cancel-refund screen. A tap on cancel_active hides the refund-handling section and the
 * button itself, reveals the refund-state section and retitles the page. No request is made and
 * nothing restores the first layout, so the change is one-way.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * 取消退款
 */
public class CancelRefundActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView titleName;

    @BindView(R.id.ll_refund_handle)
    LinearLayout handleRefund;

    @BindView(R.id.ll_refund_state)
    LinearLayout refundState;

    @BindView(R.id.cancel_active)
    TextView cancelActive;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_refund;
    }

    @Override
    protected void initView() {
        // The initial title, which onViewClicked later replaces.
        titleName.setText(R.string.cancel_refund);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.cancel_active)
    public void onViewClicked(View view) {
        // All four changes happen together; the hidden button cannot be tapped again.
        handleRefund.setVisibility(View.GONE);
        refundState.setVisibility(View.VISIBLE);
        cancelActive.setVisibility(View.GONE);
        titleName.setText(APP.getContext().getString(R.string.refund_schedule));
    }
}
