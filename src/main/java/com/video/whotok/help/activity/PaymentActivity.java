/*
 * Runs the checkout screen for an order whose number, amount, body and subject arrive as intent
 * extras. The user picks WeChat (the default) or Alipay and must tick the protocol box; the
 * payment button then asks the server for a signed order. Alipay requests go through
 * PaymentPresentImpl, which is given this activity as its PaymentView, and success passes the
 * returned data to the Alipay SDK on a background thread. WeChat requests go straight through
 * HttpManager and hand the payment request to PayUtils. After a successful payment,
 * Constant.PAY_WHERE decides whether to open ReleaseCompletionActivity or just close this screen.
 */
package com.video.whotok.help.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.AppManager;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.AliPayResult;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.activity.MyPublishActiveActivity;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity implements PaymentView {
    @BindView(R.id.tv_title_name)
    TextView titleName;
    @BindView(R.id.iv_wei_chat)
    ImageView weiChatImg;
    @BindView(R.id.iv_ali_pay)
    ImageView aliPayImg;
    @BindView(R.id.tv_money)
    TextView money;
    @BindView(R.id.tv_payment)
    TextView paymentMoney;
    @BindView(R.id.cb_select)
    CheckBox cb_select;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.ordermunber)
    TextView ordermunber;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    /**
     * When true, the next onResume asks the server for the order status once and then clears the
     * flag.
     */
    private boolean mIsTopay;
    /**
     * Set to the current instance in initView and never cleared in this class.
     */
    public static Activity activity;
    //0:未选择 1：微信支付 2：支付宝
    private int payWay;
    /**
     * Declared final with constant values so they can serve as case labels in the payment switch.
     */
    private final int weichatPay = 1;
    private final int aliPay = 2;
    //订单号，总额
    String orderNumber,totalMoney;

    /**
     * Intent extra keys; initView reads body and subject with the same literal strings, and VIP is
     * both the key and the value that onBackPressed compares against.
     */
    public static final String BODY_KEY = "body";
    public static final String SUBJECT_KEY = "subject";
    public static final String VIP = "vip";
    private String isVip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        activity = this;
        AppManager.getAppManager().addActivity(this);

        titleName.setText(APP.getContext().getString(R.string.str_ara_pay_money));
        // Any missing extra stays null; totalMoney is concatenated into the labels, so a missing
        // amount shows as the text null.
        orderNumber = getIntent().getStringExtra("number");
        totalMoney = getIntent().getStringExtra("money");
        body = getIntent().getStringExtra("body");
        subject = getIntent().getStringExtra("subject");
        isVip = getIntent().getStringExtra(VIP);
        money.setText(APP.getContext().getString(R.string.str_all_money) + totalMoney);
        paymentMoney.setText(APP.getContext().getString(R.string.str_pay_confirm) + APP.getContext().getString(R.string.str_all_money) + totalMoney);
        tv_order_number.setText(orderNumber);
        // WeChat is preselected both on screen and in payWay, so the payment button works without
        // an explicit choice.
        weiChatImg.setSelected(true);
        ordermunber.setText(APP.getContext().getString(R.string.str_pay_order_code_num)+orderNumber);
        payWay = weichatPay;
    }


   /**
    * Filled from intent extras in initView and sent as the body and subject of both order
    * requests.
    */
   private String body;
    private String subject;
    @OnClick({R.id.iv_back, R.id.rl_alipay_payment, R.id.rl_weichat_payment, R.id.tv_payment, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_alipay_payment:
                weiChatImg.setSelected(false);
                aliPayImg.setSelected(true);
                payWay = aliPay;
                break;
            case R.id.rl_weichat_payment:
                weiChatImg.setSelected(true);
                aliPayImg.setSelected(false);
                payWay = weichatPay;
                break;
            case R.id.tv_payment:

                if (payWay == 0) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_choose_type));
                    return;
                }
                // The protocol checkbox must be ticked; otherwise a toast is shown and no request
                // is made.
                if (!cb_select.isChecked()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pa_agree_xy));
                    return;
                }
                // Dispatches to the server request for the chosen channel; each one ends in its
                // own SDK call.
                switch (payWay) {
                    case weichatPay:
                        getWeichatOrderInfo();
                        break;
                    case aliPay:
                        getAliOrderInfo();
                        break;

                }
                break;
            case R.id.tv_protocol:
                // Opens the payment protocol page in WebAcitivity, passing the address under the
                // INTENT_KEY_URL extra.
                Intent intent = new Intent(PaymentActivity.this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void success(String str) {
        // Expects a JSON object with string fields status and data; on status 200, data is the
        // order string handed to the Alipay SDK. A missing field or malformed body throws
        // JSONException, which is only printed, so the user sees no message.
        try {
            JSONObject json = new JSONObject(str);
            String status = json.getString("status");
            String data = json.getString("data");
            if ("200".equals(status)) {

                aliPay(data);
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String error) {
        // Failures are only logged under the payError tag; nothing is shown to the user.
        Log.i("payError", error);
    }
    //支付宝支付

    void aliPay(final String payInfo) {


        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on the io scheduler and
        // the result map is delivered on the main thread, where starting activities and finishing
        // are allowed.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(PaymentActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                emitter.onNext(result);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        AliPayResult payResult = new AliPayResult(map);
                       /* 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {

                            // Constant.PAY_WHERE selects the follow-up: 1 opens
                            // ReleaseCompletionActivity without finishing this screen, 2 closes
                            // this screen, and any other value leaves it open. Statuses other than
                            // 9000 do nothing here.
                            switch (Constant.PAY_WHERE){
                                case 1:
                                    Intent intent = new Intent(PaymentActivity.this, ReleaseCompletionActivity.class);
                                startActivity(intent);
                                    break;
                                case 2:
                                    finish();
                                    break;}
                        }
                    }
                });
    }

    //微信支付
    void weichatPay(WxPayInfo.DataBean bean) {
        // Delegates payment of an already parsed WeChat order to WXPayUtil.
        WXPayUtil.pay(PaymentActivity.this, bean);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // With mIsTopay true, the order is queried by orderNumber: a state of 200 gets the same
        // follow-up as a successful Alipay result, while 300 or any other state leaves the screen
        // as it is.
        if (mIsTopay) {
            PayUtils.getOrderStatus(PaymentActivity.this, orderNumber, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String state) {
                    switch (state){
                        case "200":
                            switch (Constant.PAY_WHERE) {
                                case 1:
                                    Intent intent = new Intent(PaymentActivity.this, ReleaseCompletionActivity.class);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    finish();
                                    break;
                            }
                            break;
                        case "300":
                            break;

                    }
                }
            });
            // Cleared right after the query is started, so later resumes do not query again unless
            // the flag is set anew.
            mIsTopay = false;
        }
    }

    //支付宝
    public void getAliOrderInfo() {
        // The map.put calls read the fields body and subject; the local RequestBody named body is
        // declared only afterwards and shadows the field from there on.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", orderNumber);
        map.put("body", body);
        map.put("subject", subject);
        map.put("totalAmount", totalMoney);
        // RequestUtil.getRequestData wraps the parameters, and the result is serialized to JSON as
        // the POST body.
        Map<String, Object> hashMap = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(hashMap));
        new PaymentPresentImpl(this).loadData(body,PaymentActivity.this);
    }

    public void getWeichatOrderInfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", orderNumber);
        map.put("body", body);
        map.put("subject", subject);
        // The WeChat request names the amount price, where the Alipay one uses totalAmount.
        map.put("price", totalMoney);
        Map<String, Object> hashMap = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(hashMap));

        // This request bypasses the presenter and targets Constant.baseUrlP directly.
        Observable<WxPaybean> wxPayInfo = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class
        ).getWxPayInfo(body);
        HttpManager.get().subscriber(wxPayInfo, new SimpleObserver<WxPaybean>() {

            @Override
            public void onSuccess(WxPaybean wxPaybean) {
                if ("200".equals(wxPaybean.getStatus())) {
                    // On status 200 the nested appPayRequest object is serialized back to JSON and
                    // passed to PayUtils.payUtil with the fixed code 01; other statuses show the
                    // generic payment-failure toast.
                    PayUtils.payUtil(PaymentActivity.this, new Gson().toJson(wxPaybean.getData().getAppPayRequest()), "01");
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or server failures show a separate order-failure message.
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });


    }

    @Override
    public void onBackPressed() {

        // With the vip extra equal to vip, back just closes this screen; with any other non-null
        // value, back does nothing.
        if (isVip != null) {
            if (isVip.equals(VIP)) {
                finish();
            }
        } else {
            // Without the vip extra, the earlier screens are closed through their static
            // references when set, then MyPublishActiveActivity opens with myPublish set to
            // active_manager.
            if (PersonnelInfoEditActivity.activity != null) {
                PersonnelInfoEditActivity.activity.finish();
            }

            if(ReleaseActiveActivity.activity != null){
                ReleaseActiveActivity.activity.finish();
            }
            Intent myPublish = new Intent(PaymentActivity.this, MyPublishActiveActivity.class);
            myPublish.putExtra("myPublish", "active_manager");
            startActivity(myPublish);
            finish();
        }
    }
}
