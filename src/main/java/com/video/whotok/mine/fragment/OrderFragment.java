/*
 * Shows the signed-in buyer's orders for one status in a paged, pull-to-refresh list, and handles
 * the actions on each row: detail, logistics, delete, status changes, buy again, after-sale and
 * paying an unpaid order. Every reload goes through getFenLeiListData. Refresh, load-more, search,
 * the type filter, becoming visible, returning from detail or after-sale screens and several
 * payment outcomes all call it, with a page number that usually lives in the page field. Paying
 * starts in placeOrderByOrderNum, which opens the dialog built by showDialog. That dialog offers
 * only the methods enabled in payObj, loaded when the view is created, and sends one request for
 * the chosen method. Launches that leave the app set mIsTopay so onResume can query the outcome by
 * mUnitNo, while the Alipay SDK path and the EventBus string events open the result screen
 * directly.
 */
package com.video.whotok.mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.help.bean.AliPayResult;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.LogisticsActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.activity.ApplyForAfterSaleActivity;
import com.video.whotok.mine.activity.ApplyForAfterSaleStatusActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.mine.activity.SecondPasswordActivity;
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
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.shops.dialog.OrderTypeMenu;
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
 * Lazy-loading fragment whose list state (orderList, page, pos, shouHuoType) and payment state
 * (dialog, password, mUnitNo, mIsTopay, usdtAmount, payObj) are instance fields shared by all the
 * request callbacks below. It also acts as the PaymentView that PaymentPresentImpl reports the
 * Alipay order request back to through success and error.
 */
