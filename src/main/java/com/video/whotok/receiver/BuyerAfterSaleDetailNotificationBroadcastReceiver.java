/*
 * Handles taps and dismissals of buyer after-sale push notifications. onReceive first removes the
 * notification whose id comes in the "type" extra. It then branches on the action:
 * "buyer_after_sale_detail" opens ApplyForAfterSaleStatusActivity with the return and order
 * extras, and "buyer_after_sale_cancel" only cancels. getManager fetches the NotificationManager
 * lazily and caches it in a field, and the cancel branch relies on that earlier lookup.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.mine.activity.ApplyForAfterSaleStatusActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 买家退货订单推送跳转
 */
public class BuyerAfterSaleDetailNotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Extra key for the notification id to remove, so the sender must put the id under this same
     * key.
     */
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // -1 marks a missing id; any other value, such as 7, leads to cancel(7) straight away.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            if ("buyer_after_sale_detail".equals(action)) {
                // Extras that were never set arrive as null and are forwarded to the activity
                // unchanged.
                joinBuyerAfterSaleDetail(context,mIntent.getStringExtra("returnAudit"),
                        mIntent.getStringExtra("returnStatus"),mIntent.getStringExtra("orderNum"),
                        mIntent.getStringExtra("list_logisticsNum"));
            }
            if ("buyer_after_sale_cancel".equals(action)) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (notificationManager != null) {
                    notificationManager.cancel(type);
                }
            }
        }
    }

    private void joinBuyerAfterSaleDetail(Context context,String returnAudit,String returnStatus, String orderNum, String list_logisticsNum) {
        // If LoginUtils reports no login, the login prompt is shown instead and the detail screen
        // is not opened.
        if (LoginUtils.isLogin()) {
            intent = new Intent(context, ApplyForAfterSaleStatusActivity.class);
            intent.putExtra("returnAudit", returnAudit);
            intent.putExtra("returnStatus", returnStatus);
            intent.putExtra("orderNum", orderNum);
            intent.putExtra("list_logisticsNum", list_logisticsNum);
            // NEW_TASK is required to start an activity from a receiver's non-activity context;
            // EXCLUDE_FROM_RECENTS keeps the new task out of the recents list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Looks up the system service once and reuses it on later calls; callers ignore the return
     * value and read the field directly.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
