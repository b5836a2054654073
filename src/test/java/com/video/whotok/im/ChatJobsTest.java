package com.video.whotok.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.im.activity.ChatDefaultMessageActivity;
import com.video.whotok.im.activity.UnFriendListActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private Server server;

    /** Before the app starts (it reads the server's address once). */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        AppTestSupport.grantPermissions();
    }

    private JsonObject post(String route, String obj) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"obj\":" + obj + "}").getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Signs the phone's user in with the server's code, stores the account and logs in to IM as the app does; returns the user's id. */
    private String signIn(String phone) throws Exception {
        post("getPhoneCode", "{\"phone\":\"" + phone + "\"}");
        JsonObject reply = post("codeLogin", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.issuedCode(phone) + "\"}");
        JsonObject user = reply.getAsJsonObject("user");
        AccountUtils.putUserId(user.get("id").getAsString());
        AccountUtils.putToken(reply.get("token").getAsString());
        AccountUtils.putUserImSig(user.get("userImSig").getAsString());
        boolean[] in = {false};
        TUIKit.login(AccountUtils.getUerId(), AccountUtils.getUserImSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                in[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        AppTestSupport.idleUntil(() -> in[0]);
        return AccountUtils.getUerId();
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || v instanceof TextView && text.contentEquals(((TextView) v).getText())))
            return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the screen out (as a frame would) and finds the view of the type showing the text. */
    private static <T extends View> T shown(Activity a, Class<T> type, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return find(root, type, text);
    }

    private static Activity openChat(String peer, String title) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.startC2CChat(host, peer, title);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, next).setup().get();
    }

    @Test
    public void textSentInOneToOneChatReachesThePeer() throws Exception {
        String other = signIn("13900000001");
        String me = signIn("13800000000");
        Activity chat = openChat(other, "user0001");
        shown(chat, EditText.class, null).setText("hello there");
        shown(chat, ImageButton.class, null).performClick();
        AppTestSupport.idleUntil(() -> shown(chat, TextView.class, "hello there") != null);

        signIn("13900000001");
        Activity theirs = openChat(me, "demo");
        AppTestSupport.idleUntil(() -> shown(theirs, TextView.class, "hello there") != null);
    }

    @Test
    public void friendRequestAppearsInThePeersPendingList() throws Exception {
        String other = signIn("13900000002");
        signIn("13800000000");
        Activity add = Robolectric.buildActivity(UnFriendListActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> shown(add, TextView.class, "user0002") != null);
        View row = shown(add, TextView.class, "user0002");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(other, signIn("13900000002"));
        Activity pending = Robolectric.buildActivity(ChatDefaultMessageActivity.class).setup().get();
        String wording = RuntimeEnvironment.getApplication().getString(R.string.str_gma_apply_add_friend);
        AppTestSupport.idleUntil(() -> shown(pending, TextView.class, wording) != null);
    }
}
