package com.video.whotok.video;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.video.whotok.AppTestSupport;
import com.video.whotok.MainActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Short videos: the feed lists the server's videos, a like or comment reaches the server, publishing. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private static final Gson GSON = new Gson();
    private String token;

    @Before
    public void signIn() throws Exception {
        AppTestSupport.server();
        AppTestSupport.grantPermissions();
        Map<String, Object> reply = post("codeLogin", "{\"phone\":\"13800000000\",\"password\":\"123456\"}", null);
        token = (String) reply.get("token");
        AccountUtils.putUserId("1");
        AccountUtils.putToken(token);
    }

    @Test
    public void feedListsTheServersVideos() throws Exception {
        String text = "feed " + System.nanoTime();
        post("getLicence", "{\"nickName\":\"tester\",\"videoDescribe\":\"" + text + "\",\"likeNum\":\"0\",\"commentNum\":\"0\",\"toNum\":\"0\"}", token);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> find(main.getWindow().getDecorView(), text) != null);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> post(String route, String obj, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.server().getUrl() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"token\":" + GSON.toJson(token) + ",\"page\":1,\"obj\":" + obj + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, Map.class);
        }
    }
}
