/*
 * Shows an order confirmation screen for a list of products passed in the launching intent, and
 * takes the user from placing the order to paying for it. initView totals the item count and the
 * price, then loads the default delivery address; onActivityResult can replace that address. The
 * submit button places either a single-product order or a cart order, depending on the "from"
 * extra. A successful order stores orderno and opens the payment dialog. WeChat payment sets
 * mIsTopay so onResume queries the order status; Alipay goes through PaymentPresentImpl and
 * success to aliPay. The screen finishes on a confirmed payment or on a true WeChat payment event.
 */
package com.video.whotok.shoping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.AddressListActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Address;
import com.video.whotok.live.mode.Default;
import com.video.whotok.shoping.adapter.ShopingOrderAdapter;
import com.video.whotok.shoping.mode.OrderBean;
import com.video.whotok.shoping.mode.ShopCar;
import com.video.whotok.shoping.mode.Shoporder;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 挂车订单
 */
public class ShopingOrderActivity extends BaseActivity implements PaymentView {
    @BindView(R.id.back)
    ImageView back;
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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.numbot)
    TextView numbot;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.input)
    TextView input;
    @BindView(R.id.youfei)
    TextView youfei;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Sum of every item's goodsSum, used for the count label and sent as the quantity of a
     * single-product order.
     */
    private int goodsnum = 0;
    /**
     * "detail" makes the submit button place a single-product order and anything else a cart
     * order; "list" also makes the dialog's close button finish the screen. A null value throws on
     * click.
     */
    private String from;
    private ShopingOrderAdapter adapter;
    /**
     * Filled by GetAddress or by an address picked in onActivityResult; while it is empty, both
     * order methods refuse to submit.
     */
    private String addressid;
    private String addressphone;
    private Dialog dialog;

    /**
     * Order number taken from the order response; it keys both payment requests and the status
     * check in onResume.
     */
    private String orderno;

    /**
     * Grand total as a two-decimal string, sent as the payment amount and parsed again in
     * showDialog.
     */
    private String zongjiawei;

    private final int weichatPayWay = 2;

    private final int aliPayWay = 1;

    private int payWay;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_shoping;
    }
    /**
     * Set once a WeChat payment is launched, so that returning to this screen triggers exactly one
     * status query.
     */
    private boolean mIsTopay;
    @Override
    protected void onResume() {
        super.onResume();
        if (mIsTopay) {
            // Cleared before the query so later resumes do not repeat it; "200" closes the screen,
            // "300" leaves it open.
            mIsTopay = false;
            PayUtils.getOrderStatus(this, orderno, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String msg) {
                    switch (msg) {
                        case "200":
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
    protected void initListener() {

    }


    private List<OrderBean> mlist =new ArrayList<>();
    private double goodsTotal = 0;
    /**
     * Delivery fee is the largest single item freight, not a sum of freights.
     */
    private double peisongfei = 0;
    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        // Requires the "productList" extra; without it the adapter gets null and the loop below
        // throws.
        mlist =(List<OrderBean>)getIntent().getSerializableExtra("productList");
            adapter = new ShopingOrderAdapter(mlist,this);
            listview.setAdapter(adapter);
        // Example: items (price 10, sum "2", freight 5) and (price 3.5, sum "", freight 8) give
        // goodsnum 2, goodsTotal 20, peisongfei 8 and total "28.00". An empty sum counts as 0,
        // while price and freight must parse or a NumberFormatException is thrown.
        for (int i = 0;i<mlist.size();i++){
            if (!TextUtils.isEmpty(mlist.get(i).getGoodsSum())) {
                goodsnum += Integer.parseInt(mlist.get(i).getGoodsSum());
            }
            double price1 = Double.parseDouble(mlist.get(i).getPrice());
            double sum = TextUtils.isEmpty(mlist.get(i).getGoodsSum()) ? 0 : Double.parseDouble(mlist.get(i).getGoodsSum());
            goodsTotal+= price1*sum;

            if (peisongfei<Double.parseDouble(mlist.get(i).getFreight()))
                peisongfei = Double.parseDouble(mlist.get(i).getFreight());
            }
        // The freight label is set only for a positive fee; otherwise youfei keeps its layout
        // text.
        if (peisongfei>0) {
            youfei.setText(APP.getContext().getString(R.string.kuaidikong) + peisongfei + APP.getContext().getString(R.string.str_pea_money_dw));
        }
        // US symbols force "." as the decimal separator, so zongjiawei parses back with new Double
        // and reaches the server in one format.
        DecimalFormat decimalFormat=new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.US));
        zongjiawei =decimalFormat.format(new Double(goodsTotal+peisongfei));
        numbot.setText(APP.getContext().getString(R.string.str_order_total) + goodsnum + APP.getContext().getString(R.string.str_order_other_desc));
        total.setText(zongjiawei);
        // Asynchronous; the address panels switch when the response arrives.
        GetAddress();


        // Both address panels open the same picker with request code 100, and the result is
        // handled in onActivityResult.
        have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopingOrderActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        nohave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopingOrderActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equals("detail")) {
                    InputOrder();
                } else {
                    gouwuche();
                }

            }
        });
    }
    private Address.ObjBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is treated as a chosen address, whatever the request or result code,
        // so the "address" extra must be present.
        if (data != null) {
            bean = (Address.ObjBean) data.getSerializableExtra("address");
            addressid = bean.getId();
            addressphone = bean.getPhone();
            people.setText(APP.getContext().getString(R.string.shouhuoren) + bean.getConsignee() + "          " + bean.getPhone());
            address.setText(APP.getContext().getString(R.string.str_order_consignee_address) + bean.getProvince() + bean.getCity() + bean.getTown() + bean.getStreet());
            have.setVisibility(View.VISIBLE);
            nohave.setVisibility(View.GONE);
        }
    }

    public void GetAddress() {
        // Asks for the user's default address. isIsNewRecord false means a saved address exists
        // and is shown; true shows the empty-address panel. A non-200 status changes nothing.
        Map map = new HashMap<>();
        map.put("regUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).selectdefaultAddress(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Default>(this) {
            @Override
            public void onSuccess(Default result) {
                if (result.getStatus().equals("200")) {
                    if (!result.getObj().isIsNewRecord()) {
                        have.setVisibility(View.VISIBLE);
                        nohave.setVisibility(View.GONE);
                        addressid = result.getObj().getId();
                        addressphone = result.getObj().getPhone();
                        people.setText(APP.getContext().getString(R.string.shouhuoren) + result.getObj().getConsignee() + "          " + result.getObj().getPhone());
                        address.setText(APP.getContext().getString(R.string.str_order_consignee_address) + result.getObj().getProvince() + result.getObj().getCity() + result.getObj().getTown() + result.getObj().getStreet());
                    } else {
                        have.setVisibility(View.GONE);
                        nohave.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends only the first item's goodsId and comboId, with goodsnum as the quantity for the whole
     * list.
     */
    public void InputOrder() {
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }

        Map map = new HashMap<>();
        map.put("regUserId", AccountUtils.getUerId());
        map.put("goodsId", mlist.get(0).getGoodsId());
        map.put("commodityComboId", mlist.get(0).getComboId());
        map.put("addressId",addressid );
        map.put("quantity", goodsnum + "");
        map.put("message", "0");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).singleProductOrder(body);

        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                // The response arrives as a raw string and is parsed by hand; a non-200 status is
                // silently ignored and no dialog opens.
                Shoporder shoporder = new Gson().fromJson(result, Shoporder.class);
                if (shoporder.getStatus().equals("200")) {
                    orderno = shoporder.getObj().getUnitNo();
                    showDialog();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Joins every item's cart id with commas, so ids a, b, c become "a,b,c"; the single-item
     * branch produces the same result as the loop would.
     */
    public void gouwuche() {
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }
        if (mlist.size() == 1) {
            sb.append(mlist.get(0).getShopCartId());
        } else {
            for (int i = 0; i < mlist.size(); i++) {
                sb.append(mlist.get(i).getShopCartId());
                if (i != mlist.size() - 1) {
                    sb.append(",");
                }
            }
        }
            Map map = new HashMap<>();
            map.put("regUserId", AccountUtils.getUerId());
            map.put("shopCartIds", sb.toString());
            map.put("addressId", addressid);
            map.put("message", "0");
            Map<String, Object> requestData = RequestUtil.getRequestData(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
            Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).shopCartProductOrder(body);

            HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
                @Override
                public void onSuccess(String result) {
                    ShopCar shoporder = new Gson().fromJson(result, ShopCar.class);
                    if (shoporder.getStatus().equals("200")) {
                        orderno = shoporder.getObj().getRecordNum();
                        showDialog();
                        // After the cart order exists, event code 1025 is broadcast to EventBus
                        // subscribers.
                        EventBus.getDefault().post(new MessageEvent(1025));
                    }
                }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds a new payment dialog on each call and stores it in dialog, which aliPay later
     * dismisses on success.
     */
    public void showDialog() {
        dialog = new Dialog(ShopingOrderActivity.this, R.style.BottomDialog);
        View v = LayoutInflater.from(ShopingOrderActivity.this).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(v);
        TextView name = v.findViewById(R.id.tv_name);
        TextView tv_price = v.findViewById(R.id.tv_price);
        ImageView img_close = v.findViewById(R.id.img_close);
        RadioButton btn_wechat_pay = v.findViewById(R.id.btn_wechat_pay);
        RadioButton btn_zfb_pay = v.findViewById(R.id.btn_zfb_pay);
        CheckBox checkbox = v.findViewById(R.id.checkbox);
        TextView tv_agment = v.findViewById(R.id.tv_agment);
        Button btn_pay = v.findViewById(R.id.btn_pay);
        checkbox.setChecked(true);
        dialog.setCanceledOnTouchOutside(false);
        // Uses the default locale, unlike initView, so the shown separator follows the device
        // locale while zongjiawei itself stays dot-separated.
        DecimalFormat decimalFormat=new DecimalFormat("##0.00");
        tv_price.setText("¥"+decimalFormat.format(new Double(zongjiawei)));
        name.setText(APP.getContext().getString(R.string.str_order_shops));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only a "list" launch closes the screen with a notice; otherwise the
                // already-created order stays open here.
                if (from.equals("list")) {
                    Toast.makeText(ShopingOrderActivity.this, APP.getContext().getString(R.string.orderok), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });

        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopingOrderActivity.this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement box starts checked; each pay button is tested on its own, so the
                // click handlers below keep only one of them checked.
                if (checkbox.isChecked()) {

                    if (btn_wechat_pay.isChecked()) {
                        getWeichatOrderInfo();
                    }
                    if (btn_zfb_pay.isChecked()) {
                        getAliOrderInfo();
                    }
                } else
                    MyToast.show(ShopingOrderActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));


            }
        });

        btn_wechat_pay.setOnClickListener(new View.OnClickListener() {
            // Checks the WeChat button and unchecks the Alipay one, keeping the two choices
            // exclusive.
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
            }
        });
        btn_zfb_pay.setOnClickListener(new View.OnClickListener() {
            // Checks the Alipay button and unchecks the WeChat one.
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(true);
            }
        });

    }

    /**
     * Sends the order number and total to the payment presenter; its reply comes back through
     * success or error on this activity.
     */
    public void getAliOrderInfo() {
        Map map = new HashMap();
        map.put("unitNo", orderno);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", zongjiawei);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        PaymentPresentImpl paymentPresent = new PaymentPresentImpl(this);
        paymentPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData)), this);
    }

    /**
     * Requests WeChat payment parameters from the baseUrlP service. On "200" it serializes
     * appPayRequest, hands it to PayUtils with "01", and sets mIsTopay so onResume checks the
     * result.
     */
    public void getWeichatOrderInfo() {
        final Map map = new HashMap();
        map.put("unitNo", orderno);
        map.put("body", "buy-goods");
        map.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("price", zongjiawei);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable wxPayInfo = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getWxPayInfo(requestBody);
        HttpManager.get().subscriber(wxPayInfo, new SimpleObserver<WxPaybean>() {
            @Override
            public void onSuccess(WxPaybean wxPayInfo) {
                if ("200".equals(wxPayInfo.getStatus())) {
                    PayUtils.payUtil(ShopingOrderActivity.this,
                            new Gson().toJson(wxPayInfo.getData().getAppPayRequest()).toString(), "01");
                    mIsTopay = true;
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }

    /**
     * Sets Constant.CURRENT_ACTIVITY to 0 before starting the WeChat SDK payment with the given
     * data.
     */
    void weichatPay(WxPayInfo.DataBean data) {
        Constant.CURRENT_ACTIVITY = 0;
        WXPayUtil.pay(ShopingOrderActivity.this, data);
    }


    /**
     * Presenter failures are ignored, so a failed Alipay order request shows nothing.
     */
    @Override
    public void error(String msg) {

    }

    /**
     * Expects JSON with "status" and "data", where data is the Alipay order string; a malformed
     * reply is only logged.
     */
    @Override
    public void success(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            String paydata = jsonObject.getString("data");
            if ("200".equals(status)) {
                aliPay(paydata);
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it executes on the io scheduler. The result is
     * observed on the main thread because dialog and finish touch the UI.
     */
    void aliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(ShopingOrderActivity.this);

                Map<String, String> result = alipay.payV2(payInfo, true);

                emitter.onNext(result);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        AliPayResult payResult = new AliPayResult(result);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // resultStatus 为"9000"则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ///支付成功
                            dialog.dismiss();
                            finish();

                        } else {
                            ///支付失败
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));

                        }
                    }
                });
    }

    /**
     * Receives the WeChat payment result event; a true flag closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(com.video.whotok.wxapi.MessageEvent messageEvent) {
        if (messageEvent.isaBoolean()) {
            finish();

        }
    }
}
