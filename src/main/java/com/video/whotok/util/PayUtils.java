/*
 * Starts a payment from a pay request issued by the server, and asks the server whether an order
 * has been paid. payUtil passes a "01" request to WXPayUtil and treats any other channel as a QR
 * code opened in the payment app by URI. getOrderStatus posts the order number as JSON, wrapped by
 * RequestUtil, to the order status endpoint. It then reduces the reply to one code for the
 * callback.
 */
package com.video.whotok.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Unified-pay order requests: "01" WeChat, "02" Alipay; and the order's paid state afterwards. */
public class PayUtils {
    /** The order states of an order that has been paid. */
    private static final List<String> PAID = Arrays.asList("paid", "shipped", "received");

    /**
     * Gets "200" or "300" for a readable reply, the server's own status for other replies, "" when
     * the reply cannot be read, and the failure code when the request fails.
     */
    public interface PaystateCallback {
        /** "200" when the order is paid, "300" while it is not. */
        void payState(String code);
    }

    public static void payUtil(Activity activity, String appPayRequest, String channel) {
        if ("01".equals(channel)) {
            WXPayUtil.pay(activity, appPayRequest);
            return;
        }
        try {
            // optString gives "" when qrCode is missing. Unparseable JSON, or no app able to open
            // the URI, ends in the catch, which shows a toast.
            String qr = new JSONObject(appPayRequest).optString("qrCode");
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(qr)));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("未安装支付宝");
        }
    }

    public static void getOrderStatus(Context context, String orderNo, final PaystateCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // The request body is the wrapped map as JSON, sent with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getOrderPayStatus(body),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        String status = "";
                        try {
                            JSONObject o = new JSONObject(s);
                            // A server status other than "200" is passed through unchanged. On
                            // "200", only the states in PAID count as paid: for example "shipped"
                            // gives "200" and "unpaid" gives "300".
                            if (!"200".equals(o.optString("status"))) status = o.optString("status");
                            else status = PAID.contains(o.optJSONObject("obj").optString("orderState")) ? "200" : "300";
                        } catch (Exception ignored) {
                        }
                        // If parsing fails, for example a "200" reply without obj, status stays
                        // "". The callback still runs exactly once.
                        callback.payState(status);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed request hands its numeric code over as text, in the same slot
                        // as server statuses.
                        callback.payState(String.valueOf(code));
                    }
                });
    }
}
