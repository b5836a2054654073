package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * After-sale application for an order: shows the order number passed as "orderId".
 */
public class ApplyForAfterSaleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_after_sale;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_order_num)).setText(getIntent().getStringExtra("orderId"));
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
