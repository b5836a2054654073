/*
 * Shows only the activity_withdrawals_record layout. initView and initListener are empty, so
 * nothing loads and no listener is set.
 */
package com.video.whotok.mine.activity;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * My reflect  提现
 */
public class MyReflectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

}
