/*
 * Sets up Android 8.0+ notification channels and posts the app's push notifications: private chat,
 * business, system, streamer online, video comment, buyer and seller order, buyer and seller
 * after-sale, and USDT trade messages. initNotificationChannel registers every channel id that the
 * show methods later pass to Notification.Builder, so it has to run before any of them or the
 * posts target channels that do not exist. Each show method builds on one fixed channel id and
 * applies shared styling through setBuilder, using the title and text of a GTMessage. It then
 * fetches the cached NotificationManager through getManager and, in most methods, attaches a tap
 * PendingIntent and a dismiss PendingIntent that broadcast to a receiver with an action and a
 * "type" extra. Most methods post under notification id 0, so each replaces whatever this class
 * last showed under that id; channel 2 uses id 18 and the USDT method uses the id its caller
 * passes.
 */
package com.video.whotok.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.video.whotok.R;
import com.video.whotok.bean.GTMessage;
import com.video.whotok.bean.GTMessageOrder;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.receiver.BuyerAfterSaleDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.BuyerOrderDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.FiatInfoNotificationBroadcastReceiver;
import com.video.whotok.receiver.LiveNotificationBroadcastReceiver;
import com.video.whotok.receiver.MyPrivateChatBroadcastReceiver;
import com.video.whotok.receiver.SellerAfterSaleDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.SellerOrderDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.SystemNotificationBroadcastReceiver;
import com.video.whotok.receiver.VideoNotificationBroadcastReceiver;
import com.video.whotok.video.bean.VideoInfoBean;

public class MyNotificationManager {

    /**
     * Shared by every method in the class and null until getManager first runs. Each method calls
     * getManager before touching this field, so that call must stay ahead of any use here.
     */
    private static NotificationManager notificationManager;

    public static final String TAG = "MyNotificationManager";

