/*
 * Shows a confirmation screen for a USDT buy or sell order that arrives in the intent extra
 * orderData, and submits it. initView fills the labels from that bean, picks buy or sell wording
 * from its type, and sets payType: 3 with the pay-method row shown for buy, or 0 with the row
 * hidden for sell. Tapping the choose row opens a ChoosePayTypeDialog, which writes payType back
 * and relabels the row. Submit sends the order fields plus payType to sumbitOrder. On status 200
 * it opens OrdinaryOrderActivity with the returned orderId, posts finish_buy_or_seller and closes.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.bean.FiatDealBean;
import com.video.whotok.usdt.dialog.ChoosePayTypeDialog;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//确认订单---Fiat活动
public class FiatConfirmOrderActivity extends BaseActivity {
    /**
     * Created on the first tap and reused, so later taps reopen the same dialog with the current
     * payType.
     */
    private ChoosePayTypeDialog choosePayTypeDialog;
    /**
     * 0 is used for sell orders, where no method is chosen. The value is sent as payMode.
     */
    private int payType = 3;  //支付方式   1微信 2支付宝  3银行卡
    /**
     * Order bean read from the intent. It stays null if the extra is missing or of another type,
     * and initView then leaves every label as laid out.
     */
    private FiatDealBean.ObjBean dataObj;
    @BindView(R.id.tv_aucO_titleDesc)
    TextView tvAucOTitleDesc;
    @BindView(R.id.tv_aucO_typeDesc)
    TextView tvAucOTypeDesc;
    @BindView(R.id.tv_aucO_price)
    TextView tvAucOPrice;
    @BindView(R.id.tv_aucO_num)
    TextView tvAucONum;
    @BindView(R.id.tv_aucO_sellerNo)
    TextView tvAucOSellerNo;
    @BindView(R.id.tv_aucO_remand)
    TextView tvAucORemand;
    @BindView(R.id.et_aucO_inputNum)
    TextView etAucOInputNum;
    @BindView(R.id.et_aucO_totalMoney)
    TextView etAucOTotalMoney;
    @BindView(R.id.tv_aucO_payType)
    TextView tvAucOPayType;
    @BindView(R.id.tv_aucO_tjOrder)
    TextView tvAucOTjOrder;
    @BindView(R.id.tv_aucO_fs)
    TextView tvAucOFs;
    @BindView(R.id.tv_aucO_Id)
    TextView tvAucOId;
    @BindView(R.id.ll_aucO_payType)
    LinearLayout llAucoPayType;

    @Override
    protected void initView() {
        try {
            // A bean of another class makes the cast throw. The exception is caught, so dataObj
            // stays null.
            dataObj = (FiatDealBean.ObjBean) getIntent().getSerializableExtra("orderData");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != dataObj) {
            // Type "0" is buy and "1" is sell, as the request comment below notes. Any other value
            // keeps payType 3, so the row shows the bank card label.
            if ("0".equals(dataObj.getType())) {
                tvAucOTitleDesc.setText(APP.getContext().getString(R.string.str_confirm_order_buy));
                tvAucOTypeDesc.setText(APP.getContext().getString(R.string.str_info_mai_usdt));
                tvAucOId.setText(APP.getContext().getString(R.string.str_selller_id));
                tvAucOFs.setText(APP.getContext().getString(R.string.str_info_buy_num));
                payType = 3;
                llAucoPayType.setVisibility(View.VISIBLE);

            } else if ("1".equals(dataObj.getType())) {
                tvAucOTitleDesc.setText(APP.getContext().getString(R.string.str_confirm_order_sell));
                tvAucOId.setText(APP.getContext().getString(R.string.str_us_mj_id));
                tvAucOTypeDesc.setText(APP.getContext().getString(R.string.str_info_sell_usdt));
                tvAucOFs.setText(APP.getContext().getString(R.string.str_info_sell_num));
                llAucoPayType.setVisibility(View.GONE);
                payType = 0;
            }
            // Syncs the label with payType: 3 sets the bank card text and 0 hides the pay row.
            setPayStatus(String.valueOf(payType));

            // Only numeric prices are reformatted to two decimals with half-even rounding, e.g.
            // "6.5" becomes 6.50 and "0.125" becomes 0.12. Other values leave the price view
            // unchanged.
            if (LKAppUtil.getInstance().isNumeric(dataObj.getPrice())) {
                DecimalFormat df = new DecimalFormat("##0.00");
                String format = df.format(Double.parseDouble(dataObj.getPrice()));
                tvAucOPrice.setText(format);
            }
            tvAucONum.setText(dataObj.getNum());
            tvAucOSellerNo.setText((dataObj.getUserNo()));
            tvAucORemand.setText(dataObj.getShopExplain());

            // This view only displays the amount. Submit sends dataObj.getNum directly, not this
            // view's text.
            etAucOInputNum.setText(dataObj.getNum());
            // The total is shown exactly as the bean holds it, after the label and a single space.
            etAucOTotalMoney.setText(APP.getContext().getString(R.string.str_all_money)+" "+dataObj.getTotalPrice());

        }
    }

    private void setPayStatus(String ptype) {
        // Any value other than "0" to "3" leaves the views unchanged.
        switch (ptype) {
            case "1":
                tvAucOPayType.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                break;
            case "2":
                tvAucOPayType.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb));
                break;
            case "3":
                tvAucOPayType.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
                break;
            case "0":
                // Hides the whole row instead of setting text, so sell orders show no method.
                llAucoPayType.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.iv_aucO_back, R.id.ll_aucO_choose, R.id.tv_aucO_tjOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aucO_back://返回
                finish();
                break;
            case R.id.ll_aucO_choose://选择支付方式
                if (null == choosePayTypeDialog) {
                    // The callback sets payType before relabelling, so a later submit sends the
                    // chosen method. A type outside 1 to 3 still updates payType but leaves the
                    // label as it was.
                    choosePayTypeDialog = new ChoosePayTypeDialog(FiatConfirmOrderActivity.this, new ChoosePayTypeDialog.ChoosePayTypeInterface() {
                        @Override
                        public void choosePayType(int type) {
                            payType = type;
                            switch (payType) {
                                case 1:
                                    tvAucOPayType.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                                    break;
                                case 2:
                                    tvAucOPayType.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb));
                                    break;
                                case 3:
                                    tvAucOPayType.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
                                    break;
                            }
                        }
                    });
                }
                choosePayTypeDialog.showDialog(payType);
                break;
            case R.id.tv_aucO_tjOrder://提交订单
                // Sends the bean's own num as sellerNum and payType as a string, e.g. "3" for bank
                // card.
                commitOrder(dataObj.getId(), dataObj.getType(), dataObj.getNum(), String.valueOf(payType), dataObj.getCipher());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated view fields and click handlers to this activity's views.
        ButterKnife.bind(this);
    }

    //提交订单
    private void commitOrder(String goodsId, String type, String sellerNum, String payMode, String cipher) {
        // Collects the order fields. RequestUtil then builds the full map that is serialized as
        // the JSON body.
        Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("userId", AccountUtils.getUerId());
        mRequestParams.put("userNo", AccountUtils.getUserNo());
        mRequestParams.put("goodsId", goodsId);
        mRequestParams.put("type", type);  //0买   1卖
        mRequestParams.put("sellerNum", sellerNum);
        mRequestParams.put("payMode", payMode);
        mRequestParams.put("cipher", cipher);

        Map<String, Object> allKeyValueMap = RequestUtil.getRequestData(mRequestParams);
        // The map is turned into JSON and sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(allKeyValueMap));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).sumbitOrder(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String message) {
                try {
                    JSONObject baseBean = new JSONObject(message);
                    // Only status "200" opens the order screen. The response's msg is shown as a
                    // toast for every parsed reply, including after success.
                    if ("200".equals(baseBean.optString("status", ""))) {
                        JSONObject objBean = baseBean.optJSONObject("obj");
                        String orderId = objBean.optString("orderId");
                        Intent mIntent = new Intent();
                        mIntent.setClass(FiatConfirmOrderActivity.this, OrdinaryOrderActivity.class);
                        // Passes the new orderId, with buyOrSeller set to true.
                        mIntent.putExtra("buyOrSeller", true);
                        mIntent.putExtra("orderId", orderId);
                        startActivity(mIntent);
                        EventBus.getDefault().post("finish_buy_or_seller");
                        finish();
                    }
                    ToastUtils.showErrorCode(baseBean.optString("msg", ""));
                } catch (Exception e) {
                    // Malformed JSON, or a 200 reply without an obj object, ends here with only a
                    // stack trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_confirm_order;
    }

    @Override
    protected void initListener() {

    }
}
