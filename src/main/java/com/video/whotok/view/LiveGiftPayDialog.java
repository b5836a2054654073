/*
 * Shows a centered dialog for paying for a gift order. The user picks WeChat or Alipay and must
 * keep the agreement box ticked; the pay button then posts the order to the server. When the reply
 * has status "200" and WeChat was chosen, the reply's pay data is parsed and handed to WXPayUtil,
 * and the dialog closes. onClick stores the chosen method in payWay, and the success callback
 * reads it later. showDialog must run before any click, because it is what assigns the radio
 * buttons and the checkbox.
 */
package com.video.whotok.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.GiftPayInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LiveGiftPayDialog implements View.OnClickListener {

    /**
     * Payment method codes, sent to the server as buyMethod. They are compile-time constants,
     * which lets the success callback use them as switch case labels.
     */
    private final int weichatPayWay = 2;
    private final int aliPayWay = 1;
    private Activity activity;
    private Double price;
    private String orderNumber;
    private String userId;
    private String resId;
    private Dialog dialog;
    private RadioButton weChatPay;
    private RadioButton aliPay;
    /**
     * Starts at 0 and changes only when the pay button is pressed. If neither radio button is
     * checked at that moment, it keeps its previous value, which is 0 the first time, and 0
     * matches no case in the callback.
     */
    private int payWay;
    private CheckBox checkbox;
    private Gift.ListBean currentGift;
    private PayResultCallBack payResultCallBack;
    private int type;

    /**
     * The int count is turned into a string here, so 3 becomes "3". That string is used both in
     * the label and as giftNum. The Dialog is built now, but it gets no content until showDialog.
     */
    public LiveGiftPayDialog(FragmentActivity activity, double price, int orderNumber, Gift.ListBean item, String userId, String resId, int type) {
        this.activity = activity;
        this.price = price;
        this.orderNumber = orderNumber + "";
        this.currentGift = item;
        this.userId = userId;
        this.resId = resId;
        dialog = new Dialog(activity, R.style.BottomDialog);
        this.type=type;
    }

    public void setPayResultCallBack(PayResultCallBack payResultCallBack) {
        this.payResultCallBack = payResultCallBack;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void showDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(inflate);
        TextView name = (TextView) inflate.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) inflate.findViewById(R.id.tv_price);
        ImageView img_close = (ImageView) inflate.findViewById(R.id.img_close);
        weChatPay = (RadioButton) inflate.findViewById(R.id.btn_wechat_pay);
        aliPay = (RadioButton) inflate.findViewById(R.id.btn_zfb_pay);
        checkbox = (CheckBox) inflate.findViewById(R.id.checkbox);
        TextView tv_agment = (TextView) inflate.findViewById(R.id.tv_agment);
        Button btn_pay = (Button) inflate.findViewById(R.id.btn_pay);
        // The box starts ticked, so pay is blocked only if the user unticks it.
        checkbox.setChecked(true);
        // Members whose VIP type is not "0" see 80% of the price to two decimals: a price of 10.0
        // shows "8.00". This changes only the displayed text, because getPayInfo sends no price.
        if (!AccountUtils.getVipType().equals("0")) {
            tv_price.setText(APP.getContext().getString(R.string.str_all_money) + String.format("%.2f", (price * 0.8)));
        }else {
            tv_price.setText(APP.getContext().getString(R.string.str_all_money) + String.format("%.2f", (price)));
        }

        // The gift name followed by "x" and the count string from the constructor.
        name.setText(currentGift.getName() + "x" + orderNumber);

        // All five views share this listener, and onClick tells them apart by view id.
        img_close.setOnClickListener(LiveGiftPayDialog.this);
        tv_agment.setOnClickListener(LiveGiftPayDialog.this);
        btn_pay.setOnClickListener(LiveGiftPayDialog.this);
        weChatPay.setOnClickListener(LiveGiftPayDialog.this);
        aliPay.setOnClickListener(LiveGiftPayDialog.this);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(com.video.whotok.R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.btn_wechat_pay:

                // Each tap checks one button and clears the other, so at most one stays checked.
                weChatPay.setChecked(true);
                aliPay.setChecked(false);
                break;
            case R.id.btn_zfb_pay:

                weChatPay.setChecked(false);
                aliPay.setChecked(true);
                break;

            case R.id.img_close:
                dialog.dismiss();
                break;
            case R.id.btn_pay:
                // With the agreement unticked, a toast is shown and no request is made.
                if (!checkbox.isChecked()) {
                    MyToast.show(activity, APP.getContext().getString(R.string.str_order_agree_xy));
                    break;
                }

                if (weChatPay.isChecked()) {
                    payWay = weichatPayWay;
                }
                // This check runs second, so if both buttons were somehow checked, Alipay wins.
                if (aliPay.isChecked()) {
                    payWay = aliPayWay;
                }
                getPayInfo(currentGift, orderNumber);
                break;
            case R.id.tv_agment:

                // Opens the payment agreement page in the in-app web activity.
                Intent intent1 = new Intent(activity, WebAcitivity.class);
                intent1.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                activity.startActivity(intent1);

                break;

        }
    }

    /**
     * Builds the order map, passes it through RequestUtil.getRequestData, sends it as a JSON body
     * through getReWardOrder, and handles the reply in the observer. resourceType is always 3 and
     * recordId is always empty. buyMethod takes whatever payWay held when the pay button was
     * pressed.
     */
    private void getPayInfo(Gift.ListBean info, String num) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("giftId", info.getId());
        requestMap.put("sender", AccountUtils.getUerId());
        requestMap.put("giftNum", num);
        requestMap.put("receiverUserid", userId);
        requestMap.put("resourceId", resId);
        requestMap.put("buyType", info.getBuyType());//购买方式
        requestMap.put("buyMethod", payWay);
        requestMap.put("resourceType", 3);
        requestMap.put("recordId", "");

        requestMap = RequestUtil.getRequestData(requestMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestMap));
        Observable reWardOrder = HttpManager.get()
                .localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .getReWardOrder(body);
        HttpManager.get().subscriber(reWardOrder, new ProgressObserver<GiftPayInfo>(activity) {

            @Override
            public void onSuccess(GiftPayInfo model) {
                try {
                    // The status is compared as a string. The pay field is itself JSON text, and
                    // its "data" member is parsed again into a WxPayInfo.DataBean. Any parse error
                    // lands in the catch block, which only prints the stack trace, so the user
                    // sees no message.
                    if ("200".equals(model.getStatus())) {
                        JSONObject pay = new JSONObject(model.getPay());
                        String data = pay.getString("data");
                        switch (payWay) {
                            case weichatPayWay:
                                // These globals are set before WeChat is called: PAY_WHERE becomes
                                // 3, and CURRENT_ACTIVITY becomes the type passed to the
                                // constructor.
                                Constant.PAY_WHERE = 3;
                                Constant.CURRENT_ACTIVITY = type;
                                WxPayInfo.DataBean wxPayInfo = GsonUtil.praseJsonToModel(data, WxPayInfo.DataBean.class);
                                weichatPay(wxPayInfo);
                                break;
                            case aliPayWay:
                                break;
                        }
                    } else {
                        // For a status other than "200", the server's message is shown as is.
                        ToastUtils.showShort(model.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The generic pay-failure string is shown, and errorMsg is not used.
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    public void cancel() {
        dialog.dismiss();
    }

    /**
     * Starts the WeChat payment with the parsed data, then closes this dialog.
     */
    void weichatPay(WxPayInfo.DataBean data) {
       WXPayUtil.pay(activity,data);
        cancel();
    }

    public interface PayResultCallBack {
        void payResultCallBack(boolean isSuccess);
    }
}
