/*
 * Shows the signed-in user's income and gates the withdraw button on password and real-name
 * status. initView fetches the income summary once, and onResume re-fetches the two status flags
 * each time the screen comes back. Both calls go through HttpManager with a JSON body built from
 * the user id, and their success callbacks fill the bound TextViews and fields. onViewClicked
 * reads those fields later, so a click before a reply arrives sees nulls or zeros. The withdraw
 * branch picks a dialog from the flag pair, and its confirm buttons open the setup screens through
 * the three-argument startActivity overload.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.MyPrifit;
import com.video.whotok.mine.view.dialog.PwdAndRenzhengDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AntiShake;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfitActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @ColorInt
    @Override
    protected int getStatusBarColor() {
        // Opaque white; its luminance is 1.0, so isLightColor below returns true for it.
        return 0xFFFFFFFF;
    }

    @Override
    protected boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears any system UI flags set earlier on the decor
        // view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Kept only so the withdraw branch can forward it unchanged to MineWithdrawalActivity.
        isCharge = getIntent().getStringExtra("isCharge");
        // Runs once per creation, so the income figures are not refreshed on resume; only the
        // status flags are.
        getprofit();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking here means that coming back from SecondPasswordActivity or the verification
        // screen refreshes isCipher and isuserAuth before the next withdraw tap.
        isCipher();
    }
    @Override
    protected void initListener() {

    }
    /**
     * These four fields are filled only by a successful getprofit reply and keep their defaults
     * (null or 0.0) until then.
     */
    private String peas;
    private String allnummoney;
    private String ketixianjine;
    private double restmoney;
    private void getprofit(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        // Posts {"id": userId} after RequestUtil wraps it, as a UTF-8 JSON body to queryMyIncome
        // on Constant.baseUrl.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .queryMyIncome(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>(){

            @Override
            public void onSuccess(String data) {
                try {
                    MyPrifit myPrifit = new Gson().fromJson(data, MyPrifit.class);
                    // "#0.00" always prints two decimals and at least one integer digit: 12.5
                    // gives "12.50", 0 gives "0.00", 0.456 gives "0.46".
                    String formatmoney = new DecimalFormat("#0.00").format(myPrifit.getObj().getAllMoney());
                    tv_total_profit.setText(formatmoney);
                    String ketixianjin = new DecimalFormat("#0.00").format(myPrifit.getObj().getRestMoney());
                    ketixian.setText(ketixianjin);
                    String leijishouyi = new DecimalFormat("#0.00").format(myPrifit.getObj().getHistoryMoney());
                    // The cumulative line is the localized label, three spaces, the amount and the
                    // yuan sign, e.g. label + "   12.50元".
                    tv_cum_profit.setText(APP.getContext().getString(R.string.str_mpa_lj_sy)+"   "+leijishouyi+"元");
                    String butixianjin = new DecimalFormat("#0.00").format(myPrifit.getObj().getUnRestMoney());
                    butixian.setText(butixianjin);
                    // Stored as the value's plain string form rather than the two-decimal text
                    // shown, and later passed to DetailedActivity as the "money" extra.
                    allnummoney = myPrifit.getObj().getAllMoney()+"";
                    ketixianjine = myPrifit.getObj().getRestMoney()+"";
                    peas = myPrifit.getObj().getPeas();
                    restmoney = myPrifit.getObj().getRestMoney();

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }
            }

            // A failed request changes nothing, so the screen keeps its layout text and the fields
            // keep their defaults.
            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    @BindView(R.id.tv_total_profit)
    TextView tv_total_profit;
    @BindView(R.id.tv_cum_profit)
    TextView tv_cum_profit;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.butixian)
    TextView butixian;

    @OnClick({R.id.back, R.id.tv_shouyi, R.id.tv_withdraw,R.id.tv_xiaofei,R.id.tv_liwu,R.id.iv_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_task:
                // When AntiShake.check reports true for this id, the tap is dropped and
                // TaskActivity is not opened.
                if (AntiShake.check(view.getId()))
                {
                    return;
                }
                startActivity(new Intent(MyProfitActivity.this, TaskActivity.class));
                break;
            case R.id.tv_shouyi:
                Intent intent = new Intent(MyProfitActivity.this, DetailedActivity.class);
                intent.putExtra("money",allnummoney);
                startActivity(intent);
                break;
            case R.id.tv_liwu:
                startActivity(new Intent(MyProfitActivity.this, MyGiftListActivity.class));

                break;
            case R.id.tv_xiaofei:
                startActivity(new Intent(MyProfitActivity.this, ConsumeListActivity.class));
                break;
            case R.id.tv_withdraw:

                // Withdrawal opens only when both flags are 1. The branches below cover both 0,
                // then password 0, then auth 0. Any other pair, such as a value other than 0 or 1,
                // does nothing.
                if(isCipher==1&&isuserAuth==1) {
                    Intent intent1 = new Intent();
                    intent1.setClass(MyProfitActivity.this, MineWithdrawalActivity.class);
                    intent1.putExtra("isCharge", isCharge);
                    startActivity(intent1);
                }else if(isCipher==0&&isuserAuth==0){
                    PwdAndRenzhengDialog dialog = new PwdAndRenzhengDialog(MyProfitActivity.this);
                    dialog.setClickSureListener(new PwdAndRenzhengDialog.onClickSureListener() {
                        @Override
                        public void clickSure(int mode) {
                            //点击了确定
                            if(mode == 0){
                                // Mode 0 from the combined dialog opens password setup; any other
                                // mode opens real-name verification.
                                startActivity(Constant.from,Constant.mine, SecondPasswordActivity.class);

                            }else{
                                startActivity(Constant.START_TYPE,Constant.mine, VerifiedNormalInternationActivity.class);

                            }
                        }
                    });
                    dialog.show();

                }else if(isCipher==0){
                    PwdDialog dialog = new PwdDialog(MyProfitActivity.this,
                            APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                             APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                            APP.getContext().getString(R.string.str_tf_go_set));
                    dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                        @Override
                        public void clickSure() {
                            //点击了确定
                            startActivity(Constant.from,Constant.mine, SecondPasswordActivity.class);
                        }
                    });
                    dialog.show();
                }else if(isuserAuth==0){
                    PwdDialog dialog = new PwdDialog(MyProfitActivity.this,
                           APP.getContext().getString(R.string.str_mpa_not_real_name_auth),
                            APP.getContext().getString(R.string.str_mpa_mine_real_auth),
                            APP.getContext().getString(R.string.str_mpa_go_real_auth));
                    dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                        @Override
                        public void clickSure() {
                            //点击了确定
                            startActivity(Constant.START_TYPE, Constant.mine, VerifiedNormalInternationActivity.class);
                        }
                    });
                    dialog.show();

                }

                //取现

                break;
        }
    }

    private int isCipher;
    private int isuserAuth;
    private String isCharge;

    /**
     * Loads the two status flags from Constant.baseUrlF. It uses the key "userId", FireGsonUtil
     * and the two-argument getRequestData. A failed call or a missing key leaves both flags at
     * their previous values, which start at 0.
     */
    private void isCipher(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,1)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .isCipher(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject baseData = null;
                try {
                    baseData = new JSONObject(data);
                    isCipher =baseData.getInt("isCipher");
                    isuserAuth =baseData.getInt("isuserAuth");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }
    /**
     * Starts startClass with one string extra, label to content; the dialogs use it to tell the
     * setup screens they were opened from Constant.mine.
     */
    public void startActivity(String label, String content,Class<?> startClass ){
        Intent intent = new Intent();
        intent.putExtra(label,content);
        intent.setClass(MyProfitActivity.this, startClass);
        startActivity(intent);
    }
}
