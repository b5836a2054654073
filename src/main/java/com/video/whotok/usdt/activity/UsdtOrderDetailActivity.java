/*
 * Shows one USDT trade order fetched from the server and lets the user act on it according to
 * their role and the order's state. initView reads orderId and status from the launching Intent
 * and calls getOrderDetail, whose response fills the text views and, depending on whether the
 * other party is the seller (type 0) or the buyer (type 1) and on orderStatus, chooses which
 * panels and action buttons are visible. Pending orders start a countdown through the base class
 * handler (message 101) that decrements overTime each second and, when it runs out, posts event
 * 14111 and closes the page unless isNext is set. Clicks cancel the order, confirm payment, open a
 * release dialog or the feedback page, copy text or save the QR image; a confirmed payment and the
 * dialog's confirm button both reload the details. The fields payWay, orderStatus, orderNum and
 * overTime are shared state set by each successful detail load and read by the click, pay-way and
 * countdown code.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.bean.OrderDetail;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.usdt.util.SaveViewPicUtil;
import com.video.whotok.usdt.view.CommonDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: usdt 订单详情页面
 */
public class UsdtOrderDetailActivity extends BaseActivity implements CommonDialog.OnClickListener{

    /**
     * Back arrow, made visible in initView; tapping it finishes the page.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;//标题

    /**
     * Shows the order number; the order-copy button copies whatever text this view holds.
     */
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;//订单ID
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;//下单时间
    /**
     * The order-copy and phone-copy buttons copy the displayed text, so before the first
     * successful load they copy the layout's default text.
     */
    @BindView(R.id.tv_who_phone)
    TextView tv_who_phone;//谁的电话号码
    @BindView(R.id.tv_who_name)
    TextView tv_who_name;//谁的姓名
    @BindView(R.id.tv_order_single_price)
    TextView tv_order_single_price;//价格
    @BindView(R.id.tv_purchase_count)
    TextView tv_purchase_count;//购买数量
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;//订单状态文字
    /**
     * Shown only for pending orders (status 0), where countDown rewrites it once per second.
     */
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;//倒计时

    /**
     * Holds the other party's number, while tv_mine_id holds the current user's; which of seller
     * or buyer number goes where is chosen by the order type.
     */
    @BindView(R.id.tv_who_id)
    TextView tv_who_id;//谁的ID
    @BindView(R.id.tv_who_phone_tips)
    TextView tv_who_phone_tips;//手机提示
    @BindView(R.id.tv_who_name_tips)
    TextView tv_who_name_tips;//姓名提示
    @BindView(R.id.tv_who_id_tips)
    TextView tv_who_id_tips;//ID提示

    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;//支付方式

    /**
     * Bank account panel, made visible only when payWay is 3.
     */
    @BindView(R.id.ll_pay_account)
    LinearLayout ll_pay_account;
    /**
     * QR code panel, used for both payWay 1 and 2, which share the single iv_qr_code image view.
     */
    @BindView(R.id.ll_wx_qrcode)
    LinearLayout ll_wx_qrcode;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;//账号名称
    @BindView(R.id.tv_account_bank)
    TextView tv_account_bank;//开户银行
    @BindView(R.id.tv_bank_card)
    TextView tv_bank_card;//银行卡号

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;//总价格

