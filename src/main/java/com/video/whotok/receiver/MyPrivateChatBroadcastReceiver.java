/*
 * Opens the private messages screen when a chat notification is tapped, and removes the
 * notification when it is tapped or dismissed. onReceive cancels the id from the "type" extra and
 * then branches on the action. "chat_clicked" copies the "position" extra into a field that
 * onClick forwards to MyMsgActivity. "chat_cancelled" cancels again through getManager.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.util.LoginUtils;

/**
 * @Description: 私聊点击跳转
 */
public class MyPrivateChatBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;
    /**
     * Tab or list position read from the tap intent; it defaults to 0 when the extra is absent,
     * and onClick passes it on unchanged.
     */
    private int position;

    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        int type = mIntent.getIntExtra(TYPE, -1);
        // An id of -1 means the sender put no "type" extra.
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            //这里监听通知点击事件，可根据type类型处理多条通知的点击事件
            if (action.equals("chat_clicked")) {
                // A tap with no extras at all is ignored.
                if (mIntent.getExtras() != null) {
                    position = mIntent.getIntExtra("position", 0);

                    onClick(context);
                }
            }
            if (action.equals("chat_cancelled")) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (type != -1) {
                    // Goes through getManager instead of the field, so the manager exists whenever
                    // an id was given.
                    getManager(context).cancel(type);
                }
            }
        }
    }

    private void onClick(Context context) {
        // Without a login the login prompt appears and the message screen is not opened.
        if (LoginUtils.isLogin()) {
            intent = new Intent(context, MyMsgActivity.class);
            intent.putExtra("position", position);
            // Only NEW_TASK is added here, which a receiver context needs in order to start an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Lazily gets the system NotificationManager and keeps it in the field.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
