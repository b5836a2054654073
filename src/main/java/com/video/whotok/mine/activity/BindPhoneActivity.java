/*
 * One click handler, doClick, serves both buttons, and each needs a non-empty phone number. The
 * code button asks ChangePresentImpl to send a type "3" code. Any other view submits the phone,
 * the code and the user's id. Results return through the ChangePwdView callbacks and are shown as
 * toasts; only a "200" check result closes the screen.
 */
package com.video.whotok.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.ChangePresentImpl;
import com.video.whotok.mine.present.ipresenter.ChangePwdView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a phone number to the account: a code is sent to it, and phone and code are confirmed
 * together with the user's account.
 */
public class BindPhoneActivity extends BaseActivity implements ChangePwdView {
    EditText tv_phone;
    EditText tv_code;
    Button btn_code;
    private ChangePresentImpl changePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        changePresent = new ChangePresentImpl(this);
    }

    /**
     * Its public (View) signature matches what a layout's android:onClick attribute requires.
     */
    public void doClick(View view) {
        // Trimmed, so a phone number of only spaces counts as empty.
        String phone = tv_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.str_input_phone));
            return;
        }
        // Any view other than btn_code is treated as the confirm action.
        if (view.getId() == R.id.btn_code) {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("type", "3");
            changePresent.getCode(RequestUtil.getRequestData(map), mContext);
        } else {
            // The code is trimmed but not checked, so an empty code is still submitted.
            changePresent.checkPhone(phone, tv_code.getText().toString().trim(), AccountUtils.getUerId(), mContext);
        }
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
        ToastUtils.showShort(bean.getMsg());
        // On any other status the screen stays open so the user can retry.
        if ("200".equals(bean.getStatus())) finish();
    }

    @Override
    public void commitPwd(StatusBean bean) {
    }
}
