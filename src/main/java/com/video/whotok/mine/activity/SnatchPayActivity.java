/*
 * Lets the user enter how many units of a phase to buy, prices the order as they type, and submits
 * it to the server for payment. initView reads the unit price, the phase and the maximum count
 * from the launching Intent. The text watcher then caps the entered count at that maximum, updates
 * the total and picks the payment option. Pressing the pay button maps the checked radio button to
 * payWay and calls getGrabPeasOrder, whose response is parsed and, for the WeChat option, handed
 * to WXPayUtil.pay.
 */
package com.video.whotok.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.SnatchPayBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢购支付
 */
public class SnatchPayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    @BindView(R.id.et_snatch_count)
    EditText etSnatchCount;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_wechat_pay)
    RadioButton btnWechatPay;
    @BindView(R.id.btn_zfb_pay)
    RadioButton btnZfbPay;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_agment)
    TextView tvAgment;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.under_view)
    View underView;
    @BindView(R.id.rl_weChat)
    RelativeLayout relativeLayout;

    /**
     * Codes for the two payment choices; the chosen one is sent to the server as "type" and also
     * selects the branch taken on the order response.
     */
    private final int weichatPayWay = 0X001;
    private final int aliPayWay = 0X002;

    private int payWay;
    /**
     * Largest count the user may enter, read from the Intent extra "number"; it stays 0 when
     * extras are missing, so any positive entry is then rejected.
     */
    private int number;
    private String phase;
    private double price,totalPrice;

    @OnClick({R.id.iv_back, R.id.btn_wechat_pay, R.id.btn_zfb_pay, R.id.checkbox, R.id.btn_pay})
    public void onViewClicked(View view) {
        // Clicks on checkbox also arrive here but match no case, so they change nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                finish();
                break;
            // The two radio buttons are kept mutually exclusive here by setting both on every tap.
            case R.id.btn_wechat_pay:
                btnWechatPay.setChecked(true);
                btnZfbPay.setChecked(false);

                break;
            case R.id.btn_zfb_pay:
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(true);
                break;
            case R.id.btn_pay:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                if (btnZfbPay.isChecked()) {
                    payWay = aliPayWay;
                }
                // WeChat is tested second, so if both buttons were checked, weichatPayWay would be
                // the value used.
                if (btnWechatPay.isChecked()) {
                    payWay = weichatPayWay;
                }
                // An empty count stops the order; the button stays clickable so a later press
                // with a count entered can place it.
                if (TextUtils.isEmpty(etSnatchCount.getText().toString())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_buy_num_no_empty));
                    btnPay.setClickable(true);
                    return;
                } else {
                    btnPay.setClickable(true);
                }
                getGrabPeasOrder();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snatch_pay;
    }

    @Override
    protected void initView() {
        tvTitleName.setText(APP.getContext().getString(R.string.str_ara_pay_money));
        initIntent();
    }

    private void initIntent() {
        if (null != getIntent() && null != getIntent().getExtras()) {
            number = getIntent().getExtras().getInt("number");
            phase = getIntent().getExtras().getString("phase");
            price = getIntent().getExtras().getDouble("price");

            // "#0.00" always shows two decimals and at least one integer digit, e.g. 0.5 becomes
            // "0.50".
            String str = new DecimalFormat("#0.00").format(price);
            tvSinglePrice.setText(APP.getContext().getString(R.string.str_unit_price)+ ": "+str + APP.getContext().getString(R.string.str_pea_money_dw));
            tvBuyCount.setText("(" + APP.getContext().getString(R.string.str_spa_now_buy_num) + String.valueOf(number) + APP.getContext().getString(R.string.str_raa_day) + ")");
        }


    }

    @Override
    protected void initListener() {
        //编辑框监听
        etSnatchCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after every edit, including the setText("") and s.clear() calls made by
                // this watcher, and those then show the empty-count toast.
                if (TextUtils.isEmpty(etSnatchCount.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_buy_num_no_empty));
                } else {
                    // A count above the limit is wiped rather than trimmed, e.g. with number 5,
                    // typing 6 empties the field.
                    if (Integer.parseInt(etSnatchCount.getText().toString().trim()) > number) {
                        etSnatchCount.setText("");
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_buy_num_no_max));
                    } else {
                        // The total is unit price times count, e.g. price 12.5 and count 3 give
                        // 37.5, shown as "37.50".
                        totalPrice = price * Integer.parseInt(etSnatchCount.getText().toString());
                        String str = new DecimalFormat("#0.00").format(new Double(totalPrice));
                        tvPrice.setText(str);

                        // Above 2000 the WeChat row and its divider are hidden and btnZfbPay is
                        // forced on, e.g. price 12.5 with count 200 gives 2500. At or below 2000
                        // the row returns and WeChat is re-selected, overriding any earlier manual
                        // choice.
                        if (totalPrice > 2000) {
                            btnWechatPay.setChecked(false);
                            btnZfbPay.setChecked(true);
                            relativeLayout.setVisibility(View.GONE);
                            underView.setVisibility(View.GONE);
                        } else {
                            relativeLayout.setVisibility(View.VISIBLE);
                            underView.setVisibility(View.VISIBLE);
                            btnWechatPay.setChecked(true);
                            btnZfbPay.setChecked(false);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A field holding just "0" is cleared, so a lone leading zero is removed as soon
                // as it is typed; "10" passes because its length is 2.
                if (s.toString().length() == 1 && "0".equals(s.toString())) {//第一位数为0的时候清除掉
                    s.clear();
                }
            }
        });
    }


    /**
     * 生成抢购订单
     */
    private void getGrabPeasOrder() {
        // The order fields go through RequestUtil.getRequestData, and token, device id and page
        // are added to the map it returns, not to param.
        Map<String, Object> param = new HashMap<>();
        param.put("userId", AccountUtils.getUerId());
        param.put("type", payWay);
        param.put("phase", phase);
        // The count is sent as the raw field text, not as a parsed integer.
        param.put("number", etSnatchCount.getText().toString());
        Map<String, Object> data = RequestUtil.getRequestData(param);
        data.put("token", AccountUtils.getToken());
        data.put("deviceId", DeviceUtils.getDeviceId());
        data.put("page", 1);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Posted as a JSON body through MineServiceApi's grabPeasOrder call against
        // Constant.baseUrl.
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(data));
        Observable<SnatchPayBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .grabPeasOrder(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<SnatchPayBean>() {
            @Override
            public void onSuccess(SnatchPayBean snatchPayBean) {
                // Only status 200 carries a payment payload; any other status shows the server's
                // message instead.
                if (snatchPayBean.getStatus() == 200) {
                    try {
                        // The pay field is itself a JSON string, and its "data" member holds the
                        // parameters for the chosen payment option.
                        JSONObject jsonObject = new JSONObject(snatchPayBean.getPay());
                        String json = jsonObject.getString("data");
                        switch (payWay) {
                            case weichatPayWay:
                                // Both branches set the same two shared static fields on Constant,
                                // which outlive this activity.
                                Constant.PAY_WHERE = Constant.PAY_SNATCH;
                                Constant.CURRENT_ACTIVITY = 0;
                                WxPayInfo.DataBean dataBean = GsonUtil.praseJsonToModel(json, WxPayInfo.DataBean.class);
                                WXPayUtil.pay(SnatchPayActivity.this, dataBean);
                                break;
                            case aliPayWay:
                                Constant.PAY_WHERE = Constant.PAY_SNATCH;
                                Constant.CURRENT_ACTIVITY = 0;
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showErrorCode(snatchPayBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures only show a short toast with the observer's message; the
                // order is not retried.
                ToastUtils.showShort(msg);
            }
        });
    }
}
