/*
 * Displays four point figures that the caller passes as string extras, one per text view, with no
 * request or formatting of its own.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * Points page: the points ("seeds"), total income ("maxIncom"), activity claims ("clickNum") and activity level
 * ("huoyueduan") that Me passes.
 */
public class IntegralActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    /**
     * Each extra key feeds exactly one view, so a key the caller names differently leaves that
     * view empty rather than failing.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_seeds)).setText(getIntent().getStringExtra("seeds"));
        ((TextView) findViewById(R.id.tv_max_income)).setText(getIntent().getStringExtra("maxIncom"));
        ((TextView) findViewById(R.id.tv_click_num)).setText(getIntent().getStringExtra("clickNum"));
        ((TextView) findViewById(R.id.tv_huoyue)).setText(getIntent().getStringExtra("huoyueduan"));
    }

    @Override
    protected void initListener() {
        // The back arrow only closes the screen; nothing is returned to the caller.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
