/*
 * Runs a pay-a-seller screen: the user enters an amount, picks a payment channel and submits.
 * initView reads the seller's id, name and image from the "result" intent extra and asks the
 * server which channels to show; each channel row's listener highlights its icon and sets paytype.
 * On submit, getPayInfo checks the amount and creates an order with the user id, seller id, type
 * and price, then stores the returned order fields and hands off to one channel method. The Alipay
 * path returns its result in-process through success and aliPay; the other paths set mIsTopay, so
 * that onResume, when the user comes back, polls the order status by mUnitNo and opens
 * ShopsPayFinishActivity on "200".
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.AliPayResult;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.Shoporder;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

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
 * Also acts as the PaymentView for PaymentPresentImpl, so the plain Alipay order in xiadanAli
 * reports back through success and error below.
 */
public class ReceiptsActivity extends BaseActivity implements PaymentView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.zx_head_icon)
    CircleImageView zxHeadIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moneytext)
    EditText moneytext;
    @BindView(R.id.allpay)
    LinearLayout allpay;
    @BindView(R.id.allwecat)
    LinearLayout allwecat;
    @BindView(R.id.allwecat_xiao)
    LinearLayout allwecat_xiao;

    @BindView(R.id.allyun)
    LinearLayout allyun;
    @BindView(R.id.pay)
    ImageView pay;
    @BindView(R.id.wecat__xiao)
    ImageView wecat_xiao;
    @BindView(R.id.wecat)
    ImageView wecat;
    @BindView(R.id.yun)
    ImageView yun;
    @BindView(R.id.yue)
    ImageView yue;
    @BindView(R.id.usdt)
    ImageView usdt;
    @BindView(R.id.tijiao)
    TextView tijiao;
    /**
     * Channel code sent as "type" when the order is created, and read back in getPayInfo to choose
     * the follow-up call. It starts as "4", the value the allpay row sets, so submitting without
     * tapping any row takes the xiadanAli path.
     */
    private String paytype = "4";
    private String result;
    /**
     * Set only in initView from the first key=value pair of the intent string; stays null if the
     * string has fewer than three "-" segments, and is then sent as null shellShopId.
     */
    private String sellerId;
    private String sellerName;
    private String sellerImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipts;
    }

    /**
     * Order fields filled from the server's reply in getPayInfo; every xiadan method reads them,
     * so none of those methods may run before an order has been created.
     */
    private String mUnitNo;
    private String mBody;
    private String mSubject;
    private String mTotalAmount;
    @BindView(R.id.rl_usdt)
    LinearLayout rl_usdt;
    @BindView(R.id.rl_yue)
    LinearLayout rl_yue;

    @BindView(R.id.iv_zfb_payYl)
    ImageView ivZfbPayYl;
    @BindView(R.id.ll_zfb_payYl)
    LinearLayout allpayYl;

    /**
     * Set just after an external payment flow is started, and cleared in onResume before the
     * status query, so the query runs once per hand-off and not on every later resume.
     */
    private boolean mIsTopay;

    @Override
    protected void onResume() {
        super.onResume();
        // True only after xiadanAliYl, xiadanWx or xiadanYun handed the user to another app or
        // screen; the plain Alipay path reports its result directly and never sets it.
        if (mIsTopay) {
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            PayUtils.getOrderStatus(this, mUnitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String s) {


                    // "200" leaves for the finish screen and closes this one, passing the amount
                    // still shown in moneytext; "300" and any other status do nothing, so the user
                    // stays here and can submit again.
                    switch (s) {

                        case "200":

                            Intent intent = new Intent(ReceiptsActivity.this, ShopsPayFinishActivity.class);
                            intent.putExtra("name", sellerName);
                            intent.putExtra("img", sellerImg);
                            intent.putExtra("money", moneytext.getText().toString());
                            startActivity(intent);
                            finish();

                            break;
                        case "300":

                            break;
                    }


                }
            });

        }
    }


    @Override
    protected void initView() {


        // getStringExtra returns null if the extra is absent, and the replace below would then
        // throw, so callers must always supply "result".
        result = getIntent().getStringExtra("result");
        // Turning "?" into "-" lets one split cut both the query mark and dashes. Example:
        // "a?b-id=12&name=Tea&img=pic" becomes "a-b-id=12&name=Tea&img=pic", splits into ["a",
        // "b", "id=12&name=Tea&img=pic"], and the third piece holds the seller fields.
        result = result.replace("?", "-");
        String[] strs2 = result.split("-");
        // Fewer than three segments skips parsing, and the avatar and name below are then set from
        // null fields. A "-" inside any earlier part moves the seller fields out of the third
        // segment.
        if (strs2 != null && strs2.length > 2) {
            String[] strs3 = strs2[2].split("&");

            for (int i = 0; i < strs3.length; i++) {
                switch (i) {
                    case 0:
                        // Fields are taken by position, not by key: first pair is the id, second
                        // the name, third the image, and any later pairs are ignored. Splitting
                        // "id=12" gives "12"; a part with no "=" has no index 1 and throws. The -1
                        // limit keeps an empty value after "=", e.g. "img=" gives "".
                        sellerId = strs3[i].split("=", -1)[1];
                        break;
                    case 1:
                        sellerName = strs3[i].split("=", -1)[1];
                        break;
                    case 2:

                        sellerImg = strs3[i].split("=", -1)[1];
                        break;
                }
            }

        }
        GlideUtil.setUserImgUrl(this, sellerImg, zxHeadIcon);
        name.setText(sellerName);

        getPayTypeHttp();


    }

    /**
     * Posts an empty parameter map, wrapped by RequestUtil, to the pay-list endpoint, and shows or
     * hides each channel row from the returned flags. A flag must equal exactly 1 to show its row;
     * a null obj hides all six rows it handles. allwecat_xiao is never shown or hidden here.
     */
    private void getPayTypeHttp() {
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> responseMap = RequestUtil.getRequestData(paramsMap);
        String json = FireGsonUtil.mapToJson(responseMap);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<PayTypeBean> payListObb = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(jsonBody);
        HttpManager.get().subscriber(payListObb, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean bean) {
                if (null != bean && "200".equals(bean.getStatus())) {
                    PayTypeBean.PayTypeBen obj = bean.getObj();

                    if (null != obj && obj.getAliPay() == 1) {
                        allpay.setVisibility(View.VISIBLE);
                    } else {
                        allpay.setVisibility(View.GONE);
                    }

                    if (null != obj && obj.getUnionAliPay() == 1) {
                        allpayYl.setVisibility(View.VISIBLE);
                    } else {
                        allpayYl.setVisibility(View.GONE);
                    }

                    if (null != obj && obj.getUnionWechatPay() == 1) {
                        allwecat.setVisibility(View.VISIBLE);
                    } else {
                        allwecat.setVisibility(View.GONE);
                    }

                    if (null != obj && obj.getCloudPay() == 1) {
                        allyun.setVisibility(View.VISIBLE);
                    } else {
                        allyun.setVisibility(View.GONE);
                    }

                    if (null != obj && obj.getRestMoneyPay() == 1) {
                        rl_yue.setVisibility(View.VISIBLE);
                    } else {
                        rl_yue.setVisibility(View.GONE);
                    }

                    if (null != obj && obj.getUsdtPay() == 1) {
                        rl_usdt.setVisibility(View.VISIBLE);
                    } else {
                        rl_usdt.setVisibility(View.GONE);
                    }
                } else {

                    // On a non-200 reply, and in onFailure below, only these four rows are hidden;
                    // rl_yue and rl_usdt keep whatever visibility the layout gave them.
                    allwecat.setVisibility(View.GONE);
                    allpay.setVisibility(View.GONE);
                    allpayYl.setVisibility(View.GONE);
                    allyun.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                allwecat.setVisibility(View.GONE);
                allpay.setVisibility(View.GONE);
                allpayYl.setVisibility(View.GONE);
                allyun.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Each channel row's listener marks its own icon with shops_xuanzhong, sets every other icon
     * to shop_weixuanzhong and stores its code in paytype. The codes are allpay 4, allwecat 2,
     * allwecat_xiao 5, allyun 3, allpayYl 1, rl_yue 6 and rl_usdt 7. A new row must follow the
     * same pattern, and each existing listener must also reset its icon.
     */
    @Override
    protected void initListener() {


        allpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                // This listener does not reset wecat_xiao, so after choosing allwecat_xiao and
                // then allpay, both icons stay marked while paytype is "4".
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "4";
            }
        });
        allwecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wecat.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));

                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "2";
            }
        });


        // Code "5" takes the same xiadanWx path as "2" in getPayInfo; only the stored type sent
        // with the order differs.
        allwecat_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "5";
            }
        });

        allyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yun.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "3";
            }
        });

        allpayYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "1";
            }
        });

        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "6";
            }
        });

        rl_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yue.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                usdt.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                paytype = "7";
            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Submitting always creates a new order first; the channel payment is started only from
        // that request's success callback.
        tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo();
            }
        });

    }

    /**
     * Starts the in-process Alipay flow: re-checks the amount, sends the stored order fields
     * through PaymentPresentImpl, and receives the reply in success, which passes the payment
     * string to aliPay. This parse has no NumberFormatException guard and relies on getPayInfo
     * having checked the text first.
     */
    private void xiadanAli() {
        if (TextUtils.isEmpty(moneytext.getText().toString())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shuqian));
            return;
        }
        // The minimum is 0.1 in the entered units: "0.1" passes and "0.05" is rejected. This same
        // check is repeated in each xiadan method.
        if (Double.parseDouble(moneytext.getText().toString()) < 0.1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_dayuyimao));
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("unitNo", mUnitNo);
        paramsMap.put("body", mBody);
        paramsMap.put("subject", mSubject);
        paramsMap.put("totalAmount", mTotalAmount);
        Map<String, Object> responseMap = RequestUtil.getRequestData(paramsMap);
        // This local name hides the pay ImageView field inside this method.
        PaymentPresentImpl pay = new PaymentPresentImpl(this);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(responseMap));
        pay.loadData(requestBody, this);
    }

    /**
     * Asks the server at baseUrlP for a pay request built from the stored order fields, then hands
     * its JSON to PayUtils.payUtil, which leaves this screen; the result is read later in
     * onResume.
     */
    private void xiadanAliYl() {
        if (TextUtils.isEmpty(moneytext.getText().toString())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shuqian));
            return;
        }
        if (Double.parseDouble(moneytext.getText().toString()) < 0.1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_dayuyimao));
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("unitNo", mUnitNo);
        paramsMap.put("body", mBody);
        paramsMap.put("subject", mSubject);
        paramsMap.put("totalAmount", mTotalAmount);
        Map<String, Object> responseMap = RequestUtil.getRequestData(paramsMap);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(responseMap));

        Observable<AliPayYinBean> aliPayRequest = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(requestBody);
        HttpManager.get().subscriber(aliPayRequest, new ProgressObserver<AliPayYinBean>(mContext) {
            @Override
            public void onSuccess(AliPayYinBean bean) {
                // Any exception in the success branch, such as a null data object, is only
                // printed, so the user gets no toast and mIsTopay stays false.
                try {
                    if ("200".equals(bean.getStatus())) {

                        PayUtils.payUtil(mActivity, new Gson().toJson(bean.getData().getAppPayRequest()).toString(), "02");

                        // Set after the hand-off call returns, which is still before onResume can
                        // run for the user's return.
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

    /**
     * Gets an id through WXPayUtil.getAliOrderInfoYinlian and opens a WeChat mini program with the
     * order fields in its path. No request goes to the order payment endpoints here.
     */
    private void xiadanWx() {
        if (TextUtils.isEmpty(moneytext.getText().toString())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shuqian));
            return;
        }
        if (Double.parseDouble(moneytext.getText().toString()) < 0.1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_dayuyimao));
            return;
        }
        // The callback's sellerId parameter hides the field of the same name, so the id passed to
        // launchMiniProgram is the one returned by this callback, not the seller parsed in
        // initView.
        WXPayUtil.getAliOrderInfoYinlian(ReceiptsActivity.this, new PayconfigCallback() {
            @Override
            public void returnId(String sellerId) {
                // An empty id does nothing: mIsTopay stays false and no message is shown.
                if (!TextUtils.isEmpty(sellerId)) {
                    mIsTopay = true;
                    // The values are joined into the query without encoding, so an "&" or "="
                    // inside body or subject changes how the string splits into parameters.
                    String path = "pages/index/index?unitNo=" + mUnitNo + "&body=" + mBody + "&subject=" + mSubject + "&totalAmount=" + mTotalAmount;

                    WXPayUtil.launchMiniProgram(ReceiptsActivity.this, sellerId, path);
                }
            }
        });

    }

    /**
     * Fetches a transaction number from the server at baseUrlP and starts the UnionPay control
     * with it; as in xiadanAliYl, the outcome is learned by the status poll in onResume.
     */
    private void xiadanYun() {
        if (TextUtils.isEmpty(moneytext.getText().toString())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shuqian));
            return;
        }
        if (Double.parseDouble(moneytext.getText().toString()) < 0.1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_dayuyimao));
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("unitNo", mUnitNo);
        paramsMap.put("body", mBody);
        paramsMap.put("subject", mSubject);
        paramsMap.put("totalAmount", mTotalAmount);
        Map<String, Object> responseMap = RequestUtil.getRequestData(paramsMap);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(responseMap));

        Observable<YunPayInfo> aliPayRequest = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(requestBody);
        HttpManager.get().subscriber(aliPayRequest, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo bean) {
                if ("200".equals(bean.getStatus())) {
                    mIsTopay = true;
                    // mIsTopay is set before startPay, so the poll runs on the next resume even if
                    // the control returns at once.
                    UPPayAssistEx.startPay(ReceiptsActivity.this, null, null, bean.getData().getAppPayRequest().getTn(), "00");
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

    /**
     * Called by PaymentPresentImpl with the raw reply body from xiadanAli. The reply must have
     * string "status" and "data" fields; a missing key throws JSONException, which is only
     * printed, so the user sees no message.
     */
    @Override
    public void success(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            String payInfo = jsonObject.getString("data");
            if ("200".equals(status)) {
                aliPay(payInfo);
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so failures reported by PaymentPresentImpl give the user no message.
     */
    @Override
    public void error(String errorInfo) {

    }

    /**
     * Check order: empty text, then a number that will not parse, both shown with l_shuqian, then
     * an amount under 0.1 shown with l_dayuyimao. Only input that passes all three reaches the
     * order request.
     */
    private void getPayInfo() {
        if (TextUtils.isEmpty(moneytext.getText().toString())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shuqian));
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(moneytext.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shuqian));
            return;
        }
        if (amount < 0.1) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_dayuyimao));
            return;
        }
        // The price is sent as the raw text the user typed, not the parsed double, so "1.50" is
        // posted as "1.50".
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("shellShopId", sellerId);
        map.put("type", paytype);
        map.put("price", moneytext.getText().toString());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, -1);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<Shoporder> saveBuyAppOrder = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).saveLinkLowerOrderWx(jsonBody);
        HttpManager.get().subscriber(saveBuyAppOrder, new ProgressObserver<Shoporder>(this) {
            @Override
            public void onSuccess(Shoporder response) {
                // A non-200 status does nothing visible; the user stays here with no message.
                if (response.getStatus().equals("200")) {
                    mUnitNo = response.getObj().getUnitNo();
                    mBody = response.getObj().getBody();
                    mSubject = response.getObj().getSubject();
                    mTotalAmount = response.getObj().getTotalAmount();
                    // Code "1" goes to xiadanAliYl, "2" and "5" to xiadanWx, "4" to xiadanAli, and
                    // every other value, "3" included, to xiadanYun.
                    if (paytype.equals("1")) {
                        xiadanAliYl();
                    } else if (paytype.equals("2")) {
                        xiadanWx();
                    } else if (paytype.equals("5")) {
                        xiadanWx();
                    } else if (paytype.equals("4")) {
                        xiadanAli();
                    } else {
                        xiadanYun();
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
     * Runs Alipay's blocking payV2 on an io thread, then reads the result map on the main thread.
     * payV2 gets true as its second argument. Only resultStatus "9000" opens the finish screen;
     * any other status shows str_order_pay_fail. Unlike the onResume path, this one does not
     * finish the current activity.
     */
    void aliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                PayTask alipay = new PayTask(ReceiptsActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> resultMap) throws Exception {
                        AliPayResult aliPayResult = new AliPayResult(resultMap);
                        String resultStatus = aliPayResult.getResultStatus();
                        String result = aliPayResult.getResult();
                        // Waits 500 ms on the main thread before opening the finish screen with
                        // the seller name, image and the amount still in moneytext.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Thread.sleep(500);

                            Intent intent = new Intent(ReceiptsActivity.this, ShopsPayFinishActivity.class);
                            intent.putExtra("name", sellerName);
                            intent.putExtra("img", sellerImg);
                            intent.putExtra("money", moneytext.getText().toString());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));
                        }
                    }
                });
    }

}