    /**
     * 初始化通知栏
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void initNotificationChannel(Context context) {
        // Fills the static manager field that the create calls below rely on.
        getManager(context);
        // Group "a" is created before any channel so that later setGroup("a") calls point at an
        // existing group. Channels 3, 5, 6, 10, 11, 14, 15 and 16 join it; channels 1 and 2 stay
        // outside it.
        NotificationChannelGroup channelGroup = new NotificationChannelGroup("a", "a");
        notificationManager.createNotificationChannelGroup(channelGroup);
        // 渠道一私信通知
        NotificationChannel channel1 = new NotificationChannel("1", "私信通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel1.enableLights(true);
        channel1.setLightColor(Color.GREEN);
        channel1.enableVibration(true);
        channel1.getAudioAttributes();
        // Channel "1" is used only by showChannel1Notification.
        notificationManager.createNotificationChannel(channel1);

        // 渠道二业务消息通知
        NotificationChannel channel2 = new NotificationChannel("2", "业务消息通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel2.enableLights(true);
        channel2.setLightColor(Color.GREEN);
        channel2.enableVibration(true);
        channel2.getAudioAttributes();
        // Channel "2" is used by the instance method showChannel2Notification. Every other show
        // method is static.
        notificationManager.createNotificationChannel(channel2);

        // 渠道三系统消息通知
        NotificationChannel channel3 = new NotificationChannel("3", "系统消息通知", NotificationManager.IMPORTANCE_DEFAULT);
        // Unlike the other channels, channel "3" never enables vibration.
        channel3.enableLights(true);
        channel3.setLightColor(Color.GREEN);
        channel3.setGroup("a");
        notificationManager.createNotificationChannel(channel3);


        // 渠道5主播上线通知
        NotificationChannel channel5 = new NotificationChannel("5", "主播上线通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel5.enableLights(true);
        channel5.setLightColor(Color.GREEN);
        channel5.enableVibration(true);
        channel5.getAudioAttributes();
        channel5.setGroup("a");
        notificationManager.createNotificationChannel(channel5);


        // 渠道6视频评论通知
        NotificationChannel channel6 = new NotificationChannel("6", "视频评论通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel6.enableLights(true);
        channel6.setLightColor(Color.GREEN);
        channel6.enableVibration(true);
        channel6.getAudioAttributes();
        channel6.setGroup("a");
        notificationManager.createNotificationChannel(channel6);


        // 渠道10买家订单详情通知
        NotificationChannel channel8 = new NotificationChannel("10", "订单详情通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel8.enableLights(true);
        channel8.setLightColor(Color.GREEN);
        channel8.enableVibration(true);
        channel8.getAudioAttributes();
        channel8.setGroup("a");
        notificationManager.createNotificationChannel(channel8);



        // 渠道11卖家订单详情通知
        NotificationChannel channel9 = new NotificationChannel("11", "订单详情通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel9.enableLights(true);
        channel9.setLightColor(Color.GREEN);
        channel9.enableVibration(true);
        channel9.getAudioAttributes();
        channel9.setGroup("a");
        notificationManager.createNotificationChannel(channel9);


        // 渠道14卖家售后详情通知
        NotificationChannel channel12 = new NotificationChannel("14", "卖家售后详情通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel12.enableLights(true);
        channel12.setLightColor(Color.GREEN);
        channel12.enableVibration(true);
        channel12.getAudioAttributes();
        channel12.setGroup("a");
        notificationManager.createNotificationChannel(channel12);


        // 渠道15买家售后详情通知
        NotificationChannel channel13 = new NotificationChannel("15", "卖家售后详情通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel13.enableLights(true);
        channel13.setLightColor(Color.GREEN);
        channel13.enableVibration(true);
        channel13.getAudioAttributes();
        channel13.setGroup("a");
        notificationManager.createNotificationChannel(channel13);

        // 渠道16 USDT交易通知
        NotificationChannel channel14 = new NotificationChannel("16", "USTD交易通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel14.enableLights(true);
        channel14.setLightColor(Color.GREEN);
        channel14.enableVibration(true);
        channel14.getAudioAttributes();
        channel14.setGroup("a");
        notificationManager.createNotificationChannel(channel14);



    }

    /**
     * 显示渠道1的通知
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel1Notification(Context context, GTMessage gtMessage) {
        // Notification.Builder(Context, String) exists only from API 26, which is why each show
        // method carries @RequiresApi(O).
        Notification.Builder builder = new Notification.Builder(context, "1");
        // gtMessage must be non-null, because setBuilder reads its text and title without a null
        // check.
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent chatClicked = new Intent(context, MyPrivateChatBroadcastReceiver.class);
        chatClicked.putExtra("type", 1);
        chatClicked.setAction("chat_clicked");
        chatClicked.putExtra("position", 0);
        // Request code 1 with FLAG_ONE_SHOT lets this PendingIntent fire once. PendingIntents are
        // matched on action, component and request code but not on extras, so a repeated call with
        // the same action and code gets back the existing instance with its first extras.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 1, chatClicked, PendingIntent.FLAG_ONE_SHOT);


        // The dismiss broadcast for chat goes to VideoNotificationBroadcastReceiver with action
        // "chat_cancelled" and type 1, while the tap broadcast goes to
        // MyPrivateChatBroadcastReceiver.
        Intent chatCancelled = new Intent(context, VideoNotificationBroadcastReceiver.class);
        chatCancelled.setAction("chat_cancelled");
        chatCancelled.putExtra("type", 1);
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 1, chatCancelled, PendingIntent.FLAG_ONE_SHOT);

        // The content intent fires when the user taps the notification, and the delete intent
        // fires when the user swipes it away. setAutoCancel(true) in setBuilder removes the
        // notification on tap.
        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        chatClicked.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatCancelled.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        // Id 0 is shared with the system, live, video, order and after-sale notifications, so
        // posting here replaces any of them still on screen.
        notificationManager.notify(0, notification);
    }

    /**
     * 显示渠道2的通知 （业务消息通知）
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showChannel2Notification(Context context, GTMessage gtMessage) {
        Notification.Builder builder = new Notification.Builder(context, "2");
        setBuilder(builder, gtMessage);
        getManager(context);
        // This method posts under its own id 18 and attaches no tap or dismiss intent, so a tap
        // only clears the notification through auto-cancel.
        notificationManager.notify(18, builder.build());
    }

    /**
     * 显示渠道3的通知 (系统消息通知)
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel3Notification(Context context, GTMessage gtMessage) {
        Notification.Builder builder = new Notification.Builder(context, "3");
        setBuilder(builder, gtMessage);
        getManager(context);


        Intent systemClicked = new Intent(context, SystemNotificationBroadcastReceiver.class);
        systemClicked.putExtra("type", 3);
        systemClicked.setAction("system_clicked");
        systemClicked.putExtra("position", 2);
        // Request code 3 and the distinct actions "system_clicked" and "system_cancelled" keep
        // these two PendingIntents apart even though both target the same receiver.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 3, systemClicked, PendingIntent.FLAG_ONE_SHOT);


        Intent systemCancelled = new Intent(context, SystemNotificationBroadcastReceiver.class);
        systemCancelled.setAction("system_cancelled");
        systemCancelled.putExtra("position", 2);
        systemCancelled.putExtra("type", 3);
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 3, systemCancelled, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        systemClicked.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        systemCancelled.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }


    /**
     * 显示渠道5上线的通知
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel5Notification(Context context, GTMessage gtMessage, PushMessageBean.ObjBean objBean) {
        Notification.Builder builder = new Notification.Builder(context, "5");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent liveClicked = new Intent(context, LiveNotificationBroadcastReceiver.class);
        liveClicked.setAction("live_clicked");
        liveClicked.putExtra("type", 5);
        // The room bean goes in as an extra, so the receiver gets it back from the broadcast.
        liveClicked.putExtra("roomInfo", objBean);
        // The room number is parsed as the request code and must be a decimal int string, or
        // Integer.parseInt throws NumberFormatException and nothing is posted. For example, roomNo
        // "1024" gives request code 1024. Each room then has its own PendingIntent, so the one for
        // another room is not reused with that room's extras.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, Integer.parseInt(objBean.getRoomNo()), liveClicked, PendingIntent.FLAG_ONE_SHOT);


        Intent liveCancelled = new Intent(context, LiveNotificationBroadcastReceiver.class);
        liveCancelled.setAction("live_cancelled");
        liveCancelled.putExtra("roomInfo", objBean);
        liveCancelled.putExtra("type", 5);
        // Uses the same room-number request code as the tap intent. The action "live_cancelled" is
        // what keeps the two intents apart.
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, Integer.parseInt(objBean.getRoomNo()), liveCancelled, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        liveClicked.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        liveCancelled.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }


    /**
     * 显示渠道6视频评论的通知
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel6Notification(Context context, GTMessage gtMessage, VideoInfoBean videoInfoBean) {
        Notification.Builder builder = new Notification.Builder(context, "6");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent videoClicked = new Intent(context, VideoNotificationBroadcastReceiver.class);
        videoClicked.putExtra("type", 6);
        videoClicked.setAction("video_clicked");
        // The video bean goes in as an extra, so the receiver can open that video.
        videoClicked.putExtra("video", videoInfoBean);
        videoClicked.putExtra("position", 5);
        // FLAG_UPDATE_CURRENT swaps the extras of an existing matching PendingIntent for the new
        // video. Without it, the fixed request code 6 would hand back the earlier video.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 6, videoClicked, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        Intent videoCancelled = new Intent(context, VideoNotificationBroadcastReceiver.class);
        videoCancelled.setAction("video_cancelled");
        videoCancelled.putExtra("video", videoInfoBean);
        videoCancelled.putExtra("position", 5);
        videoCancelled.putExtra("type", 6);
        // This dismiss intent has only FLAG_ONE_SHOT, so an existing matching PendingIntent keeps
        // the extras it was first created with.
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 6, videoCancelled, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        videoClicked.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        videoCancelled.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }


    /**
     * 买家订单详情通知
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel7Notification(Context context, GTMessage gtMessage, GTMessageOrder.OrderOtherDetail orderOtherDetail, String orderStatus) {
        // Method 7 posts to channel "10" and uses 10 as both the type extra and the request code.
        Notification.Builder builder = new Notification.Builder(context, "10");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent orderDetail = new Intent(context, BuyerOrderDetailNotificationBroadcastReceiver.class);
        orderDetail.setAction("buyer_order_detail");
        orderDetail.putExtra("type", 10);
        // The receiver gets the total order number, the seller order number and the status string
        // given by the caller. The dismiss intent below carries only the total number and the
        // status.
        orderDetail.putExtra("totalOrderNum", orderOtherDetail.getTotalOrderNum());
        orderDetail.putExtra("sellerOrderNum", orderOtherDetail.getSellerOrderNum());
        orderDetail.putExtra("orderStatus", orderStatus);
        // FLAG_UPDATE_CURRENT makes the fixed request code 10 carry the newest order's extras
        // instead of the first one created.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 10, orderDetail, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent orderCancel = new Intent(context, BuyerOrderDetailNotificationBroadcastReceiver.class);
        orderCancel.setAction("buyer_order_cancel");
        orderCancel.putExtra("totalOrderNum", orderOtherDetail.getTotalOrderNum());
        orderCancel.putExtra("orderStatus", orderStatus);
        orderCancel.putExtra("type", 10);
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 10, orderCancel, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        orderDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        orderCancel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }


    /**
     * 卖家订单详情通知
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel8Notification(Context context, GTMessage gtMessage, GTMessageOrder.OrderOtherDetail orderOtherDetail) {
        // Method 8 posts to channel "11" with request code 11.
        Notification.Builder builder = new Notification.Builder(context, "11");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent orderDetail = new Intent(context, SellerOrderDetailNotificationBroadcastReceiver.class);
        orderDetail.setAction("seller_order_detail");
        orderDetail.putExtra("type", 11);
        // The shop id, total order number and buyer id are sent under the keys "SHOP_ID",
        // "totalOrderNum" and "BUYER_ID", which the seller receiver reads.
        orderDetail.putExtra("SHOP_ID", orderOtherDetail.getShopId());
        orderDetail.putExtra("totalOrderNum", orderOtherDetail.getTotalOrderNum());
        orderDetail.putExtra("BUYER_ID", orderOtherDetail.getBuyerId());
        // There is no FLAG_UPDATE_CURRENT, so a still-existing PendingIntent with code 11 and this
        // action keeps its earlier order extras.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 11, orderDetail, PendingIntent.FLAG_ONE_SHOT);

        Intent orderCancel = new Intent(context, SellerOrderDetailNotificationBroadcastReceiver.class);
        orderCancel.setAction("seller_order_cancel");
        orderCancel.putExtra("SHOP_ID", orderOtherDetail.getShopId());
        orderCancel.putExtra("totalOrderNum", orderOtherDetail.getTotalOrderNum());
        orderCancel.putExtra("BUYER_ID", orderOtherDetail.getBuyerId());
        orderCancel.putExtra("type", 11);
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 11, orderCancel, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        orderDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        orderCancel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }

    /**
     * 卖家售后详情
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel9Notification(Context context, GTMessage gtMessage, GTMessageOrder.OrderOtherDetail orderOtherDetail) {
        // Method 9 posts to channel "14" with request code 14.
        Notification.Builder builder = new Notification.Builder(context, "14");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent orderAfterSale = new Intent(context, SellerAfterSaleDetailNotificationBroadcastReceiver.class);
        orderAfterSale.setAction("seller_after_sale_detail");
        orderAfterSale.putExtra("type", 14);
        orderAfterSale.putExtra("SHOP_ID", orderOtherDetail.getShopId());
        orderAfterSale.putExtra("ORDER_NUM", orderOtherDetail.getOrderNum());
        orderAfterSale.putExtra("BUYER_ID", orderOtherDetail.getBuyerId());
        // The logistics number travels under "list_logisticsNum" next to the shop, order and buyer
        // ids.
        orderAfterSale.putExtra("list_logisticsNum", orderOtherDetail.getLogisticsNum());
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 14, orderAfterSale, PendingIntent.FLAG_ONE_SHOT);

        Intent orderAfterSaleCancel = new Intent(context, SellerAfterSaleDetailNotificationBroadcastReceiver.class);
        orderAfterSaleCancel.setAction("seller_after_sale_cancel");
        orderAfterSaleCancel.putExtra("SHOP_ID", orderOtherDetail.getShopId());
        orderAfterSaleCancel.putExtra("ORDER_NUM", orderOtherDetail.getOrderNum());
        orderAfterSaleCancel.putExtra("BUYER_ID", orderOtherDetail.getBuyerId());
        orderAfterSale.putExtra("list_logisticsNum", orderOtherDetail.getLogisticsNum());
        orderAfterSaleCancel.putExtra("type", 14);
        // This dismiss broadcast carries the shop id, order number, buyer id and type 14.
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 14, orderAfterSaleCancel, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        orderAfterSale.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        orderAfterSaleCancel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }


    /**
     * 买家售后详情
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel10Notification(Context context, GTMessage gtMessage, GTMessageOrder.OrderOtherDetail orderOtherDetail) {
        // Method 10 posts to channel "15" with request code 15.
        Notification.Builder builder = new Notification.Builder(context, "15");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent orderAfterSale = new Intent(context, BuyerAfterSaleDetailNotificationBroadcastReceiver.class);
        orderAfterSale.setAction("buyer_after_sale_detail");
        orderAfterSale.putExtra("type", 15);
        // The return audit state, return status, order number and logistics number go to the buyer
        // after-sale receiver.
        orderAfterSale.putExtra("returnAudit", orderOtherDetail.getReturnAudit());
        orderAfterSale.putExtra("returnStatus", orderOtherDetail.getReturnStatus());
        orderAfterSale.putExtra("orderNum", orderOtherDetail.getOrderNum());
        orderAfterSale.putExtra("list_logisticsNum", orderOtherDetail.getLogisticsNum());
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, 15, orderAfterSale, PendingIntent.FLAG_ONE_SHOT);

        Intent orderAfterSaleCancel = new Intent(context, BuyerAfterSaleDetailNotificationBroadcastReceiver.class);
        orderAfterSaleCancel.setAction("buyer_after_sale_cancel");
        orderAfterSale.putExtra("returnAudit", orderOtherDetail.getReturnAudit());
        orderAfterSale.putExtra("returnStatus", orderOtherDetail.getReturnStatus());
        orderAfterSale.putExtra("orderNum", orderOtherDetail.getOrderNum());
        orderAfterSale.putExtra("list_logisticsNum", orderOtherDetail.getLogisticsNum());
        orderAfterSaleCancel.putExtra("type", 15);
        // This dismiss broadcast carries only type 15 among its extras.
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, 15, orderAfterSaleCancel, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        orderAfterSale.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        orderAfterSaleCancel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        notificationManager.notify(0, notification);
    }


    /**
     * USDT交易通知
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showChannel11Notification(Context context, int notificationId, GTMessage gtMessage) {
        // Method 11 posts to channel "16". The notificationId the caller passes serves as the
        // request code and as the notify id, so trades with different ids get separate
        // notifications and separate PendingIntents.
        Notification.Builder builder = new Notification.Builder(context, "16");
        setBuilder(builder, gtMessage);
        getManager(context);

        Intent buyFiatUsdtDetail = new Intent(context, FiatInfoNotificationBroadcastReceiver.class);
        buyFiatUsdtDetail.setAction("buy_fiat_usdt_detail");
        buyFiatUsdtDetail.putExtra("type", 16);
        // The message payload is expected to be the order id string.
        Object obj = gtMessage.getObj();
        String orderId = "";
        // If obj is null, orderId stays "". If it is not a String, the cast throws
        // ClassCastException, which is caught and logged, and orderId also stays "".
        if(obj != null) {
            try {
                orderId = (String)obj;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        buyFiatUsdtDetail.putExtra("orderId", orderId);
        // If two calls share one notificationId, they share this PendingIntent, and the existing
        // one keeps its first orderId because only FLAG_ONE_SHOT is set.
        PendingIntent pIntenclicked = PendingIntent.getBroadcast(context, notificationId, buyFiatUsdtDetail, PendingIntent.FLAG_ONE_SHOT);

        Intent buyFiatUsdtDetailCancel = new Intent(context, FiatInfoNotificationBroadcastReceiver.class);
        buyFiatUsdtDetailCancel.setAction("buy_fiat_usdt_cancel");
        buyFiatUsdtDetail.putExtra("orderId", orderId);
        buyFiatUsdtDetailCancel.putExtra("type", 16);
        PendingIntent pIntenCancelled = PendingIntent.getBroadcast(context, notificationId, buyFiatUsdtDetailCancel, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pIntenclicked);
        builder.setDeleteIntent(pIntenCancelled);
        buyFiatUsdtDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        buyFiatUsdtDetailCancel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification notification = builder.build();
        // Unlike the methods that post under 0, this one replaces only an earlier USDT
        // notification with the same notificationId.
        notificationManager.notify(notificationId, notification);
    }


    /**
     * 获取通知管理器
     * @param context
     */
    public static NotificationManager getManager(Context context) {
        // The manager is fetched on the first call and cached, so later calls reuse it whichever
        // context they pass. The first context passed is the one used to obtain the service.
        if (notificationManager == null) {
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }


    /**
     * Applies the styling that every show method shares. A null builder is skipped without error,
     * but a null gtMessage throws NullPointerException when its text is read.
     */
    private static void setBuilder(Notification.Builder builder, GTMessage gtMessage) {
        if(builder != null) {
            // The small icon is required for the notification to post. setAutoCancel removes it on
            // tap, setWhen stamps the current time, and setShowWhen shows that time. The title and
            // text come from the message.
            builder.setSmallIcon(R.mipmap.logo)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentText(gtMessage.getText())
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setContentTitle(gtMessage.getTitle());
        }
    }

}
