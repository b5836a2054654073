/*
 * Opens the messages screen when a system notification is tapped. onReceive cancels the
 * notification id from the "type" extra, then on "system_clicked" calls onClick, and on
 * "system_cancelled" cancels again if the manager was fetched. The manager lives in a field filled
 * lazily by getManager.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 系统通知点击跳转
 */
public class SystemNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager manager;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // An absent id gives -1, which skips the cancel call.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            manager.cancel(type);
        }
        if (action != null) {
            //这里监听通知点击事件，可根据type类型处理多条通知的点击事件
            if (action.equals("system_clicked")) {
                onClick(context);
            }
            if (action.equals("system_cancelled")) {
                //这里监听清除按钮点击事件  manager.cancel(type)是清除当前这条推送消息
                if (manager != null) {
                    manager.cancel(type);
                }
            }
        }
    }

    private void onClick(Context context) {
        if (LoginUtils.isLogin()) {
            intent = new Intent(context, MyMsgActivity.class);
            // Sends a fixed position of 2 to MyMsgActivity, unlike the chat receiver, which
            // forwards the value from the push.
            intent.putExtra("position", 2);
            // NEW_TASK is required to start an activity from a receiver context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Creates the NotificationManager on first use and returns the cached one after that.
     */
    private NotificationManager getManager(Context context) {
        if (manager == null)
            manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        return manager;
    }

}
