/*
 * Confirmation prompt for a seller confirming an order with a verification code. On confirm,
 * getrder posts code, sellerId and sellerOrderNum to sellerConfirm under a progress observer. On
 * status "200" it shows SettlementFinishDialog and dismisses itself. The server message goes to
 * ToastUtils.showErrorCode on every parsed response, and cancel just dismisses. VerificationDialog
 * opens this dialog from its confirm button.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.shops.mode.Code;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettlementTiDialog extends CustomDialog implements View.OnClickListener {
    private Context context;
    /**
     * All three values come from the constructor and are sent unchanged in the request.
     */
    private String orderid, code, shopsId;

    public SettlementTiDialog(Context context, String orderid, String code, String shopsId) {
        super(context);
        this.context = context;
        this.orderid = orderid;
        this.code = code;
        this.shopsId = shopsId;
        this.initView();
    }


    private void initView() {


        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_settlement_ti, null);
        TextView queren = (TextView) view.findViewById(R.id.queren);
        TextView qvxiao = (TextView) view.findViewById(R.id.qvxiao);
        queren.setOnClickListener(this);
        qvxiao.setOnClickListener(this);

        this.setContentView(view);
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = this.mContext.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(para);
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.queren:

                // Always sends the code given to the constructor; the dialog has no input field.
                this.getrder(code);

                break;
            case R.id.qvxiao:
                this.dismiss();
                break;
        }

    }

    private void getrder(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", s);
        map.put("sellerId", shopsId);
        map.put("sellerOrderNum", orderid);
        // Same request envelope as SettlementDialog: two-argument getRequestData with 1,
        // serialized by FireGsonUtil.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> settlement = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).sellerConfirm(body);
        HttpManager.get().subscriber(settlement, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String t) {
                // This local code hides the code field inside the callback; it holds the parsed
                // response, not the verification code.
                Code code = new Gson().fromJson(t, Code.class);
                if (code.getStatus().equals("200")) {
                    // The finish dialog is shown before this dialog closes, using the same
                    // context.
                    new SettlementFinishDialog(context).show();
                    dismiss();
                }
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
