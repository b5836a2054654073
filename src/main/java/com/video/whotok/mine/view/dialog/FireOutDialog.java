/*
 * Shows a dialog where the user enters an amount and a second password, then posts a transfer-out
 * request and closes on success. The constructor stores the balance string and the address, then
 * runs initView, which inflates the layout, fills the balance and address, sets the margins and
 * attaches listeners. Both text watchers read currentHzNum and both fields. They keep zhuanchu
 * enabled only for a non-empty amount below the balance together with a non-empty password. Each
 * edit of the amount also calls userRate, which fetches two values for that amount into
 * tv_shouxufei and tv_daozhang. Tapping zhuanchu calls fireOut, and tapping fire_fuzhi copies the
 * address.
 */
package com.video.whotok.mine.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.FireOutBean;
import com.video.whotok.mine.model.bean.KinflingFeiInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FireOutDialog extends CustomDialog implements View.OnClickListener {
    private TextView curr_huozhong;
    private TextView ed_add;
    private TextView fire_fuzhi;
    private EditText input_hz_num;
    private TextView zhuanchu;
    private TextView tv_shouxufei, tv_daozhang;
    private EditText two_pw;
    /**
     * Balance string from the caller. While it is null the button stays disabled; isBelowBalance
     * parses it again on every check.
     */
    private String currentHzNum;
    /**
     * Shown in ed_add and copied by fire_fuzhi; the copy is skipped when it is null or empty.
     */
    private String address;

    public FireOutDialog(Context context, float dimAmount, int gravity, String currentHzNum, String address) {
        super(context, dimAmount, gravity);
        this.currentHzNum = currentHzNum;
        this.address = address;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fire_out_dialog, null);
        curr_huozhong = rootView.findViewById(R.id.curr_huozhong);
        ed_add = rootView.findViewById(R.id.ed_add);
        fire_fuzhi = rootView.findViewById(R.id.fire_fuzhi);
        input_hz_num = rootView.findViewById(R.id.input_hz_num);
        zhuanchu = rootView.findViewById(R.id.zhuanchu);
        tv_shouxufei = rootView.findViewById(R.id.tv_shouxufei);
        tv_daozhang = rootView.findViewById(R.id.tv_daozhang);
        two_pw = rootView.findViewById(R.id.two_pw);
        // Without a balance only the label is shown, so the text "null" is never appended.
        if (!TextUtils.isEmpty(currentHzNum)) {
            curr_huozhong.setText(APP.getContext().getString(R.string.str_fod_current_fire) + currentHzNum);
        } else {
            curr_huozhong.setText(APP.getContext().getString(R.string.str_fod_current_fire));
        }
        ed_add.setText(address);
        // This must come before the margin check. A view inflated with a null parent has no layout
        // params until it is attached, so the instanceof test would fail if run earlier.
        setContentView(rootView);
        // Adds 30dp on the left and right; requestLayout makes the changed params take effect.
        if (rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) rootView.getLayoutParams()).setMargins(
                    DensityUtil.dip2px(mContext, 30), 0,
                    DensityUtil.dip2px(mContext, 30), 0);
            rootView.requestLayout();
        }
        setListener();
    }

    private void setListener() {
        fire_fuzhi.setOnClickListener(this);
        zhuanchu.setOnClickListener(this);
        input_hz_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // String.matches tests the whole text, so only a lone "0" is cleared, while "05"
                // or "0.5" stay. Clearing fires the watcher again, and afterTextChanged then sees
                // an empty amount and disables the button.
                if (input_hz_num.getText().toString().matches("^0")) {
                    input_hz_num.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input_hz_nums = input_hz_num.getText().toString().trim();
                String pw = two_pw.getText().toString().trim();
                // An empty amount or an unknown balance disables the button without sending a
                // userRate request.
                if (TextUtils.isEmpty(input_hz_nums) || currentHzNum == null) {
                    zhuanchu.setEnabled(false);
                    zhuanchu.setSelected(false);
                } else {
                    // A request goes out on every edit of a non-empty amount, even one that is not
                    // a number or is above the balance. Its results are written whenever the
                    // response arrives.
                    userRate();
                    // Text that is not a number, such as "." alone, disables the button. An
                    // amount equal to the balance, e.g. 10 against 10, disables the button.
                    if (isBelowBalance(input_hz_nums)) {
                        //小于 可点击
                        if (!TextUtils.isEmpty(pw)) {
                            // With an empty password the button keeps the state it already had;
                            // the password watcher enables it once text is typed there.
                            zhuanchu.setEnabled(true);
                            zhuanchu.setSelected(true);
                        }
                    } else {
                        //大于 不可点击
                        zhuanchu.setEnabled(false);
                        zhuanchu.setSelected(false);
                    }
                }
            }
        });

        // Repeats the amount and balance check without calling userRate, so typing the password
        // never sends a request.
        two_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when the amount is also below the balance.
                String input_hz_nums = input_hz_num.getText().toString().trim();
                String pw = two_pw.getText().toString().trim();
                if (!TextUtils.isEmpty(input_hz_nums) && !TextUtils.isEmpty(pw) && isBelowBalance(input_hz_nums)) {
                    zhuanchu.setEnabled(true);
                    zhuanchu.setSelected(true);
                } else {
                    zhuanchu.setEnabled(false);
                    zhuanchu.setSelected(false);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fire_fuzhi:
                if (!TextUtils.isEmpty(address)) {
                    // Uses the text-only ClipboardManager.setText; the success toast is shown only
                    // when an address exists.
                    ClipboardManager cm = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(address);
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.zhuanchu:
                //转出
                fireOut();
                break;
        }
    }

    /**
     * Sends userId, the trimmed amount under fireValue and the trimmed password under paw to
     * getFireOut on Constant.baseUrlF. The map is wrapped by RequestUtil.getRequestData and
     * serialised into a JSON body. The fields are read at tap time, so they match what the
     * watchers last checked.
     */
    private void fireOut() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("fireValue", input_hz_num.getText().toString().trim());
        params.put("paw", two_pw.getText().toString().trim());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable getFireOutObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .getFireOut(requestBody);
        HttpManager.get().subscriber(getFireOutObservable, new SimpleObserver<FireOutBean>() {
            @Override
            public void onSuccess(FireOutBean bean) {
                try {
                    ToastUtils.showErrorCode(bean.getMsg());
                    // The server message is shown for every parsed response. The dialog closes
                    // only when the numeric status is 200; otherwise the fields stay for another
                    // try.
                    if (bean.getStatus() == 200) {
                        dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while reading the response is printed, and the dialog stays
                    // open.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int status, String msg) {
                // On failure the passed msg is shown as a short toast and the dialog stays open.
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * True only for a parseable amount strictly below a parseable balance, e.g. "9.5" against "10"
     * is true. A null balance or a string that fails to parse gives false instead of throwing.
     */
    private boolean isBelowBalance(String amount) {
        try {
            return currentHzNum != null && Double.parseDouble(amount) < Double.parseDouble(currentHzNum);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Posts userId and the current trimmed amount to userRate on Constant.baseUrlF. On success it
     * puts getExChangValue into tv_shouxufei and getOutFireValue into tv_daozhang; other statuses
     * show the server message.
     */
    private void userRate() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("fireValue", input_hz_num.getText().toString().trim());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable getChildListCountObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .userRate(requestBody);
        HttpManager.get().subscriber(getChildListCountObservable, new SimpleObserver<KinflingFeiInfo>() {
            @Override
            public void onSuccess(KinflingFeiInfo bean) {
                try {
                    // The status is compared with the string "200" here, while fireOut compares
                    // its bean's status with the number 200.
                    if ("200".equals(bean.getStatus())) {
                        tv_shouxufei.setText(bean.getObj().getExChangValue());
                        tv_daozhang.setText(bean.getObj().getOutFireValue());
                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
