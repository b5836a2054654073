/*
 * Lists the signed-in buyer's orders that match a search keyword, page by page, and lets the user
 * act on each order: open its details or logistics, delete it, change its status, buy it again,
 * open after-sale screens, or pay for it. getFenLeiListData loads each page into orderList, which
 * the OrderAdapter shows; the refresh, load-more, search and result paths all come back to it.
 * Paying goes through placeOrderByOrderNum, then showDialog, then one of the pay methods. Some pay
 * methods hand off to another app and set mIsTopay, so that onResume asks the server for the
 * result when the user returns. Other results arrive through the PayTask callback in aliPay, or as
 * String events in onEventMainThread, and each path opens PayResultActivity.
 */
package com.video.whotok.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.video.whotok.live.activity.shoping.LogisticsActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.adapter.OrderAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.DeleteOrder;
import com.video.whotok.mine.model.bean.OrderBean;
import com.video.whotok.mine.model.bean.OrderWhereBean;
import com.video.whotok.mine.model.bean.ProductPayBean;
import com.video.whotok.mine.model.bean.QueRenAndQuXiaoBean;
import com.video.whotok.mine.view.dialog.DdListNotifyDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.shoping.activity.PayResultActivity;
import com.video.whotok.shoping.activity.ShopCartTwoActivity;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two refresh listeners drive paging. onRefresh sets page to 1 and onLoadMore moves it forward.
 * The PaymentView callbacks success and error receive the response of the order request that
 * getAliOrderInfo starts through PaymentPresentImpl.
 */
public class SearchOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, PaymentView {
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Current page number, starting at 1. onRefresh, a search, a successful delete or status
     * change, and onActivityResult all set it back to 1. onLoadMore raises it before the request,
     * and rollBackPage lowers it again when that request fails.
     */
    private int page;
    private OrderAdapter adapter;
    /**
     * The adapter is built on this same list object. Clearing it or adding to it changes what the
     * RecyclerView shows once notifyDataSetChanged runs. Click handlers read orders from it by
     * adapter position.
     */
    private List<OrderBean.ObjBean> orderList = new ArrayList<>();
    /**
     * getFenLeiListData sends this as orderStatus. It starts empty, and only getInstance sets it.
     */
    public String pos = "";
    /**
     * The pay dialog from the latest showDialog call. The pay paths dismiss it once the server
     * accepts a payment request.
     */
    private Dialog dialog;
    /**
     * Holds the pay-method switches from getPayTypeHttp. It stays null until that request succeeds
     * with status "200", and while it is null showDialog hides every pay row.
     */
    private PayTypeBean.PayTypeBen payObj;
    /**
     * The password field inside the pay dialog. yuezhifu and usdtzhifu read it, so showDialog must
     * have run before either of them.
     */
    private EditText password;
    /**
     * The USDT amount for the order being paid, set by placeOrderByOrderNum before it opens the
     * dialog. Clicking the USDT row shows this amount in place of the total price.
     */
    private String usdtAmount;
    /**
     * Set to true just before handing payment to an outside flow (getAliOrderInfoYl,
     * getWeichatOrderInfo, getYunPayInfo). onResume reads it to know that a status query is
     * pending.
     */
    private boolean mIsTopay;
    /**
     * The unit number of the order in the pay dialog. showDialog sets it, and onResume uses it for
     * the status query; the balance and USDT payments send it as sysBookId.
     */
    private String mUnitNo;
    /**
     * The search keyword. It first comes from the "keyword" intent extra and is replaced each time
     * the user submits a search. getFenLeiListData sends it as keyWord.
     */
    private String mKeyword;

