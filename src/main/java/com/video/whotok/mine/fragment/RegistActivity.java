/*
 * Registration screen. initView finds the four input fields and creates the account presenter, and
 * initListener sends three buttons through one listener. presenter.register() takes no arguments,
 * so the trimmed values from the IRegisterView getters below are its only input. Replies come back
 * through registerResult and getCheckNum. initView must run before initListener and before any
 * getter, because both use the fields it sets.
 */
package com.video.whotok.mine.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.AccountPresenterImpl;
import com.video.whotok.mine.present.ipresenter.IAccountPresenter;
import com.video.whotok.mine.view.iview.IRegisterView;
import com.video.whotok.util.ToastUtils;

/**
 * Registration with phone, SMS code, password and an optional referrer; the presenter reads the
 * fields through IRegisterView.
 */
public class RegistActivity extends BaseActivity implements IRegisterView {
    /**
     * Calling code sent with the code request and returned by getPhoneCode, so both paths send the
     * same value.
     */
    private static final String PHONE_CODE = "86";
    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private EditText etReferrer;
    private IAccountPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etReferrer = (EditText) findViewById(R.id.et_referrer);
        presenter = new AccountPresenterImpl(this);
    }

    @Override
    protected void initListener() {
        // The order of the checks matters. Back always works, but both the code button and the
        // commit button stop with a toast while the trimmed phone is empty. For example, a phone
        // of "  " shows str_input_phone and sends nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else if (TextUtils.isEmpty(getRegisterAccount())) {
                    ToastUtils.showShort(getString(R.string.str_input_phone));
                } else if (v.getId() == R.id.tv_get_code) {
                    presenter.getIdentifyingCode(mActivity, getRegisterAccount(), PHONE_CODE);
                } else {
                    presenter.register();
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_get_code).setOnClickListener(listener);
        findViewById(R.id.btn_commit).setOnClickListener(listener);
    }

    @Override
    public String getRegisterAccount() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getRegisterPassword() {
        return etPwd.getText().toString().trim();
    }

    @Override
    public String getIdentifyingCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public String getPhoneCode() {
        return PHONE_CODE;
    }

    @Override
    public String getReferrerStr() {
        return etReferrer.getText().toString().trim();
    }

    @Override
    public void registerResult(StatusBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // Only a status of exactly "200" closes the screen; any other status, or null, leaves the
        // form open after the message toast.
        if ("200".equals(bean.getStatus())) finish();
    }

    @Override
    public void getCheckNum(GetIdentifyingCodeResultBean bean) {
        ToastUtils.showShort(bean.getMsg());
    }
}
