/*
 * Dialog that edits the buyer's address for one seller order. The text field is pre-filled with
 * the given string, and confirm refuses an empty field with a toast. Otherwise Address posts the
 * address and sellerOrderNum as JSON to updateBuyerAddress. On status "200" the SetKUcun callback
 * receives the new text, and the server message is shown in every successful response. Only cancel
 * dismisses the dialog.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.shops.mode.Code;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettlementAddressDialog extends CustomDialog implements View.OnClickListener {
    private Context context;
    private TextView kucuntext;
    /**
     * Must be set through setgaikucun before a "200" response arrives, because onSuccess calls it
     * without a null check.
     */
    private SetKUcun setKUcun;
    private String kucun;
    private String sellerOrderNum;

    /**
     * kucun is the address text pre-filled into the field; sellerOrderNum identifies the order
     * sent with every request.
     */
    public SettlementAddressDialog(Context context, String kucun, String sellerOrderNum) {
        super(context);
        this.context = context;
        this.kucun = kucun;
        this.sellerOrderNum = sellerOrderNum;
        this.initView();
    }


    private void initView() {


        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_settlement_address, null);
        TextView queren = (TextView) view.findViewById(R.id.queren);
        TextView qvxiao = (TextView) view.findViewById(R.id.qvxiao);
        this.kucuntext = (TextView) view.findViewById(R.id.kucun);
        kucuntext.setText(kucun);
        queren.setOnClickListener(this);
        qvxiao.setOnClickListener(this);

        this.setContentView(view);
        // The layout params exist only after setContentView attaches the view. The width becomes
        // screen width minus 200 px, for example 1080 → 880.
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = this.mContext.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(para);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.queren:
                // An empty field only shows a toast and keeps the dialog open; no request is sent.
                if (TextUtils.isEmpty(this.kucuntext.getText().toString())) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_shufahuo), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Confirm does not dismiss; the dialog stays open during and after the request.
                this.Address();
                break;

            case R.id.qvxiao:
                this.dismiss();
                break;
        }

    }

    public void setgaikucun(SetKUcun setKUcun) {
        this.setKUcun = setKUcun;
    }

    public interface SetKUcun {
        public void gaokucun(String kucun);
    }

    public void Address() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("address", kucuntext.getText().toString());
        requestMap.put("sellerOrderNum", sellerOrderNum);
        // The map is wrapped by the one-argument RequestUtil.getRequestData, serialized by
        // GsonUtil.mapToJson, and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(requestMap)));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).updateBuyerAddress(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Code code = new Gson().fromJson(t, Code.class);
                // The status is compared as the string "200"; any other status only shows the
                // message below.
                if (code.getStatus().equals("200")) {
                    // Reads the field at response time, so edits made while the request was in
                    // flight are what the callback receives.
                    setKUcun.gaokucun(kucuntext.getText().toString());
                }
                Toast.makeText(context, code.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or HTTP failures only show the message; the callback is not called.
                ToastUtils.showShort(msg);
            }
        });
    }
}
