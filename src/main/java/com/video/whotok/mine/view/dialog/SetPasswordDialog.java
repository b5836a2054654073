/*
 * Lets the user set a password together with an SMS check code sent to the stored phone number,
 * which is read once and shown masked. The code button checks that both password fields match,
 * starts a 60-second countdown on itself and requests a code. The submit button checks the
 * password with Utils.checkPassword and the match, then posts the user id, password, phone and
 * typed code. A status of 200 from that post closes the dialog, and any other status shows the
 * server message. Two eye icons toggle plain-text display of each password field independently.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeCountUtil2;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置支付密码
 */
public class SetPasswordDialog extends CustomDialog implements View.OnClickListener {
    private Button tvCode;
    private TextView tvPhone, tvSubmit;
    private EditText etPsw, etPsw2, etCode;
    private ImageView imageSee1, imageSee2;
    /**
     * True while the first password field shows plain text. Its eye icon flips it and keeps it in
     * step with the field's transformation method.
     */
    private boolean isShowPwd1 = false;
    private boolean isShowPwd2 = false;
    /**
     * Trimmed copies of both password fields, written only when a code is requested.
     */
    private String p1 = "", p2 = "";


    /**
     * Both constructors finish by calling initView, so the views and listeners exist once either
     * returns.
     */
    public SetPasswordDialog(Context context, float widthProportion, int heightProportion) {
        super(context, widthProportion, heightProportion);
        initView();
    }

