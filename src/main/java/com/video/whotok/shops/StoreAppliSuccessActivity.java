/*
 * Shows a fixed layout in which the back arrow and the OK button both simply close the screen.
 */
package com.video.whotok.shops;

import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/** The store application was submitted and waits for review. */
public class StoreAppliSuccessActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_appli_success;
    }

    @Override
    protected void initListener() {
        // One listener is shared by both buttons, so they always behave the same way.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(close);
        findViewById(R.id.tv_sas_ok).setOnClickListener(close);
    }
}
