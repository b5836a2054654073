/*
 * Collects an amount and an address for a transfer out, and enables the submit button only while
 * the typed amount is below the balance passed in. The text watcher normalizes leading zeros and a
 * lone decimal point before it compares. The submit tap checks that both fields are filled, hands
 * the address and the amount to the listener, and closes. fireOut posts the amount with the user
 * id and shows the server's message.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UsdtOutDialog extends CustomDialog implements View.OnClickListener {
    private EditText input_hz_num;
    private TextView zhuanchu;
    private EditText tvOutAdd;
    /**
     * Balance as text; when null, the submit button is never enabled by typing.
     */
    private String currentUsdtNum;

    public UsdtOutDialog(@NonNull Context context, float dimAmout, int gravity,String currentUsdtNum) {
        super(context, dimAmout, gravity);
        this.currentUsdtNum = currentUsdtNum;
        initView();
    }

    public void setUsdtOutListener(UsdtOutListener usdtOutListener) {
        this.usdtOutListener = usdtOutListener;
    }

    private UsdtOutListener usdtOutListener;

    private void initView(){
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.usdt_out_dialog, null);
        input_hz_num = layoutView.findViewById(R.id.input_hz_num);
        zhuanchu = layoutView.findViewById(R.id.zhuanchu);
        // The field read as the address in onClick and passed to the listener as its first
        // argument.
        tvOutAdd = layoutView.findViewById(R.id.tv_shouxufei);
        setContentView(layoutView);
        ViewGroup.LayoutParams params = layoutView.getLayoutParams();
        // Side margins are applied only when the attached params support margins; any other params
        // type leaves the width as the layout gives it.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(DensityUtil.dip2px(mContext, 30f), 0,
                    DensityUtil.dip2px(mContext, 30f), 0);
            layoutView.requestLayout();
        }
        setListener();
    }

    private void setListener(){
        zhuanchu.setOnClickListener(this);
        input_hz_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Clearing the field changes nothing, so the button keeps whatever state it had
                // before.
                if (TextUtils.isEmpty(s1)){

                }else if (s.length()>1 && s.charAt(0)=='0'&&s.charAt(1)!='.'){
                    // Removing the leading zero edits the Editable, which fires afterTextChanged
                    // again with the new text. For example, "05" becomes "5" and is then compared
                    // on that second pass.
                    s.delete(0, 1);
                }else if (s1.equals(".")){
                    // "." becomes "0.", and on the re-entered pass the second character is '.', so
                    // the zero is kept and "0." parses as 0.0 in the comparison branch.
                    s.insert(0,"0");
                }else {
                    String coninNum = input_hz_num.getText().toString().trim();
                    if(!TextUtils.isEmpty(coninNum) && UsdtOutDialog.this.currentUsdtNum != null) {
                        // Strict comparison: with a balance of "10", typing "9.5" enables the
                        // button and "10" disables it.
                        if(Double.parseDouble(coninNum) < Double.parseDouble(UsdtOutDialog.this.currentUsdtNum)) {
                            zhuanchu.setEnabled(true);
                        } else {
                            zhuanchu.setEnabled(false);
                        }
                    } else {
                        zhuanchu.setEnabled(false);
                    }
                }
            }
        });
    }

    private void fireOut(){
        //联网
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("fireValue", input_hz_num.getText().toString().trim());
        // RequestUtil wraps the map before it is serialized to the JSON request body.
        String toJson = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Observable fireOutBeanObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getFireOut(body);
        HttpManager.get().subscriber(fireOutBeanObservable, new SimpleObserver<FireOutBean>() {
            @Override
            public void onSuccess(FireOutBean fireOutBean) {
                try {
                    ToastUtils.showErrorCode(fireOutBean.getMsg());
                    // The server message is shown on every response, but the dialog closes only
                    // when the status is 200.
                    if (fireOutBean.getStatus() == 200) {
                        UsdtOutDialog.this.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.zhuanchu) {
            // Both the amount and the address must be non-empty after trimming; otherwise a toast
            // asks for complete information and the dialog stays open.
            if(TextUtils.isEmpty(input_hz_num.getText().toString().trim()) || TextUtils.isEmpty(tvOutAdd.getText().toString().trim())) {
                ToastUtils.showShort(APP.getContext().getResources().getString(R.string.l_wanzhengxinxi));
            } else {
                if(usdtOutListener != null) {
                    usdtOutListener.outSureListener(tvOutAdd.getText().toString().trim(), input_hz_num.getText().toString().trim());
                }
                // Dismisses whether or not a listener was set, so without one the input is
                // discarded.
                dismiss();
            }

        }
    }

    public interface UsdtOutListener {
        void outSureListener(String address, String count);
    }
}
