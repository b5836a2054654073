/*
 * Feeds push payloads through the push SDK's delivery entry point and checks what the app's push
 * service does with each message type. A chat push and an order push create notifications whose
 * tap broadcasts open a screen, and a news push posts a notification on its own channel. A type 0
 * push signs the user out, and an unknown broadcast kind posts nothing. setUp signs in before
 * every test. push() runs the whole path in turn: deliver hands the message to the SDK, the
 * service intent that starts is taken from the shadow application and run through create and
 * startCommand, and the main looper is idled so posted UI work lands before the assertions.
 */
package com.video.whotok.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.video.whotok.AppTestSupport;
import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.news.activity.GTNewsInfoActivity;
import com.video.whotok.receiver.BuyerOrderDetailNotificationBroadcastReceiver;
import com.video.whotok.receiver.MyPrivateChatBroadcastReceiver;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends AppTestSupport {
    private Application app;

    @Before
    public void setUp() {
        // The one Robolectric application is kept because the started service, the pending intents
        // and the notification manager are all reached through it.
        app = RuntimeEnvironment.getApplication();
        signedIn();
    }

    /** What the push channel hands over: the SDK stand-in starts the app's push service with it. */
    private void push(String payload) {
        // The payload is JSON sent as UTF-8 bytes; its "type" field picks how the service handles
        // the message, and the other constructor arguments are fixed strings shared by every push.
        PushManager.getInstance().deliver(app, new GTTransmitMessage("app", "task", "m1", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));
        // getNextStartedService removes the intent it returns, so each push consumes exactly the
        // service start caused by its own delivery.
        Intent started = shadowOf(app).getNextStartedService();
        // A fresh service is built for every push, so nothing held in a service instance carries
        // over from one push to the next; flags 0 and startId 1 are passed each time.
        Robolectric.buildService(MyIntentService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A chat push is tapped: the message screen opens on the chat tab (position 0). */
    @Test
    public void chatPushOpensMessages() throws Exception {
        push("{\"type\":\"1\",\"title\":\"demo\",\"text\":\"hello\"}");
        // With FLAG_NO_CREATE, getBroadcast returns null unless a matching PendingIntent already
        // exists, so the non-null check proves the chat notification registered one with request
        // code 1, this receiver and this action.
        PendingIntent tap = PendingIntent.getBroadcast(app, 1, new Intent(app, MyPrivateChatBroadcastReceiver.class)
                .setAction("chat_clicked"), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_ONE_SHOT);
        assertNotNull(tap);
        // Sending runs the receiver, and the idle lets the activity start it triggers be recorded.
        tap.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyMsgActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 separates a missing "position" extra from the chat tab, position 0.
        assertEquals(0, next.getIntExtra("position", -1));
    }

    /** A news push shows on the business channel; tapping it opens that news page. */
    @Test
    public void newsPushShowsAndOpensNews() throws Exception {
        push("{\"type\":\"2\",\"messageType\":\"8\",\"messageId\":\"201\",\"title\":\"news\",\"text\":\"weekly\"}");
        // The notification is looked up by the id 18 that the news push is expected to use; null
        // here would mean nothing was posted under that id.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(18);
        assertNotNull(notification);
        assertEquals("2", notification.getChannelId());
        assertEquals("weekly", shadowOf(notification).getContentText().toString());
        // The news notification's contentIntent opens the page directly, whereas the chat and
        // order taps go through a broadcast receiver first.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GTNewsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra(GTNewsInfoActivity.NEW_ID));
    }

    /** "Signed in elsewhere" (type 0) outside a live room signs the user out here and says why. */
    @Test
    public void signedInElsewhereSignsOut() {
        push("{\"type\":\"0\",\"title\":\"login\",\"text\":\"signed in elsewhere\"}");
        // The stored user id and token are both expected to be the empty string after the
        // sign-out, not null.
        assertEquals("", AccountUtils.getUerId());
        assertEquals("", AccountUtils.getToken());
        // The toast repeats the push's "text" field word for word.
        assertEquals("signed in elsewhere", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Two order pushes before the first is tapped: the tap opens the newer order. */
    @Test
    public void secondOrderPushOpensThatOrder() throws Exception {
        // Two order pushes of the same type that differ only in their order numbers, T1 then T2.
        push("{\"type\":\"10\",\"title\":\"order\",\"text\":\"paid\",\"obj\":{\"totalOrderNum\":\"T1\",\"sellerOrderNum\":\"S1\"}}");
        push("{\"type\":\"10\",\"title\":\"order\",\"text\":\"paid\",\"obj\":{\"totalOrderNum\":\"T2\",\"sellerOrderNum\":\"S2\"}}");
        // Request code 10 and the receiver's action must match what the order notification
        // registered. PendingIntent matching ignores extras, so the one intent found carries
        // whatever the latest registration left, T2 here.
        PendingIntent tap = PendingIntent.getBroadcast(app, 10, new Intent(app, BuyerOrderDetailNotificationBroadcastReceiver.class)
                .setAction("buyer_order_detail"), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_ONE_SHOT);
        tap.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T2", next.getStringExtra("totalOrderNum"));
    }

    /** A broadcast push of a kind this version doesn't know (messageType 9) is passed over. */
    @Test
    public void broadcastPushOfAnUnknownKindIsPassedOver() {
        push("{\"type\":\"2\",\"messageType\":\"9\",\"title\":\"new\",\"text\":\"later\"}");
        // The same id as the news notification: a messageType of 9 must leave it empty.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(18));
    }
}
