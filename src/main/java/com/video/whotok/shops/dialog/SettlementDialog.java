/*
 * Dialog that asks for a password to settle the amount jine for seller shopsId. It shows the
 * amount, and confirm requires a non-empty password. getmes then posts sellerId, cash and cipher
 * to the settlement endpoint under a progress observer. On status "200" it opens ResultActivity
 * with the returned bank name, bank number and cash, then dismisses. The response message is
 * passed to ToastUtils.showErrorCode whatever the status.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.shops.ResultActivity;
import com.video.whotok.shops.bean.JieSuan;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettlementDialog extends CustomDialog implements View.OnClickListener {
    private Context context;
    /**
     * Amount string as received, shown in the dialog and sent as cash without conversion.
     */
    private String jine;
    private String shopsId;
    /**
     * Password input, found by the et_phone id in dialog_settlement.
     */
    private TextView pasword;

    public SettlementDialog(Context context, String jine, String shopsId) {
        super(context);
        this.context = context;
        this.jine = jine;
        this.shopsId = shopsId;
        this.initView();
    }


    private void initView() {


        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_settlement, null);
        TextView queren = (TextView) view.findViewById(R.id.queren);
        TextView money = (TextView) view.findViewById(R.id.money);
        TextView guanbi = (TextView) view.findViewById(R.id.guanbi);
        pasword = (TextView) view.findViewById(R.id.et_phone);
        // The label is a string resource followed directly by the amount text, with no separator
        // added.
        money.setText(APP.getContext().getString(R.string.album_name_all) + jine);
        queren.setOnClickListener(this);
        guanbi.setOnClickListener(this);
        this.setContentView(view);
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = this.mContext.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(para);
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.queren:

                // Confirm leaves the dialog open; it is dismissed only after a "200" response.
                this.getmes();

                break;
            case R.id.guanbi:
                this.dismiss();
                break;
        }

    }

    /**
     * 结算
     */
    private void getmes() {
        // An empty password only shows a toast; no request is made.
        if (TextUtils.isEmpty(pasword.getText().toString())) {
            Toast.makeText(context, APP.getContext().getString(R.string.str_dhd_input_er_psd), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", shopsId);
        map.put("cash", jine);
        map.put("cipher", pasword.getText().toString());
        // Uses the two-argument getRequestData with 1 and FireGsonUtil for serialization, unlike
        // the address dialog's one-argument form and GsonUtil.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> settlement = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).settlement(body);
        HttpManager.get().subscriber(settlement, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String t) {
                JieSuan jieSuan = new Gson().fromJson(t, JieSuan.class);
                // Status must equal the string "200" for the result screen to open; other statuses
                // only reach the message below.
                if (jieSuan.getStatus().equals("200")) {
                    // The result screen is started with this dialog's context before the dialog
                    // dismisses itself.
                    Intent intent = new Intent(context, ResultActivity.class);
                    intent.putExtra("bankname", jieSuan.getObj().getBankName());
                    intent.putExtra("bankno", jieSuan.getObj().getBankNo());
                    intent.putExtra("cash", jieSuan.getObj().getCash());
                    context.startActivity(intent);
                    dismiss();
                }
                // Runs for every parsed response, so the message is shown on success as well as on
                // rejection.
                ToastUtils.showErrorCode(jieSuan.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }
}
