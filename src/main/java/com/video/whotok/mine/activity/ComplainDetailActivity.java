/*
 * Shows the activity_complain_detail layout with no data loading; its only behaviour is that the
 * back arrow finishes the activity.
 */
package com.video.whotok.mine.activity;

import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * Details of the user's complaints, passed as "COMPLAIN_CONTENT"; its content is the layout's own.
 */
public class ComplainDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
