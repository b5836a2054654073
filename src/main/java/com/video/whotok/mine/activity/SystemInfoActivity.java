/*
 * Reads a serialized message from the intent extra under SYSTEM_MSG. It shows the message content
 * and its creation time, formatted by TimeUtils.millis2String. The back icon closes the page.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.mine.model.bean.SystemMsg;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.TimeUtils;

/**
 * One system message, passed as SYSTEM_MSG: its content and time.
 */
public class SystemInfoActivity extends BaseActivity {
    /**
     * Callers must put a SystemMsg.ListBean under this key. Another type fails at the cast in
     * initView.
     */
    public static final String SYSTEM_MSG = "system_msg";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_info;
    }

    @Override
    protected void initView() {
        SystemMsg.ListBean msg = (SystemMsg.ListBean) getIntent().getSerializableExtra(SYSTEM_MSG);
        // Without the extra both texts keep their layout defaults.
        if (msg != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(msg.getContent());
            ((TextView) findViewById(R.id.tv_time)).setText(TimeUtils.millis2String(msg.getCreateTime()));
        }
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
