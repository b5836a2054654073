package com.video.whotok.mine.activity;

import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * Page for completing the personal info; its content is the layout's own.
 */
public class StorePersonalInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_personal_info;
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
