/*
 * Shows a confirmation page after an after-sales request is accepted. initView titles it from the
 * returnStatus extra that ApplyShouhouActivity passes, and both the back icon and the confirm
 * button only close the page.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * 申请成功页面
 */

public class ApplySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.iv_ascB_back)
    ImageView mIvAscBBack;
    @BindView(R.id.tv_ascB_title)
    TextView mTvAscBTitle;
    /**
     * 1, 2 or 3 as sent by the request page; the default 0 leaves the title from the layout.
     */
    private int returnStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    protected void initView() {
        returnStatus = getIntent().getIntExtra("returnStatus", 0);
        // The titles match those that ApplyShouhouActivity.setData uses for the same status.
        switch (returnStatus) {
            case 1:
                mTvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_refund_return_product));
                break;
            case 2:
                mTvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_exchange_goods));
                break;
            case 3:
                mTvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_only_refund));
                break;
        }

    }

    @Override
    protected void initListener() {
        mIvAscBBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Confirm does the same as back. The request page finished itself when it opened this one,
        // so closing here leaves the whole flow.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


}
