/*
 * Screen where a seller verifies an order code for the shop whose id arrives as the "shopsId"
 * intent extra. The code is either typed in or read from a QR scan. A tap on bt_ljkt sends the
 * typed code, and a successful scan sends the "code" field of the scanned JSON. Both paths go
 * through getrder, which posts the code and seller id and, on status "200", opens
 * VerificationDialog with the returned goods. Errors are shown as toasts.
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.shops.bean.VerificationGoodsBean;
import com.video.whotok.shops.dialog.VerificationDialog;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.zixing.CaptureActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.bt_ljkt)
    TextView btLjkt;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    private String shopsId;

    /**
     * Request code for starting the scanner. onActivityResult matches it with the literal 100, so
     * both values must stay equal.
     */
    public static int RESULT = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void initView() {
        // shopsId is null if the caller left out the extra, and getrder puts it into the request
        // unchanged.
        shopsId=getIntent().getStringExtra("shopsId");
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears all system UI visibility flags on the
        // decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

    }

    @Override
    protected void initListener() {
    }

    /**
     * One handler serves the back arrow, the scan button and the confirm button, told apart by
     * view id.
     */
    @OnClick({R.id.bt_ljkt, R.id.saoyisao, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.saoyisao:
                Intent intent = new Intent(VerificationActivity.this, CaptureActivity.class);
                startActivityForResult(intent, RESULT);
                break;
            case R.id.bt_ljkt:
                if (TextUtils.isEmpty( btLjkt.getText().toString())){
                    Toast.makeText(this, APP.getContext().getString(R.string.l_shudanhao), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text from yanzhengma is checked for emptiness again inside getrder before
                // anything is sent.
                getrder(yanzhengma.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //处理扫描结果
        super.onActivityResult(requestCode, resultCode, intent);
        // With no result intent nothing is done, even for request 100.
        if (null != intent) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (intent != null) {
                            Bundle bundle = intent.getExtras();
                            if (bundle == null) {
                                return;
                            }
                            // result_type 1 means the scanner returned text, which must be a JSON
                            // object with a string "code" field. For example, {"code":"A1"} sends
                            // A1. Non-JSON text or a missing code ends in the scan-failed toast.
                            if (bundle.getInt("result_type") == 1) {
                                String data = bundle.getString("result_string");
                                try {
                                    JSONObject object=new JSONObject(data);
                                    String code=object.getString("code");
                                    getrder(code);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_saomiao_fail));
                                }
                            } else if (bundle.getInt("result_type") == 2) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
                            }
                        }
                    }
                    break;
            }
        }
    }
        /**
         * Builds a map with code and sellerId, wraps it with RequestUtil.getRequestData(params,
         * 1), and posts it as a JSON body to the sweepCode endpoint. The response is handled in
         * the observer below. An empty code stops here with a toast and no request.
         */
        private void getrder(final String code) {

        if (TextUtils.isEmpty(code)){
            ToastUtils.showShort(getResources().getString(R.string.str_spa_input_code));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("sellerId", shopsId);
        Map<String, Object> requestData = RequestUtil.getRequestData(params, 1);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).sweepCode(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                // Re-parses the body as VerificationGoodsBean. A null result returns without any
                // message.
                VerificationGoodsBean verificationGoodsBean= new Gson().fromJson(data,VerificationGoodsBean.class);
                 if (verificationGoodsBean==null){
                     return;
                 }
           // status is compared as the string "200", so a missing or different status goes to the
           // else branch and shows msg.
           if ("200".equals(verificationGoodsBean.getStatus())){
               // Passes the goods object from the response together with the same code and shop id
               // that were sent.
               VerificationDialog verificationDialog=new VerificationDialog(VerificationActivity.this,verificationGoodsBean.getObj(),code,shopsId);
               verificationDialog.showDialog();
           }else {
               ToastUtils.showErrorCode(verificationGoodsBean.getMsg());
           }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Network or server failure shows the observer's message as it is.
                ToastUtils.showShort(msg);
            }
        });
    }
}
