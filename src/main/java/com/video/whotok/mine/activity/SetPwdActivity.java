/*
 * Takes a new password twice and sends it with the phone and code from PhoneVerifyActivity.
 * onViewClicked dispatches back, the two eye toggles and commit. commit validates first, then
 * calls xiugai when the "xiu" extra is present or setPwd when it is not. The presenter answers
 * through commitPwd, which shows the message and closes the screen on "200".
 */
package com.video.whotok.mine.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Second step of setting a login password: the new password twice, sent with the verified phone
 * and code (change flow when the "xiu" extra is set, forgot flow otherwise).
 */
public class SetPwdActivity extends BaseActivity implements ChangePwdView {
    /**
     * Bound outside this class and used from onViewClicked; each password field has its own eye
     * icon.
     */
    EditText etPwd;
    ImageView imgEye;
    EditText etAgainPwd;
    ImageView imgAgainEye;
    LinearLayout issall;
    private ChangePresentImpl changePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initView() {
        changePresent = new ChangePresentImpl(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.chick_eye:
                toggle(etPwd, imgEye);
                break;
            case R.id.click_again_eye:
                toggle(etAgainPwd, imgAgainEye);
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void toggle(EditText editText, ImageView eye) {
        // The current mask decides the direction, so the same method flips either field.
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // The eye icon is selected while the password is shown in plain text.
        eye.setSelected(hidden);
        // Puts the cursor back after the last character once the display mode has changed.
        editText.setSelection(editText.getText().length());
    }

    private void commit() {
        String pwd = etPwd.getText().toString().trim();
        // Length counts the trimmed text, so "  12345 " fails and "123456" passes; the length test
        // already covers an empty password.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.showShort(getString(R.string.str_pwd_length));
            return;
        }
        // The second field is trimmed too, so stray spaces around either entry do not cause a
        // mismatch.
        if (!pwd.equals(etAgainPwd.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.str_pwd_not_same));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", getIntent().getStringExtra("phone"));
        map.put("identifyingCode", getIntent().getStringExtra("code"));
        map.put("password", pwd);
        // Only presence matters: any non-null "xiu", even an empty one, selects the change flow.
        if (getIntent().getStringExtra("xiu") != null) {
            changePresent.xiugai(RequestUtil.getRequestData(map), mContext);
        } else {
            changePresent.setPwd(RequestUtil.getRequestData(map), mContext);
        }
    }

    @Override
    public void successCode(StatusBean bean) {
    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void successCheckPhone(StatusBean bean) {
    }

    @Override
    public void commitPwd(StatusBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // The message shows in every case; only "200" closes the screen.
        if ("200".equals(bean.getStatus())) finish();
    }
}
