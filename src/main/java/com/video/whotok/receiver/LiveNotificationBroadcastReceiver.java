/*
 * Opens a live room when its start-of-broadcast notification is tapped. onReceive cancels the
 * notification id from the "type" extra and reads the serialized room object on "live_clicked". It
 * stores the room number and live id in fields, then calls onClick. onClick broadcasts
 * "BROADCAST_ACTION_LIVING" and then starts ScrollLiveActivity unless the local host-living flag
 * is set. http_pd reads the same fields to ask the server through findJudgeBlocked before opening
 * the room, so it needs onReceive to have filled them first.
 */
package com.video.whotok.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.JudgeBlocked;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.newlive.inner.PreKey;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.LiveRoomInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 直播开播点击跳转
 */
public class LiveNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private Intent intent;
    private NotificationManager notificationManager;
    /**
     * Room data from the push; onClick and http_pd build LiveRoomInfo from it, so it must be set
     * before either runs.
     */
    private PushMessageBean.ObjBean roomInfo;
    /**
     * Copied from roomInfo on each tap and later sent as request parameters by http_pd.
     */
    private String roomId,liveRecId;
    
    @Override
    public void onReceive(Context context, Intent mIntent) {
        String action = mIntent.getAction();
        // -1 means no notification id was sent; otherwise that id is cancelled before the action
        // is handled.
        int type = mIntent.getIntExtra(TYPE, -1);
        if (type != -1) {
            getManager(context);
            notificationManager.cancel(type);
        }
        if (action != null) {
            if (action.equals("live_clicked")) {
                roomInfo = (PushMessageBean.ObjBean) mIntent.getSerializableExtra("roomInfo");
                // A tap without a roomInfo extra opens nothing.
                if (roomInfo != null) {
                    roomId = roomInfo.getRoomNo();
                    liveRecId = roomInfo.getLiveId();

                    onClick(context);
                }
            }
            if (action.equals("live_cancelled")) {
                //这里监听清除按钮点击事件  notificationManager.cancel(type)是清除当前这条推送消息
                if (notificationManager != null) {
                    notificationManager.cancel(type);
                }
            }
        }
    }

    private void onClick(Context context) {
        if (LoginUtils.isLogin()) {
            intent = new Intent();
            intent.setAction("BROADCAST_ACTION_LIVING");
            // The broadcast goes out before the living-flag check, so listeners are told even when
            // no room is opened.
            context.sendBroadcast(intent);
            // When PreKey.ZHUBO_LIVING is stored as true, the method stops here and no room is
            // opened.
            if (LKPrefUtil.getBoolean(PreKey.ZHUBO_LIVING, false))
                return;
            // Reuses the intent that was just broadcast, so the started activity also carries the
            // "BROADCAST_ACTION_LIVING" action.
            intent.setClass(APP.getContext(), ScrollLiveActivity.class);
            LiveRoomInfo liveRoomInfo = new LiveRoomInfo(roomInfo);
            intent.putExtra("infor", liveRoomInfo.getLiveRoomInfo());

            // NEW_TASK is required because the context comes from a receiver rather than an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            context.startActivity(intent);
        } else {
            LoginUtils.showLogin(context);
        }
    }

    /**
     * Sends viewerId, roomId and liveRecId as a JSON request to findJudgeBlocked. The room opens
     * only when the response status is "200"; any other status or a failed request shows a toast
     * with the server message instead.
     */
    private void http_pd(Context context) {
        Map<String, Object> data = new HashMap<>();
        data.put("viewerId",AccountUtils.getUerId());
        data.put("roomId",roomId);
        data.put("liveRecId",liveRecId);

        // RequestUtil wraps the plain parameter map, with 1 as its second argument, before it is
        // serialized to JSON.
        Map<String, Object> requestData = RequestUtil.getRequestData(data, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<JudgeBlocked> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).findJudgeBlocked(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<JudgeBlocked>() {
            @Override
            public void onSuccess(JudgeBlocked data) {
                if (data.getStatus().equals("200")) {
                    intent = new Intent();
                    intent.setClass(APP.getContext(), ScrollLiveActivity.class);
                    LiveRoomInfo liveRoomInfo = new LiveRoomInfo(roomInfo);
                    intent.putExtra("infor", liveRoomInfo.getLiveRoomInfo());

                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Fetches and caches the NotificationManager the first time it is needed.
     */
    private NotificationManager getManager(Context context) {
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

}
