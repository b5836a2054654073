/*
 * Handles taps and dismissals of seller after-sale push notifications. onReceive cancels the
 * notification whose id is in the "type" extra. "seller_after_sale_detail" passes the shop id,
 * order number, buyer id and logistics number to CargoBackActivity, and "seller_after_sale_cancel"
 * only cancels. getManager caches the NotificationManager in a field that the cancel branch reads.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.shops.CargoBackActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 卖家退货订单推送跳转
 */
public class SellerAfterSaleDetailNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // A missing "type" extra yields -1, and then no notification is cancelled.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            if ("seller_after_sale_detail".equals(action)) {
                // The push uses the upper-case keys SHOP_ID, ORDER_NUM and BUYER_ID; missing ones
                // arrive as null.
                joinSellerOrderDetail(context, mIntent.getStringExtra("SHOP_ID"),
                        mIntent.getStringExtra("ORDER_NUM"),mIntent.getStringExtra("BUYER_ID"),
                        mIntent.getStringExtra("list_logisticsNum"));
            }
            if ("seller_after_sale_cancel".equals(action)) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (notificationManager != null) {
                    notificationManager.cancel(type);
                }
            }
        }
    }

    private void joinSellerOrderDetail(Context context,String shopId,String ORDER_NUM, String buyerId, String list_logisticsNum) {
        // If no user is logged in, the login prompt is shown instead of the return screen.
        if (LoginUtils.isLogin()) {
            intent = new Intent(context, CargoBackActivity.class);
            intent.putExtra("SHOP_ID", shopId);
            intent.putExtra("ORDER_NUM", ORDER_NUM);
            intent.putExtra("list_logisticsNum", list_logisticsNum);
            intent.putExtra("BUYER_ID", buyerId);
            // NEW_TASK lets the receiver's context start the activity, and EXCLUDE_FROM_RECENTS
            // hides the task from recents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Looks up the NotificationManager once and returns the cached instance afterwards.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
