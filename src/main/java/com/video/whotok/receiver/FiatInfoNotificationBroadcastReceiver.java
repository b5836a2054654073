/*
 * Handles taps and dismissals of notifications about buying USDT in fiat trades. onReceive cancels
 * the notification whose id is in the "type" extra, then branches on the action.
 * "buy_fiat_usdt_detail" opens BsOrderInfoActivity for the order id, and "buy_fiat_usdt_cancel"
 * only cancels. getManager caches the NotificationManager in a field that both paths read.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.usdt.activity.BsOrderInfoActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 购买USDT点击跳转（法币交易）
 */
public class FiatInfoNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // -1 signals that no notification id came with the intent, so nothing is cancelled.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            if ("buy_fiat_usdt_detail".equals(action)) {
                joinFiatDetail(context, mIntent.getStringExtra("orderId"));
            }
            if ("buy_fiat_usdt_cancel".equals(action)) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (notificationManager != null) {
                    notificationManager.cancel(type);
                }
            }
        }
    }

    private void joinFiatDetail(Context context, String orderId) {
        if (LoginUtils.isLogin()) {
            intent = new Intent();
            intent.setClass(context, BsOrderInfoActivity.class);
            intent.putExtra("orderId",orderId);
            // Sends a fixed status of "1" along with the order id, whatever the push carried.
            intent.putExtra("status", "1");
            // NEW_TASK is needed to start an activity from a receiver, and the screen is kept out
            // of recents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Looks up the NotificationManager lazily and keeps it for later calls on the same instance.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
