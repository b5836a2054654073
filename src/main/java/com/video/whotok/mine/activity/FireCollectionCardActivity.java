/*
 * Lets the user pick a number of VIP days, creates an order for them on the server, and then pays
 * that order through a channel chosen in a bottom dialog. initView loads which channels are
 * enabled into payObj. The buy button posts the day count, stores the returned unitNo, body,
 * subject and amount in fields, and opens the dialog. The dialog's pay button sends those same
 * fields to the chosen channel. Direct Alipay results come back inside the app through the
 * PaymentView callbacks and the Alipay SDK, while the other channels hand off to outside apps and
 * set mIsTopay so that onResume checks the order on return. A confirmed success ends in finishAc,
 * which returns RESULT_OK with a refresh flag.
 */
package com.video.whotok.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.BuyFireVipBean;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.YunPayInfo;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买会员天数并选择支付方式
 */
public class FireCollectionCardActivity extends BaseActivity implements PaymentView {
//所需要的参数
    private String unitNo;
    /**
     * Together with unitNo above, these hold the order returned by buyFireOrder and are sent
     * unchanged by every payment method, so each of them stays null until an order has been
     * created successfully.
     */
    private String body1;
    private String subject;
    private String totalAmount;

    /**
     * Kept as a field so that payment callbacks, which run after showDialog has returned, can
     * dismiss the dialog once a payment has been launched or has succeeded.
     */
    private Dialog dialog;
    /**
     * Holds the enabled channels from getPayTypeHttp; it stays null if that request fails or
     * returns a status other than "200", and showDialog then hides every channel row it gates.
     */
    private PayTypeBean.PayTypeBen payObj;

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.bt_ljkt)
    TextView bt_ljkt;
    /**
     * Set to true just after a payment is handed to an outside app (the UnionPay-backed Alipay
     * route, the WeChat mini program or the UnionPay SDK), so that the next onResume knows to
     * check the order.
     */
    private boolean mIsTopay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_collection_card;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the status query, so the check runs only once per launched
        // payment even if the screen resumes again while the query is still pending.
        if(mIsTopay){
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            // Asks the server for the state of the current unitNo; only "200" counts as paid and
            // closes the screen, and any other state leaves the user on this page to try again.
            PayUtils.getOrderStatus(this, unitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String payState) {
                    switch (payState) {
                        case "200":
                            finishAc();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {
        // Channel availability is fetched as soon as the view is built, so payObj is usually
        // filled before the user can open the payment dialog; if it is not, the dialog opens with
        // the gated rows hidden.
        getPayTypeHttp();
    }

    @Override
    protected void initListener() {

    }

    //请求支付类型
    private void getPayTypeHttp() {
       // The request carries no business fields, only whatever common data
       // RequestUtil.getRequestData adds to the empty map.
       Map<String,Object> map = RequestUtil.getRequestData(new HashMap<>());
       RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),FireGsonUtil.mapToJson(map));
       Observable ob= HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(body);
       HttpManager.get().subscriber(ob, new SimpleObserver<PayTypeBean>() {
           @Override
           public void onSuccess(PayTypeBean payTypeBean) {

               if(payTypeBean!=null && "200".equals(payTypeBean.getStatus())){
                   payObj=payTypeBean.getObj();
               }
           }

           @Override
           public void onFailure(int code, String msg) {
               ToastUtils.showShort(msg);
           }
       });

    }

    @OnClick({R.id.add,R.id.bt_ljkt,R.id.iv_back,R.id.jian})
    public void onClick(View view){
        int i=view.getId();
        if(i== R.id.add){
            // The num text must hold a plain integer, because parseInt throws on anything else.
            int zhi= Integer.parseInt(num.getText().toString().trim());
            // Caps the count at 999. For example, 5 becomes 6 and the total reads the
            // str_all_money prefix followed by "6.00", so the displayed total is the day count
            // with ".00" appended.
            if(zhi<999){
                zhi++;
                num.setText(zhi+"");
                total_money.setText(APP.getContext().getString(R.string.str_all_money)+zhi+".00");
            }

        }else if(i== R.id.jian){
            int zhi= Integer.parseInt(num.getText().toString().trim());
            // Keeps at least one day. For example, 2 becomes 1 and the total reads "¥1.00".
            if(zhi>1){
                zhi--;
                num.setText(zhi+"");
                total_money.setText("¥"+zhi+".00");
            }
        }else if(i == R.id.bt_ljkt){
            // The button is disabled before the request so that repeated taps cannot create
            // several orders; both callbacks of buyFireOrder turn it back on.
            bt_ljkt.setEnabled(false);
            buyFireOrder();
        }else if(i==R.id.iv_back){
            finish();
        }
    }

    public void buyFireOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // Sends the day count exactly as it appears on screen, so the server decides the price and
        // returns the amount that is later charged.
        map.put("vipDays", num.getText().toString().trim());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).buyFireVip(body);
        HttpManager.get().subscriber(ob, new ProgressObserver<BuyFireVipBean>(mContext) {
            @Override
            public void onSuccess(BuyFireVipBean buyFireVipBean) {
                bt_ljkt.setEnabled(true);
                // On "200" the order fields are stored before showDialog runs, because the dialog
                // reads totalAmount to show the price and the payment methods read all four
                // fields.
                if (buyFireVipBean.getStatus().equals("200")) {
                    unitNo = buyFireVipBean.getObj().getUnitNo();
                    totalAmount= buyFireVipBean.getObj().getTotalAmount();
                    subject= buyFireVipBean.getObj().getSubject();
                    body1= buyFireVipBean.getObj().getBody();
                    showDialog();
                } else {
                    ToastUtils.showErrorCode(buyFireVipBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                bt_ljkt.setEnabled(true);
                ToastUtils.showShort(msg);
            }
        });
    }



    //选择支付方式的弹窗
    public void showDialog() {
        // A new Dialog is built on each call and replaces the field, so only the most recent
        // dialog can be dismissed from the payment callbacks.
        dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(view);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        ImageView iv_close = view.findViewById(R.id.img_close);
        RadioButton btn_wechat_pay = view.findViewById(R.id.btn_wechat_pay);
        RadioButton btn_wechat_pay_xiao = view.findViewById(R.id.btn_wechat_pay_xiao);
        RadioButton btn_zfb_pay = view.findViewById(R.id.btn_zfb_pay);
        RadioButton btn_yun_pay = view.findViewById(R.id.btn_yun_pay);
        RadioButton btn_zfb_pay_yl = view.findViewById(R.id.btn_zfb_pay_yl);

        RelativeLayout rl_zfb_pay = view.findViewById(R.id.rl_zfb_pay);
        View vw_pay_apli = view.findViewById(R.id.vw_pay_zfb);

        RelativeLayout rl_zfb_pay_yl = view.findViewById(R.id.rl_zfb_pay_yl);
        View vw_zfb_pay_yl = view.findViewById(R.id.vw_zfb_pay_yl);

        RelativeLayout rl_ysf_pay = view.findViewById(R.id.rl_ysf_pay);
        View vw_ysf_pay = view.findViewById(R.id.vw_ysf_pay);

        RelativeLayout rl_wxPay = view.findViewById(R.id.rl_wxPay);
        RelativeLayout rl_wxPay_xiao = view.findViewById(R.id.rl_wxPay_xiao);
        View vw_wxPay = view.findViewById(R.id.vw_wxPay);

        //微信是否开通
        if (payObj != null) {
            if (payObj.getUnionWechatPay()==1) {
                rl_wxPay.setVisibility(View.VISIBLE);
                vw_wxPay.setVisibility(View.VISIBLE);
            } else {
                rl_wxPay.setVisibility(View.GONE);
                vw_wxPay.setVisibility(View.GONE);
            }
        }else{
            rl_wxPay.setVisibility(View.GONE);
            vw_wxPay.setVisibility(View.GONE);
        }

        //是否开通支付宝支付
        if (payObj != null) {
            if (payObj.getAliPay()==1) {
                rl_zfb_pay.setVisibility(View.VISIBLE);
                vw_pay_apli.setVisibility(View.VISIBLE);
            } else {
                rl_zfb_pay.setVisibility(View.GONE);
                vw_pay_apli.setVisibility(View.GONE);
            }
        }else{
            rl_zfb_pay.setVisibility(View.GONE);
            vw_pay_apli.setVisibility(View.GONE);
        }

        if (payObj != null) {
            if (payObj.getUnionAliPay()==1) {
                rl_zfb_pay_yl.setVisibility(View.VISIBLE);
                vw_zfb_pay_yl.setVisibility(View.VISIBLE);
            } else {
                rl_zfb_pay_yl.setVisibility(View.GONE);
                vw_zfb_pay_yl.setVisibility(View.GONE);
            }
        }else{
            rl_zfb_pay_yl.setVisibility(View.GONE);
            vw_zfb_pay_yl.setVisibility(View.GONE);
        }

        //云闪付是否开通
        if (payObj != null) {
            if (payObj.getCloudPay()==1) {
                rl_ysf_pay.setVisibility(View.VISIBLE);
                vw_ysf_pay.setVisibility(View.VISIBLE);
            } else {
                rl_ysf_pay.setVisibility(View.GONE);
                vw_ysf_pay.setVisibility(View.GONE);
            }
        }else{
            rl_ysf_pay.setVisibility(View.GONE);
            vw_ysf_pay.setVisibility(View.GONE);
        }

        CheckBox checkbox = view.findViewById(R.id.checkbox);
        TextView tv_agment = view.findViewById(R.id.tv_agment);
        Button btn_pay = view.findViewById(R.id.btn_pay);

        // The agreement box starts checked; unchecking it makes the pay button show a toast
        // instead of paying.
        checkbox.setChecked(true);
        // Touching outside the dialog does not close it, so the close icon is the only control
        // here that dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        DecimalFormat format = new DecimalFormat("##0.00");
        // Parses the server amount and formats it to two decimals, so "12.5" is shown as "12.50".
        // A null or non-numeric totalAmount throws here.
        tv_price.setText(APP.getContext().getString(R.string.str_all_money)+format.format(new Double(totalAmount)));
        tv_name.setText(APP.getContext().getString(R.string.str_order_shops));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });


        // Each checked option starts its own payment, so this relies on the listeners below to
        // keep only one option checked. Both WeChat options lead to the same mini-program flow.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox.isChecked()) {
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
                        getYunOrderInfo();
                    }
                    if (btn_zfb_pay_yl.isChecked()) {
                        getAliOrderInfoYl();
                    }
                } else {
                    MyToast.show(mContext, APP.getContext().getString(R.string.str_order_agree_xy));
                }
            }
        });

        // Each row and its radio button share one handler pattern: check that option and clear the
        // other four by hand. Any new channel must be added to every one of these handlers and to
        // the pay button's checks.
        rl_wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(true);
                btn_zfb_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(false);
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
            }
        });
        rl_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_yun_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
            }
        });
        btn_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_yun_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_wechat_pay.setChecked(false);
                btn_zfb_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);
            }
        });
        rl_ysf_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);

            }
        });
        btn_yun_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_yun_pay.setChecked(true);
                btn_zfb_pay_yl.setChecked(false);

            }
        });
        rl_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_wechat_pay.setChecked(false);
                btn_yun_pay.setChecked(false);
                btn_wechat_pay_xiao.setChecked(false);
                btn_zfb_pay.setChecked(false);
                btn_zfb_pay_yl.setChecked(true);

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

            }
        });
    }
    //支付宝支付
    public void getAliOrderInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo",unitNo);
        map.put("body",body1);
        map.put("subject",subject);
        map.put("totalAmount",totalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(requestData));
        // Routes Alipay through the presenter, which passes this activity as the view; the outcome
        // arrives in success or error rather than in a return value here.
        PaymentPresentImpl impl=new PaymentPresentImpl(this);
         impl.loadData(body,mContext);
    }
    //银联的支付
    public void getAliOrderInfoYl(){
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo",unitNo);
        map.put("body",body1);
        map.put("subject",subject);
        map.put("totalAmount",totalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(requestData));
        // Uses baseUrlP and the UnionPay-backed Alipay endpoint, unlike the order and channel
        // requests, which go to baseUrlF.
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<AliPayYinBean>() {
            @Override
            public void onSuccess(AliPayYinBean aliPayYinBean) {
                try{
                    if("200".equals(aliPayYinBean.getStatus())){
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        Gson gson=new Gson();
                        // The app payment request object is serialized back into a JSON string and
                        // handed to PayUtils.payUtil with the channel argument "02".
                        String sign=gson.toJson(aliPayYinBean.getData().getAppPayRequest()).toString();
                        PayUtils.payUtil(mActivity,sign,"02");
                        // Set only after the hand-off, so a failure inside the try block leaves
                        // the flag false and onResume will not query the order.
                        mIsTopay=true;
                    }else{
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }
    //微信购买商品接口
    public void getWeichatOrderInfo(){

        // WXPayUtil supplies an id through the callback, and nothing happens if that id is empty.
        WXPayUtil.getAliOrderInfoYinlian(this, new PayconfigCallback() {
            @Override
            public void returnId(String id) {
                if(!TextUtils.isEmpty(id)){
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    mIsTopay=true;
                    // The order fields are joined into the mini-program path without encoding. For
                    // example, unitNo "A1" and totalAmount "3.00" produce
                    // "pages/index/index?unitNo=A1&body=…&subject=…&totalAmount=3.00".
                    String path="pages/index/index?unitNo="+unitNo+"&body="+body1+"&subject="+subject+"&totalAmount="+totalAmount;
                    WXPayUtil.launchMiniProgram(FireCollectionCardActivity.this,id,path);
                }
            }
        });
    }
    //云闪付
    public void getYunOrderInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo",unitNo);
        map.put("body",body1);
        map.put("subject",subject);
        map.put("totalAmount",totalAmount);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo info) {
                if("200".equals(info.getStatus())){
                    // The dialog is dismissed and the flag set before UnionPay takes over, so
                    // returning to this screen triggers the status check in onResume.
                    dialog.dismiss();
                    mIsTopay=true;
                    // Passes the transaction number from the server response to the UnionPay SDK,
                    // with the mode argument "00" as the code gives it.
                    UPPayAssistEx.startPay(FireCollectionCardActivity.this, null, null, info.getData().getAppPayRequest().getTn(), "00");
                }else{
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });

    }

    void weichatPay(WxPayInfo.DataBean payinfo) {
        // Writes the shared static Constant.PAY_WHERE before calling WXPayUtil.pay, so any code
        // that reads it during this payment sees 10.
        Constant.PAY_WHERE =10;
        WXPayUtil.pay(mContext, payinfo);

    }

    //支付宝的接口
    @Override
    public void success(String result) {
        try {
            // The presenter's reply is raw JSON; "status" and "data" must both be present, because
            // getString throws JSONException otherwise, and that exception is only printed.
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            String orderInfo = jsonObject.getString("data");

            if ("200".equals(status)) {
                // The "data" string is the signed order info that the Alipay SDK expects.
                aliPay(orderInfo);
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

    void aliPay(String orderInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                // PayTask.payV2 blocks until the user finishes in the Alipay UI, so it runs on the
                // io scheduler, and its result map is delivered back on the main thread, where the
                // views are touched.
                PayTask task = new PayTask(FireCollectionCardActivity.this);
                Map<String, String> stringStringMap = task.payV2(orderInfo, true);
                emitter.onNext(stringStringMap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        AliPayResult payResult = new AliPayResult(result);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                        String resultStatus = payResult.getResultStatus();

                        // "9000" is Alipay's success result status. Only that value closes the
                        // screen; every other status, including a cancel, shows a failure toast
                        // and leaves the dialog open.
                        if (TextUtils.equals(resultStatus, "9000")) {

                            dialog.dismiss();
                            finishAc();

                        } else {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));
                        }
                    }
                });
    }

    //购买成功
    public void finishAc(){
        // Sets RESULT_OK with isReFresh set to true, so the screen that launched this one can tell
        // that a purchase was completed.
        ToastUtils.showShort(APP.getContext().getString(R.string.str_fca_buy_success));
        Intent intent=new Intent();
        intent.putExtra("isReFresh",true);
        setResult(RESULT_OK,intent);
        finish();
    }
}
