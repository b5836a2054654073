package com.video.whotok.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.live.fragment.LiveTypeFragment;
import com.video.whotok.newlive.activity.ScrollDbLiveActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** Before the app starts (it reads the server's address once). */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /** A host starts a room through the server's start-live route. */
    private static void startRoom(String obj) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.server().getUrl() + "startLive").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"obj\":" + obj + "}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    private static RecyclerView laidOut(FragmentActivity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return a.findViewById(R.id.rv_live);
    }

    @Test
    public void liveListShowsTheServersRoomsAndOpensOne() throws Exception {
        AccountUtils.putUserId("1");
        startRoom("{\"userId\":\"1\",\"liveId\":\"L1\",\"roomNo\":\"8801\",\"nickName\":\"demo\",\"roomDescribe\":\"tea\",\"roomType\":\"1\",\"liveType\":\"0\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveTypeFragment list = new LiveTypeFragment();
        Bundle args = new Bundle();
        args.putString("room_type", "");
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppTestSupport.idleUntil(() -> laidOut(host).getChildCount() > 0);
        View row = laidOut(host).getChildAt(0);
        assertEquals("demo", ((TextView) row.findViewById(R.id.nickname)).getText().toString());

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScrollDbLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L1", next.getStringExtra("liveId"));
    }
}