    /**
     * The same view is handed to SaveViewPicUtil when the save button is tapped.
     */
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;//收款二维码
    /**
     * After a load it is visible only when the other party is the seller and the order is pending
     * (type 0, status 0).
     */
    @BindView(R.id.ll_todo)
    LinearLayout ll_todo;
    @BindView(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    @BindView(R.id.tv_mine_id)
    TextView tv_mine_id;
    /**
     * Visible only when the other party is the buyer and the order is paid but not released (type
     * 1, status 1).
     */
    @BindView(R.id.tv_pay_tips)
    TextView tv_pay_tips;
    /**
     * Shown only for type 1 with status 0 or 1, labelled as cancel or release; what a tap does is
     * decided by orderStatus in onViewClicked.
     */
    @BindView(R.id.tv_todo_next)
    TextView tv_todo_next;
    /**
     * Row for the release time, visible only for status 2.
     */
    @BindView(R.id.ll_what_time)
    LinearLayout ll_what_time;
    @BindView(R.id.tv_fang_time)
    TextView tv_fang_time;//放币时间

    /**
     * Visible for status 1 in both roles; tapping it opens the feedback page for this order.
     */
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    /**
     * Both come from Intent extras; orderId is sent as "orderId" in the detail and cancel requests
     * and as "transactionId" in confirmPayment, while status is sent only with the detail request.
     */
    private String orderId,status;
    /**
     * Taken from the detail response and forwarded to the feedback page; it is null until the
     * first successful load.
     */
    private String orderNum;
    private int payWay;//支付方式  1-微信 2-支付宝 3-银行卡
    /**
     * Loaded from getOrderEndTime and then lowered by one on each countdown tick; countDown treats
     * it as a number of seconds.
     */
    private long overTime;
    /**
     * Also decides what a tap on tv_todo_next does; it stays 0 until the first successful load.
     */
    private int orderStatus;//订单状态 0-待支付、1-已支付未放币、2-已放币、其他-已取消
    /**
     * Set when the user confirms payment or opens the release dialog; once true, countdown expiry
     * no longer closes the page, and nothing here sets it back to false.
     */
    private boolean isNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity, which the @BindView fields above refer to.
        return R.layout.activity_usdt_order_detail;
    }