    /**
     * When the user comes back from an outside pay flow, this asks PayUtils.getOrderStatus for the
     * order's state. The flag is cleared first, so the query runs once for each hand-off and not
     * on every later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsTopay) {
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            PayUtils.getOrderStatus(this, mUnitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String status) {
                    // The result starts at -1. Status "200" sets it to 1 and reloads the first
                    // page. Status "300" also reloads but keeps -1. Any other status only opens
                    // PayResultActivity with -1.
                    int resultState = -1;
                    switch (status) {
                        case "200":
                            resultState = 1;
                            SearchOrderActivity.this.page = 1;
                            getFenLeiListData(SearchOrderActivity.this.page);
                            break;
                        case "300":
                            SearchOrderActivity.this.page = 1;
                            getFenLeiListData(SearchOrderActivity.this.page);
                            break;
                    }
                    Intent intent = new Intent(SearchOrderActivity.this, PayResultActivity.class);
                    intent.putExtra("payType", resultState);
                    intent.putExtra("orderType", 0);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Copies the goods state of the given bean into pos, which later becomes the orderStatus
     * filter.
     */
    public static SearchOrderActivity getInstance(OrderWhereBean orderWhereBean) {
        SearchOrderActivity fm = new SearchOrderActivity();
        fm.pos = orderWhereBean.getGoodsState();
        return fm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }

