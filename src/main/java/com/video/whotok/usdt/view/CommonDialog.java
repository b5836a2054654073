/*
 * Dialog that asks for a cipher and, on confirm, sends it with the order id to the squareAccounts
 * API. Every constructor ends in initView, which inflates dialog_common, sizes it to the screen,
 * and wires the buttons and an input key listener. Cancel notifies mListener and closes the
 * dialog. Sure with non-empty text starts the request. Only a response with status "200" notifies
 * mListener, hides the keyboard, posts a MessageEvent on the default EventBus and dismisses the
 * dialog. Callers assign the public mListener; while it is null, clicks still work but no callback
 * fires.
 */
package com.video.whotok.usdt.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonDialog extends CustomDialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etCipher;

    public OnClickListener mListener;
    /**
     * Set only by the four-argument constructor; with the other constructors the request sends a
     * null orderId.
     */
    private java.lang.String orderId;

    public CommonDialog(Context context, int layoutResId) {
        super(context, layoutResId);
        initView();
    }

    public CommonDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public CommonDialog(Context context, float alpha, int gravity, java.lang.String orderId) {
        super(context, alpha, gravity);
        this.orderId = orderId;
        initView();
    }


    private void initView() {
        // Inflated without a parent, so the view has no layout params until setContentView
        // attaches it; that is why the params are read only afterwards.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etCipher = view.findViewById(R.id.et_cipher);
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Leaves a 100-pixel margin in total; a 1080-pixel-wide screen gives a 980-pixel dialog.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(params);
        setListener();
    }

    private void fangbi(String password) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", AccountUtils.getUerId());
        param.put("orderId", orderId);
        param.put("type", "1");
        param.put("cipher", password);
        // Parameters are wrapped by RequestUtil.getRequestData with flag 1 and sent as a UTF-8
        // JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(param, 1)));
        io.reactivex.Observable<java.lang.String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).squareAccounts(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<java.lang.String>() {
            @Override
            public void onSuccess(java.lang.String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    java.lang.String status = jsonObject.optString("status");
                    java.lang.String msg = jsonObject.optString("msg");
                    // The server message is shown for every parsed response, whatever the status.
                    ToastUtils.showErrorCode(msg);
                    switch (status) {
                        // On success, the listener runs before the keyboard is hidden and the
                        // event with code 14112 is posted, and the dialog is dismissed last.
                        case "200":
                            if (mListener != null) mListener.onSureClick();
                            KeyboardUtils.hideSoftInput(etCipher);
                            EventBus.getDefault().post(new MessageEvent(14112));
                            dismiss();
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
            public void onFailure(int code, java.lang.String errorMsg) {

            }
        });
    }

    public interface OnClickListener {
        void onSureClick();
        void onCancelClick();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // Accepts only ASCII letters and digits. Returning TYPE_CLASS_TEXT keeps a full text
        // keyboard, whereas a plain DigitsKeyListener would bring up a numeric one.
        etCipher.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] data = ("0123456789abcdefghijklmnopqrstuvwxyz" +
                        "ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
                return data;
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_TEXT;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (mListener != null) mListener.onCancelClick();
                dismiss();
                break;
            case R.id.tv_sure:
                // Trimmed before the check, so input that is all spaces counts as empty, shows the
                // toast and keeps the dialog open.
                java.lang.String pwd = etCipher.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(getContext().getString(R.string.str_dhd_input_er_psd));
                    break;
                }
                fangbi(pwd);
                break;
        }
    }
}
