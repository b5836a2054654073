/*
 * Presents a checkout screen where the user pays an order created from the peasId and price intent
 * extras. At start it sends three independent requests: one decides which payment rows are
 * visible, one loads the current balance, and one creates the order whose unitNo, body, subject
 * and amounts are kept in fields for every later payment call. Taps on the rows keep exactly one
 * radio button checked, and btn_pay acts on that choice. Balance and USDT go through a
 * secondary-password check that opens the xuanze panel, whose ok button sends the payment. The
 * other channels hand off to an SDK or a mini program and set mIsTopay, so that onResume queries
 * the order status when the user comes back.
 */
package com.video.whotok.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.AliPayResult;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.UserAccountBean;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.mine.view.dialog.SetPasswordDialog;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.Shoporder;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;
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

/**
 * Acts as its own PaymentView. getAlieOrder passes this activity to PaymentPresentImpl, and the
 * success method below receives the JSON reply that starts the Alipay SDK.
 */
public class AlieRechargePayActivity extends BaseActivity implements PaymentView {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.yun)
    RadioButton mYun;
    @BindView(R.id.btn_wechat_pay)
    RadioButton btnWechatPay;
    @BindView(R.id.rl_weChat)
    RelativeLayout relativeLayout;
    @BindView(R.id.btn_wechat_pay_xiao)
    RadioButton btn_wechat_pay_xiao;
    /**
     * btnZfbPay leads under btn_pay to getAlieOrder with payWay alipayYs, while btn_zfb_pay_yl
     * below leads to getAlieOrderYinlina with payWay aliPayWay.
     */
    @BindView(R.id.btn_zfb_pay)
    RadioButton btnZfbPay;
    @BindView(R.id.btn_zfb_pay_yl)
    RadioButton btn_zfb_pay_yl;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    //银联支付宝
    @BindView(R.id.rl_alipay_yl)
    RelativeLayout rlAlipayYl;
    @BindView(R.id.vw_alipay_yl)
    View vwAlipayYl;
    @BindView(R.id.rl_yun)
    RelativeLayout rlYun;
    @BindView(R.id.vw_zfb_line)
    View vwZfbLine;
    @BindView(R.id.vw_yun_line)
    View vwYunLine;
    @BindView(R.id.under_wechat)
    View underWechat;
    @BindView(R.id.yue)
    RadioButton yue;
    @BindView(R.id.yueline)
    View yueline;
    @BindView(R.id.rb_dap_hz)
    RadioButton rbDapHzPay;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_usdt)
    RelativeLayout rl_usdt;

    @BindView(R.id.tv_dap_hz)
    TextView tvDapHz;
    @BindView(R.id.tv_dap_hzHuiLv)
    TextView tvDapHzHuiLv;
    @BindView(R.id.usdt)
    RadioButton usdt;
    @BindView(R.id.usdtline)
    View usdtline;
    /**
     * Filled by getUserAccount with the balance text once the account request returns.
     */
    @BindView(R.id.yuezhifu)
    TextView yuezhifu;

    /**
     * peasId, price and peasNum are read from the intent extras in both initView and onResume. A
     * null peasId stops every third-party channel under btn_pay, and getPayinfo sends peasId when
     * it creates the order.
     */
    private String peasId;
    private Double price;
    /**
     * Assigned by btn_pay just before a third-party channel starts. getPayinfo sends it as "type",
     * and initView calls getPayinfo before any tap, when the field still holds its default of 0.
     */
    private int payWay;
    /**
     * Payment codes stored in payWay: 2 for both WeChat-named buttons, 1 for btn_zfb_pay_yl, 3 for
     * mYun and 4 for btnZfbPay.
     */
    private final int weichatPayWay = 2;
    private final int aliPayWay = 1;
    private final int yunWay = 3;
    private final int alipayYs = 4;
    private String peasNum;
    /**
     * The balance string from getUserAccount, used only to build the yuezhifu text.
     */
    private String restmoney;
    /**
     * usdtAmount, mTotalAmount, mSubject, mBody and mUnitNo are written only by a successful
     * getPayinfo reply. Every payment request and the order-status query read them, so they stay
     * null until that reply arrives.
     */
    private String usdtAmount;
    private String mTotalAmount;
    private String mSubject;
    private String mBody;
    private String mUnitNo;
    /**
     * Set to true when an external payment app or mini program is launched. onResume consumes it
     * once to check the order status.
     */
    private boolean mIsTopay;
    /**
     * The password panel. isCipher shows it when a secondary password exists, and it holds the
     * kouchu summary, et_password, ok and qvxiao.
     */
    @BindView(R.id.xuanze)
    LinearLayout xuanze;
    @BindView(R.id.kouchu)
    TextView kouchu;
    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * Selects which request ok sends: 0 calls yuezhifu and 1 calls usdtzhifu. btn_pay sets it
     * before calling isCipher, and it defaults to 0.
     */
    private int payType = 0;

    /**
     * Return the resource id to inflate layoutfile.
     */
    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound with @BindView and listed in @OnClick.
        // ButterKnife fails on a required view that is missing.
        return R.layout.dialog_alie_pay;
    }

    /**
     * Init your views here.
     */
    @Override
    protected void initView() {
        // Unlike onResume, these reads assume the launching intent carries extras. A missing
        // "peasNum" falls back to "0".
        peasId = getIntent().getExtras().getString("peasId");
        // The float default 0.f is widened to the double 0.0 when no "price" extra is present.
        price = getIntent().getExtras().getDouble("price", 0.f);
        peasNum = getIntent().getExtras().getString("peasNum", "0");
        tvTitleName.setText(APP.getContext().getString(R.string.str_ara_pay_money));
        // The three requests run independently, and their replies can arrive in any order. Only
        // getPayinfo's reply fills the order fields that the payment buttons need.
        getPayTypeHttp();
        getUserAccount();
        getPayinfo();

    }

    private void getPayTypeHttp() {
        // An empty parameter map is wrapped by RequestUtil.getRequestData and serialized as the
        // JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(new HashMap<>())));
        Observable mobservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(requestBody);
        HttpManager.get().subscriber(mobservable, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean payTypeBean) {
                // Per-channel visibility is applied only for a non-null bean with status "200".
                // Any other status hides every channel row, including the USDT row.
                if (payTypeBean != null && "200".equals(payTypeBean.getStatus())) {
                    PayTypeBean.PayTypeBen obj = payTypeBean.getObj();
                    // Each flag follows the same rule: the value 1 shows the row and its divider,
                    // and any other value or a null obj hides both. For example, unionWechatPay 1
                    // with aliPay 0 leaves relativeLayout visible and rlAlipay gone.
                    if (obj != null && obj.getUnionWechatPay() == 1) {
                        //微信
                        relativeLayout.setVisibility(View.VISIBLE);
                        underWechat.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                        underWechat.setVisibility(View.GONE);
                    }

                    if (obj != null && obj.getAliPay() == 1) {
                        //支付宝
                        rlAlipay.setVisibility(View.VISIBLE);
                        vwZfbLine.setVisibility(View.VISIBLE);
                    } else {
                        rlAlipay.setVisibility(View.GONE);
                        vwZfbLine.setVisibility(View.GONE);
                    }

                    if (obj != null && obj.getUnionAliPay() == 1) {
                        //支付宝--银联
                        rlAlipayYl.setVisibility(View.VISIBLE);
                        vwAlipayYl.setVisibility(View.VISIBLE);
                    } else {
                        rlAlipayYl.setVisibility(View.GONE);
                        vwAlipayYl.setVisibility(View.GONE);
                    }

                    if (obj != null && obj.getCloudPay() == 1) {
                        //云闪付
                        rlYun.setVisibility(View.VISIBLE);
                        vwYunLine.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding the cloud-pay row also unchecks mYun, so btn_pay cannot reach
                        // getYunPay through a row the user can no longer see.
                        mYun.setChecked(false);
                        rlYun.setVisibility(View.GONE);
                        vwYunLine.setVisibility(View.GONE);
                    }

                    if (obj != null && obj.getUsdtPay() == 1) {
                        //usdt
                        rl_usdt.setVisibility(View.VISIBLE);
                        usdtline.setVisibility(View.VISIBLE);
                    } else {
                        rl_usdt.setVisibility(View.GONE);
                        usdtline.setVisibility(View.GONE);
                    }
                } else {
                    rl_usdt.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    underWechat.setVisibility(View.GONE);
                    rlAlipay.setVisibility(View.GONE);
                    vwZfbLine.setVisibility(View.GONE);
                    rlAlipayYl.setVisibility(View.GONE);
                    vwAlipayYl.setVisibility(View.GONE);
                    rlYun.setVisibility(View.GONE);
                    vwYunLine.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                // On a failed request the message is toasted, and the relativeLayout, rlAlipay,
                // rlAlipayYl and rlYun rows are hidden along with their dividers.
                ToastUtils.showShort(message);
                relativeLayout.setVisibility(View.GONE);
                underWechat.setVisibility(View.GONE);
                rlAlipay.setVisibility(View.GONE);
                vwZfbLine.setVisibility(View.GONE);
                rlAlipayYl.setVisibility(View.GONE);
                vwAlipayYl.setVisibility(View.GONE);
                rlYun.setVisibility(View.GONE);
                vwYunLine.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler from this
        // activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extras are read again on every resume, and tvPrice is reset to
        // Utils.formatDouble(price) followed by the str_pea_money_dw text. This replaces any USDT
        // amount shown earlier.
        if (getIntent() != null && getIntent().getExtras() != null) {
            peasId = getIntent().getExtras().getString("peasId");
            price = getIntent().getExtras().getDouble("price", 0.f);
            peasNum = getIntent().getExtras().getString("peasNum", "0");
            tvPrice.setText(Utils.formatDouble(price) + APP.getContext().getString(R.string.str_pea_money_dw));
        }
        // The flag is cleared before the query so that a later resume does not repeat it.
        // PayUtils.getOrderStatus checks mUnitNo. Both "200" and "300" close the screen, and any
        // other code leaves it open for another attempt.
        if (mIsTopay) {
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            PayUtils.getOrderStatus(AlieRechargePayActivity.this, mUnitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String code) {
                    switch (code) {
                        case "200":
                            finish();
                            break;
                        case "300":
                            finish();
                            break;
                    }
                }
            });
        }
    }

    //获取我的余额
    private void getUserAccount() {
        // The request body carries the user id under "id". On status "200" with a non-null obj,
        // the balance is placed in yuezhifu between the str_ara_pay_balance_current text and the
        // unit text plus ")".
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable mobservable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).
                getUserAccount(body);
        HttpManager.get().subscriber(mobservable,
                new SimpleObserver<UserAccountBean>() {
                    @Override
                    public void onSuccess(UserAccountBean userAccountBean) {
                        if (userAccountBean.getStatus().equals("200")) {
                            if (userAccountBean.getObj() != null) {
                                restmoney = userAccountBean.getObj().getRestMoney();
                                yuezhifu.setText(APP.getContext().getString(R.string.str_ara_pay_balance_current) + restmoney + APP.getContext().getString(R.string.str_pea_money_dw) + ")");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }


    @OnClick({R.id.ok, R.id.btn_pay, R.id.rl_alipay, R.id.btn_wechat_pay, R.id.iv_back, R.id.rl_weChat
            , R.id.rb_dap_hz, R.id.rl_dap_hzPay, R.id.rl_usdt, R.id.yun, R.id.rl_yun, R.id.rl_yue, R.id.rl_weChat_xiao
            , R.id.rl_alipay_yl, R.id.yue, R.id.btn_wechat_pay_xiao, R.id.btn_zfb_pay_yl, R.id.btn_zfb_pay, R.id.qvxiao})
    public void onViewClicked(View view) {
        // Each selection case checks one option, unchecks the other seven, and then posts stateBtn
        // with the matching code to apply the same selection again 100 ms later. btn_pay, ok,
        // qvxiao and iv_back act on whatever is selected at that moment.
        switch (view.getId()) {

            case R.id.btn_pay:
                // Balance and USDT need the password step. Here they only set payType and call
                // isCipher, and the panel's ok button sends the actual payment.
                if (yue.isChecked()) {//余额支付
                    payType = 0;
                    isCipher();
                } else if (usdt.isChecked()) {
                    payType = 1;
                    //usdt支付
                    isCipher();
                } else {
                    // The third-party buttons are tested one after another rather than as else-if.
                    // Each checked button sets payWay and starts its request only when peasId is
                    // non-null. The selection cases leave at most one of them checked, so one
                    // request starts.
                    if (btnWechatPay.isChecked()) {
                        payWay = weichatPayWay;
                        if (peasId != null) {
                            getWXPay();
                        }
                    }
                    if (btn_wechat_pay_xiao.isChecked()) {
                        payWay = weichatPayWay;
                        if (peasId != null) {
                            getWXPay();
                        }
                    }
                    if (btnZfbPay.isChecked()) {
                        payWay = alipayYs;
                        if (peasId != null) {
                            getAlieOrder();
                        }
                    }
                    if (mYun.isChecked()) {
                        payWay = yunWay;
                        if (peasId != null) {
                            getYunPay();
                        }
                    }
                    if (btn_zfb_pay_yl.isChecked()) {
                        payWay = aliPayWay;
                        if (peasId != null) {
                            getAlieOrderYinlina();
                        }
                    }
                }
                break;
            // rb_dap_hz and its row uncheck all seven other options. btn_pay has no branch for
            // rbDapHzPay, so with it selected, btn_pay starts nothing.
            case R.id.rb_dap_hz:
            case R.id.rl_dap_hzPay:
                usdt.setChecked(false);
                mYun.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(true);
                getHandler().postDelayed(() -> stateBtn(4), 100);
                break;
            case R.id.yun://云闪付
            case R.id.rl_yun:
                mYun.setChecked(true);
                btnWechatPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                usdt.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(0), 100);
                break;
            case R.id.rl_weChat://微信
            case R.id.btn_wechat_pay:
                usdt.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btnWechatPay.setChecked(true);
                btnZfbPay.setChecked(false);
                mYun.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(1), 100);
                break;
            case R.id.rl_weChat_xiao://微信
            case R.id.btn_wechat_pay_xiao:
                usdt.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btnWechatPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(true);
                btnZfbPay.setChecked(false);
                mYun.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(6), 100);
                break;
            case R.id.rl_alipay://支付宝
            case R.id.btn_zfb_pay:
                usdt.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btnWechatPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                mYun.setChecked(false);
                btnZfbPay.setChecked(true);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(2), 100);
                break;
            case R.id.rl_alipay_yl://支付宝--银联
            case R.id.btn_zfb_pay_yl:
                usdt.setChecked(false);
                btnWechatPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                mYun.setChecked(false);
                btnZfbPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(5), 100);
                break;
            case R.id.rl_usdt:
                // Choosing USDT rewrites tvPrice to usdtAmount + "(usdt)" from the order reply.
                // Only the yue cases and onResume restore the formatted price. For example,
                // tapping rl_usdt and then rl_weChat leaves the USDT amount on screen.
                tvPrice.setText(usdtAmount + "(usdt)");
                mYun.setChecked(false);
                usdt.setChecked(true);
                btnWechatPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(7), 100);
                break;
            case R.id.rl_yue:
            case R.id.yue:
                tvPrice.setText(Utils.formatDouble(price) + APP.getContext().getString(R.string.str_pea_money_dw));
                usdt.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                mYun.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(true);
                rbDapHzPay.setChecked(false);
                getHandler().postDelayed(() -> stateBtn(3), 100);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ok:
                // payType is only ever assigned 0 or 1, by btn_pay. Tapping ok before any btn_pay
                // tap uses the default 0, which is the balance call.
                if (payType == 0) {
                    //余额支付
                    yuezhifu();
                } else if (payType == 1) {
                    usdtzhifu();
                }
                break;
            case R.id.qvxiao:
                // Hides the panel without clearing et_password, so the typed text is still there
                // when isCipher shows the panel again.
                xuanze.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each code from 0 to 7 leaves exactly one of the eight radio buttons checked: 0 mYun, 1
     * btnWechatPay, 2 btnZfbPay, 3 yue, 4 rbDapHzPay, 5 btn_zfb_pay_yl, 6 btn_wechat_pay_xiao, 7
     * usdt. Any other code changes nothing. onViewClicked posts this call 100 ms after applying
     * the same selection itself.
     */
    private void stateBtn(int code) {
        switch (code) {
            case 0:
                usdt.setChecked(false);
                mYun.setChecked(true);
                btnWechatPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                break;
            case 1:
                usdt.setChecked(false);
                btnWechatPay.setChecked(true);
                btnZfbPay.setChecked(false);
                mYun.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                break;
            case 6:
                usdt.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                mYun.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(true);
                break;
            case 2:
                usdt.setChecked(false);
                btnWechatPay.setChecked(false);
                mYun.setChecked(false);
                btnZfbPay.setChecked(true);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                break;
            case 3:
                usdt.setChecked(false);
                mYun.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(true);
                rbDapHzPay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                break;
            case 4:
                usdt.setChecked(false);
                mYun.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                break;
            case 5:
                usdt.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);
                mYun.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                break;
            case 7:
                usdt.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                mYun.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                yue.setChecked(false);
                rbDapHzPay.setChecked(false);
                break;
        }
    }

    private void showDialog() {
        // With both flags false, neither the back key nor a touch outside the dialog dismisses it.
        SetPasswordDialog setPwdDialog = new SetPasswordDialog(AlieRechargePayActivity.this, 1f, Gravity.CENTER);
        setPwdDialog.setCancelable(false);
        setPwdDialog.setCanceledOnTouchOutside(false);
        setPwdDialog.show();
    }

    /**
     * 是否设置二级密码
     */
    private void isCipher() {
        // Asks whether the user has set a secondary password. The body is built with the
        // two-argument getRequestData(map, 1), and ProgressObserver is tied to this activity while
        // the request runs.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<String> booleanObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(requestBody);
        HttpManager.get().subscriber(booleanObservable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws JSONException when "isCipher" is missing or not numeric. The
                    // catch below only prints the trace, so the user sees no dialog and no panel.
                    int isCipher = jsonObject.getInt("isCipher");
                    // Only 0 means no password is set. It opens PwdDialog, whose confirm starts
                    // SecondPasswordActivity with "from" = "mine". Any other value counts as set
                    // and opens the panel.
                    if (isCipher == 0) {
                        //未设置
                        PwdDialog mPwdDialog = new PwdDialog(AlieRechargePayActivity.this,
                                APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                                APP.getContext().getString(R.string.str_tf_go_set));
                        mPwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent = new Intent(AlieRechargePayActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from", "mine");
                                startActivity(intent);
                            }
                        });
                        mPwdDialog.show();

                    } else {
                        //已设置
                        if (payType == 0) {
                            // The summary matches payType: 0 shows the formatted price with the
                            // unit text, and 1 shows usdtAmount followed by "(USDT)". Both cases
                            // then make xuanze visible.
                            kouchu.setText(APP.getContext().getString(R.string.str_ara_pay_money) + Utils.formatDouble(price) + APP.getContext().getString(R.string.str_pea_money_dw));
                            xuanze.setVisibility(View.VISIBLE);
                        } else if (payType == 1) {
                            kouchu.setText(APP.getContext().getString(R.string.str_ara_pay_money) + usdtAmount + "(USDT)");
                            xuanze.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * 余额支付
     */
    private void yuezhifu() {
        // The password is trimmed. A blank entry shows str_ara_input_pay_psd and sends no request.
        String pwd = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        // Pays order mUnitNo from the balance, sending the entered password as "cipher". No amount
        // is sent; sysBookId, body and subject all come from getPayinfo's reply.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);

        map.put("cipher", pwd);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).restMoneyPay(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only status "200" closes the screen. The server's "msg" is shown through
                    // showErrorCode for every reply that parses, including a successful one,
                    // because the toast follows the if.
                    if (jsonObject.getString("status").equals("200")) {
                        finish();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * usdt支付
     */
    private void usdtzhifu() {
        // Builds the same fields as yuezhifu but posts them to USDTPayOther, and shows a progress
        // indicator through ProgressObserver while the request runs.
        String pwd = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);

        map.put("cipher", pwd);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).USDTPayOther(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("status").equals("200")) {
                        finish();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sends price as "payMoney" and price * 10 as "peas"; for example, a price of 12.5 sends 12.5
     * and 125.0. "body" and "price" go as empty strings. Success is read from the "code" key
     * instead of "status", and a request failure toasts its message.
     */
    private void huoZhongPay() {
        String pwd = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("body", "");
        map.put("price", "");
        map.put("payMoney", price);
        map.put("peas", price * 10);
        map.put("cipher", pwd);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).fireMoneyPay(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.getString("code"))) {
                        finish();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Posts the four order fields through PaymentPresentImpl. The reply arrives through this
     * activity's PaymentView methods, where success passes the "data" string to aliPay.
     */
    private void getAlieOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("totalAmount", mTotalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        new PaymentPresentImpl(this).loadData(body, this);
    }

    /**
     * 获取支付宝银联判断
     */
    private void getAlieOrderYinlina() {
        // On "200", the appPayRequest inside data is turned back into JSON with Gson and handed to
        // PayUtils.payUtil with "02". mIsTopay is set so that onResume checks the order. Any
        // exception, such as a null data object, is caught and printed, and no toast is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("totalAmount", mTotalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable<AliPayYinBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<AliPayYinBean>(mContext) {

            @Override
            public void onSuccess(AliPayYinBean aliPayYinBean) {
                try {
                    if ("200".equals(aliPayYinBean.getStatus())) {
                        PayUtils.payUtil(mActivity, new Gson().toJson(aliPayYinBean.getData().getAppPayRequest()).toString(), "02");
                        mIsTopay = true;
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 微信支付
     */
    private void getWXPay() {
        // Proceeds only when the callback id is non-empty; an empty id starts nothing and leaves
        // mIsTopay unchanged. The order fields are joined into a query string; for unitNo A1, body
        // B, subject S and totalAmount 10 the path is
        // "pages/index/index?unitNo=A1&body=B&subject=S&totalAmount=10".
        WXPayUtil.getAliOrderInfoYinlian(this, new PayconfigCallback() {
            @Override
            public void returnId(String errorId) {
                if (!TextUtils.isEmpty(errorId)) {
                    mIsTopay = true;
                    String path = "pages/index/index?unitNo=" + mUnitNo + "&body=" + mBody + "&subject=" + mSubject + "&totalAmount=" + mTotalAmount;
                    WXPayUtil.launchMiniProgram(AlieRechargePayActivity.this, errorId, path);
                }
            }
        });
    }

    /**
     * 云闪付支付
     */
    private void getYunPay() {
        // Sends the same four order fields as getAlieOrder, to getYunPayInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("totalAmount", mTotalAmount);

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<YunPayInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<YunPayInfo>() {

            @Override
            public void onSuccess(YunPayInfo yunPayInfo) {
                // On "200", mIsTopay is set before UPPayAssistEx.startPay receives the tn from
                // data.appPayRequest with mode "00", so the return to this screen triggers the
                // status query. A request failure shows str_pay_order_fail rather than the server
                // message.
                if ("200".equals(yunPayInfo.getStatus())) {
                    mIsTopay = true;
                    UPPayAssistEx.startPay(AlieRechargePayActivity.this, null, null, yunPayInfo.getData().getAppPayRequest().getTn(), "00");
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }


    private void getPayinfo() {
        // Creates the order that every payment method pays. Each payment request depends on the
        // fields this reply fills.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("peasId", peasId);
        map.put("type", payWay);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        // token and deviceId are added to the map returned by getRequestData, so they sit at the
        // top level of the JSON next to whatever getRequestData produced.
        requestData.put("token", AccountUtils.getToken());
        requestData.put("deviceId", DeviceUtils.getDeviceId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<Shoporder> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getInsertYUn(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Shoporder>(this) {
            @Override
            public void onSuccess(Shoporder shoporder) {
                // A non-"200" reply toasts its msg and leaves the order fields as they were, which
                // is null after the first call.
                if (shoporder.getStatus().equals("200")) {
                    mUnitNo = shoporder.getObj().getUnitNo();
                    mBody = shoporder.getObj().getBody();
                    mSubject = shoporder.getObj().getSubject();
                    mTotalAmount = shoporder.getObj().getTotalAmount();
                    usdtAmount = shoporder.getObj().getUsdtAmount();
                } else {
                    ToastUtils.showErrorCode(shoporder.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void success(String json) {
        // getString("data") runs before the status check and throws when "data" is absent. The
        // reply is then only printed, with neither aliPay nor the failure toast.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            String data = jsonObject.getString("data");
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
    public void error(String TAG) {
    }

    /**
     * PayTask.payV2 blocks until the user finishes in the Alipay flow. It therefore runs on the io
     * scheduler, and the result map is handled on the main thread.
     */
    private void aliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                PayTask alipay = new PayTask(AlieRechargePayActivity.this);
                e.onNext(alipay.payV2(payInfo, true));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) throws Exception {
                AliPayResult aliPayResult = new AliPayResult(result);
                aliPayResult.getResult();
                String resultStatus = aliPayResult.getResultStatus();
                // A resultStatus of "9000" opens MainActivity and closes this screen. Any other
                // status only shows str_pay_fail and leaves the screen open. This path never sets
                // mIsTopay, so onResume does not query the order status afterwards.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Intent intent = new Intent(AlieRechargePayActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }
        });
    }


}