    public SetPasswordDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    /**
     * Read once during construction. Both the masked display and every request use this value, so
     * a phone change after construction is not picked up.
     */
    private String phone;

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_set_password, null);
        tvCode = contentView.findViewById(R.id.tv_code);
        tvPhone = contentView.findViewById(R.id.tv_phone);
        tvSubmit = contentView.findViewById(R.id.tv_submit);
        etPsw = contentView.findViewById(R.id.et_password);
        etPsw2 = contentView.findViewById(R.id.et_password2);
        etCode = contentView.findViewById(R.id.et_code);
        imageSee1 = contentView.findViewById(R.id.image_see1);
        imageSee2 = contentView.findViewById(R.id.image_see2);
        phone = AccountUtils.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Only an 11-character number is masked and shown, keeping the first 3 and last 4: for
            // example 12345678901 becomes 123****8901. Any other length leaves the phone label as
            // the layout defines it.
            if (phone.length() == 11) {
                String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                tvPhone.setText(maskedPhone);
            }
        }
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Width is the screen width minus 100 raw pixels, not density-scaled, so a 1080-pixel-wide
        // screen gives 980 pixels. Params are read after setContentView because the inflated view
        // has none before it is attached.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        contentView.setLayoutParams(layoutParams);
        setListener();
    }

    private void setListener() {
        tvCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        imageSee1.setOnClickListener(this);
        imageSee2.setOnClickListener(this);
    }
    //获取验证码
    private void getCodeNum() {
        // The body is built as a map, passed through RequestUtil.getRequestData and serialized to
        // JSON. type is sent as the fixed value 101.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "101");
        map = RequestUtil.getRequestData(map, Constant.defPage);
        String requestBody = GsonUtil.mapToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Observable<GetIdentifyingCodeResultBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getPhoneCode(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GetIdentifyingCodeResultBean>() {
            @Override
            public void onSuccess(GetIdentifyingCodeResultBean getIdentifyingCodeResultBean) {
                // Only a status of "200" counts as sent. Other statuses show the server's msg, and
                // transport failures show the failure message.
                if (getIdentifyingCodeResultBean.getStatus().equals("200")) {
                    MyToast.show(SetPasswordDialog.this.getContext(), APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                } else {
                    ToastUtils.showErrorCode(getIdentifyingCodeResultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                MyToast.show(SetPasswordDialog.this.getContext(), message);
            }
        });
    }
    /**
     * 判断是否设置过支付密码
     */
    private void isCipher() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map = RequestUtil.getRequestData(map, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(requestBody);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("isCipher") == 0) {//未设置
                        SetPasswordDialog.this.show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 添加支付密码
     */
    private void insertCipher(String cipher) {
        // checkNum is whatever the code field holds at submit time, trimmed. phone is the value
        // captured at construction.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("cipher", cipher);
        map.put("phone", phone);
        map.put("checkNum", etCode.getText().toString().trim());
        map = RequestUtil.getRequestData(map, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).insertCipher(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // getString throws if status or msg is missing. The catch only logs, so the
                    // dialog then stays open with no message.
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_set_success));
                            // The dialog closes only on success, so after an error toast the user
                            // can correct the code or password and submit again.
                            SetPasswordDialog.this.dismiss();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_see1:
                // Each eye icon flips its own flag. A field showing plain text goes back to masked
                // characters with the other icon, and a masked field does the reverse.
                if (isShowPwd1) {
                    isShowPwd1 = false;
                    etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imageSee1.setImageResource(R.mipmap.bukejian);
                    // 设置光标始终在最后
                    CharSequence charSequence = etPsw.getText();
                    // Changing the transformation method resets the text and moves the cursor to
                    // the start, so the cursor is put back after the last character.
                    etPsw.setSelection(charSequence.toString().length());
                } else {
                    isShowPwd1 = true;
                    etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imageSee1.setImageResource(R.mipmap.kejian);
                    // 设置光标始终在最后
                    CharSequence charSequence = etPsw.getText();
                    etPsw.setSelection(charSequence.toString().length());
                }
                break;
            case R.id.image_see2:
                // Same toggle as above for the confirmation field, driven by isShowPwd2.
                if (isShowPwd2) {
                    isShowPwd2 = false;
                    etPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imageSee2.setImageResource(R.mipmap.bukejian);
                    // 设置光标始终在最后
                    CharSequence charSequence = etPsw2.getText();
                    etPsw2.setSelection(charSequence.toString().length());
                } else {
                    isShowPwd2 = true;
                    etPsw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imageSee2.setImageResource(R.mipmap.kejian);
                    // 设置光标始终在最后
                    CharSequence charSequence = etPsw2.getText();
                    etPsw2.setSelection(charSequence.toString().length());
                }
                break;
            case R.id.tv_code:
                p1 = etPsw.getText().toString().trim();
                p2 = etPsw2.getText().toString().trim();
                // Only equality is checked before a code is requested, so two empty fields pass
                // because "" equals "". "abc" against "abd" shows the mismatch toast and sends
                // nothing.
                if (p1.equals(p2)) {
                    // The countdown is asked for 60000 ms in 1000 ms steps, which is 60 ticks. It
                    // starts before the request, so it runs whatever the request returns.
                    TimeCountUtil2.countDown(getContext(), tvCode, 60000L, 1000L, APP.getContext().getString(R.string.str_bpa_again_get_code));
                    getCodeNum();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gpd_psd_no_equal));
                }
                break;
            case R.id.tv_submit:
                String password = etPsw.getText().toString().trim();
                String password2 = etPsw2.getText().toString().trim();
                // Submit checks Utils.checkPassword first and equality second, so an invalid
                // password shows the format toast even when the two fields differ.
                if (Utils.checkPassword(password)) {
                    if (password.equals(password2)) {
                        // The typed password is sent with the code from the code field.
                        insertCipher(password);
                        // The keyboard is hidden right after the request is queued. The result
                        // arrives later in insertCipher's callbacks.
                        KeyboardUtils.hideSoftInput(etPsw2);
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gpd_psd_no_equal));
                    }
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_input_eight_psd));
                }
                break;
            default:
                break;
        }
    }


    public SetPasswordDialog.OnClickListener mListener;

    public interface OnClickListener {
        void onPasswordClick(String password);

    }

}
