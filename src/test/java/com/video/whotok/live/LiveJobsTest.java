package com.video.whotok.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.live.activity.LiveBangActivity;
import com.video.whotok.live.fragment.LiveTypeFragment;
import com.video.whotok.newlive.activity.ScrollDbLiveActivity;
import com.video.whotok.newlive.activity.LiveEndActivity;
import com.video.whotok.newlive.activity.PKLivingActivity;
import com.video.whotok.newlive.fragment.NewLiveLookFragment;
import com.video.whotok.newlive.module.PersonObj;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** The seeded user, signed in on the app: the viewer. */
    private String token;
    /** A second user, signed in through the server: the host. */
    private String hostToken;
    private String hostId;

    /** Before the app starts (it reads the server's address once). */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.grantPermissions();
        token = signIn("13800000000").get("token").getAsString();
        AccountUtils.putUserId("1");
        AccountUtils.putToken(token);
        JsonObject host = signIn("139" + (System.nanoTime() % 100000000L));
        hostToken = host.get("token").getAsString();
        hostId = host.getAsJsonObject("user").get("id").getAsString();
    }

    static JsonObject post(String route, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.server().getUrl() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(in.useDelimiter("\\A").next(), JsonObject.class);
        }
    }

    static JsonObject signIn(String phone) throws Exception {
        post("getPhoneCode", "{\"obj\":{\"phone\":\"" + phone + "\"}}");
        return post("codeLogin", "{\"obj\":{\"phone\":\"" + phone + "\",\"code\":\"" + AppTestSupport.server().issuedCode(phone) + "\"}}");
    }

    /** A host starts a room through the start-live route the host screen calls; its live id. */
    private String startRoom(String describe) throws Exception {
        return post("startLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"roomDescribe\":\"" + describe
                + "\",\"roomType\":\"1\",\"liveMoney\":0,\"roomPicUrl\":\"cover.jpg\"}}").getAsJsonObject("objBean").get("liveId").getAsString();
    }

    private static RecyclerView laidOut(FragmentActivity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return a.findViewById(R.id.rv_live);
    }

    private String firstRowName;

    /** The room list as the live tab shows it; a tap on the first row; the intent it starts. */
    private Intent openFirstRoom() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveTypeFragment list = new LiveTypeFragment();
        Bundle args = new Bundle();
        args.putString("room_type", "");
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppTestSupport.idleUntil(() -> laidOut(host).getChildCount() > 0);
        firstRowName = ((TextView) laidOut(host).getChildAt(0).findViewById(R.id.nickname)).getText().toString();
        laidOut(host).getChildAt(0).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The audience screen opened with the list's intent, once its room fragment has joined. */
    private NewLiveLookFragment watch(Intent next) {
        ScrollDbLiveActivity a = Robolectric.buildActivity(ScrollDbLiveActivity.class, next).setup().get();
        AppTestSupport.idleUntil(() -> {
            laidOut(a);
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof NewLiveLookFragment && f.getView() != null) return true;
            return false;
        });
        NewLiveLookFragment room = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof NewLiveLookFragment) room = (NewLiveLookFragment) f;
        return room;
    }

    /** The lines the room's message list holds. */
    private static java.util.List<String> messages(NewLiveLookFragment room) {
        android.widget.ListView list = room.getView().findViewById(R.id.lv_all_listView);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((PersonObj) list.getAdapter().getItem(i)).content);
        return out;
    }

    @Test
    public void liveListShowsTheServersRoomsAndOpensOne() throws Exception {
        startRoom("tea");
        Intent next = openFirstRoom();
        assertEquals(ScrollDbLiveActivity.class.getName(), next.getComponent().getClassName());
        JsonObject room = post("getLiveObjById", "{\"obj\":{\"id\":\"" + next.getStringExtra("liveId") + "\"}}").getAsJsonObject("obj");
        assertEquals(room.get("nickName").getAsString(), firstRowName);
        assertEquals("1", room.get("liveStatus").getAsString());
    }

    @Test
    public void aViewerJoinsTheRoomFromTheList() throws Exception {
        startRoom("welcome to tea");
        Intent next = openFirstRoom();
        NewLiveLookFragment room = watch(next);
        JsonObject live = post("getLiveObjById", "{\"obj\":{\"id\":\"" + next.getStringExtra("liveId") + "\"}}").getAsJsonObject("obj");
        String roomNo = live.get("roomNo").getAsString();
        AppTestSupport.idleUntil(() -> ("ID：" + roomNo).equals(((TextView) room.getView().findViewById(R.id.tv_all_roomNo)).getText().toString()));
        assertTrue(messages(room).contains(live.get("roomDescribe").getAsString()));
    }

    @Test
    public void aHostStartsARoomFromTheLastOneAndEndsIt() throws Exception {
        // The host's last room (its cover, category and description) is what the host screen starts from.
        String last = startRoom("evening tea");
        post("stopLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"liveId\":\"" + last + "\",\"likeNum\":\"0\"}}");
        AccountUtils.putUserId(hostId);
        AccountUtils.putToken(hostToken);
        PKLivingActivity a = Robolectric.buildActivity(PKLivingActivity.class, new Intent()).setup().get();
        AppTestSupport.idleUntil(() -> "evening tea".equals(((TextView) a.findViewById(R.id.et_ani_desc)).getText().toString()));
        a.findViewById(R.id.ll_anl_start).performClick();
        String userNo = post("getPersonalInfo", "{\"token\":\"" + hostToken + "\",\"obj\":{}}").getAsJsonObject("user").get("userNo").getAsString();
        AppTestSupport.idleUntil(() -> ("ID：" + userNo).equals(((TextView) a.findViewById(R.id.tv_anl_roomNo)).getText().toString()));
        JsonObject room = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj");
        assertEquals("1", room.get("liveStatus").getAsString());

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveEndActivity.class.getName(), end.getComponent().getClassName());
        AppTestSupport.idleUntil(() -> "0".equals(post0("getLiveObjById", "{\"obj\":{\"id\":\"" + room.get("id").getAsString() + "\"}}")));
        LiveEndActivity summary = Robolectric.buildActivity(LiveEndActivity.class, end).setup().get();
        AppTestSupport.idleUntil(() -> ((TextView) summary.findViewById(R.id.tv_ale_time)).getText().toString().contains(":"));
    }

    private static String post0(String route, String json) {
        try {
            return post(route, json).getAsJsonObject("obj").get("liveStatus").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double peas(String token) throws Exception {
        return post("getPersonalInfo", "{\"token\":\"" + token + "\",\"obj\":{}}").getAsJsonObject("user").get("peas").getAsDouble();
    }

    @Test
    public void aViewerSendsTwoRosesToTheHost() throws Exception {
        startRoom("gifts");
        NewLiveLookFragment room = watch(openFirstRoom());
        double before = peas(token);
        room.getView().findViewById(R.id.iv_all_gift).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog gifts = ShadowDialog.getLatestDialog();
        AppTestSupport.idleUntil(() -> ((RecyclerView) gifts.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        gifts.findViewById(R.id.btn_send).performClick();
        AppTestSupport.idleUntil(() -> {
            try {
                return peas(token) == before - 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JsonObject record = post("getLivePayUserRank", "{\"obj\":{}}");
        assertTrue(record.toString().contains("\"userId\":\"1\""));
    }

    @Test
    public void theAnchorRankingListsWhatHostsWereGiven() throws Exception {
        startRoom("rank");
        post("getReWardOrder2", "{\"token\":\"" + token + "\",\"obj\":{\"giftId\":\"2\",\"giftNum\":1,\"price\":100,\"receiverUserid\":\"" + hostId + "\"}}");
        JsonObject first = post("getLiverRank", "{\"obj\":{}}").getAsJsonObject("obj").getAsJsonArray("rankList").get(0).getAsJsonObject();
        LiveBangActivity a = Robolectric.buildActivity(LiveBangActivity.class, new Intent()).setup().get();
        AppTestSupport.idleUntil(() -> {
            laidOut(a);
            TextView name = a.findViewById(R.id.tv_nickname1);
            return name != null && first.get("nickname").getAsString().equals(name.getText().toString());
        });
    }
}
