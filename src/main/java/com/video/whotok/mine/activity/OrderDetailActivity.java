/*
 * Displays one shop order, identified by the totalOrderNum and sellerOrderNum intent extras, and
 * lets the buyer act on it. getDetailData fetches the order on every resume, and showData switches
 * the views on the order's integer status; the cancel, confirm, delete, pay, copy and logistics
 * actions start from onClick. Paying runs placeOrderByOrderNum and then showDialog, whose channels
 * are filtered by payObj from getPayTypeHttp; hand-offs to outside payment apps set mIsTopay so
 * that onResume checks the status on return. Every exit goes through setReFresh, which returns
 * isReFresh to the caller, and both showData and placeOrderByOrderNum overwrite the shared
 * totalOrderNum.
 */
package com.video.whotok.mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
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
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.LogisticsActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.adapter.OrderMoreShopListAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.DeleteOrder;
import com.video.whotok.mine.model.bean.Logistics;
import com.video.whotok.mine.model.bean.LogisticsAboutInfoBean;
import com.video.whotok.mine.model.bean.OrderDetailBean;
import com.video.whotok.mine.model.bean.ProductPayBean;
import com.video.whotok.mine.model.bean.QueRenAndQuXiaoBean;
import com.video.whotok.mine.view.dialog.DdListNotifyDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.shoping.activity.PayResultActivity;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.zixing.encoding.EncodingHandler;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentView so that the PaymentPresentImpl created in getAliOrderInfo can report its
 * response back through success and error.
 */
public class OrderDetailActivity extends BaseActivity implements PaymentView {
    /**
     * Its text is first set in initView from the string status extra. showData overwrites it for
     * status 3 orders whose first item has a modeTypr other than 1.
     */
    @BindView(R.id.title)
    TextView title;
    /**
     * Shows a 12-character pick code as four groups of three. Codes of any other length leave it
     * unchanged.
     */
    @BindView(R.id.tv_yzmnum)
    TextView tv_yzmnum;
    /**
     * Receives the QR bitmap that zXingThread builds and zXingHandler delivers on the main thread.
     */
    @BindView(R.id.iv_yzm)
    ImageView iv_yzm;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initListener() {

    }