public class OrderFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener,PaymentView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.ed_order_search)
    EditText ed_order_search;
    @BindView(R.id.iv_order_search)
    ImageView iv_order_search;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.order_search)
    CardView order_search;

    /**
     * Filled only on the first tap of the alltype bar, with three fixed entries. The popup's
     * clicked position is used as an index into this list, so its order must match the items
     * handed to popMenu.setItems.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();
    /**
     * Created by la(), which onCreateView calls before initListener, so it already exists when the
     * alltype click handler uses it.
     */
    private OrderTypeMenu popMenu;

    /**
     * Built over orderList in initView. Callbacks change orderList in place and then call
     * notifyDataSetChanged, so rows must be added or cleared on that same list object.
     */
    private OrderAdapter adapter;
    /**
     * Page last asked for. It is set to 1 before every full reload and incremented by onLoadMore
     * before the request is sent, not after a successful reply.
     */
    private int page;
    /**
     * Order status sent as orderStatus in every list request. It is set only by getInstance, and
     * initView shows the type filter only when it equals "3". initView calls equals on it, so it
     * must not be null.
     */
    public String pos = "";

    /**
     * Runs the payment status check once after returning from a payment that left the app.
     */
    @Override
    public void onResume() {
        super.onResume();
        // mIsTopay is set only when getAliOrderInfoYl, getWeichatOrderInfo or getYunPayInfo has
        // launched a payment. Clearing it before the query makes the check run on the first resume
        // after that launch and not on later resumes.
        if (mIsTopay) {
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            // The status is looked up by mUnitNo, the unit number from the most recent showDialog
            // call, so it always refers to the order the dialog was last opened for.
            PayUtils.getOrderStatus(getActivity(), mUnitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String stauts) {
                    // i becomes the payType extra for PayResultActivity. "200" keeps 1 and reloads
                    // page 1. "300" also reloads page 1 but sets -1. Any other status sets -1
                    // without reloading. For example, a reply of "300" refreshes the list and then
                    // opens the result screen with payType -1.
                    int i = 1;
                    switch (stauts){
                        case "200"://支付成功
                            page = 1;
                            getFenLeiListData(page);
                            break;
                        case "300"://支付失败
                            page = 1;
                            getFenLeiListData(page);
                            i = -1;
                            break;
                        default:
                            i = -1;

                            break;
                    }
                    // The result screen opens for every status PayUtils returns, including
                    // unrecognised ones. orderType is always 0 here, as it is in aliPay and
                    // onEventMainThread.
                    Intent intent = new Intent(getActivity(), PayResultActivity.class);
                    intent.putExtra("payType", i);
                    intent.putExtra("orderType", 0);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Only the goods state of orderWhereBean is kept, as pos. No Bundle arguments are set, so the
     * status exists only in this field of the returned instance.
     */
    public static OrderFragment getInstance(OrderWhereBean orderWhereBean) {

        OrderFragment sf = new OrderFragment();
        sf.pos = orderWhereBean.getGoodsState();
        return sf;
    }


    /**
     * Builds the type popup. Dismissing it resets the activity window's alpha to 1.0, fully
     * opaque. Clicking an item applies the type as a filter.
     */
    public void la() {
        popMenu = new OrderTypeMenu(getActivity(), new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        }, 150, 120);
        // Picking an item shows its name in the type label and stores its id in shouHuoType, which
        // is sent as orderSendType. It then closes the popup and reloads from page 1. For example,
        // the second entry stores "1", and the first stores "", which sends no type filter.
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type.setText(goodstypelist.get(position).getName());
                shouHuoType = goodstypelist.get(position).getId();
                popMenu.dismiss();
                page = 1;
                getFenLeiListData(page);
            }
        });
    }

    /**
     * rootView is inflated and bound by ButterKnife only once. Later calls reuse it but still run
     * initView, la and initListener, so the adapter, the popup and all listeners are rebuilt each
     * time.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this, rootView);
        }
        // initView must run before initListener because initListener sets the item listener on the
        // adapter that initView creates. la must run before initListener too, since the alltype
        // handler uses popMenu.
        initView();
        la();
        initListener();
        return rootView;
    }

    /**
     * Bound by ButterKnife to the search icon. Its handling matches the keyboard search action in
     * initListener.
     */
    @OnClick({R.id.iv_order_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_search:
                // An empty keyword only warns; otherwise the search starts from page 1, as from the
                // keyboard's search key.
                if(TextUtils.isEmpty(ed_order_search.getText().toString().trim())){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_nff_input_gzj));

                }else{
                    page = 1;
                    getFenLeiListData(page);
                }
                break;
            default:break;
        }
    }
    /**
     * Sets up the filter bar, the refresh listeners and the list, then starts loading the
     * available pay methods.
     */
    protected void initView() {
        // Only status "3" shows the alltype bar. For every other status, shouHuoType stays ""
        // unless it was changed earlier, because the popup can't be opened.
        if (pos.equals("3")) {
            alltype.setVisibility(View.VISIBLE);
        } else {
            alltype.setVisibility(View.GONE);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // A new adapter is created on each onCreateView but over the same orderList field, so rows
        // loaded earlier are handed to the new adapter.
        adapter = new OrderAdapter(getActivity(), orderList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The pay methods are fetched each time the view is set up. Until a "200" reply arrives,
        // payObj stays null and showDialog hides all six rows it toggles.
        getPayTypeHttp();

    }
    /**
     * Holds the pay-method switches. In showDialog, each getter that returns 1 makes its row and
     * divider visible.
     */
    private PayTypeBean.PayTypeBen payObj;
    /**
     * Requests the available pay methods with an empty parameter map.
     */
    private void getPayTypeHttp() {
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(paramsMap);
        // getRequestData turns the parameter map into the request map, which is sent as a UTF-8
        // JSON body. Every request in this class is built this way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class)
                .getPayList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean payTypeBean) {
                // Only a non-null reply with status "200" replaces payObj. Any other status keeps
                // the previous value and shows nothing.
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
     * Each time the fragment becomes visible, the list reloads from page 1. Becoming invisible
     * does nothing beyond the base class.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            page = 1;
            getFenLeiListData(page);
        }
    }

    /**
     * Empty means no type filter. The popup sets it to one of the goodstypelist ids, "", "1" or
     * "0".
     */
    private String shouHuoType = "";
    /**
     * Rows shown by the adapter. Every row click handler reads from it by the adapter position it
     * receives.
     */
    private List<OrderBean.ObjBean> orderList = new ArrayList<>();

    /**
     *  getBuyerOrderList
     */
    private void getFenLeiListData(final int page) {
        // Loads one page of orders and fills orderList. The page parameter shadows the field, so
        // callers that pass 1 directly, such as placeOrderByOrderNum and onEventMainThread, leave
        // the page field unchanged. The filters sent are the buyer id, pos, the current search
        // text and shouHuoType, all read when the request is built.
        Map<String, Object> stringObjectMap = new HashMap<>();
        //买家id
        stringObjectMap.put("buyerId", AccountUtils.getUerId());
        //订单状态
        stringObjectMap.put("orderStatus", "" + pos);
        //订单关键字
        stringObjectMap.put("keyWord", ed_order_search == null ? "" : ed_order_search.getText().toString().trim());
        //订单类型
        stringObjectMap.put("orderSendType", shouHuoType);
        // The two-argument getRequestData puts the page number into the request map along with the
        // filters.
        Map<String, Object> requestData = RequestUtil.getRequestData(stringObjectMap, page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class).getBuyerOrderList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<OrderBean>() {
            @Override
            public void onSuccess(OrderBean orderBean) {
                try{
                    // Both the refresh and the load-more indicators are stopped before the status
                    // is looked at, whichever of the two started this call.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    String status = orderBean.getStatus();
                    switch (status) {
                        case "200":
                            // Page 1 replaces the rows and later pages append to them. For
                            // example, a page 2 reply of 10 rows after 10 existing rows leaves 20
                            // rows.
                            if (page == 1) {
                                orderList.clear();
                            }
                            orderList.addAll(orderBean.getObj());
                            adapter.notifyDataSetChanged();
                            // The empty view follows the total row count, not this page's size. A
                            // page that adds nothing after earlier rows still hides it.
                            if (orderList.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            // A non-"200" reply shows the server's msg, marks load-more as having
                            // no more data and keeps the rows already shown. The empty view
                            // appears only if no rows were loaded before.
                            ToastUtils.showErrorCode(orderBean.getMsg());
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (orderList.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }

                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    /**
     * 删除订单
     */
    private void deleteOrder(String totalOrder, String sellerOrder) {
        // Deletes one order, identified by its total and seller order numbers, for the current
        // buyer. The request runs through a ProgressObserver bound to mActivity.
        Map<String, Object> stringObjectMap = new HashMap<>();
        //买家id
        stringObjectMap.put("buyerId", AccountUtils.getUerId());
        stringObjectMap.put("totalOrderNum", totalOrder);
        stringObjectMap.put("sellerOrderNum", sellerOrder);
        Map<String, Object> requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class).newDeleteOrder(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<DeleteOrder>(mActivity) {
            @Override
            public void onSuccess(DeleteOrder orderBean) {
                try{
                    String status = orderBean.getStatus();
                    switch (status) {
                        case "200":
                            // The server's msg is shown both when the delete succeeds and when it
                            // is rejected.
                            ToastUtils.showErrorCode(orderBean.getMsg());
                            // After a change the list reloads from page 1 and the fragment's page
                            // field is reset with it, so the next load-more asks for page 2.
                            page = 1;
                            getFenLeiListData(page);
                            break;
                        default:
                            ToastUtils.showErrorCode(orderBean.getMsg());
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // On a failed request the list is not reloaded, so the row stays until the next
                // refresh.
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * Sends a new orderStatus for one order. It is called with "1" from a row's onQuXiaoClick and
     * with "4" after the confirm dialog in onQrshClick. A "200" reply reloads from page 1.
     */
    private void queRenOrder(String totalOrderNum, String sellerOrderNum, final String orderStatus) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        //买家id

        stringObjectMap.put("orderStatus", orderStatus);
        stringObjectMap.put("buyerId", AccountUtils.getUerId());
        stringObjectMap.put("totalOrderNum", totalOrderNum);
        stringObjectMap.put("sellerOrderNum", sellerOrderNum);
        Map<String, Object> requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class).queRenOrder(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<QueRenAndQuXiaoBean>(mActivity) {
            @Override
            public void onSuccess(QueRenAndQuXiaoBean orderBean) {
                // For "1", setQxBtEnable(true) runs before the status is checked and again in
                // onFailure, so it runs on every reply that reaches either callback, whether the
                // change succeeded or not.
                if (orderStatus.equals("1")) {
                    adapter.setQxBtEnable(true);
                }
                try{
                    String status = orderBean.getStatus();
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(orderBean.getMsg());
                            page = 1;
                            getFenLeiListData(page);
                            break;
                        default:
                            ToastUtils.showErrorCode(orderBean.getMsg());
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (orderStatus.equals("1")) {
                    adapter.setQxBtEnable(true);
                }
            }
        });
    }

    /**
     * Asks the server to put one order's goods back into the cart for the current buyer. The reply
     * is parsed as raw JSON text, not as a bean.
     */
    private void orderBuyAgain(String totalOrderNum, String sellerOrderNum) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("totalOrderNum", totalOrderNum);
        stringObjectMap.put("sellerOrderNum", sellerOrderNum);
        stringObjectMap.put("buyerId", AccountUtils.getUerId());

        Map<String, Object> requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).orderBuyAgain(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String orderBean) {
                try{
                    // A missing status or msg field throws JSONException, which is only printed.
                    // No message appears in that case.
                    JSONObject object=new JSONObject(orderBean);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            // Login is checked only after a "200" reply. Logged-in users go to
                            // ShopCartTwoActivity, and others get the login prompt instead.
                            if (LoginUtils.isLogin()) {
                                startActivity(new Intent(mActivity, ShopCartTwoActivity.class));
                            } else {
                                LoginUtils.showLogin(mActivity);
                            }

                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                }catch (Exception e){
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
     * Unit number of the order now being paid. showDialog sets it, and yuezhifu, usdtzhifu and the
     * onResume status check read it.
     */
    private String mUnitNo;
    /**
     * True between launching a payment that leaves the app and the next onResume, which clears it
     * and queries the outcome.
     */
    private boolean mIsTopay;
    /**
     * The pay dialog now open. Each showDialog call replaces it, and the payment handlers dismiss
     * whichever one is current.
     */
    private Dialog dialog;
    /**
     * Password field of the current dialog. yuezhifu and usdtzhifu read it only after isCipher
     * reports that a second password exists.
     */
    private EditText password;
    /**
     * Set from the order by placeOrderByOrderNum just before showDialog. It is shown on the price
     * line when the usdt row is tapped.
     */
    private String usdtAmount;
    /**
     * Builds and shows the pay dialog for one order. The method rows follow payObj, the agreement
     * box starts checked, and Pay sends the request for the checked method. totalAmount and unitNo
     * are passed on to the pay requests. name is forwarded but tvName shows a fixed string
     * resource.
     */
    public void showDialog(final double totalAmount,final String name,final String unitNo){
        mUnitNo = unitNo;
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(contentView);
         password = contentView.findViewById(R.id.et_password);
        final TextView tvName = contentView.findViewById(R.id.tv_name);
        final TextView tvPrice = contentView.findViewById(R.id.tv_price);
        ImageView imgClose = contentView.findViewById(R.id.img_close);
        RadioButton weChatPay = contentView.findViewById(R.id.btn_wechat_pay);
        RadioButton btn_wechat_pay_xiao = contentView.findViewById(R.id.btn_wechat_pay_xiao);
        RadioButton aliPay = contentView.findViewById(R.id.btn_zfb_pay);
        RadioButton yun = contentView.findViewById(R.id.btn_yun_pay);
        RadioButton yue = contentView.findViewById(R.id.yue);
        RadioButton usdt = contentView.findViewById(R.id.usdt);
        final CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        TextView tvAgreement = contentView.findViewById(R.id.tv_agment);

        Button btnPay = contentView.findViewById(R.id.btn_pay);
        RadioButton ialiPay = contentView.findViewById(R.id.btn_zfb_pay_yl);
        RelativeLayout rl_zfb_pay = contentView.findViewById(R.id.rl_zfb_pay);
        View vw_pay_zfb = contentView.findViewById(R.id.vw_pay_zfb);
        RelativeLayout rl_zfb_pay_yl = contentView.findViewById(R.id.rl_zfb_pay_yl);
        View vw_zfb_pay_yl = contentView.findViewById(R.id.vw_zfb_pay_yl);

        RelativeLayout rl_ysf_pay = contentView.findViewById(R.id.rl_ysf_pay);
        View vw_ysf_pay = contentView.findViewById(R.id.vw_ysf_pay);
        RelativeLayout rl_wxPayXiao = contentView.findViewById(R.id.rl_wxPay_xiao);
        RelativeLayout rl_yue = contentView.findViewById(R.id.rl_yue);
        RelativeLayout rl_usdt = contentView.findViewById(R.id.rl_usdt);
        //下面横线
        View yueline = contentView.findViewById(R.id.yueline);
        View usdtline = contentView.findViewById(R.id.usdtline);
        RelativeLayout rl_wxPay = contentView.findViewById(R.id.rl_wxPay);
        View vw_wxPay = contentView.findViewById(R.id.vw_wxPay);
        // Each switch equal to 1 shows its row and the divider under it. When payObj is null, all
        // six rows toggled here are hidden. rl_wxPayXiao is not toggled and keeps the layout's
        // visibility.
        if (payObj!=null&&payObj.getUnionWechatPay()==1){
             rl_wxPay.setVisibility(View.VISIBLE);
             vw_wxPay.setVisibility(View.VISIBLE);
        }else {
            rl_wxPay.setVisibility(View.GONE);
             vw_wxPay.setVisibility(View.GONE);
        };
        if (payObj!=null&&payObj.getAliPay()==1){
            rl_zfb_pay.setVisibility(View.VISIBLE);
            vw_pay_zfb.setVisibility(View.VISIBLE);
        }else {
            rl_zfb_pay.setVisibility(View.GONE);
            vw_pay_zfb.setVisibility(View.GONE);
        };
        if (payObj!=null&&payObj.getUnionAliPay()==1){
             rl_zfb_pay_yl.setVisibility(View.VISIBLE);
             vw_zfb_pay_yl.setVisibility(View.VISIBLE);
        }else {
            rl_zfb_pay_yl.setVisibility(View.GONE);
             vw_zfb_pay_yl.setVisibility(View.GONE);
        }
        if (payObj!=null&&payObj.getCloudPay()==1){
             rl_ysf_pay.setVisibility(View.VISIBLE);
             vw_ysf_pay.setVisibility(View.VISIBLE);
        }else {
             rl_ysf_pay.setVisibility(View.GONE);
             vw_ysf_pay.setVisibility(View.GONE);
        };
        if (payObj!=null&&payObj.getRestMoneyPay()==1){
             rl_yue.setVisibility(View.VISIBLE);
             yueline.setVisibility(View.VISIBLE);
        }else {
             rl_yue.setVisibility(View.GONE);
             yueline.setVisibility(View.GONE);

        };
        if (payObj!=null&&payObj.getUsdtPay()==1){
            rl_usdt.setVisibility(View.VISIBLE);
            usdtline.setVisibility(View.VISIBLE);
        }else {
            rl_usdt.setVisibility(View.GONE);
            usdtline.setVisibility(View.GONE);

        };
        // The agreement box starts checked, so Pay works at once unless the user unticks it. In
        // that case Pay only shows a reminder.
        checkbox.setChecked(true);

        // Passing the amount's own text as the format pattern gives back that text, so 12.5 is
        // shown as the label followed by "12.5".
        String str =APP.getContext().getString(R.string.str_all_money)+String.format(totalAmount+"");
        tvPrice.setText(str);
        tvName.setText(APP.getContext().getString(R.string.str_order_shops));

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });
        // Pay tests each method in turn instead of using an else chain. The selection handlers
        // below keep one method checked, so normally one request is sent. If none is checked,
        // nothing is sent.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox.isChecked()) {
                    // The weChatPay and btn_wechat_pay_xiao options both go to
                    // getWeichatOrderInfo, which opens a mini-program.
                    if (weChatPay.isChecked()) {
                        getWeichatOrderInfo(name, unitNo, totalAmount);
                    }
                    if (btn_wechat_pay_xiao.isChecked()) {
                        getWeichatOrderInfo(name, unitNo, totalAmount);

                    }
                    if (aliPay.isChecked()) {

                        getAliOrderInfo(name, unitNo, totalAmount);
                    }
                    if (yun.isChecked()) {
                        getYunPayInfo(name, unitNo, totalAmount);
                    }
                    if (ialiPay.isChecked()) {
                        getAliOrderInfoYl(name, unitNo, totalAmount);
                    }
                    // Balance (0) and usdt (1) payments first ask isCipher whether a second
                    // password is set. isCipher then calls yuezhifu or usdtzhifu, which read the
                    // password typed into this dialog.
                    if (yue.isChecked()) {
                        isCipher(0);
                    }

                    if (usdt.isChecked()) {
                        isCipher(1);
                    }


                } else {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_order_agree_xy));
                }

            }
        });
        //微信支付
        rl_wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weChatPay.setChecked(true);
                aliPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        // The radio button repeats its row's handler, so tapping either the row or the button
        // leaves the same single method checked.
        weChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weChatPay.setChecked(true);
                aliPay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        //小程序
        rl_wxPayXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(true);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        // Like the other handlers, this one clears every other method, so only one is selected.
        btn_wechat_pay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(true);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        //支付宝
        rl_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                yun.setChecked(false);
                aliPay.setChecked(true);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                yun.setChecked(false);
                aliPay.setChecked(true);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        //云闪付
        rl_ysf_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                yun.setChecked(true);
                aliPay.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        yun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                yun.setChecked(true);
                aliPay.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        //支付宝银联
        rl_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(true);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        ialiPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(true);
                yue.setChecked(false);
                usdt.setChecked(false);

            }
        });

        // Choosing usdt replaces the price line with usdtAmount and a suffix. For example, "3.2"
        // shows as "3.2(USDT)". No other method handler except balance resets this text.
        rl_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPrice.setText(usdtAmount + "(USDT)");
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(true);
            }
        });
        // Choosing balance writes the full amount text back, undoing the usdt change to the price
        // line. The other method handlers leave the line as it is.
        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str =APP.getContext().getString(R.string.str_all_money)+String.format(totalAmount+"");
                tvPrice.setText(str);
                btn_wechat_pay_xiao.setChecked(false);
                weChatPay.setChecked(false);
                aliPay.setChecked(false);
                yun.setChecked(false);
                ialiPay.setChecked(false);
                yue.setChecked(true);
                usdt.setChecked(false);
            }
        });

    }

    //判断是否设置二级密码
    private void isCipher(int i) {
        // Checks whether the user has a second password, then continues the payment chosen by i: 0
        // goes to yuezhifu and 1 to usdtzhifu. Any other i does nothing after the check.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // This request sends page 1 through the paged form of getRequestData.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .isCipher(requestBody);
        HttpManager.get()
                .subscriber(observable, new ProgressObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object=new JSONObject(result);
                            int isCipher = object.getInt("isCipher");
                            // An isCipher of 0 opens PwdDialog. Its confirm button opens
                            // SecondPasswordActivity with from set to "mine", and no payment is
                            // sent. Any other value goes on to the chosen payment. A missing
                            // isCipher field throws JSONException, which is only printed.
                            if (isCipher == 0) {
                                PwdDialog dialog = new PwdDialog(getActivity(), APP.getContext().getString(R.string.str_tf_not_set_ej_psd), APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),APP.getContext().getString(R.string.str_tf_go_set));
                                dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                                    @Override
                                    public void clickSure() {
                                        Intent intent = new Intent(getActivity(), SecondPasswordActivity.class);
                                        intent.putExtra("from", "mine");
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else {
                                if (i == 0) {
                                    yuezhifu();
                                } else if (i == 1) {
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
     * Pays the order mUnitNo from the balance using the password typed in the dialog. An empty
     * password only shows a warning. On "200" the dialog closes. The server's msg is shown either
     * way, and the list is not reloaded here.
     */
    private void yuezhifu() {
        String cipher = password.getText().toString().trim();
        if (TextUtils.isEmpty(cipher)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("sysBookId", mUnitNo);
        params.put("body", "buy-goods");
        params.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("cipher", cipher);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));

        // Payment requests go to Constant.baseUrlP, while the order-list and order-change requests
        // use Constant.baseUrlF.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlP)
                .getApiService(MineServiceApi.class)
                .restMoneyPay(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object=new JSONObject(result);
                    if (object.getString("status").equals("200")){
                        dialog.dismiss();
                    }
                    ToastUtils.showErrorCode(object.getString("msg"));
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
     * Sends the same parameters as yuezhifu to USDTPayOther instead of restMoneyPay, through a
     * ProgressObserver bound to the activity. The dialog closes only on "200", and the msg is
     * shown either way.
     */
    private void usdtzhifu() {
        String cipher = password.getText().toString().trim();
        if (TextUtils.isEmpty(cipher)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("sysBookId", mUnitNo);
        params.put("body", "buy-goods");
        params.put("subject",APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("cipher", cipher);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlP)
                .getApiService(MineServiceApi.class)
                .USDTPayOther(requestBody);

        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object=new JSONObject(result);
                    if (object.getString("status").equals("200")) {
                        dialog.dismiss();
                    }
                    ToastUtils.showErrorCode(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //支付宝下单，结果在 success 中处理
    public void getAliOrderInfo(String name, String unitNo, double totalAmount) {
        /*
         * unitNo 系统单号
         *body 商品或支付单简要描述
         * subject 商品名称或支付单简要描述
         * totalAmount 商品总价
         * */
        Map<String, Object> map = new HashMap<>();
        // Builds the Alipay order request for unitNo and totalAmount. name is not used.
        map.put("unitNo", unitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", totalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        // PaymentPresentImpl reports back through this fragment's success and error methods. This
        // body is serialised with GsonUtil, as in getAliOrderInfoYl, while the other requests use
        // FireGsonUtil.
        new PaymentPresentImpl(this).loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData)), getActivity());
    }

    /**
     * Handles the reply to getAliOrderInfo. It needs both status and data in the JSON; if either
     * is missing, a JSONException is thrown and only printed. On "200", data is the order string
     * passed to aliPay. Any other status shows the pay-failed message.
     */
    @Override
    public void success(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            String data = jsonObject.getString("data");
            switch (status) {
                case "200":
                    aliPay(data);
                    break;
                default:
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String msg) {

    }

    //支付宝支付
    public void getAliOrderInfoYl(String name, String unitNo, double totalAmount) {
        /*
         * unitNo 系统单号
         *body 商品或支付单简要描述
         * subject 商品名称或支付单简要描述
         * totalAmount 商品总价
         * */
        Map<String, Object> map = new HashMap<>();
        // Requests payment data for unitNo and totalAmount from getAliPayYin at baseUrlP. name is
        // not used.
        map.put("unitNo", unitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", totalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlP)
                .getApiService(ApiService.class)
                .getAliPayYin(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<AliPayYinBean>() {
            @Override
            public void onSuccess(AliPayYinBean aliPayYinBean) {
                try{
                    // On "200" the dialog closes, and the reply's app pay request is turned back
                    // into JSON and passed to PayUtils.payUtil with "02". mIsTopay is then set so
                    // that the next onResume queries the result.
                    if ("200".equals(aliPayYinBean.getStatus())) {
                        if (dialog != null) dialog.dismiss();
                        PayUtils.payUtil(getActivity(), new Gson().toJson(aliPayYinBean.getData().getAppPayRequest()).toString(), "02");
                        mIsTopay = true;
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }

    //微信支付

    public void getWeichatOrderInfo(String name, final String unitNo, final double totalAmount) {
        // WXPayUtil supplies an id through the callback. A non-empty id closes the dialog, sets
        // mIsTopay and opens the mini-program. An empty id does nothing, and the dialog stays
        // open.
        WXPayUtil.getAliOrderInfoYinlian(getActivity(), new PayconfigCallback() {
            @Override
            public void returnId(String id) {
                if(!TextUtils.isEmpty(id)){
                    if (dialog != null) dialog.dismiss();
                    mIsTopay = true;
                    // The path carries the order as query parameters. For example, unitNo "U1" and
                    // 12.5 give pages/index/index?unitNo=U1&body=buy-goods&subject=, then the
                    // subject string, then &totalAmount=12.5.
                    String path = "pages/index/index?unitNo="+unitNo+"&body=buy-goods&subject="+APP.getContext().getString(R.string.str_order_hz_lm_buy)+"&totalAmount="+totalAmount+"";
                    WXPayUtil.launchMiniProgram(getActivity(),id,path);
                }
            }
        });
    }

    //银联支付
    public void getYunPayInfo(String name, final String unitNo, final double totalAmount) {
        /*
         * unitNo 系统单号
         *body 商品或支付单简要描述
         * subject 商品名称或支付单简要描述
         * totalAmount 商品总价
         * */
        Map<String, Object> map = new HashMap<>();
        // Requests a UnionPay transaction for unitNo and totalAmount from getYunPayInfo at
        // baseUrlP. name is not used.
        map.put("unitNo", unitNo);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", totalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlP)
                .getApiService(ApiService.class)
                .getYunPayInfo(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo yunPayInfo) {
                if ("200".equals(yunPayInfo.getStatus())) {
                    if (dialog != null) dialog.dismiss();
                    mIsTopay = true;
                    // The tn from the reply's app pay request starts UPPayAssistEx with "00".
                    // mIsTopay is set before this call, so onResume queries the result when the
                    // user returns.
                    UPPayAssistEx.startPay(getActivity(), null, null, yunPayInfo.getData().getAppPayRequest().getTn(), "00");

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
     * Called from a row's pay button. It fetches the payable unit for the order and stores its
     * usdtAmount. It then opens showDialog with the total parsed as a double and the unit number,
     * and reloads page 1 of the list.
     */
    public void placeOrderByOrderNum(String totalOrderNum) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("totalOrderNum", totalOrderNum);
        Map<String, Object> requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // This request uses Constant.baseUrl, unlike the baseUrlF and baseUrlP hosts used by the
        // other requests.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .placeOrderByOrderNum(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<ProductPayBean>() {
            @Override
            public void onSuccess(ProductPayBean productPayBean) {
                if ("200".endsWith(productPayBean.getStatus())) {
                    usdtAmount = productPayBean.getObj().getUsdtAmount();
                    // usdtAmount is stored before showDialog, so the usdt row in the new dialog
                    // shows this order's amount.
                    showDialog(Double.valueOf(productPayBean.getObj().getTotalAmount()), "商品",productPayBean.getObj().getUnitNo() );
                    // Called with 1 directly, so the page field keeps its old value. A later
                    // load-more continues from that old number.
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
     * Sets Constant.PAY_WHERE to 8, then hands dataBean to WXPayUtil.pay.
     */
    void weichatPay(WxPayInfo.DataBean dataBean) {
        Constant.PAY_WHERE = 8;
        WXPayUtil.pay(getActivity(), dataBean);
    }


    /**
     * Wires the filter bar, the search field, the row actions and the refresh listeners. It needs
     * the adapter from initView and the popup from la.
     */
    protected void initListener() {
        alltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter list is built on the first tap only, with ids "", "1" and "0" in that
                // order, and is given to popMenu once. Later taps just show the same popup under
                // the bar.
                if (goodstypelist.size() == 0) {
                    Classify.ObjBean objBean = new Classify.ObjBean();
                    objBean.setName(APP.getContext().getString(R.string.str_cat_view));
                    objBean.setId("");
                    goodstypelist.add(objBean);
                    Classify.ObjBean o1 = new Classify.ObjBean();
                    o1.setName(APP.getContext().getString(R.string.str_kddd));
                    o1.setId("1");
                    goodstypelist.add(o1);
                    Classify.ObjBean o2 = new Classify.ObjBean();
                    o2.setName(APP.getContext().getString(R.string.str_ztdd));
                    o2.setId("0");
                    goodstypelist.add(o2);

                    popMenu.setItems(goodstypelist);
                    popMenu.showAsDropDown(alltype);
                } else {
                    popMenu.showAsDropDown(alltype);
                }
            }
        });
        // The keyboard search action follows the same rule as the search icon: an empty keyword
        // warns, and any other starts again from page 1.
        ed_order_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(TextUtils.isEmpty(ed_order_search.getText().toString().trim())){
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_nff_input_gzj));

                    }else{
                        page = 1;
                        getFenLeiListData(page);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search.
                return false;
            }
        });

        ed_order_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves the field empty reloads page 1 with no keyword. A non-empty
                // edit waits for the search key or icon.
                if(TextUtils.isEmpty(s.toString())){
                    page = 1;
                    getFenLeiListData(page);
                }
            }
        });

        adapter.setOnItemClickListener(new OrderAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Detail opens with request code 110. onActivityResult reloads page 1 for that
                // code, whatever the result.
                if (orderList != null && orderList.size() > position) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("totalOrderNum", orderList.get(position).getTotalOrderNum());
                    intent.putExtra("sellerOrderNum", orderList.get(position).getSellerOrderNum());
                    intent.putExtra("orderStatus", orderList.get(position).getOrderStatus());
                    startActivityForResult(intent, 110);
                }
            }

            @Override
            public void onPayClick(View view, int position) {
                 // The pay flow starts from the server's payable unit for the row's total order
                 // number, not from local row data.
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
                // Guarded by the list size so that a position beyond orderList sends no delete.
                if (position < orderList.size()) {
                    deleteOrder(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum());
                }
            }

            @Override
            public void onQuXiaoClick(View view, int position) {
                if (orderList.size() > 0) {
                    queRenOrder(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum(), "1");
                }
            }

            @Override
            public void onQrshClick(View view, int position) {

                // The dialog is created with type 1. Its callback sends queRenOrder with "4" only
                // when confirmed and type is 1, and it dismisses the dialog in both branches.
                DdListNotifyDialog ddListNotifyDialog = new DdListNotifyDialog(mContext, 1);
                ddListNotifyDialog.setDescription(APP.getContext().getString(R.string.str_oda_qd_sh));
                ddListNotifyDialog.setSure(APP.getContext().getString(R.string.str_mga_ok));
                ddListNotifyDialog.setCancel(APP.getContext().getString(R.string.str_mga_cancel));
                ddListNotifyDialog.setCallBack((confirmed, type) -> {
                    if (type == 1) {
                        if (confirmed) {
                            ddListNotifyDialog.dissMissDialog();
                            queRenOrder(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum(), "4");

                        } else {
                            ddListNotifyDialog.dissMissDialog();
                        }
                    }
                });

                ddListNotifyDialog.showDialog();

            }

            @Override
            public void onZcgmClick(View view, int position) {
                orderBuyAgain(orderList.get(position).getTotalOrderNum(), orderList.get(position).getSellerOrderNum());
            }
            //售后 

            @Override
            public void onShouhou(View view, int position) {
                // A returnAudit of 0 opens the after-sale application screen. Any other value
                // opens the status screen, with audit and return status passed as strings. Both
                // screens use request code 110, so the list reloads when they return.
                if (orderList.get(position).getReturnAudit() == 0) {
                    //退货状态 0 没有
                    Intent intent = new Intent(mContext, ApplyForAfterSaleActivity.class);
                    intent.putExtra("orderId", orderList.get(position).getSellerOrderNum());
                    intent.putExtra("orderstatu", orderList.get(position).getOrderStatus());
                    intent.putExtra("isActivityOrder",orderList.get(position).getGoodsType());
                    intent.putExtra("sendType",orderList.get(position).getSendType());
                    startActivityForResult(intent, 110);
                } else {
                    Intent intent = new Intent(mContext, ApplyForAfterSaleStatusActivity.class);
                    intent.putExtra("returnAudit", "" + orderList.get(position).getReturnAudit());
                    intent.putExtra("returnStatus", "" + orderList.get(position).getReturnStatus());
                    intent.putExtra("orderNum", orderList.get(position).getSellerOrderNum());
                    intent.putExtra("list_logisticsNum", orderList.get(position).getLogisticsNum());
                    startActivityForResult(intent, 110);
                }
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Advances the page before requesting, so a successful reply appends page N+1. It also makes
     * the search field focusable and the list unfocusable.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ed_order_search.setFocusable(true);
        recyclerView.setFocusable(false);
        page++;
        getFenLeiListData(page);
    }

    /**
     * Resets the page to 1 before requesting, so the reply replaces all rows. It applies the same
     * focus settings as onLoadMore.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ed_order_search.setFocusable(true);
        recyclerView.setFocusable(false);
        page = 1;
        getFenLeiListData(page);
    }

     //阿里支付
    void aliPay(final String payInfo) {
        // payV2 waits for the Alipay flow to finish, so it runs on an io thread, and the result
        // map is handled on the main thread.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {

                //构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                // Only one result is emitted, and there is no completion or error handler. An
                // exception from payV2 goes to RxJava's default error handling.
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        AliPayResult payResult = new AliPayResult(result);
                        String resultInfo = payResult.getResult();
                        // 同步返回需要验证的信息

                        String resultStatus = payResult.getResultStatus();
                        // resultStatus 为"9000"则代表支付成功

                        Intent intent = new Intent(getActivity(), PayResultActivity.class);
                        int i = 1;
                        // "9000" closes the dialog, reloads page 1 and opens the result screen
                        // with payType 1. Any other status opens it with -1 and leaves the dialog
                        // open. mIsTopay is not set on this path, so onResume runs no extra query.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            i = 1;
                            dialog.dismiss();
                            page = 1;
                            getFenLeiListData(page);
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            i = -1;
                        }
                        intent.putExtra("payType", i);
                        intent.putExtra("orderType", 0);
                        startActivity(intent);

                    }
                });

    }

    /**
     * Public hook that reloads page 1 and resets the page field. It does not open the result
     * screen.
     */
    public void wxPayCallBack() {
        page = 1;
        getFenLeiListData(page);
    }

    /**
     * Request code 110 comes from the detail and after-sale launches. The result code and data are
     * ignored, and the list always reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            page = 1;
            getFenLeiListData(page);
        }
    }

    /**
     * Handles String events delivered on the main thread. "PAY_SUCCESS" reloads page 1 without
     * resetting the page field and sends payType 1. "PAY_FAIL" and any unknown string send -1, and
     * "PAY_CANCEL" sends -2. The result screen opens for every string received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        Intent intent = new Intent(getActivity(), PayResultActivity.class);
        int i = 1;
        switch (event) {
            case "PAY_SUCCESS":
                getFenLeiListData(1);
                i = 1;
                break;
            case "PAY_FAIL":
                i = -1;

                break;
            case "PAY_CANCEL":
                i = -2;
                break;
            default:
                i = -1;
                break;
        }
        intent.putExtra("payType", i);
        intent.putExtra("orderType", 0);
        startActivity(intent);
    }
}
