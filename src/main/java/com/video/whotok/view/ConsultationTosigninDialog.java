/*
 * Shows a three-item list. Index 2 copies url through Utils.copyText, while index 0 and index 1
 * send url to WeChat as a webpage, to a chat or to moments. Sharing builds the request through the
 * WeChat OpenSDK and stops with a toast if WeChat is not installed.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.video.whotok.Constant;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;

/** Shares the sign-in page link to WeChat friends or moments, or copies it. */
public class ConsultationTosigninDialog {
    private final Activity activity;
    private final String url;

    public ConsultationTosigninDialog(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void showDialog() {
        String[] items = {"微信好友", "朋友圈", "复制链接"};
        new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            if (which == 2) Utils.copyText(activity, url);
            else share(which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    private void share(int scene) {
        // A new API object is created on each share, using the app id held in Constant.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        // The link also serves as the title, since no other text is given.
        msg.title = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix keeps each request's transaction distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
