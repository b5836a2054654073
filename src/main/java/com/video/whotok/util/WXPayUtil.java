/*
 * Starts WeChat payments. The app-pay path turns a server pay bean into JSON and reads the PayReq
 * fields out of it, falling back to default appid and package values. It sends the request only
 * when WeChat is installed. The mini-program path has two steps: getAliOrderInfoYinlian asks the
 * server for the mini program's id, and the caller passes that id to launchMiniProgram.
 */
package com.video.whotok.util;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.http.ApiService;
import com.video.whotok.shoping.http.PayconfigCallback;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** WeChat payment: app pay through the open SDK, or the pay mini program. */
public class WXPayUtil {

    /** Sends the server's pay request (appid, partnerid, prepayid, package, noncestr, timestamp, sign) to WeChat. */
    public static void pay(Context context, WxPayInfo.DataBean bean) {
        // The bean is turned into JSON so both entry points share the string parser; its JSON
        // field names must match the keys read below. A null bean does nothing.
        if (bean != null) pay(context, new Gson().toJson(bean));
    }

    static void pay(Context context, String payJson) {
        try {
            JSONObject o = new JSONObject(payJson);
            IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WXAPPID);
            // The app is registered with WeChat before the install check and before the request is
            // sent.
            api.registerApp(Constant.WXAPPID);
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("未安装微信");
                return;
            }
            PayReq req = new PayReq();
            // Missing keys become empty strings, except appid, which falls back to the app's own
            // id.
            req.appId = o.optString("appid", Constant.WXAPPID);
            req.partnerId = o.optString("partnerid");
            req.prepayId = o.optString("prepayid");
            // When the server gives no package value, "Sign=WXPay" is used.
            req.packageValue = o.optString("package", "Sign=WXPay");
            req.nonceStr = o.optString("noncestr");
            req.timeStamp = o.optString("timestamp");
            req.sign = o.optString("sign");
            api.sendReq(req);
        } catch (Exception e) {
            // Malformed JSON or an SDK error is shown to the user as a toast of the exception
            // message.
            ToastUtils.showShort(e.getMessage());
        }
    }

    /** Asks the server for the pay mini program's id and hands it to the callback ("" when none). */
    public static void getAliOrderInfoYinlian(Context context, final PayconfigCallback callback) {
        // The body is the common request data as a JSON string; the context argument is not used.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData()));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getMiniProgramId(body),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        String id = "";
                        try {
                            JSONObject o = new JSONObject(s);
                            // Only status "200" yields an id; any other status shows the server
                            // message through the error-code lookup.
                            if ("200".equals(o.optString("status"))) id = o.optString("obj");
                            else ToastUtils.showErrorCode(o.optString("msg"));
                        } catch (Exception ignored) {
                        }
                        // Runs on success, on a non-200 status and on a parse error alike, with ""
                        // unless an id was read.
                        callback.returnId(id);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On a transport failure only the message is shown, and returnId is not
                        // called.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public static void launchMiniProgram(Context context, String miniId, String path) {
        // Unlike the pay path, the app is not registered here before the install check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WXAPPID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniId;
        req.path = path;
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
