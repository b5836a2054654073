/*
 * Receives WeChat payment results. The activity passes its launching intent, and any later one, to
 * the WeChat API, which reports back through onResp. onResp branches on the result code and, for
 * success, on the global Constant.PAY_WHERE set by the screen that started the payment. It then
 * closes or opens screens, posts EventBus events and finishes itself. Cancelled and failed
 * payments that carry extData also notify the server through cancelPay.
 */
package com.video.whotok.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.help.activity.PaymentActivity;
import com.video.whotok.help.activity.ReleaseCompletionActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.mark.activity.MarkOrderActivity;
import com.video.whotok.mine.activity.FireCollectionCardActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.mine.fragment.OrderFragment;
import com.video.whotok.shops.ShopsPayFinishActivity;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private static final String TAG = "payCode";

    /**
     * Static, so one API object is shared by all instances. onNewIntent relies on onCreate having
     * created it.
     */
    private static IWXAPI api ;
    Intent intent ;
    /**
     * Shared event instance whose aBoolean several branches change and repost, so receivers see
     * the same object each time.
     */
    MessageEvent messageEvent = new MessageEvent();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID);
        // Passing this activity as the handler makes the SDK report the result to onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance before the new result is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only ERR_OK, a raw 4, ERR_USER_CANCEL and ERR_COMM are handled. Any other code does
        // nothing and the activity stays open.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                // PAY_WHERE is a global written elsewhere before payment. Any value not listed
                // here, including 6, falls to default and only posts the string PAY_SUCCESS.
                switch (Constant.PAY_WHERE) {
                    case 1:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_adapter_pay_success));
                        intent = new Intent();
                        intent.setClass(WXPayEntryActivity.this, ReleaseCompletionActivity.class);
                        startActivity(intent);
                        finish();
                        break;

                    case 2:
                        // PaymentActivity exposes a static instance, which is closed if still set
                        // before MainActivity opens.
                        if (PaymentActivity.activity != null) {
                            PaymentActivity.activity.finish();
                        }
                        startActivity(new Intent(WXPayEntryActivity.this, MainActivity.class));
                        finish();
                        break;
                    // Cases 3 and 5 are braced so that their local intent stays scoped and does
                    // not clash with the local declared in case 11.
                    case 3: {
                        messageEvent.setaBoolean(true);
                        EventBus.getDefault().post(messageEvent);
                        // MainActivity is reopened only when the app recorded it as the current
                        // screen.
                        if (Constant.CURRENT_ACTIVITY == Constant.MAIN) {
                            Intent intent = new Intent();
                            intent.setClass(WXPayEntryActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                        break;
                    }
                    case 4:
                        // From here to the end of the inner switch, messageEvent names this local
                        // of another class, not the field. Case 3 above still uses the field.
                        com.video.whotok.help.bean.MessageEvent messageEvent=new com.video.whotok.help.bean.MessageEvent();
                        messageEvent.setType(Content.DOUDOU);
                        EventBus.getDefault().post(messageEvent);
                        finish();
                        break;
                    case 5: {
                        if (Constant.CURRENT_ACTIVITY == Constant.MAIN) {
                            Intent intent = new Intent();
                            intent.setClass(WXPayEntryActivity.this, MainActivity.class);
                            startActivity(intent);
                        }

                        finish();
                        break;
                    }
                    case 7:
                        if (MarkOrderActivity.activity != null) {
                            MarkOrderActivity.activity.finish();
                        }

                        finish();
                        break;
                    case 8:
                        new OrderFragment().wxPayCallBack();
                        finish();
                        break;
                    case 9:
                        new OrderDetailActivity().finishAc();
                        finish();
                        break;
                    case 10:
                        new FireCollectionCardActivity().finishAc();
                        finish();
                        break;
                    case 11://我的店铺
                        Intent intent = new Intent(this, ShopsPayFinishActivity.class);
                        intent.putExtra("name", Constant.sellerName);
                        intent.putExtra("img", Constant.sellerImg);
                        intent.putExtra("money", Constant.moneytext);
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        EventBus.getDefault().post("PAY_SUCCESS");
                        finish();
                        break;
                }
                break;
            // A raw code of 4 only posts a DOUDOU-type event. Unlike the other handled codes, it
            // leaves this activity open.
            case 4:
                com.video.whotok.help.bean.MessageEvent messageEventCancel = new com.video.whotok.help.bean.MessageEvent();
                messageEventCancel.setType(Content.DOUDOU);
                EventBus.getDefault().post(messageEventCancel);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //充值 支付取消时
                ToastUtils.showShort(APP.getContext().getString(R.string.nopay));
                messageEvent.setaBoolean(false);
                EventBus.getDefault().post(messageEvent);

                if (PaymentActivity.activity != null)
                    PaymentActivity.activity.finish();

                // The cast assumes a cancelled response is a PayResp. Its extData, when present,
                // is sent to the server as nobleId.
                final PayResp cancelResp = (PayResp) resp;
                if (!TextUtils.isEmpty(cancelResp.extData))
                    cancelPay(cancelResp.extData);

                // Receivers are notified in three ways: the shared event with aBoolean false, this
                // PAYCANCEL-type event, and the PAY_CANCEL string posted below.
                com.video.whotok.help.bean.MessageEvent messageEventCancel1 = new com.video.whotok.help.bean.MessageEvent();
                messageEventCancel1.setType(Content.PAYCANCEL);
                EventBus.getDefault().post(messageEventCancel1);

                if (Constant.CURRENT_ACTIVITY == Constant.MAIN) {
                    intent = new Intent();
                    intent.setClass(WXPayEntryActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                EventBus.getDefault().post("PAY_CANCEL");
                finish();

                break;
            case BaseResp.ErrCode.ERR_COMM:
                messageEvent.setaBoolean(false);
                EventBus.getDefault().post(messageEvent);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));

                if (PaymentActivity.activity != null)
                    PaymentActivity.activity.finish();

                final PayResp resp1 = (PayResp) resp;//返回码 -1：错误，可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等
                if (!TextUtils.isEmpty(resp1.extData))
                    cancelPay(resp1.extData);

                if (Constant.CURRENT_ACTIVITY == Constant.MAIN) {
                    intent = new Intent();
                    intent.setClass(WXPayEntryActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // Failure mirrors the cancel branch, but it shows the failure toast, posts no
                // PAYCANCEL-type event and ends with PAY_FAIL.
                EventBus.getDefault().post("PAY_FAIL");
                finish();
                break;
        }

    }

    /**
     * 请求取消支付
     */
    private void cancelPay(String extData) {
        // Builds a JSON body holding extData under nobleId, wrapped by RequestUtil, and posts it
        // to cancelPay on Constant.baseUrl.
        Map<String, Object> map = new HashMap<>();
        map.put("nobleId", extData);
        Map<String, Object> requestData = RequestUtil.getRequestData(map,
                -1);

        String json = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json);
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).cancelPay(body);

        // Both the success and the failure result are ignored, so this request shows the user
        // nothing.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
