/*
 * Handles broadcasts from video notifications. Any broadcast first removes the notification whose
 * id came as "type". Only the "video_clicked" action then opens the player for the single video
 * carried in the intent.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.video.whotok.mine.activity.UserVideoInfoActivity;
import com.video.whotok.video.bean.VideoInfoBean;

import java.util.ArrayList;

/** Taps and dismissals of video (and chat) push notifications: a tap plays the pushed video. */
public class VideoNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra("type", -1);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs before the action check, so dismissals clear the notification as well as taps; -1
        // means no id was sent and nothing is cancelled.
        if (type != -1 && manager != null) manager.cancel(type);
        if (!"video_clicked".equals(intent.getAction())) return;
        VideoInfoBean bean = (VideoInfoBean) intent.getSerializableExtra("video");
        if (bean == null) return;
        // The player screen takes a list and a start index, so the one video is wrapped in a list
        // and opened at position 0.
        ArrayList<VideoInfoBean> list = new ArrayList<>();
        list.add(bean);
        Intent play = new Intent(context, UserVideoInfoActivity.class);
        play.putExtra("video", list);
        play.putExtra("position", 0);
        play.putExtra("userId", bean.getUserId());
        play.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(play);
    }
}