    /**
     * The keyword is read from the intent before the first load, so the first page is already
     * filtered. The pay-type request and the page-1 order request are both started here and finish
     * in any order.
     */
    @Override
    protected void initView() {
        iv_left.setVisibility(View.VISIBLE);
        tv_cancle.setVisibility(View.INVISIBLE);

        mKeyword = getIntent().getStringExtra("keyword");
        mEditSearch.setHint(APP.getContext().getString(R.string.ayd_search_order));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new OrderAdapter(this, orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // initListener sets the adapter's click listener, so it has to run after the adapter is
        // created above.
        initListener();

        getPayTypeHttp();
        page = 1;
        getFenLeiListData(page);
    }

    /**
     * Fetches which pay methods are turned on. It sends an empty parameter map wrapped by
     * RequestUtil and keeps the returned object only when status is "200". On failure the message
     * is shown and payObj keeps its earlier value.
     */
    private void getPayTypeHttp() {
        Map map = new HashMap();
        Map obj = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(obj));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean s) {
                if (s != null) {
                    if ("200".equals(s.getStatus())) {
                        payObj = s.getObj();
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
     * Requests one page of the buyer's orders and merges it into orderList. The page parameter
     * hides the field of the same name, so every callback below works with the page that was asked
     * for, even if the field has changed since.
     */
    private void getFenLeiListData(int page) {
        Map map = new HashMap();
        map.put("buyerId", AccountUtils.getUerId());
        map.put("orderStatus", pos + "");//订单状态
        map.put("keyWord", mKeyword);//关键字
        map.put("orderSendType", "");// 配送方式

        // The page number reaches the server only through RequestUtil.getRequestData.
        // orderSendType is always sent empty.
        Map obj = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(obj));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getBuyerOrderList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<OrderBean>() {
            @Override
            public void onSuccess(OrderBean response) {
                try {
                    // Both indicators are closed whether this request came from a refresh or a
                    // load-more. Closing the one that is not running is harmless.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    String status = response.getStatus();
                    switch (status) {
                        case "200":
                            break;
                        // Any status other than "200" shows the server message and rolls the page
                        // back. It also stops further load-more. The empty view appears only if
                        // nothing is loaded yet, so a failed later page keeps the orders already
                        // shown.
                        default:
                            ToastUtils.showErrorCode(response.getMsg());
                            rollBackPage(page);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (orderList.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            return;
                    }
                    // Page 1 replaces the list and any later page appends to it. For example, a
                    // refresh with 10 orders followed by a load-more with 10 more leaves 20 rows.
                    if (page == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(response.getObj());
                    adapter.notifyDataSetChanged();
                    if (orderList.size() != 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed or errored request moves the page field back, so the next load-more
                // asks for the same page again.
                rollBackPage(page);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }

            // Transport errors get the same handling as onFailure: the requested page is rolled
            // back and both indicators are closed.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                rollBackPage(page);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    /**
     * Deletes one seller order within a total order for the current buyer. A progress indicator is
     * shown while the request runs. A non-"200" status only shows the message.
     */
    private void deleteOrder(String totalOrderNum, String sellerOrderNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", AccountUtils.getUerId());
        map.put("totalOrderNum", totalOrderNum);
        map.put("sellerOrderNum", sellerOrderNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).newDeleteOrder(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DeleteOrder>(mActivity) {
            @Override
            public void onSuccess(DeleteOrder s) {
                try {
                    String status = s.getStatus();
                    switch (status) {
                        case "200":
                            break;
                        default:
                            ToastUtils.showErrorCode(s.getMsg());
                            return;
                    }
                    // On success the server message is shown, and the list reloads from page 1 so
                    // the deleted order disappears.
                    ToastUtils.showErrorCode(s.getMsg());
                    page = 1;
                    getFenLeiListData(page);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends a new orderStatus for one seller order. onQuXiaoClick calls it with "1", and
     * onQrshClick calls it with "4" after the user confirms. A "200" reply shows the message and
     * reloads page 1.
     */
    private void queRenOrder(String totalOrderNum, String sellerOrderNum, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderStatus", state);
        map.put("buyerId", AccountUtils.getUerId());
        map.put("totalOrderNum", totalOrderNum);
        map.put("sellerOrderNum", sellerOrderNum);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).queRenOrder(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<QueRenAndQuXiaoBean>(mActivity) {
            @Override
            public void onSuccess(QueRenAndQuXiaoBean s) {
                // With state "1", the adapter's setQxBtEnable(true) runs before the status is
                // checked, so it happens for every reply. onFailure calls it as well.
                if (state.equals("1")) {
                    adapter.setQxBtEnable(true);
                }
                try {
                    String status = s.getStatus();
                    switch (status) {
                        case "200":
                            break;
                        default:
                            ToastUtils.showErrorCode(s.getMsg());
                            return;
                    }
                    ToastUtils.showErrorCode(s.getMsg());
                    page = 1;
                    getFenLeiListData(page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (state.equals("1")) {
                    adapter.setQxBtEnable(true);
                }
            }
        });
    }

    /**
     * Asks the server to add a past order's goods again. The reply comes as a raw string parsed
     * with JSONObject, so a missing status or msg key throws into the catch and nothing else
     * happens.
     */
    private void orderBuyAgain(String s, String sellerOrderNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("totalOrderNum", s);
        map.put("sellerOrderNum", sellerOrderNum);
        map.put("buyerId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).orderBuyAgain(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jSONObject = new JSONObject(s);
                    String status = jSONObject.getString("status");
                    switch (status) {
                        case "200":
                            break;
                        default:
                            ToastUtils.showErrorCode(jSONObject.getString("msg"));
                            return;
                    }
                    // After a "200" reply the cart screen opens only for a signed-in user;
                    // otherwise the login prompt is shown.
                    if (LoginUtils.isLogin()) {
                        Intent intent = new Intent(mActivity, ShopCartTwoActivity.class);
                        startActivity(intent);
                    } else {
                        LoginUtils.showLogin(mActivity);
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
     * Builds and shows the pay dialog for one order. The pay rows are shown or hidden from payObj,
     * and the pay button starts the method whose radio button is checked. price appears as the
     * total, and unitNo is stored in mUnitNo for the later status query and password payments.
     */
    public void showDialog(double price, String name, String unitNo) {
        mUnitNo = unitNo;
        dialog = new Dialog(SearchOrderActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(SearchOrderActivity.this).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(contentView);
        password = contentView.findViewById(R.id.et_password);

        View vw_wxPay = contentView.findViewById(R.id.vw_wxPay);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        RadioButton btn_wechat_pay = contentView.findViewById(R.id.btn_wechat_pay);
        RadioButton btn_wechat_pay_xiao = contentView.findViewById(R.id.btn_wechat_pay_xiao);
        RadioButton btn_zfb_pay = contentView.findViewById(R.id.btn_zfb_pay);
        RadioButton btn_yun_pay = contentView.findViewById(R.id.btn_yun_pay);
        RadioButton yue = contentView.findViewById(R.id.yue);
        RadioButton usdt = contentView.findViewById(R.id.usdt);

        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        TextView tv_agment = contentView.findViewById(R.id.tv_agment);
        Button btn_pay = contentView.findViewById(R.id.btn_pay);

        RadioButton btn_zfb_pay_yl = contentView.findViewById(R.id.btn_zfb_pay_yl);
        RelativeLayout rl_zfb_pay = contentView.findViewById(R.id.rl_zfb_pay);// 支付宝支付
        View vw_pay_zfb = contentView.findViewById(R.id.vw_pay_zfb);
        RelativeLayout rl_zfb_pay_yl = contentView.findViewById(R.id.rl_zfb_pay_yl);// 支付宝银联支付
        View vw_zfb_pay_yl = contentView.findViewById(R.id.vw_zfb_pay_yl);
        RelativeLayout rl_ysf_pay = contentView.findViewById(R.id.rl_ysf_pay);// 云闪付
        View vw_ysf_pay = contentView.findViewById(R.id.vw_ysf_pay);
        RelativeLayout rl_wx_pay = contentView.findViewById(R.id.rl_wxPay);// 微信
        RelativeLayout rl_wxPay_xiao = contentView.findViewById(R.id.rl_wxPay_xiao);// 微信小程序
        RelativeLayout rl_yue = contentView.findViewById(R.id.rl_yue);// 余额支付
        View yueline = contentView.findViewById(R.id.yueline);// 余额支付分割线
        RelativeLayout rl_usdt = contentView.findViewById(R.id.rl_usdt);// usdt支付
        View usdtline = contentView.findViewById(R.id.usdtline);// usdt支付分割线

        // 微信
        if (payObj != null && payObj.getUnionWechatPay() == 1) {
            // Each of the six blocks follows one rule: a flag value of 1 shows the row and its
            // divider, and any other value, or a null payObj, hides both.
            rl_wx_pay.setVisibility(View.VISIBLE);
            vw_wxPay.setVisibility(View.VISIBLE);
        } else {
            rl_wx_pay.setVisibility(View.GONE);
            vw_wxPay.setVisibility(View.GONE);
        }
        // 支付宝
        if (payObj != null && payObj.getAliPay() == 1) {
            rl_zfb_pay.setVisibility(View.VISIBLE);
            vw_pay_zfb.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay.setVisibility(View.GONE);
            vw_pay_zfb.setVisibility(View.GONE);
        }
        // 支付宝银联
        if (payObj != null && payObj.getUnionAliPay() == 1) {
            rl_zfb_pay_yl.setVisibility(View.VISIBLE);
            vw_zfb_pay_yl.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay_yl.setVisibility(View.GONE);
            vw_zfb_pay_yl.setVisibility(View.GONE);
        }
        // 云闪付
        if (payObj != null && payObj.getCloudPay() == 1) {
            rl_ysf_pay.setVisibility(View.VISIBLE);
            vw_ysf_pay.setVisibility(View.VISIBLE);
        } else {
            rl_ysf_pay.setVisibility(View.GONE);
            vw_ysf_pay.setVisibility(View.GONE);
        }
        // 余额
        if (payObj != null && payObj.getRestMoneyPay() == 1) {
            rl_yue.setVisibility(View.VISIBLE);
            yueline.setVisibility(View.VISIBLE);
        } else {
            rl_yue.setVisibility(View.GONE);
            yueline.setVisibility(View.GONE);
        }
        // usdt
        if (payObj != null && payObj.getUsdtPay() == 1) {
            rl_usdt.setVisibility(View.VISIBLE);
            usdtline.setVisibility(View.VISIBLE);
        } else {
            rl_usdt.setVisibility(View.GONE);
            usdtline.setVisibility(View.GONE);
        }

        // The agreement checkbox starts checked, so paying works until the user unchecks it.
        checkbox.setChecked(true);
        String allPrice = APP.getContext().getString(R.string.str_all_money);
        // The price is printed with Java's default double text. For example, price 12.0 shows the
        // str_all_money text followed by "12.0".
        tv_price.setText(allPrice + String.format("" + price));
        tv_name.setText(APP.getContext().getString(R.string.str_order_shops));
        dialog.getWindow().setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);  //添加动画

        dialog.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        dialog.show();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchOrderActivity.this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });
        // The seven radio buttons are checked with separate if statements, not else-if. The row
        // and button handlers below keep at most one of them checked, so one pay method starts.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the agreement is unchecked, the pay button only shows a toast and no request
                // is sent.
                if (checkbox.isChecked()) {
                    if (btn_wechat_pay.isChecked()) {
                        getWeichatOrderInfo(name, unitNo, price);
                    }
                    if (btn_wechat_pay_xiao.isChecked()) {
                        getWeichatOrderInfo(name, unitNo, price);
                    }
                    if (btn_zfb_pay.isChecked()) {
                        getAliOrderInfo(name, unitNo, price);
                    }
                    if (btn_yun_pay.isChecked()) {
                        getYunPayInfo(name, unitNo, price);
                    }
                    if (btn_zfb_pay_yl.isChecked()) {
                        getAliOrderInfoYl(name, unitNo, price);
                    }
                    // 余额支付
                    if (yue.isChecked()) {
                        // The balance and USDT choices both check first that a payment password is
                        // set. isCipher's argument selects the method: 0 for balance, 1 for USDT.
                        isCipher(0);
                    }

                    if (usdt.isChecked()) {
                        isCipher(1);
                    }
                } else {
                    MyToast.show(SearchOrderActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));
                }
            }
        });
        // Each pay row and its own radio button have the same handler: it checks that button and
        // unchecks the other six. This gives the radio-group behaviour by hand, because the
        // buttons sit in separate layouts.
        rl_wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btn_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_wxPay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(true);
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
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
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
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
                yue.setChecked(false);
                usdt.setChecked(false);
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
                yue.setChecked(false);
                usdt.setChecked(false);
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
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btn_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        // Choosing USDT also changes the price text to usdtAmount with a "(USDT)" suffix, because
        // this payment is made in that amount, not in the order total.
        rl_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_price.setText(usdtAmount + "(USDT)");
                btn_wechat_pay_xiao.setChecked(false);
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(true);
            }
        });
        // Choosing balance puts the total-price text back, undoing the USDT change above.
        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String allPrice = APP.getContext().getString(R.string.str_all_money);
                tv_price.setText(allPrice + String.format("" + price));
                btn_wechat_pay_xiao.setChecked(false);
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
                yue.setChecked(true);
                usdt.setChecked(false);
            }
        });
        // The balance and USDT radio buttons forward to their row's handler through performClick,
        // so the price text is updated whichever of the two views is tapped.
        yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_yue.performClick();
            }
        });
        usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_usdt.performClick();
            }
        });
    }

    /**
     * Asks whether the user has set a second (payment) password. The request always goes out as
     * page 1 through RequestUtil.
     */
    private void isCipher(int type) {
        Map map = new HashMap();
        map.put("userId", AccountUtils.getUerId());

        Map obj = RequestUtil.getRequestData(map, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(obj));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    int isCipher = object.getInt("isCipher");
                    // An isCipher of 0 shows a prompt whose confirm button opens
                    // SecondPasswordActivity with from="mine". No payment is attempted then. Any
                    // other value goes on to the payment chosen by type.
                    if (isCipher == 0) {
                        PwdDialog dialog = new PwdDialog(SearchOrderActivity.this, APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                        dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent = new Intent(SearchOrderActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from", "mine");
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        // Only type values 0 and 1 start a payment; any other value does nothing.
                        if (type == 0) {
                            yuezhifu();
                        } else if (type == 1) {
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
     * Pays the order in mUnitNo from the account balance. The password typed in the pay dialog is
     * sent as cipher. An empty field stops here with a prompt and no request is sent.
     */
    private void yuezhifu() {
        String cipher = password.getText().toString().trim();
        if (TextUtils.isEmpty(cipher)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }

        Map map = new HashMap();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", mUnitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("cipher", cipher);

        Map obj = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(obj));
        // Payment calls go to Constant.baseUrlP, while the order-list calls in this class use
        // Constant.baseUrlF.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).restMoneyPay(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jSONObject = new JSONObject(s);
                    // On "200" the pay dialog closes and the activity finishes. The server message
                    // is shown in both cases, since the toast is outside the if.
                    if (jSONObject.getString("status").equals("200")) {
                        dialog.dismiss();
                        finish();
                    }
                    ToastUtils.showErrorCode(jSONObject.getString("msg"));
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
     * Sends the same fields as yuezhifu to the USDT pay endpoint, with a progress indicator. Its
     * reply handling is the same: on "200" the dialog closes and the activity finishes, and the
     * message is always shown.
     */
    private void usdtzhifu() {
        String cipher = password.getText().toString().trim();
        if (TextUtils.isEmpty(cipher)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }

        Map map = new HashMap();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", mUnitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("cipher", cipher);

        Map obj = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(obj));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).USDTPayOther(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jSONObject = new JSONObject(s);
                    if (jSONObject.getString("status").equals("200")) {
                        dialog.dismiss();
                        finish();
                    }
                    ToastUtils.showErrorCode(jSONObject.getString("msg"));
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
     * Starts the direct PayTask payment. PaymentPresentImpl sends the request, and its reply
     * arrives in success, which passes the pay string to aliPay. mIsTopay is not set here, because
     * aliPay's callback handles the result itself.
     */
    public void getAliOrderInfo(String name, String unitNo, double totalAmount) {
        Map map = new HashMap();
        map.put("unitNo", unitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", totalAmount);
        Map requestData = RequestUtil.getRequestData(map);

        PaymentPresentImpl paymentPresent = new PaymentPresentImpl(this);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        paymentPresent.loadData(body, this);
    }

    /**
     * Requests a payment description from getAliPayYin. On "200" it closes the dialog and hands
     * the description to PayUtils.payUtil. Non-"200" replies and request failures only show a
     * toast.
     */
    public void getAliOrderInfoYl(String name, String unitNo, double totalAmount) {
        Map map = new HashMap();
        map.put("unitNo", unitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", totalAmount);
        Map requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable getAliPayYin = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(body);
        HttpManager.get().subscriber(getAliPayYin, new SimpleObserver<AliPayYinBean>() {
            @Override
            public void onSuccess(AliPayYinBean result) {
                try {
                    if ("200".equals(result.getStatus())) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The AppPayRequest object is turned back into a JSON string with Gson
                        // before being passed on. mIsTopay is set afterwards, so the next onResume
                        // queries the order status.
                        String encode = new Gson().toJson(result.getData().getAppPayRequest()).toString();
                        PayUtils.payUtil(SearchOrderActivity.this, encode, "02");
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
     * 获取小程序id后拉起微信小程序支付
     */
    public void getWeichatOrderInfo(String name, String no, double price) {
        // WXPayUtil returns a mini-program id through the callback. If the id is empty, nothing
        // happens and the dialog stays open.
        WXPayUtil.getAliOrderInfoYinlian(this, new PayconfigCallback() {
            @Override
            public void returnId(String id) {
                if (!TextUtils.isEmpty(id)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    mIsTopay = true;
                    // The order fields are put into the page path as query parameters. For
                    // example, no "U1" and price 12.5 give
                    // "pages/index/index?unitNo=U1&body=buy-goods&subject=<subject
                    // text>&totalAmount=12.5".
                    String rawpath = "pages/index/index?unitNo=" + no + "&body=" + "buy-goods" + "&subject=" + APP.getContext().getString(R.string.str_order_hz_lm_buy) + "&totalAmount=" + price;
                    WXPayUtil.launchMiniProgram(SearchOrderActivity.this, id, rawpath);
                }
            }
        });
    }

    /**
     * Requests a transaction number from getYunPayInfo. On "200" it closes the dialog, sets
     * mIsTopay and passes the number to UPPayAssistEx.startPay. Any other reply shows a toast.
     */
    public void getYunPayInfo(String name, String unitNo, double totalAmount) {
        Map map = new HashMap();
        map.put("unitNo", unitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", totalAmount);
        Map requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable getYunPayInfo = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(body);
        HttpManager.get().subscriber(getYunPayInfo, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo result) {
                if ("200".equals(result.getStatus())) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    mIsTopay = true;
                    UPPayAssistEx.startPay(SearchOrderActivity.this, null, null, result.getData().getAppPayRequest().getTn(), "00");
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
     * Gets the payment details for an order from Constant.baseUrl. On "200" it opens the pay
     * dialog and reloads the first page; any other status is ignored without a message.
     */
    public void placeOrderByOrderNum(String orderNum) {
        Map map = new HashMap();
        map.put("totalOrderNum", orderNum);
        Map requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).placeOrderByOrderNum(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductPayBean>() {
            @Override
            public void onSuccess(ProductPayBean payBean) {
                if ("200".equals(payBean.getStatus())) {
                    // usdtAmount is stored before showDialog, because the dialog's USDT row reads
                    // the field when clicked. The total amount must parse as a double for
                    // Double.valueOf.
                    usdtAmount = payBean.getObj().getUsdtAmount();
                    showDialog(Double.valueOf(payBean.getObj().getTotalAmount()), "商品", payBean.getObj().getUnitNo());
                    getFenLeiListData(1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }


    /**
     * Wires the back button, the keyboard search action and every order-row action from the
     * adapter.
     */
    @Override
    protected void initListener() {
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchOrderActivity.this.finish();
            }
        });
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new query. It takes the trimmed text as the
                // keyword and reloads from page 1, so results of an older keyword are cleared.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = mEditSearch.getText().toString().trim();
                    page = 1;
                    getFenLeiListData(page);
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs.
                return false;
            }
        });
        adapter.setOnItemClickListener(new OrderAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the list size, because the list can shrink
                // during a reload. Request code 110 makes onActivityResult reload the list when
                // the details screen returns RESULT_OK.
                if (orderList == null) {
                    return;
                }
                if (orderList.size() > position) {
                    Intent intent = new Intent(SearchOrderActivity.this, OrderDetailActivity.class);
                    intent.putExtra("totalOrderNum", orderList.get(position).getTotalOrderNum());
                    intent.putExtra("sellerOrderNum", orderList.get(position).getSellerOrderNum());
                    intent.putExtra("orderStatus", orderList.get(position).getOrderStatus());
                    startActivityForResult(intent, 110);
                }
            }

            // Paying starts with placeOrderByOrderNum, which fetches the amount and unit number
            // before the dialog is shown.
            @Override
            public void onPayClick(View view, int position) {
                placeOrderByOrderNum(orderList.get(position).getTotalOrderNum());
            }

            @Override
            public void onLogisticsClick(View view, int position) {
                Intent intent = new Intent(mActivity, LogisticsActivity.class);
                intent.putExtra("totalOrderNum", orderList.get(position).getTotalOrderNum());
                intent.putExtra("sellerOrderNum", orderList.get(position).getSellerOrderNum());
                intent.putExtra("type", "1");
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The delete goes out only for a position still inside the list.
                if (position < orderList.size()) {
                    deleteOrder(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum());
                }
            }

            // The request goes out only when the list is not empty, and it sends state "1".
            @Override
            public void onQuXiaoClick(View view, int position) {
                if (orderList.size() > 0) {
                    queRenOrder(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum(), "1");
                }
            }

            @Override
            public void onQrshClick(View view, int position) {

                // Shows a confirmation dialog. Only a callback with isSave equal to 1 is handled.
                // A positive answer closes the dialog and sends state "4"; a negative answer only
                // closes it.
                DdListNotifyDialog ddListNotifyDialog = new DdListNotifyDialog(mContext, 1);
                ddListNotifyDialog.setDescription(APP.getContext().getString(R.string.str_oda_qd_sh));//签订收货
                ddListNotifyDialog.setSure(APP.getContext().getString(R.string.str_mga_ok));//确定
                ddListNotifyDialog.setCancel(APP.getContext().getString(R.string.str_mga_cancel));//取消
                ddListNotifyDialog.setCallBack(new DdListNotifyDialog.CallBack() {
                    @Override
                    public void callBack(boolean isPositive, int isSave) {
                        if (isSave == 1) {
                            if (isPositive) {
                                ddListNotifyDialog.dissMissDialog();
                                queRenOrder(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum(), "4");
                            } else {
                                ddListNotifyDialog.dissMissDialog();
                            }
                        }
                    }
                });
                ddListNotifyDialog.showDialog();
            }

            @Override
            public void onZcgmClick(View view, int position) {
                orderBuyAgain(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum());
            }

            // A returnAudit of 0 opens the after-sale application screen and expects no result.
            // Any other value opens the status screen with request code 110, so a RESULT_OK from
            // it reloads the list.
            @Override
            public void onShouhou(View view, int position) {
                if ((orderList.get(position).getReturnAudit() == 0)) {
                    Intent intent = new Intent(mContext, ApplyForAfterSaleActivity.class);
                    intent.putExtra("orderId", orderList.get(position).getSellerOrderNum());
                    intent.putExtra("orderstatu", orderList.get(position).getOrderStatus());
                    intent.putExtra("isActivityOrder", orderList.get(position).getGoodsType());
                    mContext.startActivity(intent);
                } else {
                    Intent intent1 = new Intent(mContext, ApplyForAfterSaleStatusActivity.class);
                    intent1.putExtra("returnAudit", orderList.get(position).getReturnAudit() + "");
                    intent1.putExtra("returnStatus", orderList.get(position).getReturnStatus() + "");
                    intent1.putExtra("orderNum", orderList.get(position).getSellerOrderNum());
                    intent1.putExtra("list_logisticsNum", orderList.get(position).getLogisticsNum());
                    startActivityForResult(intent1, 110);
                }

            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        recyclerView.setFocusable(false);
        // page goes up before the request and is lowered again if the request fails.
        page++;
        getFenLeiListData(page);
    }

    /**
     * The page moves back only when the failed request is still the latest page and is above 1.
     * For example, if page 3 fails while page is 3, page becomes 2 and the next load-more asks for
     * 3 again. If a refresh has already reset page to 1, nothing changes.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
    }

    /**
     * Refreshing always starts again from page 1. getFenLeiListData then clears the list once the
     * reply is "200".
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        recyclerView.setFocusable(false);
        this.page = 1;
        getFenLeiListData(page);
    }

    /**
     * Handles the reply of the request from getAliOrderInfo. A missing status or data key throws
     * into the catch and nothing is shown. Only a "200" reply hands the data string to aliPay.
     */
    @Override
    public void success(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String status = object.getString("status");
            String payInfo = object.getString("data");
            if ("200".equals(status)) {
                aliPay(payInfo);
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String response) {
    }

    /**
     * PayTask.payV2 waits until the payment finishes, so it runs on the io scheduler, and the
     * result is handled on the main thread. Whatever the outcome, PayResultActivity opens
     * afterwards.
     */
    void aliPay(String payInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask aliPay = new PayTask(SearchOrderActivity.this);
                Map<String, String> result = aliPay.payV2(payInfo, true);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        AliPayResult payResult = new AliPayResult(map);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        Intent intent = new Intent(SearchOrderActivity.this, PayResultActivity.class);
                        int resultStatu = -1;
                        // Only resultStatus "9000" counts as success here. It closes the pay
                        // dialog and reloads page 1, and every other status is reported as -1.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            resultStatu = 1;
                            dialog.dismiss();
                            SearchOrderActivity.this.page = 1;
                            getFenLeiListData(SearchOrderActivity.this.page);
                        }
                        intent.putExtra("payType", resultStatu);
                        intent.putExtra("orderType", 0);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Request code 110 is shared by the order-details and after-sale status screens. A RESULT_OK
     * from either reloads the list from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            this.page = 1;
            getFenLeiListData(this.page);
        }
    }

    /**
     * Any String event opens PayResultActivity. "PAY_SUCCESS" gives 1 and reloads the first page,
     * "PAY_CANCEL" gives -2, and "PAY_FAIL" or any other text gives -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        Intent intent = new Intent(this, PayResultActivity.class);
        int resultState = -1;
        if ("PAY_SUCCESS".equals(msg)) {
            resultState = 1;
            getFenLeiListData(1);
        } else if ("PAY_FAIL".equals(msg)) {
            resultState = -1;
        } else if ("PAY_CANCEL".equals(msg)) {
            resultState = -2;
        }
        intent.putExtra("payType", resultState);
        intent.putExtra("orderType", 0);
        startActivity(intent);
    }
}
