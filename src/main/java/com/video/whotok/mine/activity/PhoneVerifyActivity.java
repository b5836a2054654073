/*
 * Verifies a phone through ChangePresentImpl. The code button requests a code, the next button
 * checks phone and code together, and successCheckPhone opens SetPwdActivity with both values. One
 * click listener serves back, code and next, testing the phone field before either request, and
 * the presenter reports back through the ChangePwdView callbacks.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.ChangePresentImpl;
import com.video.whotok.mine.present.ipresenter.ChangePwdView;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * First step of setting a new login password: the phone gets a code, and once phone and code are
 * confirmed SetPwdActivity opens. An extra "xiu" marks the change (not the forgot) flow.
 */
public class PhoneVerifyActivity extends BaseActivity implements ChangePwdView {
    private EditText etPhone;
    private EditText etCode;
    private ChangePresentImpl changePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        changePresent = new ChangePresentImpl(this);
    }

    @Override
    protected void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on every click, even back, so an empty phone never stops the user from
                // leaving.
                String phone = etPhone.getText().toString().trim();
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getString(R.string.str_input_phone));
                } else if (v.getId() == R.id.tv_get_code) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("phone", phone);
                    // The "type" value "1" is sent as given with the code request.
                    map.put("type", "1");
                    changePresent.getCode(RequestUtil.getRequestData(map), mContext);
                } else {
                    // Any other view is btn_next; the phone is passed as both the first and third
                    // arguments, and the code is not checked for emptiness here.
                    changePresent.checkPhone(phone, etCode.getText().toString().trim(), phone, mContext);
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_get_code).setOnClickListener(listener);
        findViewById(R.id.btn_next).setOnClickListener(listener);
    }

    @Override
    public void successCode(StatusBean bean) {
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void successCheckPhone(StatusBean bean) {
        // A status other than "200" shows the server message and keeps the user on this screen.
        if (!"200".equals(bean.getStatus())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        Intent intent = new Intent(this, SetPwdActivity.class);
        // The fields are read again at success time, so edits made while the check was running
        // carry over to the next step.
        intent.putExtra("phone", etPhone.getText().toString().trim());
        intent.putExtra("code", etCode.getText().toString().trim());
        // Passes "xiu" on unchanged; it is null when absent, which SetPwdActivity treats as the
        // forgot flow.
        intent.putExtra("xiu", getIntent().getStringExtra("xiu"));
        startActivity(intent);
        // Finishing means going back from SetPwdActivity skips this step.
        finish();
    }

    /**
     * Password results do not reach this screen.
     */
    @Override
    public void commitPwd(StatusBean bean) {
    }
}
