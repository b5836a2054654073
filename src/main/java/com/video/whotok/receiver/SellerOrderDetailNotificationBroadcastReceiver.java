/*
 * Handles taps and dismissals of seller order push notifications. onReceive first cancels the
 * notification id carried in "type". "seller_order_detail" opens MangerDetailActivity with the
 * shop id, total order number and buyer id, and "seller_order_cancel" only cancels. The
 * NotificationManager is cached in a field by getManager, and the cancel branch needs that to have
 * happened.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.shops.MangerDetailActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 卖家订单推送跳转
 */
public class SellerOrderDetailNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // -1 is the default for an absent id, and then the cancel call is skipped.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            if ("seller_order_detail".equals(action)) {
                // The total order number is read from "totalOrderNum" and forwarded under the same
                // key; the shop and buyer ids keep their upper-case keys.
                joinSellerOrderDetail(context, mIntent.getStringExtra("SHOP_ID"),
                        mIntent.getStringExtra("totalOrderNum"),mIntent.getStringExtra("BUYER_ID"));
            }
            if ("seller_order_cancel".equals(action)) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (notificationManager != null) {
                    notificationManager.cancel(type);
                }
            }
        }
    }

    private void joinSellerOrderDetail(Context context,String shopId, String totalOrderNum, String buyerId) {
        // Without a login the login prompt is shown in place of the order screen.
        if (LoginUtils.isLogin()) {
            intent = new Intent(context, MangerDetailActivity.class);
            intent.putExtra("SHOP_ID", shopId);
            intent.putExtra("totalOrderNum", totalOrderNum);
            intent.putExtra("BUYER_ID", buyerId);
            // NEW_TASK is needed to start an activity from a receiver, and the screen is kept out
            // of recents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Lazily obtains the system NotificationManager and reuses it.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
