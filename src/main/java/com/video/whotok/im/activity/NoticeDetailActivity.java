/*
 * Shows one group notice. The title bar gets the group-notice string, and the body shows the
 * "content" extra of the starting intent. If that extra is absent, the body stays empty.
 */
package com.video.whotok.im.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * One group notice in full (extra "content").
 */
public class NoticeDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.str_gna_group_notice));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
        // The back arrow only closes the screen and sets no result.
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
