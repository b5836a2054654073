/*
 * Displays the profit total passed in the "money" extra as it is, with a back arrow that closes
 * the screen.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * Profit detail: shows the total passed as "money".
 */
public class DetailedActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailed;
    }

    /**
     * The amount string is shown unformatted; a missing extra gives null, which TextView shows as
     * empty.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_money)).setText(getIntent().getStringExtra("money"));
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
