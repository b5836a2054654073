package com.video.whotok.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.bean.GTMessage;
import com.video.whotok.bean.GTMessageOrder;
import com.video.whotok.live.CallBack.LiveLogoutCallBack;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.live.mode.PushVideoInfoBean;
import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.news.activity.GTNewsInfoActivity;
import com.video.whotok.receiver.BuyerAfterSaleDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.BuyerOrderDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.FiatInfoNotificationBroadcastReceiver;
import com.video.whotok.receiver.LiveNotificationBroadcastReceiver;
import com.video.whotok.receiver.MyPrivateChatBroadcastReceiver;
import com.video.whotok.receiver.SellerAfterSaleDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.SellerOrderDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.SystemNotificationBroadcastReceiver;
import com.video.whotok.receiver.VideoNotificationBroadcastReceiver;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.widget.MyNotificationManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The push SDK invokes the onReceive* and onNotification* overrides; the notification state they
 * use lives in instance fields, so every helper below depends on sendNotification having set
 * builder and manager first.
 */
public class MyIntentService extends GTIntentService {
    private static final String TAG = "8090GTPUSH";
    /**
     * Static, so it keeps counting across service instances. A payload equal to the
     * push_transmission_data resource text gets "-" and the current count appended before the
     * count rises: the first such payload becomes "<text>-0", the next "<text>-1".
     */
    private static int cnt;
    /**
     * Looked up in sendNotification and then read by every helper and by both HTTP callbacks, so
     * no helper may run before sendNotification has assigned it.
     */
    private NotificationManager manager;
    /**
     * Starts at 16 and is advanced only by type "16" messages. As an instance field it restarts at
     * 16 whenever a new service object is created.
     */
    private int NOTIFY_ID = 16;
    /**
     * Recreated for each message in sendNotification; the helpers add content and delete intents
     * to it before posting, so one builder carries one message at a time.
     */
    private Notification.Builder builder;
    private Intent intent;
    private int type;
    private String id;
    /**
     * Static so that a listener registered through setCallBack stays in place across service
     * instances. While it is null, a type "0" message that meets the live-room condition is
     * neither delivered nor shown as a notification, because that branch skips sendNotification.
     */
    private static LiveLogoutCallBack mCallBack;
    /**
     * Click intent used only by joinLive and joinUsdtDetail.
     */
    private Intent intentClick;//点击事件
    /**
     * Dismiss intent used only by joinLive and joinUsdtDetail, paired with intentClick.
     */
    private Intent deleIntent;//取消事件

    /**
     * Replaces any earlier listener; passing null turns off delivery of live-logout messages.
     */
    public static void setCallBack(LiveLogoutCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Only logs the process id the SDK reports; nothing is stored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * 接受透传，服务器发来的消息
     * 如果消息为通知消息，处理完成后返回  ，如果消息为透传消息，也需要返回
     *
     * @param context
     * @param gtTransmitMessage
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // A null message returns before the feedback call, so nothing is acknowledged for it.
        if (gtTransmitMessage == null)
            return;
        Log.e("pushdebug", "result\u5404\u9000\u6d88\u606f:" + gtTransmitMessage.toString());
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The acknowledgement above runs before the payload is inspected, so even a message with a
        // null payload is reported as received; the boolean result is used only in this log line.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        // A missing payload ends handling here: no callback and no notification.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            // Only the exact resource text gets the counter suffix; any other payload passes
            // through unchanged.
            if (data.equals(APP.getContext().getString(R.string.push_transmission_data))) {
                data = data + "-" + cnt;
                cnt++;
            }
            Log.i(TAG, data);
            // If parsing yields null, the condition below is false, and sendNotification, which
            // repeats the parse, returns at its own null check without posting anything.
            GTMessage message = GsonUtil.praseJsonToModel(data, GTMessage.class);
            // Type "0" goes to the live-logout callback while a user id is stored and
            // Constant.isOpenLive is set. Any other message, and type "0" outside a live room,
            // takes the notification path.
            if (message != null && message.getType().equals("0") && !AccountUtils.getUerId().equals("") && Constant.isOpenLive) {
                // The callback receives the parsed GTMessage; no notification is built on this
                // path.
                if (mCallBack != null)
                    mCallBack.liveLogoutCallBack(message);
            } else {
                // The raw text is passed rather than the parsed object, because cases "10" to "15"
                // parse it again as GTMessageOrder to read their typed payload.
                sendNotification(context, data);//显示通知
            }


        }

