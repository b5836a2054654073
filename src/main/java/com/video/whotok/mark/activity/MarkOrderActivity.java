/*
 * Order confirmation screen for one goods combo: it shows the item, price and postage passed in by
 * the caller, loads the user's default address, creates the order on the server and then takes
 * payment. Control runs initView, then GetAddress or an address picked in AddressListActivity,
 * then InputOrder (which needs addressid), then showDialog, then getWeichatOrderInfo or
 * getAliOrderInfo. success(), the PaymentView callback, launches PayUtils and sets mIsTopay, and
 * onResume then queries the order status once. orderno and totalPrice from the create-order reply
 * are shared by the dialog, both payment requests and the status query.
 */
package com.video.whotok.mark.activity;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.AddressListActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Address;
import com.video.whotok.live.mode.Default;
import com.video.whotok.live.mode.Order;
import com.video.whotok.mark.bean.MarkOrderBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.video.bean.ShangQuanDetailBean;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单界面
 */

public class MarkOrderActivity extends BaseActivity implements PaymentView {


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
    @BindView(R.id.pic)
    ImageView pic;

    /**
     * Read from the "userid" extra and only sent, as profitUserId, by xiadan.
     */
    private String userid;
    private String text;
    private String img;
    private String goodsid;
    private String postage;
    /**
     * Quantity from the "selectednum" extra, 1 when the extra is absent; used in the displayed
     * totals and sent as a string.
     */
    private int goodsnum;
    private double totalnum;
    /**
     * Unit price of the chosen combo, sent as price by xiadan.
     */
    private double pricenum;

    /**
     * Id of the chosen combo taken from inputGoods, sent as commodityComboId.
     */
    private String xinghaoid;

    private Address.ObjBean bean;
    /**
     * Null until a default address loads or one is picked; both order methods show the add-address
     * toast and return while it is empty.
     */
    private String addressid;
    private String addressphone;

    private final int weichatPayWay = 2;
    private final int aliPayWay = 1;


