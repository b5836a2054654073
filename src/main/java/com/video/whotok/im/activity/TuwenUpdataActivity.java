package com.video.whotok.im.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.ToastUtils;

/**
 * The form for a new picture-and-text post in a group (extra "groupId").
 */
public class TuwenUpdataActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_title, et_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_updata;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.xjtw_im));
        et_title = (EditText) findViewById(R.id.et_title);
        et_content = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (TextUtils.isEmpty(et_title.getText().toString().trim()) || TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_vote_incomplete));
        } else {
            // Publishing a post needs a server endpoint the app does not have yet.
            ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_not_available));
        }
    }
}
