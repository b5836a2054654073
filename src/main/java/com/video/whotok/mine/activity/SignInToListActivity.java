/*
 * Shows the fixed activity_sign_in_to_list layout; the only behavior is the back icon, which
 * finishes the screen.
 */
package com.video.whotok.mine.activity;

import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * Sign-in list of an activity; its content is the layout's own.
 */
public class SignInToListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_to_list;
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
