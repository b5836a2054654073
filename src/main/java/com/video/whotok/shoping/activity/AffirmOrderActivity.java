/*
 * Drives the confirm-order screen for one goods item. It reads the item from the launching intent,
 * fetches the buyer's addresses, the seller's pickup address and the enabled payment methods, and
 * works out the payable total from price, quantity and any postage. Submitting takes one of two
 * paths. One places a zero-amount activity order and returns result 100. The other creates a
 * normal order whose pay number, body and subject feed a payment dialog, which routes to an SDK
 * payment, a mini-program launch, or balance or USDT payment behind a second-password check.
 * Launching an external payment sets a flag that onResume uses to query the order status once and
 * open the result screen.
 */
package com.video.whotok.shoping.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.unionpay.UPPayAssistEx;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.AliPayResult;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.live.activity.shoping.AddressListActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Address;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.CenterImageSpan;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.PeisongAddressInfo;
import com.video.whotok.shoping.mode.Shoporder;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.view.PeisongModeDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentView so that the PaymentPresentImpl created in getAliOrderInfo can report its
 * order-string reply back through success and error. The same object is the click listener that
 * ButterKnife binds for the ids in onClick.
 */
public class AffirmOrderActivity extends BaseActivity implements View.OnClickListener, PaymentView {
    /**
     * Views bound by ButterKnife from activity_affirm_order. mTvTotal and tv_money are always
     * given the same total text, so the two total labels stay in step.
     */
    @BindView(R.id.iv_product)
    ImageView mIvProduct;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_detail)
    TextView mTvProductDetail;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_heji)
    TextView mTvHeji;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.tv_peisong)
    TextView mTvPeisong;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.rel_dizhi)
    RelativeLayout mRelDizhi;
    @BindView(R.id.rel_tihuo)
    RelativeLayout mRelTihuo;
    @BindView(R.id.rel_peisong_mode)
    RelativeLayout mRelPeisongMode;
    @BindView(R.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R.id.tv_totalCount)
    TextView tv_totalCount;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_no_address)
    TextView mTvNoAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_peisong_time)
    TextView mTvPeisongTime;
    @BindView(R.id.peisong_time)
    TextView mPeisongTime;
    @BindView(R.id.et_beizhu)
    EditText mEtBeizhu;
    @BindView(R.id.iv_dizhi)
    ImageView mIvDizhi;
    @BindView(R.id.rel_address)
    RelativeLayout mRelAddress;
    @BindView(R.id.rel_no_address)
    RelativeLayout mRelNoAddress;
    @BindView(R.id.iv_jinru)
    ImageView mIvJinru;
    /**
     * Bound to tv_yunfei and used as the postage label. It holds the postage amount between the
     * baomoney and rightkuo strings, the str_adapter_by text when postage is not above zero, or
     * nothing for pickup.
     */
    @BindView(R.id.tv_yunfei)
    TextView tv_kuaidi;
    @BindView(R.id.mj_address_text)
    TextView mj_address;
    /**
     * Filled by getZituAddress with the seller's detailed pickup address, and passed on as the
     * address extra when the map icon opens ShopPickActivity.
     */
    @BindView(R.id.tihuo_address)
    TextView mTihuoAddress;
    @BindView(R.id.mj_phone_num)
    TextView mj_phone_num;
    @BindView(R.id.iv_weizhi)
    ImageView iv_weizhi;

    /**
     * Goods item taken from the serializable extra named bean. It is read all through the class
     * without a null check, so the activity must be started with it.
     */
    private InputGoods mInfo;
    /**
     * Payment dialog. A new one is built on every showDialog call, and each pay path dismisses it
     * once a payment is launched or completes.
     */
    private Dialog mDialog;

    /**
     * mRemarks holds the last non-blank note typed into mEtBeizhu and is sent as remarks.
     * usdtAmount comes from the order-creation reply and is shown when the USDT row is picked.
     */
    private String mRemarks, usdtAmount;
    /**
     * Order kind from the type extra. 0, the default, is a normal paid order, and 1 sends
     * tv_commit to the zero-amount activity order.
     */
    private int mType;
    //用户地址ID
    private String mAddressId;
    /**
     * Delivery choice sent as sendType: -1 until one is made, 1 for express and 0 for pickup. Both
     * submit paths refuse to send while it is still -1.
     */
    private int mPeisongType = -1;
    //总计
    private double mTotalPrice;
    /**
     * Payable amount: the goods subtotal, plus mGoodsPostage when express delivery applies and
     * postage is above zero. The order request, the dialog price and the third-party pay requests
     * all read it.
     */
    private double mTotalMoney;
    /**
     * Switches for which payment rows showDialog displays. It is null until getPayTypeHttp gets a
     * "200" reply, and while null every switched row stays hidden.
     */
    private PayTypeBean.PayTypeBen payObj;
    //配送费
    private double mGoodsPostage;
    /**
     * Set when a payment app or mini program is launched, so that the next onResume runs a single
     * status query for mUnitNo and opens the result screen.
     */
    private boolean mIsTopay;
    /**
     * Pay number from the order-creation reply. mBody and mSubject come from the same reply. The
     * pay requests and the status query in onResume use these fields, so they hold nothing useful
     * before InputOrder succeeds.
     */
    private String mUnitNo;
    private String mBody;
    private String mSubject;

    private int dispatchingType;
    /**
     * Pickup coordinates parsed by getZituAddress. They stay 0.0 when the strings are empty or
     * before the reply arrives, and are forwarded to ShopPickActivity.
     */
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_affirm_order;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs when the user returns from an external payment. Only a launch that set mIsTopay
     * triggers the status query here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the query starts, so another resume while the reply is
        // pending does not start a second query.
        if (mIsTopay) {
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            // A result of "200" maps to payType 1 and anything else to -1, the same values aliPay
            // passes to PayResultActivity. orderType 1 matches there as well, and this screen
            // finishes after handing off.
            PayUtils.getOrderStatus(this, mUnitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String result) {
                    int paytype = -1;
                    if ("200".equals(result)) {
                        paytype = 1;
                    }
                    Intent intent = new Intent(AffirmOrderActivity.this, PayResultActivity.class);
                    intent.putExtra("payType", paytype);
                    intent.putExtra("orderType", 1);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    /**
     * Fills the screen from the intent extras and starts the three network requests. The address,
     * pickup-address and pay-list requests fill their views and fields asynchronously, so a fast
     * submit can still see them empty.
     */
    @Override
    protected void initView() {
        // The extras are read first because every later step, including the requests started
        // below, reads mInfo and mType.
        mInfo = (InputGoods) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        // Both count labels show the item quantity between the same two fixed strings, for example
        // a quantity of 3 inside str_order_total and str_adapter_jian.
        tv_totalCount.setText(APP.getContext().getString(R.string.str_order_total) + mInfo.getNumber() + APP.getContext().getString(R.string.str_adapter_jian));
        tv_buy_count.setText(APP.getContext().getString(R.string.str_order_total) + mInfo.getNumber() + APP.getContext().getString(R.string.str_adapter_jian));
        GetAddress();
        getZituAddress();
        mTvShopName.setText(mInfo.getShopName());// 设置店铺名称
        // When MySelf is "1", two spaces are put before the name and the first one is replaced by
        // the ic_ziying drawable, sized 26 by 12 dp, so the badge sits in front of the name. Any
        // other value shows the plain name.
        if ("1".equals(mInfo.getMySelf())) {
            SpannableString ss = new SpannableString("  " + mInfo.getGoodsName());

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ziying);
            if (drawable != null) {
                drawable.setBounds(0, 0, LKScreenUtil.dp2px(26), LKScreenUtil.dp2px(12));
                CenterImageSpan span = new CenterImageSpan(drawable);
                ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvProductName.setText(ss);
            }
        } else {
            mTvProductName.setText(mInfo.getGoodsName());// 设置商品的名称
        }
        // The shop address and phone come from the item itself. The pickup address shown in
        // mTihuoAddress comes separately from getZituAddress.
        mj_address.setText(mInfo.getShopAddress());//实体店详细地址
        mj_phone_num.setText(mInfo.getShopPhone());//实体店联系电话

        // The spec line joins the spec name and description with a semicolon, for example
        // "Color;Red".
        mTvProductDetail.setText(mInfo.getGoodsSpeName() + ";" + mInfo.getGoodsSpecDesc());//规格类型
        mTvCount.setText("x" + mInfo.getNumber());
        mPrice.setText(APP.getContext().getString(R.string.str_all_money) + mInfo.getPrice());
        // 运费
        mGoodsPostage = mInfo.getGoodsPostage() == null ? 0 : Double.valueOf(mInfo.getGoodsPostage());
        GlideUtil.setImgUrl(AffirmOrderActivity.this, mInfo.getGoodsImage(), R.mipmap.loading_bg, mIvProduct);

        //商品总价
        if (!TextUtils.isEmpty(mInfo.getPrice())) {
            // For example, price "9.9" with number 3 gives 29.7. The product is computed in
            // decimal and rounded to two places before it reaches the amount sent to the server.
            mTotalPrice = BigDecimal.valueOf(Double.valueOf(mInfo.getPrice())).multiply(BigDecimal.valueOf(mInfo.getNumber())).setScale(2, RoundingMode.HALF_UP).doubleValue();
            // Until a delivery choice is made, the payable amount equals the subtotal. With
            // HALF_UP at two places, a price of "0.333" and a quantity of 3 give 0.999, which is
            // stored as 1.0.
            mTotalMoney = mTotalPrice;
            String s = mTotalMoney + "";
            // Double.toString output such as "20.0" contains a point, so ordinary totals take the
            // formatter branch that splits the number at the point with sizes 14 and 10.
            if (s.contains(".")) {
                //价格处理，让整数和小数点后面两位的字体大小不一样
                mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
            } else {
                mTvTotal.setText(mTotalMoney+"");
                tv_money.setText(mTotalMoney+"");
            }
        }
        // Normal orders set up delivery through peiSong. Otherwise express delivery is shown,
        // mPeisongType is fixed to 1 and both totals are zeroed, which matches the fixed
        // totalMoney "0" that placeActiveOrderOnly sends.
        if (mType == 0) {
            peiSong();
        } else {
            mTvPeisong.setText(APP.getContext().getString(R.string.str_adapter_kd_ps));
            mTvTotal.setText("0.00");
            tv_money.setText("0.00");
            mTotalPrice=0.0;
            mTotalMoney=0.0;
            mPeisongType = 1;
        }

        // Tracks the note field so that the submit paths can send its text as remarks without
        // reading the view.
        mEtBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-blank text replaces mRemarks, and the stored text is trimmed. If
                // nothing is ever typed, remarks is sent as null.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    mRemarks = editable.toString().trim();
                }
            }
        });

        //调用支付列表
        getPayTypeHttp();
    }


    /**
     * Posts an empty parameter map wrapped by RequestUtil to the pay-list endpoint. Only a "200"
     * reply stores its obj in payObj.
     */
    private void getPayTypeHttp() {
        Map<String, Object> requestData = RequestUtil.getRequestData(new HashMap<>());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // Uses a SimpleObserver, so no progress view is shown. If the reply is slow, payObj can
        // still be null when the dialog opens, which hides every switched row.
        Observable<PayTypeBean> payListCall = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(requestBody);
        HttpManager.get().subscriber(payListCall, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean payTypeBean) {
                // A null reply or a status other than "200" leaves payObj as it was. A network
                // failure only shows the message.
                if (payTypeBean != null && "200".equals(payTypeBean.getStatus())) {
                    payObj = payTypeBean.getObj();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sets up delivery from the item's DeliveryWay text using substring tests. Text containing
     * both "1" and "0" lets the user pick in PeisongModeDialog, "1" alone fixes express and "0"
     * alone fixes pickup. A null DeliveryWay, or one with neither digit, leaves mPeisongType at
     * -1, so submitting is refused.
     */
    private void peiSong() {
        if (mInfo.getDeliveryWay() != null) {
        // Substring tests mean any text containing both digits, such as "0,1" or "10", offers the
        // choice. Nothing is chosen in advance, and mPeisongType stays -1 until sure is called.
        if (mInfo.getDeliveryWay().contains("1") && mInfo.getDeliveryWay().contains("0")) {
            mRelPeisongMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PeisongModeDialog dialog = new PeisongModeDialog((Activity) mContext);
                    dialog.setPeiSongListener(new PeisongModeDialog.peiSongListener() {
                        @Override
                        public void sure(int type) {
                            // Type 1 hides the pickup block and adds postage when it is above
                            // zero. Any other type shows the pickup block and resets the total to
                            // the subtotal. Each choice recomputes from mTotalPrice, so switching
                            // back and forth never adds postage twice.
                            dispatchingType = type;
                            mTvPeisong.setText(type == 1 ? APP.getContext().getString(R.string.str_adapter_kd_ps) : APP.getContext().getString(R.string.str_adapter_go_shop_zt));
                            // The pickup-map icon iv_weizhi is visible only while pickup is
                            // chosen.
                            iv_weizhi.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                            mPeisongType = type;
                            if (type == 1) {
                                mRelTihuo.setVisibility(View.GONE);
                                mPeisongTime.setText(APP.getContext().getString(R.string.ayd_pstime));
                                mTvPeisongTime.setText(APP.getContext().getString(R.string.jfahuo_detail));
                                // Example: a subtotal of 20.0 with postage 5.0 gives mTotalMoney
                                // 25.0, and the postage label shows 5.0 between the baomoney and
                                // rightkuo strings.
                                if (mGoodsPostage > 0) {
                                    mTotalMoney = mTotalPrice + mGoodsPostage;
                                    String s = mTotalMoney + "";
                                    if (s.contains(".")) {
                                        //价格处理，让整数和小数点后面两位的字体大小不一样
                                        mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                                        tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                                    } else {
                                        mTvTotal.setText(mTotalMoney +"");
                                        tv_money.setText(mTotalMoney +"");
                                    }
                                    tv_kuaidi.setText(APP.getContext().getString(R.string.baomoney) + mGoodsPostage + APP.getContext().getString(R.string.rightkuo));
                                } else {
                                    // Zero or negative postage leaves the total at the subtotal
                                    // and shows the str_adapter_by label instead of an amount.
                                    mTotalMoney = mTotalPrice;
                                    String s = mTotalMoney + "";
                                    if (s.contains(".")) {
                                        //价格处理，让整数和小数点后面两位的字体大小不一样
                                        mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                                        tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                                    } else {
                                        mTvTotal.setText(mTotalMoney +"");
                                        tv_money.setText(mTotalMoney +"");
                                    }
                                    tv_kuaidi.setText(APP.getContext().getString(R.string.str_adapter_by));

                                }
                            } else {
                                // Pickup never adds postage and clears the postage label. The
                                // pickup time texts replace the express ones.
                                mRelTihuo.setVisibility(View.VISIBLE);
                                mTotalMoney = mTotalPrice;
                                String s = mTotalMoney + "";
                                if (s.contains(".")) {
                                    //价格处理，让整数和小数点后面两位的字体大小不一样
                                    mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                                    tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                                } else {
                                    mTvTotal.setText(mTotalMoney+"" );
                                    tv_money.setText(mTotalMoney + "");
                                }
                                tv_kuaidi.setText("");
                                mPeisongTime.setText(APP.getContext().getString(R.string.jtihuo_time));
                                mTvPeisongTime.setText(APP.getContext().getString(R.string.jtihuo_detail));
                            }
                        }
                    });
                    dialog.showDialog();
                }
            });
        } else if (mInfo.getDeliveryWay().contains("1")) {
            // Express-only items get the same totals and labels as choosing type 1 in the dialog,
            // but applied straight away at load. mRelPeisongMode gets no click listener in this
            // case.
            mRelTihuo.setVisibility(View.GONE);
            mPeisongTime.setText(APP.getContext().getString(R.string.ayd_pstime));
            mTvPeisongTime.setText(APP.getContext().getString(R.string.jfahuo_detail));
            mTvPeisong.setText(APP.getContext().getString(R.string.str_adapter_kd_ps));
            mPeisongType = 1;
            // Same rule as the dialog: postage is added only when it is above zero. For example,
            // 20.0 plus 5.0 shows 25.0.
            if (mGoodsPostage > 0) {
                mTotalMoney = mTotalPrice + mGoodsPostage;
                String s = mTotalMoney + "";
                if (s.contains(".")) {
                    //价格处理，让整数和小数点后面两位的字体大小不一样
                    mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                    tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                } else {
                    mTvTotal.setText(mTotalMoney + "");
                    tv_money.setText(mTotalMoney + "");
                }
                tv_kuaidi.setText(APP.getContext().getString(R.string.baomoney) + mGoodsPostage + APP.getContext().getString(R.string.rightkuo));
            } else {
                mTotalMoney = mTotalPrice;
                String s = mTotalMoney + "";
                if (s.contains(".")) {
                    //价格处理，让整数和小数点后面两位的字体大小不一样
                    mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                    tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                } else {
                    mTvTotal.setText(mTotalMoney+"");
                    tv_money.setText(mTotalMoney+"");
                }
                tv_kuaidi.setText(APP.getContext().getString(R.string.str_adapter_by));
            }
        } else if (mInfo.getDeliveryWay().contains("0")) {
            // Pickup-only items set mPeisongType to 0, pay only the subtotal and show the pickup
            // address block.
            mRelTihuo.setVisibility(View.VISIBLE);
            mPeisongTime.setText(APP.getContext().getString(R.string.jtihuo_time));
            mTvPeisongTime.setText(APP.getContext().getString(R.string.jtihuo_detail));
            mTvPeisong.setText(APP.getContext().getString(R.string.str_adapter_go_shop_zt));
            mPeisongType = 0;
            mTotalMoney = mTotalPrice;
            String s = mTotalMoney + "";
            if (s.contains(".")) {
                //价格处理，让整数和小数点后面两位的字体大小不一样
                mTvTotal.setText(StringUtils.pointToSmallerFont(s, 14, 10));
                tv_money.setText(StringUtils.pointToSmallerFont(s, 14, 10));
            } else {
                mTvTotal.setText(mTotalMoney+"");
                tv_money.setText(mTotalMoney+"");
            }
            tv_kuaidi.setText("");
        }
    }

    }

    /**
     * Handles the ButterKnife-bound clicks. tv_commit picks the submit path by mType: 1 places the
     * zero-amount order and any other value goes to InputOrder.
     */
    @Override
    @OnClick({R.id.tv_commit, R.id.rel_address, R.id.rel_no_address, R.id.iv_back, R.id.mj_phone_num, R.id.tv_kefu, R.id.iv_weizhi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit://点击提交按钮
                if (mType == 1) {
                    placeActiveOrderOnly();
                } else {
                    InputOrder();
                }
                break;
            case R.id.rel_address:
            case R.id.rel_no_address://点击添加收货地址
                // The chosen address comes back through onActivityResult. Request code 1 is not
                // checked there, only result code 100.
                Intent intent = new Intent(this, AddressListActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.mj_phone_num:
                // Dials the shop phone stored on the item, the same number shown in mj_phone_num.
                Utils.Dial(this, mInfo.getShopPhone());
                break;

            case R.id.tv_kefu://点击客服
                // Customer service needs a user id. An empty id ends the click with no message.
                if (AccountUtils.getUerId().equals("")) {
                    return;
                }
                // Write storage, read storage, audio and camera must all be granted. If any is
                // missing, the click only requests all four with code 123, and the user has to tap
                // again after granting.
                if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) ||
                        (ActivityCompat.checkSelfPermission(AffirmOrderActivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                        (ActivityCompat.checkSelfPermission(AffirmOrderActivity.this,
                                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) ||
                        (ActivityCompat.checkSelfPermission(AffirmOrderActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

                    ActivityCompat.requestPermissions(AffirmOrderActivity.this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
                    }, 123);
                }else {
                    // Items whose MySelf is non-empty and not "0" open a web service page in
                    // TosigninActivity. Other items start a one-to-one chat titled with the shop
                    // name, or with the goods name when the shop name is empty.
                    if (!TextUtils.isEmpty(mInfo.getMySelf()) && !"0".equals(mInfo.getMySelf())) {
                        intent = new Intent(this, TosigninActivity.class);
                        intent.putExtra("from", "online");
                        intent.putExtra("url", "https://kefu.example/kchat/000000");
                        startActivity(intent);
                    } else {
                        if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                            return;
                        }
                        SpUtils.put(this, "isGroup", "mark", 1);
                        ChatActivity.startC2CChat(AffirmOrderActivity.this, AccountUtils.getUerId(),
                                TextUtils.isEmpty(mInfo.getShopName()) ? mInfo.getGoodsName() : mInfo.getShopName());
                    }
                }
                break;

            case R.id.iv_weizhi:
                // Opens the pickup map with the coordinates from getZituAddress. If that reply has
                // not arrived yet, they are still 0.0.
                Intent intent_shopPick = new Intent(this, ShopPickActivity.class);
                intent_shopPick.putExtra("latitude", latitude);
                intent_shopPick.putExtra("longitude", longitude);
                intent_shopPick.putExtra("shopName", mInfo.getShopName());
                intent_shopPick.putExtra("address", mTihuoAddress.getText().toString());
                startActivity(intent_shopPick);
                break;

        }
    }


    /**
     * 获取收货地址信息
     */
    public void GetAddress() {
        // Fetches the user's saved addresses. It shows the first one whose state is 1, or else the
        // first in the list, and that entry's id becomes mAddressId, which both submit paths
        // require. An empty list shows the add-address block and leaves mAddressId unset.
        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<Address> objectCall = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getAddress(requestBody);
        HttpManager.get().subscriber(objectCall, new ProgressObserver<Address>(this) {
            @Override
            public void onSuccess(Address address) {
                // A status other than "200" changes nothing on screen. A failure shows the server
                // message.
                if (address.getStatus().equals("200")) {
                    if (address.getObj() != null && address.getObj().size() != 0) {
                        //有地址的时候显示出界面切换在地址列表中选择
                        mRelNoAddress.setVisibility(View.GONE);
                        mRelAddress.setVisibility(View.VISIBLE);
                        List<Address.ObjBean> mMoRenDress = new ArrayList<>();
                        for (int i = 0; i < address.getObj().size(); i++) {
                            // The loop stops at the first entry with state 1, so the list holds at
                            // most one item, and size 1 means such an entry was found.
                            if (address.getObj().get(i).getState() == 1) {
                                mMoRenDress.add(address.getObj().get(i));
                                break;
                            }
                        }
                        // Without a state-1 entry, the first address in the reply is used.
                        if (mMoRenDress.size() == 1) {
                            mTvAddress.setText(mMoRenDress.get(0).getProvince() + mMoRenDress.get(0).getCity() + mMoRenDress.get(0).getTown() + mMoRenDress.get(0).getStreet());
                            mTvName.setText(mMoRenDress.get(0).getConsignee());
                            mTvPhone.setText(mMoRenDress.get(0).getPhone());
                            // mAddressId always follows the entry that is displayed, so the id
                            // sent matches the address the user sees.
                            mAddressId = mMoRenDress.get(0).getId();
                        } else {
                            mTvAddress.setText(address.getObj().get(0).getProvince() + address.getObj().get(0).getCity() + address.getObj().get(0).getTown() + address.getObj().get(0).getStreet());
                            mTvName.setText(address.getObj().get(0).getConsignee());
                            mTvPhone.setText(address.getObj().get(0).getPhone());
                            mAddressId = address.getObj().get(0).getId();
                        }

                    } else {
                        //没有地址的时候显示添加地址的界面
                        mRelNoAddress.setVisibility(View.VISIBLE);
                        mRelAddress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Accepts a picked address only when the result code is 100 and the address extra is present.
     * Other results keep the address that is already shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so any child returning 100 with an address extra
        // updates the address.
        if (resultCode == 100 && data != null) {
            Address.ObjBean bean = (Address.ObjBean) data.getSerializableExtra("address");
            if (bean != null) {
                mRelNoAddress.setVisibility(View.GONE);
                mRelAddress.setVisibility(View.VISIBLE);
                // Unlike GetAddress, this text starts with the str_order_consignee_address label
                // before the province, city, town and street.
                mTvAddress.setText(APP.getContext().getString(R.string.str_order_consignee_address) + bean.getProvince() + bean.getCity() + bean.getTown() + bean.getStreet());
                mTvName.setText(bean.getConsignee());
                mTvPhone.setText(bean.getPhone());
                mAddressId = bean.getId();
            }
        }
    }

    /**
     * 活动订单下单（总金额为0）
     */
    public void placeActiveOrderOnly() {
        // Requires both a shown address and its id, then a delivery choice. Each failed check
        // shows its own toast and sends nothing.
        if (TextUtils.isEmpty(mTvAddress.getText().toString().trim()) || TextUtils.isEmpty(mAddressId)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }
        if (mPeisongType == -1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.peisongfangshi));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());//买家ID
        params.put("buyerNo", AccountUtils.getUserNo());
        params.put("buyerAddressId", mAddressId);//收货地址ID
        // The activity order always sends totalMoney "0", sendType "1" and goodsSpeNum "1",
        // whatever the item's quantity and delivery settings.
        params.put("totalMoney", "0");//订单总金额
        params.put("sellerId", mInfo.getSellerId());//商家id
        params.put("sendType", "1");//配送方式
        params.put("remarks", mRemarks);//订单备注
        params.put("goodsSpeId", mInfo.getGoodsSpeId());//商品规格id建议验证不能为空
        params.put("goodsSpeNum", "1");//商品规格的数量跟随规格走 传1就行了

        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> placeactiveorderonly = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService
                (LiveApiService.class).placeActiveOrderOnly(requestBody);
        // On "200" it sets result 100 and finishes without the payment dialog. Other statuses show
        // the server msg, and a reply that is not valid JSON is only logged.
        HttpManager.get().subscriber(placeactiveorderonly, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // The reply is parsed by hand, so a missing status or msg key also ends in the
                    // catch with no toast.
                    if ("200".equals(obj.getString("status"))) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_moa_create_order_success));
                        Intent intent = new Intent();
                        setResult(100, intent);
                        finish();
                    } else {
                        ToastUtils.showErrorCode(obj.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 提交订单，成功后弹出支付框
     */
    public void InputOrder() {
        // Same address and delivery checks as placeActiveOrderOnly. The request differs in sending
        // the computed mTotalMoney, the chosen mPeisongType and the real quantity.
        if (TextUtils.isEmpty(mTvAddress.getText().toString().trim()) || TextUtils.isEmpty(mAddressId)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }
        if (mPeisongType == -1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.peisongfangshi));
            return;
        }
        // sendType is put in as an int here, while the activity order sends the string "1".
        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());//买家ID
        params.put("buyerNo", AccountUtils.getUserNo());
        params.put("buyerAddressId", mAddressId);//收货地址ID
        // The total is sent as the raw double string, for example "37.7" or "29.7".
        params.put("totalMoney", mTotalMoney + "");//订单总金额
        params.put("sellerId", mInfo.getSellerId());//商家id
        params.put("sendType", mPeisongType);// 配送方式 1.快递配送  0，自提
        params.put("remarks", mRemarks);//订单备注
        params.put("goodsSpeId", mInfo.getGoodsSpeId());//商品规格id建议验证不能为空
        params.put("goodsSpeNum", mInfo.getNumber());//商品规格的数量

        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> inputorder = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).singleProductOrder(requestBody);


        // On "200" the pay number, body, subject and USDT amount are stored before showDialog,
        // because every pay path in the dialog reads them from these fields.
        HttpManager.get().subscriber(inputorder, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Shoporder o = gson.fromJson(result, Shoporder.class);
                // The reply is parsed with Gson into Shoporder. Any other status shows the server
                // msg and opens no dialog.
                if (o.getStatus().equals("200")) {
                    mUnitNo = o.getObj().getUnitNo();
                    mBody = o.getObj().getBody();
                    mSubject = o.getObj().getSubject();
                    usdtAmount = o.getObj().getUsdtAmount();
                    showDialog();
                } else {
                    ToastUtils.showErrorCode(o.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取自提地址
     */
    public void getZituAddress() {
        // Looks up the seller's pickup address by sellerId, taken from the item.
        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", mInfo.getSellerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<PeisongAddressInfo> qrySellerIdAddressCall = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qrySellerIdAddress(requestBody);
        HttpManager.get().subscriber(qrySellerIdAddressCall, new ProgressObserver<PeisongAddressInfo>(this) {
            @Override
            public void onSuccess(PeisongAddressInfo peisongAddressInfo) {
                // Only a "200" reply fills the pickup address and coordinates. Anything else
                // leaves the coordinates at 0.0.
                if ("200".equals(peisongAddressInfo.getStatus())) {
                    mTihuoAddress.setText(peisongAddressInfo.getObj().getDetailedAddress());
                    // An empty latitude or longitude string becomes 0.0. A non-empty one is parsed
                    // as a double, for example "31.23" becomes 31.23.
                    latitude = TextUtils.isEmpty(peisongAddressInfo.getObj().getLatitude())?0.0:Double.valueOf(peisongAddressInfo.getObj().getLatitude());
                    longitude = TextUtils.isEmpty(peisongAddressInfo.getObj().getLongitude())?0.0:Double.valueOf(peisongAddressInfo.getObj().getLongitude());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * Builds the payment dialog from dialog_pay each time it is called. Six rows are shown only
     * when their payObj switch equals 1. The agreement box starts checked, and the price shows
     * mTotalMoney to two decimals. Click handlers set all seven pay buttons at once so that at
     * most one ends up checked, and btn_pay sends the request for the checked method.
     */
    public void showDialog() {
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        mDialog.setContentView(contentView);
        //密码
        password = (EditText) contentView.findViewById(R.id.et_password);
        TextView mTvName = contentView.findViewById(R.id.tv_name);
        TextView mTvPrice = contentView.findViewById(R.id.tv_price);
        ImageView iv_close = contentView.findViewById(R.id.img_close);
        RadioButton btn_wechat_pay = contentView.findViewById(R.id.btn_wechat_pay);
        RadioButton btn_wechat_pay_xiao = contentView.findViewById(R.id.btn_wechat_pay_xiao);
        RadioButton btn_zfb_pay = contentView.findViewById(R.id.btn_zfb_pay);
        RadioButton btn_yun_pay = contentView.findViewById(R.id.btn_yun_pay);
        RadioButton cb_yue = contentView.findViewById(R.id.yue);
        RadioButton cb_usdt = contentView.findViewById(R.id.usdt);
        CheckBox checkBox = contentView.findViewById(R.id.checkbox);
        TextView tv_agment = contentView.findViewById(R.id.tv_agment);
        Button btn_pay = contentView.findViewById(R.id.btn_pay);

        //隐藏支付方式
        RadioButton btn_zfb_pay_yl = contentView.findViewById(R.id.btn_zfb_pay_yl);
        RelativeLayout rl_zfb_pay = contentView.findViewById(R.id.rl_zfb_pay);
        View vw_pay_zfb = contentView.findViewById(R.id.vw_pay_zfb);
        RelativeLayout rl_zfb_pay_yl = contentView.findViewById(R.id.rl_zfb_pay_yl);
        View vw_zfb_pay_yl = contentView.findViewById(R.id.vw_zfb_pay_yl);
        RelativeLayout rl_ysf_pay = contentView.findViewById(R.id.rl_ysf_pay);
        View vw_ysf_pay = contentView.findViewById(R.id.vw_ysf_pay);
        RelativeLayout rl_wxPay = contentView.findViewById(R.id.rl_wxPay);
        RelativeLayout rl_wxPay_xiao = contentView.findViewById(R.id.rl_wxPay_xiao);
        View vw_wxPay = contentView.findViewById(R.id.vw_wxPay);
        RelativeLayout rl_yue = contentView.findViewById(R.id.rl_yue);
        View yuelinerl = contentView.findViewById(R.id.yueline);
        RelativeLayout rl_usdt = contentView.findViewById(R.id.rl_usdt);
        View usdtlinerl = contentView.findViewById(R.id.usdtline);

        // A row whose switch is not 1, or every switched row while payObj is still null, is hidden
        // together with its divider. rl_wxPay_xiao is not governed by payObj here.
        if (payObj != null && 1 == payObj.getUnionWechatPay()) {
            rl_wxPay.setVisibility(View.VISIBLE);
            vw_wxPay.setVisibility(View.VISIBLE);
        } else {
            // Hiding the first row also unchecks btn_wechat_pay, so the pay button does not act on
            // that method.
            btn_wechat_pay.setChecked(false);
            rl_wxPay.setVisibility(View.GONE);
            vw_wxPay.setVisibility(View.GONE);
        }
        if (payObj != null && 1 == payObj.getAliPay()) {
            rl_zfb_pay.setVisibility(View.VISIBLE);
            vw_pay_zfb.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay.setVisibility(View.GONE);
            vw_pay_zfb.setVisibility(View.GONE);
        }
        if (payObj != null && 1 == payObj.getUnionAliPay()) {
            rl_zfb_pay_yl.setVisibility(View.VISIBLE);
            vw_zfb_pay_yl.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay_yl.setVisibility(View.GONE);
            vw_zfb_pay_yl.setVisibility(View.GONE);
        }
        if (payObj != null && 1 == payObj.getCloudPay()) {
            rl_ysf_pay.setVisibility(View.VISIBLE);
            vw_ysf_pay.setVisibility(View.VISIBLE);
        } else {
            rl_ysf_pay.setVisibility(View.GONE);
            vw_ysf_pay.setVisibility(View.GONE);
        }
        if (payObj != null && 1 == payObj.getRestMoneyPay()) {
            rl_yue.setVisibility(View.VISIBLE);
            yuelinerl.setVisibility(View.VISIBLE);
        } else {
            rl_yue.setVisibility(View.GONE);
            yuelinerl.setVisibility(View.GONE);
        }
        if (payObj != null && 1 == payObj.getUsdtPay()) {
            rl_usdt.setVisibility(View.VISIBLE);
            usdtlinerl.setVisibility(View.VISIBLE);
        } else {
            rl_usdt.setVisibility(View.GONE);
            usdtlinerl.setVisibility(View.GONE);
        }

        // The agreement box starts checked, so btn_pay works at once unless the user unchecks it.
        checkBox.setChecked(true);
        // Outside touches are ignored. iv_close and the pay paths dismiss the dialog explicitly.
        mDialog.setCanceledOnTouchOutside(false);
        // "##0.00" keeps two decimals and at least one integer digit. For example, 25.0 becomes
        // "¥25.00" and 0.5 becomes "¥0.50".
        DecimalFormat df = new DecimalFormat("##0.00");
        String price = "¥" + df.format(new Double(mTotalMoney));
        mTvPrice.setText(price);
        mTvName.setText(APP.getContext().getString(R.string.str_order_shops));
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setWindowAnimations(com.video.whotok.R.style.BottomDialog_Animation);
        mDialog.show();
        // Closing the dialog shows the orderok toast and ends the screen. The order was already
        // created by InputOrder, and no payment is started.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                Toast.makeText(AffirmOrderActivity.this, APP.getContext().getString(R.string.orderok), Toast.LENGTH_LONG).show();
                finish();
            }
        });
        // Opens the payment agreement page at Constant.PROTOCOL_PAY in WebAcitivity.
        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付协议
                Intent intent = new Intent(AffirmOrderActivity.this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });
        //支付
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment starts only while the agreement box is checked. The checks are separate
                // ifs, so when no method is checked nothing is sent.
                if (checkBox.isChecked()) {
                    //选中  发起购买
                    if (btn_wechat_pay.isChecked()) {
                        getWeichatOrderInfo();
                    }

                    if (btn_wechat_pay_xiao.isChecked()) {
                        getWeichatOrderInfo();
                    }
                    if (btn_zfb_pay.isChecked()) {
                        getAliOrderInfo();
                    }
                    if (btn_yun_pay.isChecked()) {
                        getYunPayInfo();
                    }
                    if (btn_zfb_pay_yl.isChecked()) {
                        getAliOrderInfoYinlian();
                    }
                    // Balance (status 0) and USDT (status 1) first go through the second-password
                    // check in isCipher, which then runs the actual payment.
                    if (cb_yue.isChecked()) {
                        //余额支付
                        isCipher(0);
                    }
                    if (cb_usdt.isChecked()) {
                        isCipher(1);
                    }

                } else {//没有选中
                    MyToast.show(AffirmOrderActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));
                }
            }
        });

        //支付方式选择
        rl_wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row and its radio button set all seven buttons explicitly, checking only
                // their own, so the selection stays exclusive between rows.
                btn_wechat_pay.setChecked(true);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });
        btn_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                btn_wechat_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        rl_wxPay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        btn_wechat_pay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(true);
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        rl_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });
        btn_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        rl_ysf_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        btn_yun_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        rl_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        btn_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(false);
            }
        });

        rl_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing USDT shows usdtAmount from the order reply, followed by "(USDT)", in
                // place of the currency price.
                mTvPrice.setText(usdtAmount + "(USDT)");
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(false);
                cb_usdt.setChecked(true);
            }
        });

        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance row rewrites the currency price, which replaces any USDT text shown
                // before.
                DecimalFormat df = new DecimalFormat("##0.00");
                mTvPrice.setText("¥" + df.format(new Double(mTotalMoney)));
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                cb_yue.setChecked(true);
                cb_usdt.setChecked(false);
            }
        });
        // Clicks on the balance and USDT buttons are passed to their rows, so the price text
        // changes just as when the row itself is tapped.
        cb_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_yue.performClick();
            }
        });
        cb_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_usdt.performClick();
            }
        });
    }

    /**
     * Password field from the most recent payment dialog. yuezhifu and usdtzhifu read it, so they
     * depend on showDialog having run first.
     */
    private EditText password;

    /*
    判断是否开启二次验证
     */
    private void isCipher(int status) {
        // Asks the server whether a second password is set for the user. status picks the payment
        // to run afterwards: 0 for balance and 1 for USDT.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(params, 1);
        RequestBody request = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> isCipherCall = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(request);
        HttpManager.get().subscriber(isCipherCall, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    int iscipher = obj.getInt("isCipher");
                    // isCipher 0 offers a dialog leading to SecondPasswordActivity and starts no
                    // payment. Any other value runs the payment chosen by status. A reply without
                    // isCipher ends in the catch, and nothing is paid.
                    switch (iscipher) {
                        case 0://没开启
                            PwdDialog dia = new PwdDialog(AffirmOrderActivity.this, APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                    APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                            dia.setClickSureListener(new PwdDialog.onClickSureListener() {//确认
                                @Override
                                public void clickSure() {
                                    Intent intent = new Intent(AffirmOrderActivity.this, SecondPasswordActivity.class);
                                    intent.putExtra("from", "mine");
                                    startActivity(intent);
                                }
                            });
                            dia.show();
                            break;
                        default://开启
                            // 请求接口
                            switch (status) {
                                case 0:
                                    yuezhifu();
                                    break;
                                case 1:
                                    //去往USDT下单
                                    usdtzhifu();
                                    break;
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /*
    余额支付
     */
    private void yuezhifu() {
        // The typed password is sent trimmed as cipher. An empty field stops with a toast before
        // any request is made.
        String paypsd = password.getText().toString().trim();
        if (TextUtils.isEmpty(paypsd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", AccountUtils.getUerId()); //服务器小写u
        params.put("sysBookId", mUnitNo); //支付单号
        params.put("body", mBody);  //非空
        params.put("subject", mSubject);
        params.put("cipher", paypsd); //二次密码
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // Pay calls go to Constant.baseUrlP, while orders, addresses and the pay list use
        // Constant.baseUrlF.
        Observable<String> objectCall = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).restMoneyPay(request);
        HttpManager.get().subscriber(objectCall, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    // On "200" the dialog closes and the screen finishes. The server msg is shown
                    // for every reply that parses.
                    if (obj.getString("status").equals("200")) {
                        mDialog.dismiss();
                        finish();
                    }
                    ToastUtils.showErrorCode(obj.getString("msg"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /*
     USDT支付
    */
    private void usdtzhifu() {
        // Sends the same fields as yuezhifu to USDTPayOther, with a ProgressObserver in place of
        // the plain one and the same empty-password check.
        String paypsd = password.getText().toString().trim();
        if (TextUtils.isEmpty(paypsd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", AccountUtils.getUerId()); //服务器小写u
        params.put("sysBookId", mUnitNo); //支付单号
        params.put("body", mBody);  //非空
        params.put("subject", mSubject);
        params.put("cipher", paypsd); //二次密码
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> objectCall = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).USDTPayOther(request);
        HttpManager.get().subscriber(objectCall, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    if (obj.getString("status").equals("200")) {
                        mDialog.dismiss();
                        finish();
                    }
                    ToastUtils.showErrorCode(obj.getString("msg"));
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
     * 请求服务器获取订单信息
     */
    public void getAliOrderInfo() {
        // Sends the pay number, body, subject and total to PaymentPresentImpl. That class reports
        // back to success or error on this activity, and success passes the returned order string
        // to aliPay.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo); //支付单号
        map.put("body", mBody); //非空
        map.put("subject", mSubject); //非空
        map.put("totalAmount", mTotalMoney); // 支付金额
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        // The presenter is given this activity both as its view and as the context for loadData,
        // so its reply lands in success below.
        PaymentPresentImpl impl = new PaymentPresentImpl(this);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        impl.loadData(requestBody, this);

    }

    /**
     * 请求服务器获取订单信息
     */
    public void getAliOrderInfoYinlian() {
        // Unlike getAliOrderInfo, this path calls the endpoint directly and passes the serialized
        // appPayRequest to PayUtils.payUtil. The result is then resolved through mIsTopay and
        // onResume.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo); //支付单号
        map.put("body", mBody); //非空
        map.put("subject", mSubject); //非空
        map.put("totalAmount", mTotalMoney); // 支付金额
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        // The request body here is built with GsonUtil, while getYunPayInfo uses FireGsonUtil for
        // the same four fields.
        Observable<AliPayYinBean> aliPayYinCall = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(requestBody);
        HttpManager.get().subscriber(aliPayYinCall, new ProgressObserver<AliPayYinBean>(mContext) {
            @Override
            public void onSuccess(AliPayYinBean aliPayYinBean) {
                try {
                    if ("200".equals(aliPayYinBean.getStatus())) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        // mIsTopay is set right after the pay call, so the next resume, on return
                        // from the payment app, runs the status query. Any exception in this block
                        // is only logged.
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
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public void success(String t) {
        // status and data are both read before the status test. A reply without data therefore
        // ends in the catch and shows nothing. On "200", data is the order string handed to
        // aliPay.
        try {
            JSONObject object = new JSONObject(t);
            String status = object.getString("status");
            String data = object.getString("data");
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
    public void error(String msg) {
    }

    /**
     * payV2 blocks until the user finishes, so it runs on the io scheduler and the result is
     * handled on the main thread. Either outcome opens PayResultActivity and finishes this screen.
     * mIsTopay is not set on this path, so onResume does not query again.
     */
    void aliPay(String data) {
        Observable
                .create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                        PayTask alipay = new PayTask(AffirmOrderActivity.this);
                        Map<String, String> result = alipay.payV2(data, true);
                        e.onNext(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        AliPayResult payResult = new AliPayResult(result);
                        /**对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // status starts at -1 and becomes 1 only for "9000", giving the same
                        // payType values that onResume sends.
                        int status = -1;
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            status = 1;
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            //支付成功
                            mDialog.dismiss();
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_adapter_pay_success));
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));
                        }
                        // The result screen always gets orderType 1, the same as the onResume
                        // path, so both routes to PayResultActivity look alike.
                        Intent intent = new Intent(AffirmOrderActivity.this, PayResultActivity.class);
                        intent.putExtra("payType", status);
                        intent.putExtra("orderType", 1);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 请求服务器获取微信订单信息
     */
    public void getWeichatOrderInfo() {
        // The callback supplies an id for the mini program. An empty id stops without a message.
        // Otherwise the dialog closes, mIsTopay is set and the pay fields go into the page path.
        WXPayUtil.getAliOrderInfoYinlian(this, new PayconfigCallback() {

            @Override
            public void returnId(String id) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                mIsTopay = true;
                // Example: unitNo U1, body B, subject S and a total of 25.0 give
                // pages/index/index?unitNo=U1&body=B&subject=S&totalAmount=25.0.
                String path = "pages/index/index?unitNo=" + mUnitNo + "&body=" + mBody + "&subject=" + mSubject + "&totalAmount=" + mTotalMoney;
                WXPayUtil.launchMiniProgram(AffirmOrderActivity.this, id, path);
            }
        });
    }

    /**
     * 请求服务器获取云闪付订单信息
     */
    public void getYunPayInfo() {
        // Requests a transaction number for UPPayAssistEx using the same four fields as the other
        // pay requests. Any status other than "200", or a network failure, shows a failure toast.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo); //支付单号
        map.put("body", mBody); //非空
        map.put("subject", mSubject); //非空
        map.put("totalAmount", mTotalMoney); // 支付金额
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<YunPayInfo> yunPayInfo = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(requestBody);
        HttpManager.get().subscriber(yunPayInfo, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo yunPayInfo) {
                if ("200".equals(yunPayInfo.getStatus())) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    mIsTopay = true;
                    // The dialog is closed and mIsTopay is set before the SDK starts, so on return
                    // onResume queries the order status for mUnitNo.
                    UPPayAssistEx.startPay(
                            AffirmOrderActivity.this, null, null,
                            yunPayInfo.getData().getAppPayRequest().getTn(), "00");
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }

}
