/*
 * Shows settlement totals for the shop given by shopsId and lets the user request a settlement of
 * an entered amount. onResume calls getmes, which posts shopsId to the store settlement endpoint.
 * The reply stores the audit status and the settleable amount in status and kesuan and fills the
 * three total labels. The settle button reads the stored status: 1 shows SettlementRuDialog, and
 * any other value calls isCipher. isCipher checks the second-password flag, then checks the
 * entered amount against kesuan before opening SettlementDialog. Until a "200" reply arrives,
 * status stays at its initial 1.
 */
package com.video.whotok.shops;

import android.content.Intent;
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
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.shops.bean.SettlementMes;
import com.video.whotok.shops.dialog.SettlementDialog;
import com.video.whotok.shops.dialog.SettlementRuDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    @BindView(R.id.title_bar_line)
    View titleBarLine;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.kejiesuan)
    TextView kejiesuan;
    @BindView(R.id.yijingsuan)
    TextView yijingsuan;
    @BindView(R.id.daijiesuan)
    TextView daijiesuan;
    @BindView(R.id.jine)
    EditText jine;
    @BindView(R.id.alljiesuan)
    TextView alljiesuan;
    @BindView(R.id.bt_ljkt)
    TextView btLjkt;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Audit status from the last successful getmes. It starts at 1, so the settle button shows
     * SettlementRuDialog until a reply sets another value.
     */
    private  int  status=1;
    /**
     * Settleable amount as text. It is empty until the first success, so "settle all" then clears
     * the input, and the limit check in isCipher cannot parse it.
     */
    private String kesuan="";
    /**
     * Read once in initView. It is sent as sellerId in getmes and passed on to RecordActivity and
     * SettlementDialog.
     */
    private String shopsId;
    /**
     * Last flag from the isCipher reply. 0 leads to the prompt that opens SecondPasswordActivity,
     * and any other value goes on to the amount checks.
     */
    private int isCipher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void initView() {

        shopsId = getIntent().getStringExtra("shopsId");

    }

    /**
     * Reloads on every resume, so the totals refresh after returning from RecordActivity or
     * SecondPasswordActivity. Each reload that still reports status 1 shows SettlementRuDialog
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getmes();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_income_details,R.id.alljiesuan,R.id.bt_ljkt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //交易记录
            case R.id.tv_income_details:
                Intent intent=new Intent(this,RecordActivity.class);
                intent.putExtra("shopsId",shopsId);
                startActivity(intent);
                break;
            //全部结算
            case R.id.alljiesuan:
                // Copies the stored settleable amount into the input exactly as the server sent
                // it.
                jine.setText(kesuan);
                break;
            //立即结算
            case R.id.bt_ljkt:
                if(status==1){
                    new SettlementRuDialog(this).show();
                }else{
                    isCipher();
                }
                break;
        }
    }

    /**
     * Sends a JSON body of sellerId, wrapped by RequestUtil.getRequestData with flag 1, to
     * Constant.baseUrl. ProgressObserver is built with this activity.
     */
    private void getmes(){

        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", shopsId);

        map = RequestUtil.getRequestData(map, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> mess = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .myStoreSettlement(requestBody);
        HttpManager.get().subscriber(mess, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                // The status is compared as a string, so a numeric 200 is accepted only if Gson
                // maps it to "200".
                SettlementMes mes = gson.fromJson(result, SettlementMes.class);
                // status and kesuan are taken only from a "200" response; a failed one, which may
                // carry no obj, leaves them as they were.
                if (mes.getStatus().equals("200")) {
                    status=mes.getObj().getAuditStauts();
                    kesuan=mes.getObj().getRightSettlement();
                    if(status==1){
                        new SettlementRuDialog(SettlementActivity.this).show();
                    }
                    //可结算
                    kejiesuan.setText(mes.getObj().getRightSettlement());
                    //已结算
                    yijingsuan.setText(mes.getObj().getAlreadySettlement());
                    //待结算
                    daijiesuan.setText(mes.getObj().getWaitForSettlement());
                    // The message view is shown only when the server sends non-empty text, and it
                    // is hidden again when a later reply has none.
                    if(TextUtils.isEmpty(mes.getObj().getMessage())){
                        tv_content.setVisibility(View.GONE);
                    }else{
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText(mes.getObj().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                // On failure the labels, status and kesuan keep their previous values.
                ToastUtils.showShort(msg);
            }
        });


    }


    /**
     * Asks Constant.baseUrlF, a different base than getmes uses, whether the current user has a
     * second password set. It then validates the entered amount in this order: password set, input
     * not empty, money format via LKAppUtil, and amount not above kesuan. The first check that
     * fails shows a message and stops.
     */
    private void isCipher() {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map = RequestUtil.getRequestData(map, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> cipher = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .isCipher(requestBody);
        HttpManager.get().subscriber(cipher, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(t);
                    // getInt throws JSONException if the key is missing or not an integer. The
                    // catch below handles it, and no dialog appears.
                    isCipher = jsonObject.getInt("isCipher");
                    if (isCipher == 0) {
                        PwdDialog pwdDialog = new PwdDialog(SettlementActivity.this, APP.getContext().getString(R.string.str_tf_not_set_ej_psd), APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),APP.getContext().getString(R.string.str_tf_go_set));
                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent = new Intent(SettlementActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from","mine");
                                startActivity(intent);
                            }
                        });
                        pwdDialog.show();
                    } else {
                        // The text is used untrimmed, so surrounding spaces reach the format check
                        // as typed.
                        String trim = jine.getText().toString();
                        if(TextUtils.isEmpty(trim)){
                            Toast.makeText(SettlementActivity.this,APP.getContext().getString(R.string.l_jiesuanqian),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        boolean moneyNumber = LKAppUtil.getInstance().isMoneyNumber(trim);
                        if(!moneyNumber){
                            ToastUtils.showShort(APP.getContext().getString(R.string.l_zhengqueqian));
                        }else {
                            try {
                                // Example: kesuan "100.00" with input "150" gives 150 > 100, so a
                                // toast shows and the method returns. Input "80" passes. If kesuan
                                // is empty or not numeric, the NumberFormatException skips this
                                // check and execution continues to the dialog.
                                double tradeC = Double.parseDouble(kesuan);
                                double alight = Double.parseDouble(trim);

                                if (alight > tradeC) {//输入的提款金额大于可提现金额
                                    ToastUtils.showShort(APP.getContext().getString(R.string.l_qianbiaozhun));
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // SettlementDialog receives the raw input text and shopsId. The
                            // settlement request itself is made from there.
                            SettlementDialog settlementDialog = new SettlementDialog(SettlementActivity.this, jine.getText().toString(),shopsId);
                            settlementDialog.show();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed password check shows nothing, so the button appears to do nothing.
            @Override
            public void onFailure(int status, String msg) {

            }
        });

    }






}
