/*
 * Handles taps and dismissals of buyer order push notifications. onReceive first cancels the
 * notification whose id is in the "type" extra. "buyer_order_detail" forwards the total order
 * number, seller order number and order status to OrderDetailActivity, and "buyer_order_cancel"
 * only cancels. getManager fills and caches the NotificationManager field, and the cancel branch
 * depends on it having run.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 买家订单推送跳转
 */
public class BuyerOrderDetailNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // The default -1 means no id was sent; for an id such as 3, the notification with id 3 is
        // removed before any action is handled.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            if ("buyer_order_detail".equals(action)) {
                // Missing string extras come through as null and are passed on as they are.
                joinBuyerOrderDetail(context, mIntent.getStringExtra("totalOrderNum"),
                        mIntent.getStringExtra("sellerOrderNum"),mIntent.getStringExtra("orderStatus"));
            }
            if ("buyer_order_cancel".equals(action)) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (notificationManager != null) {
                    notificationManager.cancel(type);
                }
            }
        }
    }

    private void joinBuyerOrderDetail(Context context, String totalOrderNum,String sellerOrderNum, String orderStatus) {
        // Without a login the login prompt appears instead of the order screen.
        if (LoginUtils.isLogin()) {
            intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("totalOrderNum", totalOrderNum);
            intent.putExtra("sellerOrderNum", sellerOrderNum);
            intent.putExtra("orderStatus", orderStatus);
            // NEW_TASK lets a receiver context start an activity; the screen is kept out of
            // recents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Caches the system NotificationManager so the lookup happens only once per receiver instance.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
