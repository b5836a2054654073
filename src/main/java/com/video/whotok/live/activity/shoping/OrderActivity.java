/*
 * Builds a shop order for one chosen goods combo and then drives its payment. initView reads the
 * goods, the selected combo indices and the quantity from the launching Intent, works out the unit
 * and total price (VIP or regular), and calls GetAddress to fill in the default shipping address;
 * a pick from AddressListActivity replaces it through onActivityResult. The submit button calls
 * xiadan, which posts the order and closes the screen on success. InputOrder posts the same order
 * but keeps the returned id in orderno and opens a pay dialog, whose buttons request Alipay or
 * WeChat payment parameters for that id. After the WeChat hand-off, mIsTopay makes the next
 * onResume query the order status; a successful Alipay result or a MessageEvent with a true flag
 * also closes the screen.
 */
package com.video.whotok.live.activity.shoping;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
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
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Address;
import com.video.whotok.live.mode.Default;
import com.video.whotok.live.mode.GoodsDetailBean;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.live.mode.Order;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.wxapi.MessageEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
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

public class OrderActivity extends BaseActivity implements PaymentView{
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.have)
    LinearLayout have;
    @BindView(R.id.nohave)
    LinearLayout nohave;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.numbot)
    TextView numbot;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.input)
    TextView input;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Non-empty only when the launcher passed a "from" extra; InputOrder then sends empty
     * profitUserId and addressId instead of the real ones.
     */
    private String from;
    private InputGoods inputGoods;
    /**
     * Outer index into spectificationlist; gindex below is the inner index into that entry's
     * getCommodityComboList(), and together they pick the combo whose price, colour and id are
     * used.
     */
    private int tindex;
    private int gindex;
    /**
     * Quantity taken from InputGoods; it multiplies the unit price and is sent as the quantity
     * text.
     */
    private int goodsnum;
    /**
     * Unit price times goodsnum as an unrounded double; it is sent as totalPrice and used as the
     * payment amount in both pay requests.
     */
    private double totalnum;
    private double pricenum;
    private String text;
    private String img;
    private String goodsid;
    private String xinghaoid;
    /**
     * Stays empty until GetAddress finds a saved address or the user picks one, and both order
     * methods refuse to submit while it is empty.
     */
    private String addressid;
    private String addressphone;
    private String userid;
    /**
     * Pay dialog created by showDialog; the Alipay success path dismisses it before closing the
     * screen.
     */
    private Dialog dialog;
    private Address.ObjBean bean;
    /**
     * Set only when InputOrder succeeds; both payment requests and the onResume status query are
     * keyed by it.
     */
    private String orderno;
    @BindView(R.id.pic)
    ImageView pic;
    /**
     * Replaced in initView by the "goodsdetail" extra, so the empty list here is only the value
     * before that.
     */
    private List<GoodsDetailBean.CommboBean> spectificationlist = new ArrayList<>();

    //是否需要在onResume中调用验证订单的接口
    private boolean mIsTopay;


    /**
     * The flag is cleared before querying, so each WeChat hand-off triggers one status check; any
     * state other than "200" leaves the screen open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mIsTopay) {
            mIsTopay = false;
            PayUtils.getOrderStatus(this, orderno, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String state) {
                    switch (state) {
                        //支付成功
                        case "200":
                            finish();
                            break;
                        //支付失败
                        case "300":
                            break;

                    }
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initListener() {

    }

    /**
     * The "inputgoods" and "goodsdetail" extras must be present and the indices in range,
     * otherwise the calls below throw before any listener is set.
     */
    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        userid = getIntent().getStringExtra("userid");
        text = getIntent().getStringExtra("text");
        img = getIntent().getStringExtra("img");
        goodsid = getIntent().getStringExtra("goodsid");
        inputGoods = (InputGoods) getIntent().getSerializableExtra("inputgoods");
        spectificationlist = (List<GoodsDetailBean.CommboBean>) getIntent().getSerializableExtra("goodsdetail");
        GlideUtil.setImgUrl(this, img, pic);
        des.setText(text);
        tindex = inputGoods.getTindex();
        gindex = inputGoods.getGindex();
        goodsnum = inputGoods.getNumber();
        number.setText("X" + goodsnum);
        numbot.setText(APP.getContext().getString(R.string.str_order_total) + goodsnum + APP.getContext().getString(R.string.str_order_other_desc));
        // Non-VIP users are charged getPrice and VIP users getVipPrice; both branches fill the
        // same views and fields. Example: price 12.5 and goodsnum 3 show 12.50 per item, a total
        // of 37.50, and set totalnum to 37.5.
        if (!AccountUtils.getIsVip()) {
            String angentPrice = new DecimalFormat("##0.00").format(new Double(spectificationlist.get(tindex).getCommodityComboList().get(gindex).getPrice()));

            String s = new DecimalFormat("##0.00").format(new Double(spectificationlist.get(tindex).getCommodityComboList().get(gindex).getPrice() * goodsnum));

            money.setText(APP.getContext().getString(R.string.str_all_money) + angentPrice);
            guige.setText(APP.getContext().getString(R.string.str_order_specification) + spectificationlist.get(inputGoods.getTindex()).getCommodityComboList().get(inputGoods.getGindex()).getColour());
            total.setText(s);
            totalnum = spectificationlist.get(tindex).getCommodityComboList().get(gindex).getPrice() * goodsnum;
            pricenum=spectificationlist.get(tindex).getCommodityComboList().get(gindex).getPrice();
        } else {
            String vipPrice = new DecimalFormat("##0.00").format(new Double(spectificationlist.get(tindex).getCommodityComboList().get(gindex).getVipPrice()));
            String s = new DecimalFormat("##0.00").format(new Double(spectificationlist.get(tindex).getCommodityComboList().get(gindex).getVipPrice() * goodsnum));
            money.setText(APP.getContext().getString(R.string.str_all_money) + vipPrice);
            guige.setText(APP.getContext().getString(R.string.str_order_specification)+ spectificationlist.get(inputGoods.getTindex()).getCommodityComboList().get(inputGoods.getGindex()).getColour());
            total.setText(s);
            totalnum = spectificationlist.get(tindex).getCommodityComboList().get(gindex).getVipPrice() * goodsnum;
            pricenum=spectificationlist.get(tindex).getCommodityComboList().get(gindex).getVipPrice();
        }
        // The combo id that is sent as commodityComboId in both order requests.
        xinghaoid = spectificationlist.get(inputGoods.getTindex()).getCommodityComboList().get(inputGoods.getGindex()).getId();
        // The lookup is asynchronous, so addressid can still be empty if the user taps submit
        // before it returns.
        GetAddress();
        // Both panels open the address list with request code 100; the chosen address comes back
        // through onActivityResult.
        have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 100);

            }
        });
        nohave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xiadan();

            }
        });
    }

    /**
     * Any returned Intent is read as an address pick, whatever the requestCode or resultCode; it
     * must carry the "address" extra, because getId() is called on it directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            bean = (Address.ObjBean) data.getSerializableExtra("address");
            addressid = bean.getId();
            addressphone = bean.getPhone();
            people.setText(APP.getContext().getString(R.string.str_order_consignee) + bean.getConsignee() + "          " + bean.getPhone());
            address.setText(APP.getContext().getString(R.string.str_order_consignee_address) + bean.getProvince() + bean.getCity() + bean.getTown() + bean.getStreet());
            // Switches to the filled-in panel, which matters when the screen first showed the
            // empty-address panel.
            have.setVisibility(View.VISIBLE);
            nohave.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the current user id to selectdefaultAddress. Only status "200" changes the UI, and a
     * record flagged isIsNewRecord is treated as no address, so the add-address panel is shown
     * instead.
     */
    public void GetAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).selectdefaultAddress(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Default>(this) {
            @Override
            public void onSuccess(Default bean) {
                if (bean.getStatus().equals("200")) {
                    if (!bean.getObj().isIsNewRecord()) {
                        have.setVisibility(View.VISIBLE);
                        nohave.setVisibility(View.GONE);
                        addressid = bean.getObj().getId();
                        addressphone = bean.getObj().getPhone();
                        people.setText(APP.getContext().getString(R.string.str_order_consignee) + bean.getObj().getConsignee() + "          " + bean.getObj().getPhone());
                        address.setText(APP.getContext().getString(R.string.str_order_consignee_address) + bean.getObj().getProvince() + bean.getObj().getCity() + bean.getObj().getTown() + bean.getObj().getStreet());
                    } else {
                        have.setVisibility(View.GONE);
                        nohave.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(int code, String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Sends the same fields as xiadan, except that a non-empty from blanks profitUserId and
     * addressId; a reply with status "0" stores the order id and opens the pay dialog instead of
     * finishing.
     */
    public void InputOrder() {
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        if (!TextUtils.isEmpty(from)) {
            params.put("profitUserId", "");
            params.put("addressId", "");
        } else {
            params.put("profitUserId", userid);
            params.put("addressId", addressid);
        }
        params.put("goodsId", goodsid);
        params.put("commodityComboId", xinghaoid);
        // Numbers go as text: goodsnum 3 becomes "3".
        params.put("quantity", goodsnum + "");
        params.put("postage", "0");
        // Double.toString text, so 12.5 is sent as "12.5" and a whole price of 20 as "20.0", not
        // in the two-decimal display form.
        params.put("price", pricenum+"");
        params.put("totalPrice", totalnum+"");
        params.put("message", "");
        params.put("phone", addressphone);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody p = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).activeProductOrder(p);
        HttpManager.get().subscriber(observable, new ProgressObserver<Order>(this) {
            @Override
            public void onSuccess(Order bean) {
                if (bean.getStatus().equals("0")) {
                    orderno = bean.getOrderId();
                    showDialog();
                }
            }

            @Override
            public void onFailure(int code, String s) {
                ToastUtils.showShort(s);
            }
        });
    }



    //app下单
    public void xiadan() {
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }
        // Always sends userid as profitUserId and the chosen address, whatever from holds.
        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        params.put("addressId", addressid);
        params.put("profitUserId", userid);
        params.put("goodsId", goodsid);
        params.put("commodityComboId", xinghaoid);
        params.put("quantity", goodsnum + "");
        params.put("postage", "0");
        params.put("price", pricenum+"");
        params.put("totalPrice", totalnum+"");
        params.put("message", "");
        params.put("phone", addressphone);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody p = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).activeProductOrder(p);
        HttpManager.get().subscriber(observable, new ProgressObserver<Order>(this){
            @Override
            public void onSuccess(Order bean) {
                // Only status "200" counts as a created order; any other status leaves the screen
                // open with no message.
                if (bean.getStatus().equals("200")){
                    Toast.makeText(OrderActivity.this, APP.getContext().getString(R.string.str_moa_create_order_success),
                            Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Builds a new dialog on every call. It can't be dismissed by touching outside it, and the
     * agreement box starts checked.
     */
    public void showDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(view);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        ImageView img_close = view.findViewById(R.id.img_close);
        final RadioButton weChatPay = view.findViewById(R.id.btn_wechat_pay);
        final RadioButton aliPay = view.findViewById(R.id.btn_zfb_pay);
        final CheckBox checkbox = view.findViewById(R.id.checkbox);
        TextView tv_agment = view.findViewById(R.id.tv_agment);
        Button btn_pay = view.findViewById(R.id.btn_pay);
        checkbox.setChecked(true);
        dialog.setCanceledOnTouchOutside(false);

        // Shows totalnum in two-decimal form, so 37.5 appears as 37.50.
        tv_price.setText(APP.getContext().getString(R.string.str_all_money) + new DecimalFormat("##0.00").format(new Double(totalnum)));
        tv_name.setText(APP.getContext().getString(R.string.str_order_shops));
        dialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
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
                Intent intent = new Intent(OrderActivity.this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment starts only while the agreement box is checked; if neither radio button
                // is checked, the tap does nothing.
                if (checkbox.isChecked()) {
                    if (weChatPay.isChecked()) {
                        getWeichatOrderInfo();
                    }
                    if (aliPay.isChecked()) {
                        getAliOrderInfo();
                    }
                } else {
                    MyToast.show(OrderActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));
                }
            }
        });
        // Each radio button's listener unchecks the other, so at most one payment method is
        // selected when pay is tapped.
        weChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(true);
                aliPay.setChecked(false);
            }
        });
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatPay.setChecked(false);
                aliPay.setChecked(true);
            }
        });
    }

    /**
     * Sends orderno and totalnum, which stays a number here rather than text, through
     * PaymentPresentImpl; the reply comes back in success(), which passes the data string on to
     * aliPay.
     */
    public void getAliOrderInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("unitNo", orderno);
        params.put("body", "buy-goods");
        params.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("totalAmount", totalnum);

        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        PaymentPresentImpl presenterImpl = new PaymentPresentImpl(this);
        RequestBody p = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        presenterImpl.loadData(p, OrderActivity.this);
    }
    //微信下单
    public void getWeichatOrderInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("unitNo", orderno);
        params.put("body", "buy-goods");
        params.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        params.put("price", totalnum);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody p = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlP)
                .getApiService(ApiService.class).getWxPayInfo(p);



        HttpManager.get().subscriber(observable, new SimpleObserver<WxPaybean>() {
            @Override
            public void onSuccess(WxPaybean paybean) {
                if ("200".equals(paybean.getStatus())) {

                    PayUtils.payUtil(OrderActivity.this, new Gson().toJson(paybean.getData().getAppPayRequest()).toString(), "01");
                    mIsTopay = true;

                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int code, String s) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }


    final private int weichatPayWay = 2;//微信支付
    final private int aliPayWay = 1;//支付宝支付
    private int payWay;//支付方式
    void weichatPay(WxPayInfo.DataBean data) {
        Constant.CURRENT_ACTIVITY = 0;
        WXPayUtil.pay(this, data);
    }
    @Override
    public void error(String msg) {

    }
    /**
     * Expects a JSON object with string fields status and data; missing fields or bad JSON raise
     * JSONException, which is only printed, so the user sees nothing.
     */
    @Override
    public void success(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            String status = json.getString("status");
            String data = json.getString("data");
            if ("200".equals(status)){
                aliPay(data);
            }else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on the io scheduler while the result
     * is read on the main thread. The dialog is always set here, because this path starts from its
     * pay button.
     */
    void aliPay(String payInfo) {
        Observable.create((ObservableOnSubscribe<Map<String, String>>) e -> {
            PayTask alipay = new PayTask(OrderActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            e.onNext(result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Exception {
                AliPayResult aliPayResult = new AliPayResult(map);
                String resultInfo = aliPayResult.getResult();
                String resultStatus = aliPayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    dialog.dismiss();
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));
                }
            }
        });
    }





    //收到事件后关闭页面
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent bean) {
        if (bean.isaBoolean()){
            finish();
        }
    }
}