    /**
     * When control comes back from an outside payment app, mIsTopay is still true, so the order
     * status is checked once and PayResultActivity is opened. The detail reload at the end runs on
     * every resume, including the first one, so the screen is filled without a separate load call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mIsTopay) {
            // The flag is cleared before the async check starts, so a second resume during the
            // check does not query again or open a second result screen.
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            PayUtils.getOrderStatus(this, totalOrderNum, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String ret) {
                    // PayResultActivity receives 1 only when PayUtils reports "200". Every other
                    // reply, including a missing one, maps to -1.
                    int result = -1;
                    if ("200".equals(ret)) {
                        result = 1;
                        getDetailData();
                    } else {
                        result = -1;
                        getDetailData();
                    }
                    Intent intent = new Intent(OrderDetailActivity.this, PayResultActivity.class);
                    intent.putExtra("payType", result);
                    intent.putExtra("orderType", 0);
                    startActivity(intent);
                }
            });
        }
        // This runs on every resume, not only after payment, so any change made on another screen
        // shows up when the user comes back.
        getDetailData();

    }

    /**
     * Set by placeOrderByOrderNum, and shown in the pay dialog with a "(USDT)" suffix when the
     * USDT row is tapped. It is null until an order has been placed here.
     */
    private String usdtAmount;
    /**
     * tkQsr and tkKdydh show the station text and time of the last entry in the trace list. tkQsr
     * also carries the empty-list and failure messages.
     */
    @BindView(R.id.tk_qsr)
    TextView tkQsr;
    @BindView(R.id.tk_kdydh)
    TextView tkKdydh;
    /**
     * Starts as the intent extra. showData replaces it with bottomObj's order number, and
     * placeOrderByOrderNum replaces it with the returned unitNo. The status check in onResume and
     * the cancel, confirm, delete and pay actions all read whatever value it holds at that moment.
     */
    private String totalOrderNum;
    /**
     * Taken from the intent once and never reassigned here. It is sent unchanged with every
     * detail, logistics, status-change and delete request.
     */
    private String sellerOrderNum;
    /**
     * This is the status as a string extra, which differs from the integer status in the response.
     * It selects the initial title, is sent as "type" in getDetailData, and is passed to the item
     * adapter.
     */
    private String orderStatus;
    private String latitude;
    private String longitude;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.iv_yqs)
    ImageView ivYqs;
    @BindView(R.id.tv_ddms)
    TextView tvDdms;
    @BindView(R.id.tv_shoutime)
    TextView tv_shoutime;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_finish_descrip)
    TextView tv_finish_descrip;
    @BindView(R.id.dd_iv)
    ImageView ddIv;
    @BindView(R.id.tkxx)
    TextView tkxx;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_cjsj)
    TextView tvCjsj;
    @BindView(R.id.tv_fksj)
    TextView tvFksj;
    @BindView(R.id.tv_kdxx)
    TextView tvKdxx;
    @BindView(R.id.tv_sjrname)
    TextView tv_sjrname;
    @BindView(R.id.tv_sjrdh)
    TextView tv_sjrdh;
    @BindView(R.id.tv_sjrdz)
    TextView tv_sjrdz;
    @BindView(R.id.tv_wfk_sjrname)
    TextView tv_wfk_sjrname;
    @BindView(R.id.tv_wfk_sjrdh)
    TextView tv_wfk_sjrdh;
    @BindView(R.id.tv_wfk_sjrdz)
    TextView tv_wfk_sjrdz;
    @BindView(R.id.tv_tkje_1)
    TextView tvTkje1;
    @BindView(R.id.tv_tkwx_1)
    TextView tvTkwx1;
    @BindView(R.id.order_product_recycler)
    RecyclerView order_product_recycler;
    /**
     * Rebuilt on every showData call, so each reload replaces the product list completely.
     */
    private OrderMoreShopListAdapter orderMoreShopAdapter;
    @BindView(R.id.total_pro_num)
    TextView total_pro_num;
    @BindView(R.id.total_price)
    TextView total_price;

    @BindView(R.id.tv_tkje)
    TextView tvTkje;
    @BindView(R.id.tv_tkwx)
    TextView tvTkwx;
    @BindView(R.id.tv_cxsq)
    TextView tvCxsq;
    @BindView(R.id.tv_tk1)
    TextView tvTk1;
    @BindView(R.id.tv_tk2)
    TextView tvTk2;
    @BindView(R.id.tv_tk3)
    TextView tvTk3;
    @BindView(R.id.tv_qianshou)
    TextView tv_qianshou;
    @BindView(R.id.iv_tk)
    ImageView ivTk;
    @BindView(R.id.tv_tk_title)
    TextView tvTkTitle;
    @BindView(R.id.tv_scdd)
    TextView tv_scdd;
    @BindView(R.id.rl_ddxq_bottom)
    RelativeLayout rlDdxqBottom;
    @BindView(R.id.tv_qxdd)
    TextView tvQxdd;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_qrsh)
    TextView tvQrsh;


    @BindView(R.id.tv_ddxq)
    TextView tvDdxq;
    @BindView(R.id.ll_9)
    LinearLayout ll_9;
    @BindView(R.id.ll_shou_time)
    LinearLayout ll_shou_time;
    @BindView(R.id.ll_have_kuaidi)
    LinearLayout ll_have_kuaidi;
    @BindView(R.id.tv_fahuotime)
    TextView tv_fahuotime;
    @BindView(R.id.ll_fahuo_time)
    LinearLayout ll_fahuo_time;
    @BindView(R.id.rl_dfh_wl)
    RelativeLayout rl_dfh_wl;
    @BindView(R.id.rl_kuaidi_info)
    RelativeLayout rl_kuaidi_info;

    @BindView(R.id.rl_add_one)
    RelativeLayout rl_add_one;
    @BindView(R.id.rl_add_two)
    RelativeLayout rl_add_two;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.rl_yzm)
    RelativeLayout rl_yzm;
    /**
     * Created by countTime only for unpaid orders that have a countdown. onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Holds null until getPayTypeHttp succeeds. While it is null, showDialog hides all six
     * flag-gated payment rows.
     */
    private PayTypeBean.PayTypeBen payObj;

    /**
     * The orderStatus extra must be present, because switching on a null String throws
     * NullPointerException. Values outside "0" to "5" leave the title as the layout defines it.
     */
    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        totalOrderNum = extras.getString("totalOrderNum");
        sellerOrderNum = extras.getString("sellerOrderNum");
        orderStatus = extras.getString("orderStatus");
        switch (orderStatus) {
            case "0":
                title.setText(APP.getContext().getString(R.string.str_oda_obligation));
                break;
            case "1":
                title.setText(APP.getContext().getString(R.string.str_oda_already_cancel));
                break;
            case "2":
                title.setText(APP.getContext().getString(R.string.str_oda_pending));
                break;
            case "3":
                title.setText(APP.getContext().getString(R.string.str_oda_wait_receiving));
                break;
            case "4":
                title.setText(APP.getContext().getString(R.string.str_oda_already_complete));
                break;
            case "5":
                title.setText(APP.getContext().getString(R.string.str_ddgb));
                break;
        }
        // The payment types are requested here, well before the pay dialog can open, so payObj is
        // usually ready by the time showDialog reads it.
        initRecycler();
        getPayTypeHttp();
    }

    /**
     * Wraps an empty parameter map with RequestUtil.getRequestData and posts it as JSON to
     * baseUrlF. payObj is replaced only when the reply has status "200". Any other reply leaves
     * the previous value in place, and a transport failure shows its message.
     */
    private void getPayTypeHttp() {
        Map<String, Object> requestData = RequestUtil.getRequestData(new HashMap<String, Object>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<PayTypeBean> payList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(body);
        HttpManager.get().subscriber(payList, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean bean) {
                if (bean != null && "200".equals(bean.getStatus())) {
                    payObj = bean.getObj();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Only the layout manager is set here. showData attaches the adapter once data arrives. Nested
     * scrolling is turned off so the list moves with the enclosing page instead of scrolling on
     * its own.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        order_product_recycler.setLayoutManager(linearLayoutManager);
        order_product_recycler.setNestedScrollingEnabled(false);
        order_product_recycler.setFocusable(false);

    }

    /**
     * Called from showData for status 3, 4 and 5 orders whose first item has modeTypr 1, and
     * always with type "1". On "200" it copies the company name, code, number and phone into
     * fields and chains getLogosticsInfo. Exceptions such as a null obj are caught, so the
     * logistics area then keeps its layout text.
     */
    public void getLogisticsAboutInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("totalOrderNum", totalOrderNum);
        params.put("sellerOrderNum", sellerOrderNum);
        params.put("type", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<LogisticsAboutInfoBean> logistics = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getLogistics(body);
        HttpManager.get().subscriber(logistics, new SimpleObserver<LogisticsAboutInfoBean>() {

            @Override
            public void onSuccess(LogisticsAboutInfoBean bean) {
                try {
                    String status = bean.getStatus();
                    switch (status) {
                        case "200":
                            company = bean.getObj().getLogisticsName();
                            company_yw = bean.getObj().getLogisticsCode();
                            logisticscode = bean.getObj().getLogisticsNum();
                            phone = bean.getObj().getUserPhone();
                            getLogosticsInfo();
                            break;
                        default:
                            ToastUtils.showErrorCode(bean.getMsg());
                            break;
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
     * Holds the most recent parsed trace reply.
     */
    private Logistics logistics;
    /**
     * These four fields start as empty strings so that the equals("SF") test and the string
     * concatenation in getLogosticsInfo work before any logistics reply arrives.
     */
    private String company = "";
    private String company_yw = "";
    private String logisticscode = "";
    private String phone = "";

    /**
     * Queries the Constant.LOGISTICS host with an "APPCODE "-prefixed header, the tracking number
     * and the company code. For the code "SF" only, the tracking number gets ":" plus the last
     * four phone digits. For example, number 123456 and phone 13800001234 give "123456:1234",
     * while a phone shorter than four characters gives "123456:". All outcomes, successful or not,
     * end with text in tkQsr.
     */
    private void getLogosticsInfo() {
        Observable<String> listCall;
        if (company_yw.equals("SF")) {
            String phoneMi;
            // This check keeps substring from running with a negative start index on a short or
            // empty phone.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 4) {
                phoneMi = phone.substring(phone.length() - 4, phone.length());
            } else {
                phoneMi = "";
            }
            listCall = HttpManager.get().localBaseUrl(Constant.LOGISTICS).getApiService(MineServiceApi.class).getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, logisticscode + ":" + phoneMi, company_yw);
        } else {
            listCall = HttpManager.get().localBaseUrl(Constant.LOGISTICS).getApiService(MineServiceApi.class).getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, logisticscode, company_yw);
        }
        HttpManager.get().subscriber(listCall, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
                // Any exception raised while reading the parsed object, for instance a null result
                // or a missing trace list, falls to the catch and shows the lookup-failure text.
                logistics = GsonUtil.fromJson(s, Logistics.class);
                try {
                    boolean success = logistics.isSuccess();
                    if (success) {
                        // The last element of the list is shown. With three traces, that means
                        // index 2.
                        if (logistics.getTraces().size() > 0) {
                            // 成功获取物流信息
                            tkQsr.setText(logistics.getTraces().get(logistics.getTraces().size() - 1).getAcceptStation());
                            tkKdydh.setText(logistics.getTraces().get(logistics.getTraces().size() - 1).getAcceptTime());
                        } else {
                            tkQsr.setText(APP.getContext().getString(R.string.str_afs_no_logistics_information));
                        }
                    } else {
                        tkQsr.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tkQsr.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
                }
            }


            @Override
            public void onFailure(int code, String msg) {
                tkQsr.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
            }
        });
    }

    /**
     * Set by showData and read later by the logistics click. It stays null until the first
     * successful detail load.
     */
    private OrderDetailBean.ObjBean obj;

    /**
     * Sends the buyer, both order numbers and the string status as "type" to baseUrlF. Only status
     * "200" reaches showData; other statuses are ignored without a message. An exception thrown
     * inside showData is caught here, so views that were already updated before the exception keep
     * their new values.
     */
    private void getDetailData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());
        params.put("totalOrderNum", totalOrderNum);
        params.put("sellerOrderNum", sellerOrderNum);
        params.put("type", orderStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<OrderDetailBean> orderDetails = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getOrderDetails(body);
        HttpManager.get().subscriber(orderDetails, new SimpleObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                try {
                    String orderDetailBeanStatus = orderDetailBean.getStatus();
                    switch (orderDetailBeanStatus) {
                        case "200":
                            showData(orderDetailBean);
                            break;
                        default:
                            break;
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
     * Overwrites totalOrderNum from the response, sets the payment label, and then sets
     * visibilities and texts by bottomObj's integer status, which may differ from the string
     * extra. Statuses 3 to 5 further branch on the first item's modeTypr. An integer outside 0 to
     * 5 skips the switch but still rebuilds the adapter and sets the creation time.
     */
    private void showData(OrderDetailBean orderDetailBean) {
        obj = orderDetailBean.getObj();
        totalOrderNum = obj.getBottomObj().getOrderNum();
        // payType "1", "2" and "3" each select one label. Any other value hides the payment-type
        // row, and case 0 hides it as well.
        if ("1".equals(obj.getBottomObj().getPayType())) {
            tv_pay_type.setText(APP.getContext().getString(R.string.ayd_wx));
        } else if ("2".equals(obj.getBottomObj().getPayType())) {
            tv_pay_type.setText(APP.getContext().getString(R.string.ayd_zfb));
        } else if ("3".equals(obj.getBottomObj().getPayType())) {
            tv_pay_type.setText(APP.getContext().getString(R.string.ayd_yun));
        } else {
            ll_pay_type.setVisibility(View.GONE);
        }
        // Each case sets its own subset of views. Views that a case does not touch keep their
        // layout default or whatever an earlier call set.
        switch (obj.getBottomObj().getOrderStatus()) {
            case 0:
                ll_pay_type.setVisibility(View.GONE);
                tvDdms.setText(APP.getContext().getString(R.string.str_oda_wait_buyer_fk) + "...");
                // The countdown line appears only for topObj goodsType "2". For other goods types
                // it is hidden and no timer starts.
                if (obj.getTopObj() != null && "2".equals(obj.getTopObj().getGoodsType())) {
                    tvKdxx.setVisibility(View.VISIBLE);
                    // countTime receives the server's current time and the order end time, so the
                    // countdown does not depend on the device clock.
                    countTime(obj.getTopObj().getNowTime(), obj.getTopObj().getOrderEndTime());
                } else {
                    tvKdxx.setVisibility(View.GONE);
                }
                ll_have_kuaidi.setVisibility(View.GONE);
                rl_add_two.setVisibility(View.VISIBLE);
                // Statuses 0 and 1 fill the rl_add_two address block. Statuses 2 to 5 fill
                // rl_add_one instead.
                tv_wfk_sjrname.setText(obj.getTopObj().getBuyerName());
                tv_wfk_sjrdh.setText(obj.getTopObj().getBuyerPhone());
                tv_wfk_sjrdz.setText(obj.getTopObj().getTotalAddressDetail());
                ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dd_dfk));
                rlDdxqBottom.setVisibility(View.VISIBLE);
                tvQxdd.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvQrsh.setVisibility(View.GONE);
                ll_9.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
                // Count and price are appended directly after the prefix strings. For example, 3
                // items at 45.5 show the count prefix followed by "3", the unit string, then the
                // total-money prefix followed by "45.5".
                total_pro_num.setText(APP.getContext().getString(R.string.str_order_total) + obj.getBottomObj().getGoodsCountNum() + APP.getContext().getString(R.string.str_adapter_jian));
                total_price.setText(APP.getContext().getString(R.string.str_all_money) + obj.getBottomObj().getGoodsCountPrice());
                // Statuses 0 and 1 show bottomObj's order number, while statuses 2 to 5 show the
                // seller order number. The copy button copies whichever is displayed.
                tvDdbh.setText(obj.getBottomObj().getOrderNum());
                break;
            // For status 1, only the delete button remains in the bottom bar, and the price block
            // is hidden.
            case 1:
                tvDdms.setText(APP.getContext().getString(R.string.str_ddyqx));
                tvKdxx.setVisibility(View.GONE);
                ll_have_kuaidi.setVisibility(View.GONE);
                rl_add_two.setVisibility(View.VISIBLE);
                tv_wfk_sjrname.setText(obj.getTopObj().getBuyerName());
                tv_wfk_sjrdh.setText(obj.getTopObj().getBuyerPhone());
                tv_wfk_sjrdz.setText(obj.getTopObj().getTotalAddressDetail());
                ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dd_yqx));
                rlDdxqBottom.setVisibility(View.VISIBLE);
                tvQxdd.setVisibility(View.GONE);
                tv_scdd.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvQrsh.setVisibility(View.GONE);
                ll_9.setVisibility(View.GONE);
                ll_price.setVisibility(View.GONE);
                tvDdbh.setText(obj.getBottomObj().getOrderNum());
                break;
            // For status 2, the whole bottom action bar is hidden and the payment time row is
            // shown.
            case 2:
                tvDdms.setText(APP.getContext().getString(R.string.str_oda_wait_seller_fh));
                tvKdxx.setVisibility(View.GONE);
                ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dd_yfk));
                ll_have_kuaidi.setVisibility(View.VISIBLE);
                rl_dfh_wl.setVisibility(View.GONE);
                rl_add_one.setVisibility(View.VISIBLE);
                tv_sjrname.setText(obj.getTopObj().getBuyerName());
                tv_sjrdh.setText(obj.getTopObj().getBuyerPhone());
                tv_sjrdz.setText(obj.getTopObj().getTotalAddressDetail());
                rlDdxqBottom.setVisibility(View.GONE);
                tvQxdd.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvQrsh.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                tvFksj.setText(TimeUtils.millis2String(obj.getBottomObj().getPayTime()));
                tvDdbh.setText(obj.getBottomObj().getSellerOrderNum());
                break;
            case 3:
                if (obj != null) {
                    // When the first item's modeTypr is 1, the screen shows the logistics block,
                    // the send time and the confirm button. Any other value switches to pick-code
                    // display with no bottom bar.
                    if (obj.getMiddleList().get(0).getModeTypr() == 1) {
                        tvDdms.setText(APP.getContext().getString(R.string.str_oda_wait_buyer_qs));
                        getLogisticsAboutInfo();
                        rl_yzm.setVisibility(View.GONE);
                        ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dd_yfh));
                        tvKdxx.setVisibility(View.GONE);
                        ll_have_kuaidi.setVisibility(View.VISIBLE);
                        rl_kuaidi_info.setVisibility(View.VISIBLE);
                        rl_add_one.setVisibility(View.VISIBLE);
                        tv_sjrname.setText(obj.getTopObj().getBuyerName());
                        tv_sjrdh.setText(obj.getTopObj().getBuyerPhone());
                        tv_sjrdz.setText(obj.getTopObj().getTotalAddressDetail());
                        rlDdxqBottom.setVisibility(View.VISIBLE);
                        tvQrsh.setVisibility(View.VISIBLE);
                        tvQxdd.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        ll_fahuo_time.setVisibility(View.VISIBLE);
                        tv_fahuotime.setText(TimeUtils.millis2String(obj.getBottomObj().getSendTime()));
                    } else {
                        title.setText(APP.getContext().getString(R.string.str_dzt));
                        tvDdms.setText(APP.getContext().getString(R.string.str_oda_wait_buyer_ddzt));
                        rl_yzm.setVisibility(View.VISIBLE);
                        // The pick code is read from the first card of the first item. An empty
                        // item or card list throws here, and getDetailData's catch handles it.
                        String pickCode = obj.getMiddleList().get(0).getGoodsCardListVOList().get(0).getPickCode();
                        // Only an exact 12-character code is grouped. For example, "123456789012"
                        // is shown as "123  456  789  012".
                        if (!TextUtils.isEmpty(pickCode) && pickCode.length() == 12) {
                            String num = pickCode.substring(0, 3);
                            String num1 = pickCode.substring(3, 6);
                            String num2 = pickCode.substring(6, 9);
                            String num3 = pickCode.substring(9, 12);
                            tv_yzmnum.setText(num + "  " + num1 + "  " + num2 + "  " + num3);
                        }
                        // The QR content is the JSON object {"code": pickCode}, which is built
                        // even when the code is not 12 characters long. Rendering happens on
                        // zXingThread so that bitmap work stays off the main thread.
                        HashMap<String, Object> params1 = new HashMap<>();
                        params1.put("code", pickCode);
                        new zXingThread(FireGsonUtil.mapToJson(params1)).start();
                        ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dd_yfh_zt));
                        rlDdxqBottom.setVisibility(View.GONE);
                        tvQrsh.setVisibility(View.GONE);
                        tvQxdd.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                    }
                }
                // These three lines run for both modeTypr branches of status 3.
                ll_9.setVisibility(View.VISIBLE);
                tvFksj.setText(TimeUtils.millis2String(obj.getBottomObj().getPayTime()));
                tvDdbh.setText(obj.getBottomObj().getSellerOrderNum());
                break;
            case 4:
                if (obj != null) {
                    // Status 4 with modeTypr 1 shows the logistics block. Other values show
                    // topObj's sign time in tvKdxx and the seller phone. Both branches then show
                    // bottomObj's sign time in the receive-time row.
                    if (obj.getMiddleList().get(0).getModeTypr() == 1) {
                        tvDdms.setText(APP.getContext().getString(R.string.str_oda_order_complete));
                        getLogisticsAboutInfo();
                        tvKdxx.setVisibility(View.GONE);
                        tv_finish_descrip.setVisibility(View.GONE);
                        ll_have_kuaidi.setVisibility(View.VISIBLE);
                        rl_kuaidi_info.setVisibility(View.VISIBLE);
                        rl_add_one.setVisibility(View.VISIBLE);
                        tv_sjrname.setText(obj.getTopObj().getBuyerName());
                        tv_sjrdh.setText(obj.getTopObj().getBuyerPhone());
                        tv_sjrdz.setText(obj.getTopObj().getTotalAddressDetail());
                    } else {
                        tv_qianshou.setText(APP.getContext().getString(R.string.l_itime));
                        tvDdms.setText(APP.getContext().getString(R.string.str_oda_zt_state_complete));
                        tvKdxx.setText(APP.getContext().getString(R.string.str_oda_zt_time_complete) + DataUtils.getDate(obj.getTopObj().getSignTime()));
                        tvKdxx.setVisibility(View.VISIBLE);
                        tv_finish_descrip.setVisibility(View.VISIBLE);
                        tv_finish_descrip.setText(APP.getContext().getString(R.string.str_oda_seller_tel) + obj.getMiddleList().get(0).getSellerPhone());
                    }
                    ll_shou_time.setVisibility(View.VISIBLE);
                    tv_shoutime.setText(TimeUtils.millis2String(obj.getBottomObj().getSignTime()));
                }
                ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dd_ywc));
                rlDdxqBottom.setVisibility(View.GONE);
                tvQxdd.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvQrsh.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                tvFksj.setText(TimeUtils.millis2String(obj.getBottomObj().getPayTime()));
                tvDdbh.setText(obj.getBottomObj().getSellerOrderNum());
                break;
            case 5:
                // Status 5 shows the same two modeTypr branches as status 4, but it hides the
                // receive-time row and shows no sign date in tvKdxx.
                if (obj != null) {
                    if (obj.getMiddleList().get(0).getModeTypr() == 1) {
                        tvDdms.setText(APP.getContext().getString(R.string.str_ddygb));
                        getLogisticsAboutInfo();
                        tvKdxx.setVisibility(View.GONE);
                        tv_finish_descrip.setVisibility(View.GONE);
                        ll_have_kuaidi.setVisibility(View.VISIBLE);
                        rl_kuaidi_info.setVisibility(View.VISIBLE);
                        rl_add_one.setVisibility(View.VISIBLE);
                        tv_sjrname.setText(obj.getTopObj().getBuyerName());
                        tv_sjrdh.setText(obj.getTopObj().getBuyerPhone());
                        tv_sjrdz.setText(obj.getTopObj().getTotalAddressDetail());
                    } else {
                        tv_qianshou.setText(APP.getContext().getString(R.string.l_itime));
                        tvDdms.setText(APP.getContext().getString(R.string.str_ddygb));
                        tvKdxx.setVisibility(View.GONE);
                        tv_finish_descrip.setVisibility(View.VISIBLE);
                        tv_finish_descrip.setText(APP.getContext().getString(R.string.str_oda_seller_tel) + obj.getMiddleList().get(0).getSellerPhone());
                    }
                    ll_shou_time.setVisibility(View.GONE);
                }
                ddIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_guanbi));
                rlDdxqBottom.setVisibility(View.GONE);
                tvQxdd.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvQrsh.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                tvFksj.setText(TimeUtils.millis2String(obj.getBottomObj().getPayTime()));
                tvDdbh.setText(obj.getBottomObj().getSellerOrderNum());
                break;
        }
        // The adapter receives both the integer status from the response and the original string
        // extra.
        orderMoreShopAdapter = new OrderMoreShopListAdapter(mActivity, mContext, obj.getMiddleList(), obj.getBottomObj().getOrderStatus(), orderStatus);
        order_product_recycler.setAdapter(orderMoreShopAdapter);
        tvCjsj.setText(TimeUtils.millis2String(obj.getBottomObj().getOrderTime()));
    }

    /**
     * Back calls setReFresh with the current isReFresh, which is still false unless an action here
     * has succeeded. The cancel and confirm buttons both send queRenOrder, with "1" and "4"
     * respectively. Confirm first asks for approval in a DdListNotifyDialog.
     */
    @OnClick({R.id.back, R.id.bt_fz, R.id.rl_kuaidi_info, R.id.tv_qxdd, R.id.tv_pay, R.id.tv_qrsh, R.id.tv_scdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                setReFresh();
                break;
            case R.id.bt_fz:
                // Nothing is copied while the order-number view is empty or blank, as it is before
                // the first load.
                if (!tvDdbh.getText().toString().trim().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tvDdbh.getText().toString().trim());
                    MyToast.show(mContext, APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.rl_kuaidi_info:
                // This reads obj, so it depends on a detail response having arrived. The extras
                // carry the numbers from the response, not the intent values.
                Intent intent = new Intent(mActivity, LogisticsActivity.class);
                intent.putExtra("totalOrderNum", obj.getBottomObj().getOrderNum());
                intent.putExtra("sellerOrderNum", obj.getBottomObj().getSellerOrderNum());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_qxdd:
                queRenOrder(totalOrderNum, sellerOrderNum, "1");
                break;
            case R.id.tv_scdd:
                deleteOrder(totalOrderNum, sellerOrderNum);
                break;
            case R.id.tv_pay:
                placeOrderByOrderNum(totalOrderNum);
                break;
            case R.id.tv_qrsh:
                DdListNotifyDialog ddListNotifyDialog = new DdListNotifyDialog(mContext, 1);
                ddListNotifyDialog.setDescription(APP.getContext().getString(R.string.str_oda_qd_sh));
                ddListNotifyDialog.setSure(APP.getContext().getString(R.string.str_mga_ok));
                ddListNotifyDialog.setCancel(APP.getContext().getString(R.string.str_mga_cancel));
                ddListNotifyDialog.setCallBack(new DdListNotifyDialog.CallBack() {
                    @Override
                    public void callBack(boolean isSure, int type) {
                        // The dialog is built with type 1, and only a callback with that type is
                        // handled. Sure sends status "4"; cancel only closes the dialog.
                        if (type == 1) {
                            if (isSure) {
                                ddListNotifyDialog.dissMissDialog();
                                queRenOrder(totalOrderNum, sellerOrderNum, "4");
                            } else {
                                ddListNotifyDialog.dissMissDialog();
                            }
                        }
                    }
                });
                ddListNotifyDialog.showDialog();
                break;
        }
    }

    /**
     * Holds the password field of the most recent pay dialog. yuezhifu and usdtzhifu read it after
     * isCipher succeeds.
     */
    private EditText password;
    /**
     * Each call builds a new dialog and stores no in number for the balance and USDT requests.
     * Rows are shown only when their payObj flag is exactly 1. rl_wxPay_xiao gets no visibility
     * rule here, so it follows the layout. Every row handler and radio handler checks its own
     * button and unchecks the other six, which keeps the selection exclusive.
     */
    public void showDialog(double price, final String name, String no) {
        number = no;
        dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        //将布局设置给Dialog
        dialog.setContentView(contentView);
        password = contentView.findViewById(R.id.et_password);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        final TextView tv_price = contentView.findViewById(R.id.tv_price);

        ImageView close = contentView.findViewById(R.id.img_close);
        final RadioButton weChatPay = contentView.findViewById(R.id.btn_wechat_pay);
        final RadioButton btn_wechat_pay_xiao = contentView.findViewById(R.id.btn_wechat_pay_xiao);
        final RadioButton aliPay = contentView.findViewById(R.id.btn_zfb_pay);
        final RadioButton yunPay = contentView.findViewById(R.id.btn_yun_pay);
        final RadioButton yue = contentView.findViewById(R.id.yue);
        final RadioButton usdt = contentView.findViewById(R.id.usdt);
        final CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        TextView tv_agment = contentView.findViewById(R.id.tv_agment);
        Button btn_pay = contentView.findViewById(R.id.btn_pay);
        final RadioButton btnZfbPayYl = contentView.findViewById(R.id.btn_zfb_pay_yl);
        final RelativeLayout rl_zfb_pay = contentView.findViewById(R.id.rl_zfb_pay);
        final View vpay_zfb = contentView.findViewById(R.id.vw_pay_zfb);
        final RelativeLayout rl_zfb_pay_yl = contentView.findViewById(R.id.rl_zfb_pay_yl);
        final View vw_zfb_pay_yl = contentView.findViewById(R.id.vw_zfb_pay_yl);
        final RelativeLayout rl_ysf_pay = contentView.findViewById(R.id.rl_ysf_pay);
        final View vw_ysf_pay = contentView.findViewById(R.id.vw_ysf_pay);
        final RelativeLayout rl_wxPay = contentView.findViewById(R.id.rl_wxPay);
        final RelativeLayout rl_wxPay_xiao = contentView.findViewById(R.id.rl_wxPay_xiao);
        final View vw_wxPay = contentView.findViewById(R.id.vw_wxPay);
        final RelativeLayout rl_yue = contentView.findViewById(R.id.rl_yue);
        final View vwyue = contentView.findViewById(R.id.yueline);
        final RelativeLayout rl_usdt = contentView.findViewById(R.id.rl_usdt);
        final View vwusdt = contentView.findViewById(R.id.usdtline);

        if (payObj != null && payObj.getUnionWechatPay() == 1) {
            rl_wxPay.setVisibility(View.VISIBLE);
            vw_wxPay.setVisibility(View.VISIBLE);
        } else {
            rl_wxPay.setVisibility(View.GONE);
            vw_wxPay.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getAliPay() == 1) {
            rl_zfb_pay.setVisibility(View.VISIBLE);
            vpay_zfb.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay.setVisibility(View.GONE);
            vpay_zfb.setVisibility(View.GONE);
        }

        if (payObj != null && payObj.getUnionAliPay() == 1) {
            rl_zfb_pay_yl.setVisibility(View.VISIBLE);
            vw_zfb_pay_yl.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay_yl.setVisibility(View.GONE);
            vw_zfb_pay_yl.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getCloudPay() == 1) {
            rl_ysf_pay.setVisibility(View.VISIBLE);
            vw_ysf_pay.setVisibility(View.VISIBLE);
        } else {
            rl_ysf_pay.setVisibility(View.GONE);
            vw_ysf_pay.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getRestMoneyPay() == 1) {
            rl_yue.setVisibility(View.VISIBLE);
            vwyue.setVisibility(View.VISIBLE);
        } else {
            rl_yue.setVisibility(View.GONE);
            vwyue.setVisibility(View.GONE);
        }

        if (payObj != null && payObj.getUsdtPay() == 1) {
            rl_usdt.setVisibility(View.VISIBLE);
            vwusdt.setVisibility(View.VISIBLE);
        } else {
            rl_usdt.setVisibility(View.GONE);
            vwusdt.setVisibility(View.GONE);
        }
        // The agreement box starts checked. If the user unchecks it, the pay button shows a toast
        // instead of paying.
        checkbox.setChecked(true);

        // String.format receives price + "" as its format string. For example, 12.5 becomes "12.5"
        // and 10 becomes "10.0", appended to the total-money prefix.
        tv_price.setText(APP.getContext().getString(R.string.str_all_money) + (String.format(price + "")));

        tv_name.setText(APP.getContext().getString(R.string.str_order_shops));

        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕中间
        window.setGravity(Gravity.CENTER);
        //设置dialog弹出时的动画效果
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.show();

        //取消按钮
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, WebAcitivity.class);

                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);

                startActivity(intent);

            }
        });

        // Each checked channel's starter runs in turn. Because the handlers below keep at most one
        // button checked, at most one starter runs. The WeChat and mini-program buttons call the
        // same method.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox.isChecked()) {

                    if (weChatPay.isChecked() == true) {
                        //微信
                        getWeichatOrderInfo(name, no, price);
                    }
                    if (btn_wechat_pay_xiao.isChecked() == true) {
                        //微信 小程序
                        getWeichatOrderInfo(name, no, price);
                    }
                    if (aliPay.isChecked() == true) {
                        //支付宝
                        getAliOrderInfo(name, no, price);
                    }
                    if (yunPay.isChecked() == true) {
                        getYunPayInfo(name, no, price);
                    }
                    if (btnZfbPayYl.isChecked()) {
                        getAliOrderInfoYinlian(name, no, price);
                    }
                    // Balance and USDT payments first check the second password through isCipher,
                    // passing 0 and 1 to pick yuezhifu or usdtzhifu.
                    if (yue.isChecked()) {
                        isCipher(0);
                    }
                    if (usdt.isChecked()) {
                        isCipher(1);
                    }
                } else {
                    MyToast.show(mContext, APP.getContext().getString(R.string.str_order_agree_xy));
                }
            }
        });
        // Each channel has two handlers, one on the row and one on its radio button, so a tap on
        // either area leaves the same selection.
        rl_wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(true);
                btn_wechat_pay_xiao.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        weChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(true);
                btn_wechat_pay_xiao.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_wxPay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_wechat_pay_xiao.setChecked(true);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btn_wechat_pay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_wechat_pay_xiao.setChecked(true);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                yunPay.setChecked(false);
                aliPay.setChecked(true);
                btnZfbPayYl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                yunPay.setChecked(false);
                aliPay.setChecked(true);
                btnZfbPayYl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_ysf_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(true);
                btnZfbPayYl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        yunPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(true);
                btnZfbPayYl.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        rl_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(true);
                btn_wechat_pay_xiao.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btnZfbPayYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(true);
                btn_wechat_pay_xiao.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        // Selecting USDT replaces the price text with usdtAmount plus "(USDT)". The balance row
        // puts the money text back.
        rl_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_price.setText(usdtAmount + "(USDT)");
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(true);
            }
        });
        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_price.setText(APP.getContext().getString(R.string.str_all_money) + (String.format(price + "")));
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yunPay.setChecked(false);
                btnZfbPayYl.setChecked(false);
                yue.setChecked(true);
                usdt.setChecked(false);
            }
        });
        // The balance and USDT radios forward to their rows with performClick, so the price text
        // update also runs when the radio itself is tapped.
        yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_yue.performClick();
            }
        });
        usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_usdt.performClick();
            }
        });

    }

    /**
     * Reads the integer "isCipher" from the reply. A value of 0 shows a PwdDialog whose confirm
     * opens SecondPasswordActivity with from "mine". Any other value continues to yuezhifu for
     * type 0 or usdtzhifu for type 1. A missing key ends in the JSONException catch, and transport
     * failures are silent.
     */
    private void isCipher(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable<String> isCipher = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(body);
        HttpManager.get().subscriber(isCipher, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int isCipher = jsonObject.getInt("isCipher");
                    if (isCipher == 0) {
                        PwdDialog pwdDialog = new PwdDialog(OrderDetailActivity.this, APP.getContext().getString(R.string.str_tf_not_set_ej_psd), APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent = new Intent(OrderDetailActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from", "mine");
                                startActivity(intent);
                            }
                        });
                        pwdDialog.show();
                    } else {
                        if (type==0){
                            yuezhifu();
                        }else if (type==1){
                            usdtzhifu();
                        }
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

    /**
     * Stops with a toast when the dialog's password is empty. Otherwise it posts the user id,
     * number (the unit number from showDialog) and the password to restMoneyPay on baseUrlP.
     * Transport failures are silent.
     */
    private void yuezhifu() {
        String psd = password.getText().toString().trim();
        if (TextUtils.isEmpty(psd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", number);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("cipher", psd);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).restMoneyPay(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On "200" the dialog and the activity both close through setReFresh, with
                    // isReFresh true. The server message is shown in both the success and failure
                    // cases.
                    if (jsonObject.getString("status").equals("200")) {
                        dialog.dismiss();
                        isReFresh = true;
                        setReFresh();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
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
     * Uses the same checks and body as yuezhifu but posts to USDTPayOther. It runs through a
     * ProgressObserver, and on "200" it closes both the dialog and the activity.
     */
    private void usdtzhifu() {
        String psd = password.getText().toString().trim();
        if (TextUtils.isEmpty(psd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", number);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("cipher", psd);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).USDTPayOther(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("status").equals("200")) {
                        dialog.dismiss();
                        isReFresh = true;
                        setReFresh();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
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
     * The pay dialog created by showDialog. Channel callbacks check for null before dismissing it,
     * because they can run before any dialog exists.
     */
    private Dialog dialog;
    /**
     * Set whenever payment is handed to an outside app: the bank-card SDK path, the mini program
     * or PayUtils. The next onResume reads it and clears it.
     */
    private boolean mIsTopay;
    /**
     * Holds the unitNo passed into showDialog. The balance and USDT calls send it as sysBookId.
     */
    private String number;

    /**
     * 获取支付宝支付订单信息
     *
     * @param name
     * @param price
     */
    public void getAliOrderInfo(String name, String number, double price) {
        // The presenter posts this body, and its reply comes back through success or error on this
        // activity. Nothing else happens here; the Alipay SDK call starts only in success.
        Map<String, Object> params = new HashMap<>();
        params.put("unitNo", number);
        params.put("body", "buy-goods");
        params.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("totalAmount", price);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        PaymentPresentImpl paymentPresent = new PaymentPresentImpl(this);
        paymentPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData)), mContext);
    }

    /**
     * Posts the same fields as getAliOrderInfo to getAliPayYin on baseUrlP. On "200" it serializes
     * appPayRequest to JSON, hands it to PayUtils.payUtil with "02", and sets mIsTopay so that
     * onResume checks the status afterwards. Other statuses and failures only show a toast.
     */
    public void getAliOrderInfoYinlian(String name, String number, double price) {
        Map<String, Object> params = new HashMap<>();
        params.put("unitNo", number);
        params.put("body", "buy-goods");
        params.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("totalAmount", price);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable<AliPayYinBean> alipayyin = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(body);
        HttpManager.get().subscriber(alipayyin, new SimpleObserver<AliPayYinBean>() {
            @Override
            public void onSuccess(AliPayYinBean bean) {
                try {
                    String status = bean.getStatus();
                    if ("200".equals(status)) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        PayUtils.payUtil(mActivity, new Gson().toJson(bean.getData().getAppPayRequest()).toString(), "02");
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
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });

    }

    /**
     * 获取微信支付订单信息
     */
    public void getWeichatOrderInfo(String name, final String number, final double price) {
        // WXPayUtil supplies a mini-program id through the callback, and an empty id does nothing.
        // The launch path carries the order data as a query string. For example, number U1 and
        // price 12.5 give
        // "pages/index/index?unitNo=U1&body=buy-goods&subject=<subject>&totalAmount=12.5".
        WXPayUtil.getAliOrderInfoYinlian(this, new PayconfigCallback() {
            @Override
            public void returnId(String mini_id) {
                if (!TextUtils.isEmpty(mini_id)) {
                    mIsTopay = true;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String path = "pages/index/index?unitNo=" + number + "&body=buy-goods&subject=" + APP.getContext().getString(R.string.str_order_hz_lm_buy) + "&totalAmount=" + price;
                    WXPayUtil.launchMiniProgram(OrderDetailActivity.this, mini_id, path);
                }
            }
        });
    }

    /**
     * 获取云闪付订单信息
     *
     * @param name
     * @param number
     */
    public void getYunPayInfo(String name, String number, double price) {
        // Posts the order to getYunPayInfo on baseUrlP. On "200" it closes the dialog, sets
        // mIsTopay, and passes the returned tn to UPPayAssistEx.startPay with "00". The status
        // check in onResume then reports the outcome.
        Map<String, Object> params = new HashMap<>();
        params.put("unitNo", number);
        params.put("body", "buy-goods");
        params.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("totalAmount", price);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<YunPayInfo> youPayInfo = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(body);
        HttpManager.get().subscriber(youPayInfo, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo yunPayInfo) {
                String status = yunPayInfo.getStatus();
                if ("200".equals(status)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    mIsTopay = true;
                    String tn = yunPayInfo.getData().getAppPayRequest().getTn();
                    UPPayAssistEx.startPay(OrderDetailActivity.this, null, null, tn, "00");
                } else {
                    ToastUtils.showShort("支付发起失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort("获取订单失败");
            }
        });
    }

    /**
     * 下单接口
     */
    public void placeOrderByOrderNum(String orderNum) {
        // Posts the current totalOrderNum to Constant.baseUrl. On success it replaces
        // totalOrderNum with the returned unitNo, so the later status check and actions use that
        // value. It stores usdtAmount and opens showDialog with the parsed total. A non-numeric
        // totalAmount makes Double.valueOf throw NumberFormatException.
        Map<String, Object> params = new HashMap<>();
        params.put("totalOrderNum", orderNum);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<ProductPayBean> productPay = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).placeOrderByOrderNum(body);
        HttpManager.get().subscriber(productPay, new SimpleObserver<ProductPayBean>() {
            @Override
            public void onSuccess(ProductPayBean productPayBean) {
                String status = productPayBean.getStatus();
                if ("200".endsWith(status)) {
                    totalOrderNum = productPayBean.getObj().getUnitNo();
                    usdtAmount = productPayBean.getObj().getUsdtAmount();
                    showDialog(Double.valueOf(productPayBean.getObj().getTotalAmount()), APP.getContext().getString(R.string.str_order_shops), productPayBean.getObj().getUnitNo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }

    void weichatPay(WxPayInfo.DataBean bean) {
        // PAY_WHERE is a static on Constant, so it is assigned before WXPayUtil.pay starts.
        Constant.PAY_WHERE = 9;//判断是哪個页面的支付结果
        WXPayUtil.pay(mContext, bean);
    }

    @Override
    public void success(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            final String payInfo = jsonObject.getString("data");
            //支付发起成功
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
     * payV2 blocks while the Alipay SDK runs its flow, so it runs on the io scheduler, and the
     * result is consumed on the main thread. mIsTopay is not set on this path, so this result
     * handler alone opens PayResultActivity.
     */
    void aliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                //获取支付宝支付结果信息
                Map<String, String> result = alipay.payV2(payInfo, true);
                //将支付结果发给发射器
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())//申明在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调消费方法
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        //获取支付结果
                        AliPayResult payResult = new AliPayResult(result);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // Every resultStatus other than "9000" leaves type at -1. On "9000" the
                        // activity also finishes through setReFresh with isReFresh true, while the
                        // result screen is still started.
                        int type = -1;
                        //根据返回状态码判断支付结果
                        Intent intent = new Intent(OrderDetailActivity.this, PayResultActivity.class);
                        //判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            type = 1;
                            dialog.dismiss();
                            isReFresh = true;
                            setReFresh();
                        }
                        intent.putExtra("payType", type);
                        intent.putExtra("orderType", 0);
                        startActivity(intent);
                    }
                });

    }

    @Override
    public void error(String data) {
    }

    /**
     * Created during activity construction on the main thread, so messages from zXingThread are
     * handled there. Only messages with what 1 and a Bitmap obj update iv_yzm.
     */
    @SuppressLint("HandlerLeak")
    private Handler zXingHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (msg.obj != null) {
                    Bitmap img = (Bitmap) msg.obj;
                    if (img != null) {
                        iv_yzm.setImageBitmap(img);
                    }
                }
            }
        }
    };

    /**
     * Sends the given orderStatus value together with the buyer and both order numbers. "1" comes
     * from the cancel button and "4" from the confirmed dialog. On "200" the server message is
     * shown and the activity closes with isReFresh true. Other statuses only show the message, and
     * transport failures are silent.
     */
    private void queRenOrder(String totalOrderNum, String sellerOrderNum, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderStatus", type);
        params.put("buyerId", AccountUtils.getUerId());
        params.put("totalOrderNum", totalOrderNum);
        params.put("sellerOrderNum", sellerOrderNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<QueRenAndQuXiaoBean> queRenOrder = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).queRenOrder(body);
        HttpManager.get().subscriber(queRenOrder, new ProgressObserver<QueRenAndQuXiaoBean>(mActivity) {

            @Override
            public void onSuccess(QueRenAndQuXiaoBean bean) {
                try {
                    String status = bean.getStatus();
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(bean.getMsg());
                            isReFresh = true;
                            setReFresh();
                            break;
                        default:
                            ToastUtils.showErrorCode(bean.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });


    }

    /**
     * Read by setReFresh and returned to the caller. It becomes true only after a successful
     * status change, delete, Alipay, balance or USDT payment, or auto-close.
     */
    public boolean isReFresh;

    /**
     * Same flow as queRenOrder, using newDeleteOrder. The activity closes with isReFresh true only
     * on "200".
     */
    private void deleteOrder(String totalOrderNum, String sellerOrderNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());
        params.put("totalOrderNum", totalOrderNum);
        params.put("sellerOrderNum", sellerOrderNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<DeleteOrder> newDeleteOrder = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).newDeleteOrder(body);
        HttpManager.get().subscriber(newDeleteOrder, new ProgressObserver<DeleteOrder>(mActivity) {
            @Override
            public void onSuccess(DeleteOrder deleteOrder) {
                try {
                    String status = deleteOrder.getStatus();
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(deleteOrder.getMsg());
                            isReFresh = true;
                            setReFresh();
                            break;
                        default:
                            ToastUtils.showErrorCode(deleteOrder.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });


    }

    @Override
    public void onBackPressed() {
        setReFresh();
    }

    /**
     * Builds a 500-pixel QR bitmap from the JSON string off the main thread. The bitmap is posted
     * to zXingHandler with what 1.
     */
    class zXingThread extends Thread {
        private String value;

        public zXingThread(String value) {
            this.value = value;
        }

        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = EncodingHandler.createQRCode(this.value, 500);
            zXingHandler.sendMessage(msg);
        }
    }

    /**
     * Called when the countdown finishes, so the caller is told to reload after an automatic
     * close.
     */
    public void finishAc() {
        isReFresh = true;
        setReFresh();
    }

    /**
     * The result code is always RESULT_OK, and the caller decides whether to reload from the
     * "isReFresh" extra alone. All exits from this screen end here, including back, successful
     * actions, payments and the countdown.
     */
    public void setReFresh() {
        Intent intent = new Intent();
        intent.putExtra("isReFresh", isReFresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Counts down endTime minus startTime in milliseconds, ticking each second. For example, start
     * 1,000,000 and end 1,600,000 give 600,000 ms, so the first tick shows about 600 seconds.
     * Equal times start no timer and leave tvKdxx as it is. An end earlier than the start hides
     * it.
     */
    private void countTime(long startTime, long endTime) {
        if (startTime < endTime) {
            timer = new CountDownTimer(endTime - startTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //防止销毁后调用引起的空指针
                    if (tvKdxx != null)
                        tvKdxx.setText(APP.getContext().getString(R.string.str_rda_sy) +
                                TimeUtils.longToTimeStr(millisUntilFinished / 1000) + APP.getContext().getString(R.string.str_oda_auto_close));
                }

                @Override
                public void onFinish() {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_ddyqx));
                    //自动关闭订单的时候跳转到列表界面
                    finishAc();
                }
            };
            timer.start();

        } else if (endTime < startTime) {
            tvKdxx.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String result) {
        Intent intent = new Intent(this, PayResultActivity.class);
        int type = -1;
        //根据返回结果判断支付结果
        if ("PAY_SUCCESS".equals(result)) {
            type = 1;
            getDetailData();
        } else if ("PAY_FAIL".equals(result)) {
            type = -1;
        } else if ("PAY_CANCEL".equals(result)) {
            type = -2;
        }
        intent.putExtra("payType", type);
        intent.putExtra("orderType", 0);
        startActivity(intent);

    }
}