    @Override
    protected void initView() {
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.usdt_order_detail));
        // Both extras are read once; every later request reuses these values.
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getStringExtra("status");
        // First load; until it answers, all views keep their layout defaults.
        getOrderDetail();
    }
    //取消订单
    private void cancelOrder(){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("userId", AccountUtils.getUerId());
        // The map is wrapped by RequestUtil.getRequestData, turned into JSON and sent with a UTF-8
        // JSON media type; the other two requests build their bodies the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).cancelOrder(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // The reply is read as raw JSON; optString yields an empty string for a missing
                // key, so a reply without "status" takes the default branch.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // This local status shadows the field of the same name, which stays unchanged.
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    // The server message is toasted here and again in whichever branch runs.
                    ToastUtils.showErrorCode(msg);
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            EventBus.getDefault().post(new MessageEvent(14111));
                            // The page closes only on success; any other status leaves it open for
                            // another try.
                            finish();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged and the page stays as it was.
                    e.printStackTrace();
                }
            }

            // On a failed request nothing is shown and the page stays as it is.
            @Override
            public void onFailure(int resultCode, String msg) {
            }
        });
    }
    //确认支付
    private void confirmPayment() {
        final Map<String, Object> params = new HashMap<>();
        params.put("transactionId", orderId);
        params.put("userId", AccountUtils.getUerId());
        params.put("type","0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).confirmPayment(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showErrorCode(msg);
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            // Reloading refreshes orderStatus and the visible panels from the
                            // server.
                            getOrderDetail();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
            }
        });
    }

    /**
     * Fetches the order with the Intent's orderId and status and parses it into OrderDetail with
     * Gson; on "200" it fills the views, copies payWay, orderStatus, orderNum and overTime into
     * fields and picks the layout by type and orderStatus, otherwise it only shows the server
     * message.
     */
    private void getOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).getOrderDetail(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                OrderDetail orderDetail = new Gson().fromJson(response, OrderDetail.class);
                // getStatus is compared as a string; on any other value the views keep what a
                // previous load put there.
                switch (orderDetail.getStatus()) {
                    case "200":
                        tv_order_id.setText(orderDetail.getObj().getOrderNum());
                        tv_order_time.setText(TimeUtils.longToString(orderDetail.getObj().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        tv_who_phone.setText(orderDetail.getObj().getPhone());
                        tv_who_name.setText(orderDetail.getObj().getName());
                        // Raw price first; the formatted value below replaces it when the text is
                        // numeric.
                        tv_order_single_price.setText(orderDetail.getObj().getPrice());
                        tv_purchase_count.setText(orderDetail.getObj().getNumber());

                        // These are copied into fields because the click handlers,
                        // setPayWay/setPayWay2 and the countdown read them after this callback
                        // returns.
                        payWay = orderDetail.getObj().getPayMode();
                        orderStatus = orderDetail.getObj().getOrderStatus();
                        orderNum = orderDetail.getObj().getOrderNum();
                        // Each successful load overwrites overTime, so a countdown already running
                        // carries on from the new value.
                        overTime = orderDetail.getObj().getOrderEndTime();

                        // Numeric text is reformatted to two decimals: "7.1" gives "7.10", ".5"
                        // gives "0.50" and "1234.567" gives "1234.57"; text that is not numeric is
                        // shown unchanged.
                        if (LKAppUtil.getInstance().isNumeric(orderDetail.getObj().getPrice())) {
                            // "##0.00" forces exactly two decimals and at least one integer digit,
                            // with no grouping separators.
                            DecimalFormat decimalFormat = new DecimalFormat("##0.00");//格式化小数
                            String price = decimalFormat.format(Double.parseDouble(orderDetail.getObj().getPrice()));//返回的是String类型的
                            tv_order_single_price.setText(price);
                        } else {
                            tv_order_single_price.setText(orderDetail.getObj().getPrice());
                        }

                        // Same formatting as the unit price, applied to the total.
                        if (LKAppUtil.getInstance().isNumeric(orderDetail.getObj().getTotalPrice())) {
                            DecimalFormat decimalFormat = new DecimalFormat("##0.00");//格式化小数
                            String price = decimalFormat.format(Double.parseDouble(orderDetail.getObj().getTotalPrice()));//返回的是String类型的
                            tv_total_price.setText(price);
                        } else {
                            tv_total_price.setText(orderDetail.getObj().getTotalPrice());
                        }

                        // Type 0 means the other party sells and type 1 means the other party
                        // buys; any other value leaves all role-specific views as they were.
                        switch (orderDetail.getObj().getType()) {
                            case 0:
                                //对方为卖家
                                tv_who_id.setText(orderDetail.getObj().getSellerNo());
                                tv_mine_id.setText(orderDetail.getObj().getBuyerNo());
                                tv_who_id_tips.setText(getString(R.string.str_usdt_seller_id));
                                tv_who_phone_tips.setText(getString(R.string.str_usdt_seller_phone));
                                tv_who_name_tips.setText(getString(R.string.str_usdt_seller_name));

                                // Defaults for the seller side before the status switch adjusts
                                // them.
                                ll_todo.setVisibility(View.VISIBLE);
                                tv_todo_next.setVisibility(View.GONE);
                                tv_pay_tips.setVisibility(View.GONE);
                                switch (orderStatus) {
                                    case 0:
                                        //待支付
                                        tv_order_status.setVisibility(View.GONE);
                                        ll_todo.setVisibility(View.VISIBLE);
                                        ll_feedback.setVisibility(View.GONE);
                                        tv_count_down.setVisibility(View.VISIBLE);
                                        ll_what_time.setVisibility(View.GONE);
                                        // In every seller-side status, setPayWay shows the
                                        // seller's receiving details.
                                        setPayWay(orderDetail);
                                        // Message 101 starts the one-second loop in onHandleMsg.
                                        getHandler().sendEmptyMessage(101);
                                        break;
                                    case 1:
                                        //已支付未放币
                                        tv_order_status.setVisibility(View.VISIBLE);
                                        tv_order_status.setText(getString(R.string.usdt_order_payed_fangbi));
                                        ll_todo.setVisibility(View.GONE);
                                        ll_feedback.setVisibility(View.VISIBLE);
                                        tv_count_down.setVisibility(View.GONE);
                                        ll_what_time.setVisibility(View.GONE);
                                        setPayWay(orderDetail);
                                        break;
                                    case 2:
                                        //已放币
                                        tv_order_status.setVisibility(View.VISIBLE);
                                        tv_order_status.setText(getString(R.string.usdt_paid_fang));
                                        ll_todo.setVisibility(View.GONE);
                                        ll_feedback.setVisibility(View.GONE);
                                        tv_count_down.setVisibility(View.GONE);
                                        ll_what_time.setVisibility(View.VISIBLE);
                                        // The release time comes from getOverTime, a different
                                        // value from the getOrderEndTime used for the countdown.
                                        tv_fang_time.setText(TimeUtils.longToString(orderDetail.getObj().getOverTime(), "yyyy-MM-dd HH:mm:ss"));
                                        setPayWay(orderDetail);
                                        break;
                                    default:
                                        //已取消
                                        tv_order_status.setVisibility(View.VISIBLE);
                                        tv_order_status.setText(getString(R.string.str_oda_already_cancel));
                                        ll_todo.setVisibility(View.GONE);
                                        ll_feedback.setVisibility(View.GONE);
                                        tv_count_down.setVisibility(View.GONE);
                                        ll_what_time.setVisibility(View.GONE);
                                        setPayWay(orderDetail);
                                        break;
                                }
                                break;
                            case 1:
                                //对方为买家
                                tv_who_id.setText(orderDetail.getObj().getBuyerNo());
                                tv_mine_id.setText(orderDetail.getObj().getSellerNo());
                                tv_who_id_tips.setText(getString(R.string.str_usdt_buyer_id));
                                tv_who_phone_tips.setText(getString(R.string.str_usdt_buyer_phone));
                                tv_who_name_tips.setText(getString(R.string.str_usdt_buyer_name));

                                ll_todo.setVisibility(View.GONE);
                                ll_todo.setVisibility(View.GONE);
                                switch (orderStatus) {
                                    case 0:
                                        //待支付
                                        setPayWay2(orderDetail);
                                        tv_pay_tips.setVisibility(View.GONE);
                                        tv_todo_next.setVisibility(View.VISIBLE);
                                        ll_feedback.setVisibility(View.GONE);
                                        tv_order_status.setVisibility(View.VISIBLE);
                                        tv_count_down.setVisibility(View.VISIBLE);
                                        ll_what_time.setVisibility(View.GONE);
                                        // With status 0 the tv_todo_next tap cancels the order.
                                        tv_todo_next.setText(getString(R.string.l_qvxiaodingdan));
                                        tv_order_status.setText(getString(R.string.str_oda_wait_buyer_fk));
                                        // The countdown also runs while the current user waits for
                                        // the buyer to pay.
                                        getHandler().sendEmptyMessage(101);
                                        break;
                                    case 1:
                                        //已支付未放币
                                        setPayWay2(orderDetail);
                                        tv_pay_tips.setVisibility(View.VISIBLE);
                                        tv_todo_next.setVisibility(View.VISIBLE);
                                        tv_order_status.setVisibility(View.GONE);
                                        ll_feedback.setVisibility(View.VISIBLE);
                                        tv_count_down.setVisibility(View.GONE);
                                        ll_what_time.setVisibility(View.GONE);
                                        // With status 1 the tv_todo_next tap sets isNext and opens
                                        // the release dialog.
                                        tv_todo_next.setText(getString(R.string.usdt_fangbi));
                                        break;
                                    case 2:
                                        //已放币
                                        setPayWay2(orderDetail);
                                        tv_pay_tips.setVisibility(View.GONE);
                                        tv_todo_next.setVisibility(View.GONE);
                                        ll_feedback.setVisibility(View.GONE);
                                        tv_order_status.setVisibility(View.VISIBLE);
                                        tv_count_down.setVisibility(View.GONE);
                                        ll_what_time.setVisibility(View.VISIBLE);
                                        tv_order_status.setText(getString(R.string.usdt_paid_fang));
                                        tv_fang_time.setText(TimeUtils.longToString(orderDetail.getObj().getOverTime(), "yyyy-MM-dd HH:mm:ss"));
                                        break;
                                    default:
                                        //已取消
                                        setPayWay2(orderDetail);
                                        tv_pay_tips.setVisibility(View.GONE);
                                        tv_todo_next.setVisibility(View.GONE);
                                        ll_feedback.setVisibility(View.GONE);
                                        tv_order_status.setVisibility(View.VISIBLE);
                                        tv_count_down.setVisibility(View.GONE);
                                        ll_what_time.setVisibility(View.GONE);
                                        tv_order_status.setText(getString(R.string.str_oda_order_al_cancel));
                                        break;
                                }
                                break;
                        }
                        break;
                    default:
                        ToastUtils.showErrorCode(orderDetail.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
            }
        });
    }

    //卖家设置方式
    private void setPayWay(OrderDetail orderDetail) {
        switch (payWay) {
            case 1:
                GlideUtil.setImgUrl(this,orderDetail.getObj().getWechatImg(),R.mipmap.delete_icon,iv_qr_code);
                tv_pay_way.setText(getString(R.string.ayd_wx));
                ll_wx_qrcode.setVisibility(View.VISIBLE);
                ll_pay_account.setVisibility(View.GONE);
                break;
            case 2:
                GlideUtil.setImgUrl(this,orderDetail.getObj().getAlipay(),R.mipmap.delete_icon,iv_qr_code);
                tv_pay_way.setText(getString(R.string.ayd_zfb_yl));
                ll_wx_qrcode.setVisibility(View.VISIBLE);
                ll_pay_account.setVisibility(View.GONE);
                break;
            case 3:
                tv_pay_way.setText(getString(R.string.usdt_order_yhk));
                tv_account_name.setText(orderDetail.getObj().getOwnerOfAccount());
                tv_account_bank.setText(orderDetail.getObj().getBankName());
                tv_bank_card.setText(orderDetail.getObj().getBankCode());
                ll_wx_qrcode.setVisibility(View.GONE);
                ll_pay_account.setVisibility(View.VISIBLE);
                break;
        }
    }
    //购买方设置支付方式
    private void setPayWay2(OrderDetail orderDetail) {
        // Hiding the QR panel first means case 3, which does not touch it, ends up showing only
        // the bank account panel.
        ll_wx_qrcode.setVisibility(View.GONE);
        switch (payWay) {
            case 0:
                ll_wx_qrcode.setVisibility(View.GONE);
                ll_pay_account.setVisibility(View.GONE);
                ll_pay_way.setVisibility(View.GONE);
                break;
            case 1://微信
                GlideUtil.setImgUrl(this,orderDetail.getObj().getWechatImg(),iv_qr_code);
                tv_pay_way.setText(getString(R.string.ayd_wx));
                ll_pay_account.setVisibility(View.GONE);
                ll_wx_qrcode.setVisibility(View.VISIBLE);
                break;
            case 2://支付宝
                GlideUtil.setImgUrl(this,orderDetail.getObj().getAlipay(),iv_qr_code);
                tv_pay_way.setText(getString(R.string.ayd_zfb_yl));
                ll_pay_account.setVisibility(View.GONE);
                ll_wx_qrcode.setVisibility(View.VISIBLE);

                break;
            case 3:
                tv_pay_way.setText(getString(R.string.usdt_order_yhk));
                tv_account_name.setText(orderDetail.getObj().getOwnerOfAccount());
                tv_account_bank.setText(orderDetail.getObj().getBankName());
                tv_bank_card.setText(orderDetail.getObj().getBankCode());
                ll_pay_account.setVisibility(View.VISIBLE);
                break;
        }
    }




    @Override
    protected void onHandleMsg(Message msg) {
        // The base class handles the message first.
        super.onHandleMsg(msg);
        if (msg.what == 101) {
            if (overTime > 1) {
                overTime = overTime - 1;
                countDown(overTime);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHandler().sendEmptyMessage(101);
                    }
                }, 1000);
            } else {
                // Same event a successful cancel sends.
                EventBus.getDefault().post(new MessageEvent(14111));
                // When isNext is true the page stays open after expiry.
                if (!isNext)
                    finish();
            }
        }
    }

    /**
     * Splits a second count into hours, minutes and seconds and inserts "HH:MM:SS" into the
     * str_usdt_count_down text; 3725 becomes 1, 2 and 5, giving "01:02:05". Hours are not wrapped
     * at 24, so 90000 gives "25:00:00".
     */
    private void countDown(long timeStamp) {
        long hours, minutes, seconds;//时、分、秒
        hours = (timeStamp / (60 * 60));
        minutes = (timeStamp / 60) % 60;
        seconds = timeStamp % 60;

        String str = "";
        // Values 0 to 9 get a leading zero, negatives become "00" and larger values are printed as
        // they are; the same rule applies to minutes and seconds.
        str += hours < 10 && hours >= 0 ? 0 + "" + hours : hours < 0 ? "00" : hours + "";
        str += ":";
        str += minutes < 10 && minutes >= 0 ? 0 + "" + minutes : minutes < 0 ? "00" : minutes + "";
        str += ":";
        str += seconds < 10 && seconds >= 0 ? 0 + "" + seconds : seconds < 0 ? "00" : seconds + "";
        tv_count_down.setText(String.format(getString(R.string.str_usdt_count_down), str));
    }

    @OnClick({R.id.iv_left, R.id.tv_todo_next, R.id.tv_no_pay, R.id.tv_payed, R.id.tv_order_copy, R.id.tv_phone_copy, R.id.ll_feedback,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_todo_next:
                switch (orderStatus) {
                    case 0:
                        //待支付
                        cancelOrder();
                        break;
                    case 1:
                        //已支付未放币
                        isNext = true;
                        showTipDialog();
                        break;
                }
                break;
            case R.id.tv_no_pay:
                // The no-pay button cancels whatever the current orderStatus is.
                cancelOrder();
                break;
            case R.id.tv_payed:
                // isNext is set before the request is sent and stays set even if the request
                // fails.
                isNext = true;
                confirmPayment();
                break;
            case R.id.tv_order_copy:
                Utils.copyText(this, tv_order_id.getText().toString());
                break;
            case R.id.tv_phone_copy:
                Utils.copyText(this, tv_who_phone.getText().toString());
                break;
            case R.id.ll_feedback:
                // The feedback page gets orderId and orderNum as extras.
                Intent intent = new Intent(this, UsdtOrderFeedbackActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderNum",orderNum);
                startActivity(intent);
                break;
            case R.id.tv_save:
                //保存
                new SaveViewPicUtil(this,getHandler(),iv_qr_code);
                break;
        }
    }

    /**
     * Opens a CommonDialog built with this order's id; back and outside touches do not dismiss it,
     * so the user has to press one of its buttons, which reach onSureClick or onCancelClick below.
     */
    private void showTipDialog() {
        CommonDialog commonDialog = new CommonDialog(this, 1.0f, Gravity.CENTER, orderId);
        commonDialog.show();
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        // This activity is the dialog's listener through CommonDialog.OnClickListener.
        commonDialog.mListener = this;
    }


    @Override
    protected void initListener() {

    }

    /**
     * Closing the dialog changes nothing, and isNext stays true.
     */
    @Override
    public void onCancelClick() {

    }

    /**
     * Reloads the order so the layout follows its new status from the server.
     */
    @Override
    public void onSureClick() {
        getOrderDetail();
    }
}