        // Separator line that marks the end of one message in the log.
        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * Returns without effect on empty text or a null parse. Otherwise it configures the shared
     * builder, posts a generic notification on pre-O devices, and then branches on the type string
     * to attach a target and post again.
     */
    private void sendNotification(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        final GTMessage message = GsonUtil.praseJsonToModel(data, GTMessage.class);
        if (message == null) {
            return;
        }
        /*
            8.0 通知栏适配
         */
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Common setup for every type: auto-cancel removes the notification when tapped, the
        // default sound plays, the title and text come from the message, and the timestamp is the
        // time of arrival.
        builder = new Notification.Builder(context);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setTicker(APP.getContext().getString(R.string.newmsg));//第一次提示消息的时候显示在通知栏上
        builder.setContentTitle(message.getTitle());
        builder.setContentText(message.getText());
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);

        // On O and above this branch only sets up the channels and posts nothing; each case below
        // does its own posting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (manager != null) {
        /*
            8.0 创建通知栏渠道
         */
                MyNotificationManager.initNotificationChannel(context);

                builder.build();

            }
        } else {
            if (manager != null) {
                // Before O a generic notification without a click target goes up at id 0 right
                // away. The later cases post at the same id 0, which replaces it; a type with no
                // matching case, or a type "2" message with an unknown sub-type, leaves this
                // generic one showing.
                manager.notify(0, builder.build());
            }
        }

        //点击通知栏时触发的事件
        switch (message.getType()) {
            //私聊消息---------------------------------------------------------
            case "1":
                // On O and above, MyNotificationManager shows the channel 1 notification and the
                // plain builder is also posted at id 0. Before O, JoinPrivateChat attaches the
                // chat broadcasts and reposts at id 0, replacing the generic notification.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.initNotificationChannel(context);

                    MyNotificationManager.showChannel1Notification(context, message);
                    manager.notify(0, builder.build());
                } else {
                    JoinPrivateChat(context);
                }
                break;
            //广播消息---------------------------------------------------------
            case "2":
                // Sub-type of a broadcast message; it picks the activity opened on tap.
                String subType = message.getMessageType();
                // Sub-types 1 to 7 all open MyMsgActivity at position 1, while 8 opens a news page
                // keyed by the message id; the intent is posted on the business channel "2".
                switch (subType) {
                    case "1":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "2":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "3":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "4":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "5":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "6":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "7":
                        intent = new Intent(context, MyMsgActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "8"://新闻

                        intent = new Intent(context, GTNewsInfoActivity.class);
                        intent.putExtra(GTNewsInfoActivity.NEW_ID, message.getMessageId());

                        break;
                    default:
                        // An unknown sub-type leaves the method before any posting, so on pre-O
                        // devices only the generic id-0 notification remains, with no click
                        // target.
                        return;
                }
                // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a
                // notification, outside any existing activity task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code 2 with FLAG_ONE_SHOT: the pending intent can be used to open the
                // activity at most once.
                builder.setContentIntent(PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_ONE_SHOT));
                // On O and above the builder is put on channel "2". Before O, the generic id-0
                // notification is cancelled instead, so that only the id-18 one stays: for
                // example, a sub-type "8" message ends as a single notification at id 18 that
                // opens GTNewsInfoActivity.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    builder.setChannelId("2");
                } else {
                    manager.cancel(0);
                }
                // Id 18 is separate from id 0, so a broadcast notification does not replace the
                // other types' notifications, and a later type "2" message replaces this one.
                manager.notify(18, builder.build());

                break;
            //系统消息---------------------------------------------------------
            case "3":
                // Same split as type "1": channel 3 notification plus the builder at id 0 on O and
                // above, or JoinSystemInfo's broadcasts before O.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel3Notification(context, message);
                    manager.notify(0, builder.build());
                } else {
                    JoinSystemInfo(context);
                }

                break;
            //直播---------------------------------------------------------
            case "5":
                // The (String) cast throws ClassCastException if obj was deserialized as anything
                // other than a string. Posting happens only in the HTTP callback, so on pre-O
                // devices the generic id-0 notification is all that shows until the response
                // arrives.
                getLiveObjById(context, (String) message.getObj(), message.getType(), builder, message);

                break;
            //视频---------------------------------------------------------
            case "6":
                // Same flow as type "5", but through the video lookup; obj must again be a string
                // id.
                getVideoObjById(context, (String) message.getObj(), message.getType(), builder, message);

                break;
            //登录冲突请求---------------------------------------------------------
            case "0":
                // This case runs only when onReceiveMessageData did not route the message to the
                // callback. With a stored user id, the alias is unbound with that id before the id
                // is cleared: in the reverse order the unbind would receive an empty alias. Token,
                // VIP type and the store-apply flag are then reset, and the message text is shown
                // as a toast. With no stored user id nothing happens.
                if (!AccountUtils.getUerId().equals("")) {
                    PushManager.getInstance().unBindAlias(context, AccountUtils.getUerId(), true);
                    AccountUtils.putToken("");
                    AccountUtils.putUserId("");
                    AccountUtils.setVipType("");
                    AccountUtils.putDisplayApplyStoreOnece(false);
                    ToastUtils.showShort(message.getText());
                }
                break;

            //客户购买订单中商品数量变化---------------------------------------------------------
            case "10":


                // Cases "10" to "15" parse the same text again as GTMessageOrder to get the typed
                // order detail in getObj. Types "10" and "12" differ only in the status string
                // passed on: "2" for type "10" and "3" for type "12".
                GTMessageOrder goodNum = GsonUtil.praseJsonToModel(data, GTMessageOrder.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel7Notification(context, message, goodNum.getObj(), "2");
                    manager.notify(0, builder.build());
                } else {
                    // Before O the order status "2" goes into the click intent's orderStatus
                    // extra.
                    JoinBuyerOrderDetail(context, goodNum.getObj(), builder, "2");
                }


                break;//---------------------------------------------------------

            //商家订单中商品数量变化---------------------------------------------------------
            case "11":
                // Types "11" and "13" are handled the same way: channel 8 on O and above,
                // JoinSellerOrderDetail before O.
                GTMessageOrder remindNum = GsonUtil.praseJsonToModel(data, GTMessageOrder.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel8Notification(context, message, remindNum.getObj());
                    manager.notify(0, builder.build());
                } else {
                    JoinSellerOrderDetail(context, remindNum.getObj(), builder);
                }

                break;//---------------------------------------------------------
            //客户订单，订单状态"3"---------------------------------------------------------
            case "12":
                // Same as type "10" except that the status passed is "3".
                GTMessageOrder buyerOrder = GsonUtil.praseJsonToModel(data, GTMessageOrder.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel7Notification(context, message, buyerOrder.getObj(), "3");
                    manager.notify(0, builder.build());
                } else {
                    JoinBuyerOrderDetail(context, buyerOrder.getObj(), builder, "3");
                }

                break;//---------------------------------------------------------
            //商家订单---------------------------------------------------------
            case "13":
                GTMessageOrder sellerOrder = GsonUtil.praseJsonToModel(data, GTMessageOrder.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel8Notification(context, message, sellerOrder.getObj());
                    manager.notify(0, builder.build());
                } else {
                    JoinSellerOrderDetail(context, sellerOrder.getObj(), builder);
                }

                break;//---------------------------------------------------------
            //商家售后中商品数量变化---------------------------------------------------------
            case "14":
                // Seller after-sale updates: channel 9 on O and above, JoinSellerAfterSaleDetail
                // before O.
                GTMessageOrder orderNum = GsonUtil.praseJsonToModel(data, GTMessageOrder.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel9Notification(context, message, orderNum.getObj());
                    manager.notify(0, builder.build());
                } else {
                    JoinSellerAfterSaleDetail(context, orderNum.getObj(), builder);
                }

                break;//---------------------------------------------------------
            //客户售后中商品数量变化---------------------------------------------------------
            case "15":
                // Buyer after-sale updates: channel 10 on O and above, JoinBuyerAfterSaleDetail
                // before O.
                GTMessageOrder remindAfterNum = GsonUtil.praseJsonToModel(data, GTMessageOrder.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyNotificationManager.showChannel10Notification(context, message, remindAfterNum.getObj());
                    manager.notify(0, builder.build());
                } else {
                    JoinBuyerAfterSaleDetail(context, remindAfterNum.getObj(), builder);
                }

                break;//---------------------------------------------------------

            case "16":
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The post-increment posts the builder at the current NOTIFY_ID and only then
                    // advances it. For the first type "16" message the builder goes to id 16 and
                    // showChannel11Notification receives 17; the next message uses 17 and passes
                    // 18.
                    manager.notify(NOTIFY_ID++, builder.build());

                    MyNotificationManager.showChannel11Notification(context, NOTIFY_ID, message);


                } else {
                    // A null obj becomes an empty order id rather than a null extra; a non-string
                    // obj makes the cast throw.
                    String obj = "";
                    if (message.getObj() != null) {
                        obj = (String) message.getObj();
                    }
                    // Before O the counter is advanced first, so the first message uses id 17 and
                    // the second 18. Cancelling id 0 removes the generic notification, because
                    // joinUsdtDetail posts at the new id instead of replacing id 0.
                    NOTIFY_ID++;
                    manager.cancel(0);
                    joinUsdtDetail(context, NOTIFY_ID, obj, builder);

                }
                break;//---------------------------------------------------------
        }


    }

    /*
    系统消息通知栏
     */
    private void JoinSystemInfo(Context context) {
        // The click and dismiss broadcasts share request code 2 but carry different actions, and
        // Intent.filterEquals compares actions, so they become two separate pending intents.
        // FLAG_ONE_SHOT lets each fire once. The notification is reposted at id 0 and replaces the
        // generic one.
        intent = new Intent(context, SystemNotificationBroadcastReceiver.class);
        intent.putExtra("type", type);
        intent.setAction("system_clicked");
        intent.putExtra("position", 2);
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent = new Intent(getApplicationContext(), SystemNotificationBroadcastReceiver.class);
        cancelIntent.setAction("system_cancelled");
        cancelIntent.putExtra("position", 2);
        cancelIntent.putExtra("type", type);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 2, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());
    }

    /*
       根据通知的id来请求回来实体类，渠道
        */
    private void getVideoObjById(final Context context, String id, String videoType, final Notification.Builder builder, final GTMessage message) {
        // Builds the lookup request from the push's object id and type; the async response, not
        // this method, decides whether anything is shown.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("type", videoType);
        // RequestUtil wraps the parameters together with the default page value before they are
        // turned into JSON.
        Map<String, Object> request = RequestUtil.getRequestData(paramsMap, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));

        // The request goes to Constant.baseUrl through LiveApiService.getVideoObjById.
        Observable<PushVideoInfoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).getVideoObjById(body);
        // The subscription returns at once; onSuccess or onFailure runs later, after
        // sendNotification has finished.
        HttpManager.get().subscriber(observable, new SimpleObserver<PushVideoInfoBean>() {
            @Override
            public void onSuccess(PushVideoInfoBean bean) {

                // Only a status of exactly "200" with a non-null obj leads to a notification; any
                // other status is dropped without notice.
                if (bean.getStatus().equals("200")) {
                    if (bean.getObj() != null) {
                        // The channels are set up again here because this callback can run well
                        // after the earlier setup in sendNotification.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            //重新初始化通知渠道
                            MyNotificationManager.initNotificationChannel(context);

                            MyNotificationManager.showChannel6Notification(context, message, bean.getObj());
                            manager.notify(0, builder.build());
                        } else {
                            // Before O, joinVideo attaches the fetched video to the click and
                            // dismiss broadcasts and reposts at id 0.
                            joinVideo(context, bean.getObj(), builder);
                        }

                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only shows the error message as a toast; no notification is
                // posted from here.
                ToastUtils.showShort(msg);
            }
        });
    }

    /*
    根据通知的id来请求回来实体类，渠道
     */
    private void getLiveObjById(final Context context, String id, String type, final Notification.Builder builder, final GTMessage message) {
        //获取直播消息的id
        Map<String, Object> paramsMap = new HashMap<>();
        // Same request shape as getVideoObjById, but it calls getLiveObjById and expects a
        // PushMessageBean.
        paramsMap.put("id", id);
        paramsMap.put("type", type);
        Map<String, Object> request = RequestUtil.getRequestData(paramsMap, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));

        Observable<PushMessageBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).getLiveObjById(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<PushMessageBean>() {
            @Override
            public void onSuccess(PushMessageBean pushMessageBean) {
                // Posts only for status "200" with a non-null obj; on O and above through the
                // channel 5 notification, before O through joinLive.
                if (pushMessageBean.getStatus().equals("200")) {
                    if (pushMessageBean.getObj() != null) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            //重新初始化通知渠道
                            MyNotificationManager.initNotificationChannel(context);

                            MyNotificationManager.showChannel5Notification(context, message, pushMessageBean.getObj());
                            manager.notify(0, builder.build());
                        } else {
                            joinLive(context, pushMessageBean.getObj(), builder);
                        }

                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only shows a toast.
                ToastUtils.showShort(msg);
            }
        });
    }

    /*
     * 点击通知跳转私聊页面
     * */
    private void JoinPrivateChat(Context context) {
        // Click broadcast with action "chat_clicked", type 1 and position 0 under request code 1.
        // The dismiss broadcast shares the request code but has a different action, so the two
        // stay separate pending intents. The result is posted at id 0.
        intent = new Intent(context, MyPrivateChatBroadcastReceiver.class);
        intent.putExtra("type", 1);
        intent.setAction("chat_clicked");
        intent.putExtra("position", 0);
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent = new Intent(getApplicationContext(), VideoNotificationBroadcastReceiver.class);
        cancelIntent.setAction("chat_cancelled");
        cancelIntent.putExtra("type", 1);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 1, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());
    }

    /**
     * Both broadcasts carry the fetched video, position 5 and type 6 under request code 6. The
     * result is posted at id 0, replacing the generic notification.
     */
    private void joinVideo(Context context, VideoInfoBean bean, Notification.Builder builder) {
        intent = new Intent(context, VideoNotificationBroadcastReceiver.class);
        intent.putExtra("type", 6);
        intent.setAction("video_clicked");
        intent.putExtra("video", bean);
        intent.putExtra("position", 5);
        // FLAG_UPDATE_CURRENT added to FLAG_ONE_SHOT replaces the extras of an existing matching
        // click pending intent, so the latest video is the one delivered.
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 6, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent cancelIntent = new Intent(getApplicationContext(), VideoNotificationBroadcastReceiver.class);
        cancelIntent.setAction("video_cancelled");
        cancelIntent.putExtra("video", bean);
        cancelIntent.putExtra("position", 5);
        cancelIntent.putExtra("type", 6);
        // The dismiss pending intent uses FLAG_ONE_SHOT only.
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 6, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());
    }

    /*
       * 跳转我的订单
       * */
    private void JoinBuyerOrderDetail(Context context, GTMessageOrder.OrderOtherDetail obj, Notification.Builder builder, String orderStatus) {

        // The click broadcast carries type 10, the order numbers from obj, the caller's
        // orderStatus ("2" or "3") and position 10 under request code 10. Types "10" and "12" both
        // use this request code, so the newest one is what gets posted at id 0.
        intent = new Intent(context, BuyerOrderDetailNotificationBroadcastReceiver.class);
        intent.putExtra("type", 10);
        intent.setAction("buyer_order_detail");
        intent.putExtra("totalOrderNum", obj.getTotalOrderNum());
        intent.putExtra("sellerOrderNum", obj.getSellerOrderNum());
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("position", 10);
        // ONE_SHOT with UPDATE_CURRENT, so a repeated buyer-order push updates the order extras of
        // an existing matching click pending intent.
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 10, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent cancelIntent = new Intent(getApplicationContext(), BuyerOrderDetailNotificationBroadcastReceiver.class);
        cancelIntent.setAction("buyer_order_cancel");
        intent.putExtra("totalOrderNum", obj.getTotalOrderNum());
        intent.putExtra("sellerOrderNum", obj.getSellerOrderNum());
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("position", 10);
        cancelIntent.putExtra("type", 10);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 10, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());

    }

    /*
   跳转到商家订单
    */
    private void JoinSellerOrderDetail(Context context, GTMessageOrder.OrderOtherDetail obj, Notification.Builder builder) {

        // The click broadcast carries type 11, shop id, total order number, buyer id and position
        // 11 under request code 11. Types "11" and "13" share this route.
        intent = new Intent(context, SellerOrderDetailNotificationBroadcastReceiver.class);
        intent.putExtra("type", 11);
        intent.setAction("seller_order_detail");
        intent.putExtra("SHOP_ID", obj.getShopId());
        intent.putExtra("totalOrderNum", obj.getTotalOrderNum());
        intent.putExtra("BUYER_ID", obj.getBuyerId());
        intent.putExtra("position", 11);
        // FLAG_ONE_SHOT only.
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 11, intent, PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent = new Intent(getApplicationContext(), SellerOrderDetailNotificationBroadcastReceiver.class);
        cancelIntent.setAction("seller_order_cancel");
        intent.putExtra("SHOP_ID", obj.getShopId());
        intent.putExtra("totalOrderNum", obj.getTotalOrderNum());
        intent.putExtra("BUYER_ID", obj.getBuyerId());
        intent.putExtra("position", 11);
        cancelIntent.putExtra("type", 11);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 11, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());

    }

    /*
     *售后详情
     * */
    private void JoinSellerAfterSaleDetail(Context context, GTMessageOrder.OrderOtherDetail obj, Notification.Builder builder) {

        // The click broadcast carries type 14, shop id, order number, buyer id, logistics number
        // and position 14 under request code 14. It is posted at id 0 like the other pre-O
        // helpers.
        intent = new Intent(context, SellerAfterSaleDetailNotificationBroadcastReceiver.class);
        intent.putExtra("type", 14);
        intent.setAction("seller_after_sale_detail");
        intent.putExtra("SHOP_ID", obj.getShopId());
        intent.putExtra("ORDER_NUM", obj.getOrderNum());
        intent.putExtra("BUYER_ID", obj.getBuyerId());
        intent.putExtra("list_logisticsNum", obj.getLogisticsNum());
        intent.putExtra("position", 14);
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 14, intent, PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent = new Intent(getApplicationContext(), SellerAfterSaleDetailNotificationBroadcastReceiver.class);
        cancelIntent.setAction("seller_after_sale_cancel");
        intent.putExtra("SHOP_ID", obj.getShopId());
        intent.putExtra("ORDER_NUM", obj.getOrderNum());
        intent.putExtra("BUYER_ID", obj.getBuyerId());
        intent.putExtra("list_logisticsNum", obj.getLogisticsNum());
        intent.putExtra("position", 14);
        cancelIntent.putExtra("type", 14);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 14, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());

    }

    /*
    *售后详情
     */
    private void JoinBuyerAfterSaleDetail(Context context, GTMessageOrder.OrderOtherDetail obj, Notification.Builder builder) {

        // The click broadcast carries type 15, return audit and return status, order number,
        // logistics number and position 15 under request code 15.
        intent = new Intent(context, BuyerAfterSaleDetailNotificationBroadcastReceiver.class);
        intent.putExtra("type", 15);
        intent.setAction("buyer_after_sale_detail");
        intent.putExtra("returnAudit", obj.getReturnAudit());
        intent.putExtra("returnStatus", obj.getReturnStatus());
        intent.putExtra("orderNum", obj.getOrderNum());
        intent.putExtra("list_logisticsNum", obj.getLogisticsNum());
        intent.putExtra("position", 15);
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context, 15, intent, PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent = new Intent(getApplicationContext(), BuyerAfterSaleDetailNotificationBroadcastReceiver.class);
        cancelIntent.setAction("buyer_after_sale_cancel");
        intent.putExtra("returnAudit", obj.getReturnAudit());
        intent.putExtra("returnStatus", obj.getReturnStatus());
        intent.putExtra("orderNum", obj.getOrderNum());
        intent.putExtra("list_logisticsNum", obj.getLogisticsNum());
        intent.putExtra("position", 15);
        cancelIntent.putExtra("type", 15);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context, 15, cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(0, builder.build());

    }


    //开播通知
    private void joinLive(Context context, PushMessageBean.ObjBean liveInfo, Notification.Builder builder) {
        // The room number is the request code, so notifications for different rooms get their own
        // pending intents. Integer.parseInt throws NumberFormatException when the room number is
        // null or not a decimal integer, and that exception escapes from the HTTP callback.
        intentClick = new Intent(context, LiveNotificationBroadcastReceiver.class);
        intentClick.setAction("live_clicked");
        intentClick.putExtra("type", type);
        intentClick.putExtra("roomInfo", liveInfo);
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context,
                Integer.parseInt(liveInfo.getRoomNo()), intentClick, PendingIntent.FLAG_ONE_SHOT);

        deleIntent = new Intent(getApplicationContext(), LiveNotificationBroadcastReceiver.class);
        deleIntent.setAction("live_cancelled");
        deleIntent.putExtra("roomInfo", liveInfo);
        deleIntent.putExtra("type", type);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context,
                Integer.parseInt(liveInfo.getRoomNo()), deleIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intentClick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Posted at id 0, like the other single-slot types.
        manager.notify(0, builder.build());
    }

    /*
     *购买usdt详情
     *
     */
    private void joinUsdtDetail(Context context, int notify, String orderId, Notification.Builder builder) {
        // The caller's NOTIFY_ID is used both as the request code and as the notification id. Each
        // pre-O type "16" message therefore gets its own pending intents and its own notification:
        // the first at 17, the next at 18. Only a new service instance, which restarts the
        // counter, can cause a collision.
        intentClick = new Intent(context, FiatInfoNotificationBroadcastReceiver.class);
        intentClick.setAction("buy_fiat_usdt_detail");
        intentClick.putExtra("type", type);
        intentClick.putExtra("orderId", orderId);
        PendingIntent clickBroadcast = PendingIntent.getBroadcast(context,
                notify, intentClick, PendingIntent.FLAG_ONE_SHOT);

        deleIntent = new Intent(getApplicationContext(), FiatInfoNotificationBroadcastReceiver.class);
        deleIntent.setAction("live_cancelled");
        deleIntent.putExtra("orderId", orderId);
        deleIntent.putExtra("type", type);
        PendingIntent cancelBroadcast = PendingIntent.getBroadcast(context,
                notify, deleIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(clickBroadcast);
        builder.setDeleteIntent(cancelBroadcast);
        intentClick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Posts at the given id rather than 0, so these notifications pile up instead of replacing
        // each other.
        manager.notify(notify, builder.build());
    }

    /**
     * 接收 cid
     *
     * @param context
     * @param clientid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Only the first client id is stored: once one is saved, a different id is not written.
        // Every id received, stored or not, is still forwarded to the application with what = 1.
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        if (StringUtils.isEmpty(AccountUtils.getClientId())) {
            AccountUtils.putClientId(clientid);
        }
        sendMessage(clientid, 1);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Online state is only logged; no field or UI depends on it.
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * Each action code below is paired with the command-message subclass that the code casts to; a
     * code not listed is only logged.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Only logs the arrival; no notification is built and no state changes.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Only logs the tap; navigation on tap goes through the broadcasts and intents built in
     * sendNotification.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * The serial number and result code are only logged.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = ");
    }

    /**
     * Logs the result of an alias bind; the app's state does not change.
     */
    private void bindAliasResult(BindAliasCmdMessage aliasCmdMsg) {
        String sn = aliasCmdMsg.getSn();
        String code = aliasCmdMsg.getCode();

        Log.d(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = ");
    }

    /**
     * Logs the result of an alias unbind, such as the one requested on a type "0" logout.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unAliasCmdMsg) {
        String sn = unAliasCmdMsg.getSn();
        String code = unAliasCmdMsg.getCode();

        Log.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = ");
    }

    /**
     * Collects the feedback fields, including the report that sendFeedbackMessage triggers, for
     * one log line only.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Message.obtain takes a pooled Message, and the what code lets the application-side handler
     * tell events apart; the client id is sent with what = 1.
     */
    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
        APP.sendMessage(msg);
    }

    /**
     * Only calls the superclass; no field or listener is released here, so the static mCallBack
     * stays registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