    /**
     * Overwritten in initView, so it refers to the most recently initialised order screen.
     */
    public static Activity activity;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    /**
     * Order number from the create-order reply; used as unitNo by both payment requests and for
     * the status query in onResume.
     */
    private String orderno;
    /**
     * Replaced on each showDialog call; success() dismisses whichever dialog is current.
     */
    private Dialog dialog;
    /**
     * Total from the create-order reply; it is shown in the dialog and sent as the amount to pay,
     * unlike the locally computed totalnum.
     */
    private double totalPrice;
    private ShangQuanDetailBean.CommboBean.CommodityComboListBean inputGoods;
    private int payWay;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mark_order;
    }

    @Override
    protected void initListener() {

    }

    // 已跳转支付, 返回时查询订单状态
    private boolean mIsTopay;

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared before the query so the status is checked once per return; only success() sets
        // the flag, so the WeChat path leads to no check here.
        if (mIsTopay) {
            mIsTopay = false;
            PayUtils.getOrderStatus(this, orderno, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String code) {
                    // Only "200" closes the screen; "300" and any other code leave it open.
                    switch (code) {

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
    protected void initView() {

        activity = this;

        // The caller must supply "inputgoods" and a numeric "postage": getAttribute1 and
        // parseDouble below throw on a null value.
        Intent intent = getIntent();
        userid = intent.getStringExtra("userid");
        text = intent.getStringExtra("text");
        goodsid = intent.getStringExtra("goodsid");
        goodsnum = intent.getIntExtra("selectednum", 1);
        postage = intent.getStringExtra("postage");
        inputGoods = (ShangQuanDetailBean.CommboBean.CommodityComboListBean) intent.getSerializableExtra("inputgoods");
        img = inputGoods.getAttribute1(); //获取的图片


        GlideUtil.setImgUrl(this, img, pic);
        des.setText(text);
        // Any postage that parses to zero, such as "0" or "0.00", shows the free-shipping text;
        // otherwise the raw postage string follows the currency label.
        if(Double.parseDouble(postage)==0.00){
            tvPostage.setText(APP.getContext().getString(R.string.str_moa_the_express_package_mail));
        }else{
            tvPostage.setText(APP.getContext().getString(R.string.str_moa_the_express)+APP.getContext().getString(R.string.str_all_money)+postage);
        }

        number.setText("X" + goodsnum);
        numbot.setText(APP.getContext().getString(R.string.str_order_total)+goodsnum+APP.getContext().getString(R.string.str_order_other_desc));

        // Example: price 12.5, goodsnum 2, postage "5" gives priceText "12.50" and totalText
        // "30.00"; the ##0.00 pattern keeps two decimals and at least one integer digit, so 0.5
        // shows as "0.50".
        String priceText = new DecimalFormat("##0.00").format(new Double(inputGoods.getPrice()));
        String totalText = new DecimalFormat("##0.00").format(new Double(inputGoods.getPrice()*goodsnum+Double.parseDouble(postage)));

        money.setText(APP.getContext().getString(R.string.str_all_money)+priceText);
        guige.setText(APP.getContext().getString(R.string.str_order_specification) + inputGoods.getColour() + " --- " + inputGoods.getSize());
        total.setText(totalText);

        // totalnum holds the same sum as totalText but unrounded, and it is sent as-is by xiadan.
        totalnum = new Double(inputGoods.getPrice() * goodsnum + Double.parseDouble(postage));
        pricenum = inputGoods.getPrice();
        xinghaoid = inputGoods.getId();

        // Fills the address panel asynchronously; until the reply arrives addressid stays null and
        // the order button only shows the add-address toast.
        GetAddress();

        // 选择收货地址
        have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkOrderActivity.this, AddressListActivity.class);
                // Both panels open the same list with request code 100; onActivityResult reads the
                // pick.
                startActivityForResult(intent, 100);
            }
        });

        // 选择收货地址
        nohave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkOrderActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 100);
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Creates the order; the payment method is chosen only after the server accepts it.
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputOrder();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned Intent is read as an address pick, whatever the request or result code; it
        // must carry an Address.ObjBean under "address" or bean.getId() throws.
        if (data != null) {

            bean = (Address.ObjBean) data.getSerializableExtra("address");

            addressid = bean.getId();
            addressphone = bean.getPhone();
            people.setText(APP.getContext().getString(R.string.str_order_consignee) + bean.getConsignee() + "          " + bean.getPhone());
            address.setText(APP.getContext().getString(R.string.str_order_consignee_address) + bean.getProvince()
                    + bean.getCity() + bean.getTown() + bean.getStreet());
            // Switches to the filled panel even when the page started on the empty one.
            have.setVisibility(View.VISIBLE);
            nohave.setVisibility(View.GONE);

        }
    }


    /**
     * Asks the server for the user's default address; as in every request here, the parameters
     * pass through RequestUtil.getRequestData before being JSON-encoded.
     */
    public void GetAddress() {

        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        RequestBody mRowBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<Default> moments = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).selectdefaultAddress(mRowBody);

        HttpManager.get().subscriber(moments, new ProgressObserver<Default>(this) {
            @Override
            public void onSuccess(Default response) {

                // A status other than "200" changes nothing, leaving whichever panel was already
                // visible.
                if (response.getStatus().equals("200")) {

                    // When isIsNewRecord is false the reply's id and phone become the order
                    // address; otherwise the empty panel is shown and addressid keeps its previous
                    // value.
                    if (response.getObj().isIsNewRecord() == false) {
                        have.setVisibility(View.VISIBLE);
                        nohave.setVisibility(View.GONE);

                        addressid = response.getObj().getId();
                        addressphone = response.getObj().getPhone();
                        people.setText(APP.getContext().getString(R.string.str_order_consignee) + response.getObj().getConsignee() + "          " + response.getObj().getPhone());
                        address.setText(APP.getContext().getString(R.string.str_order_consignee_address)+ response.getObj().getProvince()
                                + response.getObj().getCity() + response.getObj().getTown() + response.getObj().getStreet());
                    } else {
                        have.setVisibility(View.GONE);
                        nohave.setVisibility(View.VISIBLE);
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
     * Creates the order from goods, combo, address and quantity alone; no price is sent, and the
     * reply's totalPrice is what the payment step uses.
     */
    public void InputOrder() {
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        params.put("goodsId", goodsid);
        params.put("commodityComboId", xinghaoid);
        params.put("addressId", addressid);
        params.put("quantity", "" + goodsnum);
        params.put("message", "");

        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody CodeRow = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<MarkOrderBean> moments = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).markSingleProductOrder(CodeRow);
        HttpManager.get().subscriber(moments, new ProgressObserver<MarkOrderBean>(this) {
            @Override
            public void onSuccess(MarkOrderBean response) {

                if (response.getStatus().equals("200")) {

                    orderno = response.getObj().getRecordNum();
                    // getTotalPrice is cast, so the parsed value must be a Double; any other type
                    // throws ClassCastException inside this callback.
                    totalPrice = (Double) response.getObj().getTotalPrice();
                    showDialog();

                } else {
                    ToastUtils.showErrorCode(response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Places an order in one request with client-side price fields: postage "0", price as pricenum
     * and totalPrice as totalnum; on "200" it toasts and closes without a payment step, and other
     * statuses do nothing.
     */
    public void xiadan() {
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("regUserId", AccountUtils.getUerId());
        params.put("addressId", addressid);
        params.put("profitUserId", userid);
        params.put("goodsId", goodsid);
        params.put("commodityComboId", xinghaoid);
        params.put("quantity", "" + goodsnum);
        params.put("postage", "0");
        params.put("price", "" + pricenum);
        params.put("totalPrice", "" + totalnum);
        params.put("message", "");
        params.put("phone", addressphone);

        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody CodeRow = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<Order> moments = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).activeProductOrder(CodeRow);
        HttpManager.get().subscriber(moments, new ProgressObserver<Order>(this) {
            @Override
            public void onSuccess(Order response) {

                if (response.getStatus().equals("200")) {
                    Toast.makeText(MarkOrderActivity.this, APP.getContext().getString(R.string.str_moa_create_order_success), Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    public void showDialog() {

        // Each call inflates a new dialog and stores it in the field, so success() dismisses the
        // latest one.
        dialog = new Dialog(this, R.style.BottomDialog);
        View paySelcetView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(paySelcetView);

        TextView tv_name = paySelcetView.findViewById(R.id.tv_name);
        TextView tv_price = paySelcetView.findViewById(R.id.tv_price);
        ImageView img_close = paySelcetView.findViewById(R.id.img_close);
        RadioButton btn_wechat_pay = paySelcetView.findViewById(R.id.btn_wechat_pay);
        RadioButton btn_zfb_pay = paySelcetView.findViewById(R.id.btn_zfb_pay);
        CheckBox checkbox = paySelcetView.findViewById(R.id.checkbox);
        TextView tv_agment = paySelcetView.findViewById(R.id.tv_agment);
        Button btn_pay = paySelcetView.findViewById(R.id.btn_pay);

        // The agreement box starts checked, and touches outside the dialog do not close it.
        checkbox.setChecked(true);
        dialog.setCanceledOnTouchOutside(false);
        // Shows the server's totalPrice, e.g. 30.0 becomes "30.00", not the locally computed
        // total.
        String total = new DecimalFormat("##0.00").format(new Double(totalPrice));


        tv_price.setText(APP.getContext().getString(R.string.str_all_money) + total);    //需要支付的金额
        tv_name.setText(APP.getContext().getString(R.string.str_order_shops));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); //添加动画
        dialog.show();

        // 关闭
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 跳转到支付协议H5
        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MarkOrderActivity.this, WebAcitivity.class);
                intent1.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent1);
            }
        });

        // 支付
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment is requested only with the agreement checked; if neither radio button is
                // checked the click does nothing.
                if (checkbox.isChecked()) {
                    if (btn_wechat_pay.isChecked()) { //微信支付
                        getWeichatOrderInfo();
                    }

                    if (btn_zfb_pay.isChecked()) { // 支付宝支付
                        getAliOrderInfo();

                    }
                } else {
                    MyToast.show(MarkOrderActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));
                }

            }
        });


        // These two handlers keep the payment buttons mutually exclusive by clearing the other one
        // on each click.
        btn_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
            }
        });

        btn_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(true);
            }
        });


    }


    /**
     * Sends the order number, with totalPrice as totalAmount, and passes the activity to
     * PaymentPresentImpl as the PaymentView; success(String) expects a reply with status and
     * data.appPayRequest.
     */
    public void getAliOrderInfo() {
        Map<String, Object> aliOrderParams = new HashMap<>();
        aliOrderParams.put("unitNo",orderno);
        aliOrderParams.put("body", "buy-goods");
        aliOrderParams.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        aliOrderParams.put("totalAmount", totalPrice);
        Map<String, Object> aliCodeMap = RequestUtil.getRequestData(aliOrderParams);
        PaymentPresentImpl send = new PaymentPresentImpl(this);
        send.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(aliCodeMap)), this);
    }


    /**
     * Requests WeChat payment parameters from the baseUrlP service with totalPrice as price; on
     * status "200" the appPayRequest is re-serialized with Gson and handed to PayUtils with "01".
     */
    public void getWeichatOrderInfo() {
        Map<String, Object> weichatOrderParams = new HashMap<>();
        weichatOrderParams.put("unitNo", orderno);
        weichatOrderParams.put("body", "buy-goods");
        weichatOrderParams.put("subject", APP.getContext().getString(R.string.str_order_hz_lm_buy));
        weichatOrderParams.put("price", totalPrice);
        Map<String, Object> weichatCodeMap = RequestUtil.getRequestData(weichatOrderParams);
        RequestBody registRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(weichatCodeMap));
        Observable<WxPaybean> customIp = HttpManager.get()
                .localBaseUrl(Constant.baseUrlP)
                .getApiService(ApiService.class).getWxPayInfo(registRequestBody);
        HttpManager.get().subscriber(customIp, new SimpleObserver<WxPaybean>() {
            @Override
            public void onSuccess(WxPaybean response) {
                // This path neither dismisses the dialog nor sets mIsTopay; a failed request shows
                // a generic toast rather than the server message.
                if ("200".equals(response.getStatus())) {

                    PayUtils.payUtil(MarkOrderActivity.this, new Gson().toJson(response.getData().getAppPayRequest()).toString(), "01");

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
     * 微信支付
     */
    void weichatPay(WxPayInfo.DataBean info) {
        // Sets the shared static Constant.PAY_WHERE before handing info to WXPayUtil.pay.
        Constant.PAY_WHERE = 7;
        WXPayUtil.pay(this, info);
    }

    /**
     * Parses the payment reply: status sits at the top level, while data is read as a string and
     * parsed again to reach appPayRequest.
     */
    @Override
    public void success(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            String data = jsonObject.getString("data");
            JSONObject jsonObject1 = new JSONObject(data);
            // appPayRequest is read before the status check, so a reply lacking it throws
            // JSONException, which is only logged, and no failure toast appears.
            JSONObject jsonObject2 = jsonObject1.getJSONObject("appPayRequest");
            if ("200".equals(status)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                //支付宝支付
                PayUtils.payUtil(MarkOrderActivity.this, jsonObject2.toString(), "02");
                // Set after launching payment so the next onResume queries the order status.
                mIsTopay = true;
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors reported through PaymentView are ignored, leaving the dialog open.
     */
    @Override
    public void error(String result) {

    }


}
