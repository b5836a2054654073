/*
 * Drives the app's live-streaming screens under Robolectric against the server reached through the
 * support class's post helper, with two accounts: the seeded viewer (user "1") and a host signed
 * in afresh before each test. The helpers form one path: startRoom creates a room on the server,
 * openRoom finds it through the search screen's live tab and takes the intent the tap starts, and
 * watch builds that screen and returns its room fragment. One process holds both phones' screens,
 * so phone switches the app account and the IM login, and a test calls it before acting as the
 * other side. Results are checked on screen and read back through server routes.
 */
package com.video.whotok.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.faceunity.beautycontrolview.FURenderer;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.myliveroom.MLVBLiveRoom;
import com.video.whotok.mine.activity.MyAddGoodsActivity;
import com.google.gson.JsonObject;
import com.video.whotok.AppTestSupport;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.live.activity.AlieRechargeActivity;
import com.video.whotok.live.activity.ApplyAcivity;
import com.video.whotok.mine.activity.VerifiedInternationActivity;
import com.video.whotok.mine.fragment.VerifiedNormalFragment;
import com.video.whotok.live.activity.AlieRechargePayActivity;
import com.video.whotok.live.activity.LiveBangActivity;
import com.video.whotok.newlive.inner.RequestResultInterface;
import com.video.whotok.newlive.module.PkStartObj;
import com.video.whotok.newlive.module.PkStopObj;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.newlive.activity.LiveEndActivity;
import com.video.whotok.newlive.activity.LiveEndClientActivity;
import com.video.whotok.newlive.activity.PKLivingActivity;
import com.video.whotok.newlive.fragment.NewLiveLookFragment;
import com.video.whotok.newlive.module.PersonObj;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extends AppTestSupport for its server helpers (post, put, signIn, signedIn) and its main-looper
 * waits (idleUntil, settle, laidOut). Tests rely on idleUntil returning once its condition holds,
 * because the asserts that follow read the state it waited for.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest extends AppTestSupport {

    /** The seeded user, signed in on the app: the viewer. */
    private String token;
    /**
     * Read right after signedIn, so it is the seeded user's IM signature; phone and asHost pass it
     * to log the IM back in as user "1".
     */
    private String viewerSig;
    /** A second user, signed in through the server: the host (a name of its own each test, found alone by the search). */
    private static int hosts;
    /**
     * The host's server token, spliced into the JSON bodies of host-side routes such as startLive,
     * stopLive and examine.
     */
    private String hostToken;
    /**
     * The host's server id, used both as the IM login identity and as receiverUserid when a gift
     * is ordered for the host.
     */
    private String hostId;
    /**
     * The host's IM signature, paired with hostId in every IM login made as the host.
     */
    private String hostSig;

    /**
     * Runs before each test, so each test gets a new host account while the viewer stays the
     * seeded user.
     */
    @Before
    public void setUp() throws Exception {
        token = signedIn();
        viewerSig = AccountUtils.getUserImSig();
        // The counter is incremented before use, so the first call in the class signs in "1395555"
        // + 5001 = "13955555001" and the next one "13955555002". openRoom relies on the resulting
        // name being unique, because its wait requires exactly one search row.
        JsonObject host = signIn("1395555" + (5000 + ++hosts));
        // Takes token, user.id and user.userImSig from the signIn reply; a reply without them
        // fails here, before any test body runs.
        hostToken = host.get("token").getAsString();
        hostId = host.getAsJsonObject("user").get("id").getAsString();
        hostSig = host.getAsJsonObject("user").get("userImSig").getAsString();
    }

    /** A host starts a room through the start-live route the host screen calls; its live id. */
    private String startRoom(String describe) throws Exception {
        // liveMoney 0 and no livePassWord make a free, open room, so no pay or password panel
        // appears. Compare the locked and paid tests, which send a password or liveMoney 5 and
        // wait for the panel. The description is what the host screen later shows as the last
        // room's.
        return post("startLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"roomDescribe\":\"" + describe
                + "\",\"roomType\":\"1\",\"liveMoney\":0,\"roomPicUrl\":\"cover.jpg\"}}").getAsJsonObject("objBean").get("liveId").getAsString();
    }

    /**
     * Written only by openRoom, from the intent's "infor" extra, so it always names the room of
     * the most recent openRoom call. Tests that never kept the id read it afterwards.
     */
    private String liveOfLastRoom;

    /** The search's live tab, as a user reaches it with the host's name; a tap on the room; the intent it starts. */
    private Intent openRoom(String liveId) throws Exception {
        // The search screen is fed a name, not an id, so the room's nickName is looked up on the
        // server first.
        String name = post("getLiveObjById", "{\"obj\":{\"id\":\"" + liveId + "\"}}").getAsJsonObject("obj").get("nickName").getAsString();
        // setup() runs the create, start and resume steps, so the search starts loading at once
        // with the "content" extra.
        FragmentActivity result = Robolectric.buildActivity(com.video.whotok.mine.activity.SearchResultActivity.class,
                new Intent().putExtra("content", name)).setup().get();
        ((android.support.v4.view.ViewPager) result.findViewById(R.id.viewpager)).setCurrentItem(2);
        // A one-element array, because the lambda below may only capture an effectively final
        // local yet must hand back the list it finds.
        RecyclerView[] rooms = {null};
        // Fragments are scanned again on every check, because the live tab's fragment and its list
        // may exist only after the page change and the search reply have been handled.
        idleUntil(() -> {
            for (Fragment f : result.getSupportFragmentManager().getFragments())
                if (f instanceof com.video.whotok.mine.fragment.SearchLiveFrament && f.getView() != null) rooms[0] = f.getView().findViewById(R.id.rv_earch_user);
            // Exactly one row is required, so a search matching another host fails here instead of
            // tapping the wrong room.
            return rooms[0] != null && rooms[0].getChildCount() == 1;
        });
        rooms[0].getChildAt(0).performClick();
        // The row starts its screen through the application context, so the application's shadow
        // is watched, not the search activity's.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, unlike peek. Later waits on
        // peekNextStartedActivity therefore see only newer starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The "infor" extra must be a LiveRoom.ObjBean; any other type throws a ClassCastException
        // here.
        liveOfLastRoom = ((LiveRoom.ObjBean) next.getSerializableExtra("infor")).getLiveId();
        return next;
    }

    /** The audience screen opened with the list's intent, once its room fragment has joined. */
    private NewLiveLookFragment watch(Intent next) throws Exception {
        // The screen class is loaded by the name in the intent, so the helper opens whichever
        // screen the list chose. The next test checks that this is ScrollLiveActivity.
        @SuppressWarnings("unchecked")
        FragmentActivity screen = Robolectric.buildActivity((Class<FragmentActivity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // laidOut runs on every check, because the pager inside the screen may add the room
        // fragment only after a layout pass.
        idleUntil(() -> {
            laidOut(screen);
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof NewLiveLookFragment && f.getView() != null) return true;
            return false;
        });
        // If several NewLiveLookFragments exist, the loop keeps the last one in the manager's
        // order. The wait above ensures there is at least one, so null is not returned.
        NewLiveLookFragment room = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof NewLiveLookFragment) room = (NewLiveLookFragment) f;
        return room;
    }

    /** The lines a room's message list holds. */
    private static java.util.List<String> messages(android.widget.ListView list) {
        // Every adapter item is cast to PersonObj and its content field collected, so a list
        // holding any other item type throws instead of returning.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((PersonObj) list.getAdapter().getItem(i)).content);
        return out;
    }

    @Test
    public void aHostStartsARoomFromTheLastOneAndEndsIt() throws Exception {
        // The host's last room (its cover, category and description) is what the host screen starts from.
        String last = startRoom("evening tea");
        // Stopping at once leaves the host with a last room that is not live; the host screen
        // fills its description field from it, which the wait at 170 checks.
        post("stopLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"liveId\":\"" + last + "\",\"likeNum\":\"0\"}}");
        // The app now acts as the host for server calls, but the IM is not logged in as the host
        // until phone is called at 182.
        AccountUtils.putUserId(hostId);
        AccountUtils.putToken(hostToken);
        AccountUtils.putUserImSig(hostSig);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The img button opens a dialog whose btn_sure confirms going live; the started screen is
        // read from the main activity's shadow.
        main.findViewById(R.id.img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Not verified yet: the host application, which leads to the verification; back from it, the host screen.
        Intent applyIntent = shadowOf(main).getNextStartedActivity();
        // The host has not verified yet, so the app's choice is the apply screen rather than the
        // host screen.
        assertEquals(ApplyAcivity.class.getName(), applyIntent.getComponent().getClassName());
        ActivityController<ApplyAcivity> apply = Robolectric.buildActivity(ApplyAcivity.class, applyIntent).setup();
        apply.get().findViewById(R.id.tv_aal_apply).performClick();
        // The apply button's started intent builds the verification screen directly, since
        // Robolectric does not launch it.
        FragmentActivity verify = Robolectric.buildActivity(VerifiedInternationActivity.class, shadowOf(apply.get()).getNextStartedActivity()).setup().get();
        // Stays null if no VerifiedNormalFragment is attached, and the setText calls below would
        // then throw.
        View form = null;
        for (Fragment f : verify.getSupportFragmentManager().getFragments()) if (f instanceof VerifiedNormalFragment) form = f.getView();
        ((TextView) form.findViewById(R.id.et_name)).setText("Host");
        ((TextView) form.findViewById(R.id.et_card_number)).setText("11010519491231002X");
        settle();  // the screen's first load (the user's state) lands before the form is sent
        // Runs any main-looper work that settle left queued, so the form is sent after the
        // screen's first load has been applied.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_commit).performClick();
        // rl_rzxx showing is the sign that the server accepted the verification.
        idleUntil(() -> verify.findViewById(R.id.rl_rzxx).isShown());
        // Pausing and resuming the apply screen is what makes it start the host screen, as the
        // wait below confirms.
        apply.pause().resume();
        idleUntil(() -> shadowOf(apply.get()).peekNextStartedActivity() != null);
        Intent hostScreen = shadowOf(apply.get()).getNextStartedActivity();
        assertEquals(PKLivingActivity.class.getName(), hostScreen.getComponent().getClassName());
        PKLivingActivity host = Robolectric.buildActivity(PKLivingActivity.class, hostScreen).setup().get();
        // The description field filled with "evening tea" shows that the host screen has read the
        // last room stopped at 143.
        idleUntil(() -> "evening tea".equals(((TextView) host.findViewById(R.id.et_ani_desc)).getText().toString()));
        host.findViewById(R.id.ll_anl_start).performClick();
        // The room-number label shows "ID：" followed by the host's userNo, so that value is read
        // from the server to compare.
        String userNo = post("getPersonalInfo", "{\"token\":\"" + hostToken + "\",\"obj\":{}}").getAsJsonObject("user").get("userNo").getAsString();
        idleUntil(() -> ("ID：" + userNo).equals(((TextView) host.findViewById(R.id.tv_anl_roomNo)).getText().toString()));
        // findRoomInfo finds the room by the host's user id; liveStatus "1" is the running state,
        // and the wait at 184 later looks for "0".
        JsonObject room = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj");
        assertEquals("1", room.get("liveStatus").getAsString());
        // a viewer follows the host from the room
        View follow = viewerJoins(room.get("id").getAsString()).getView().findViewById(R.id.tv_all_attention);
        // viewerJoins returns with the host's phone in hand, so the test switches back to the
        // viewer before tapping follow.
        phone("1", token, viewerSig);
        idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        idleUntil(() -> follow.getVisibility() == View.GONE);
        // The host's account and IM login must be in place before the host's screen ends the room.
        phone(hostId, hostToken, hostSig);
        Intent end = hostEnds(host);
        // post0 yields the room's liveStatus; waiting for "0" ensures the server has closed the
        // room before the summary reads it.
        idleUntil(() -> "0".equals(post0("getLiveObjById", "{\"obj\":{\"id\":\"" + room.get("id").getAsString() + "\"}}")));
        LiveEndActivity summary = Robolectric.buildActivity(LiveEndActivity.class, end).setup().get();
        // A ":" in the time text marks the summary's data as loaded, before the fan count is
        // compared.
        idleUntil(() -> ((TextView) summary.findViewById(R.id.tv_ale_time)).getText().toString().contains(":"));
        // "1" is the single follow made at 180.
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_ale_add_people)).getText().toString());  // new fans
    }

    /** The host's exit, confirmed on their screen; the summary it opens. */
    private static Intent hostEnds(PKLivingActivity host) {
        // Back on a live host screen opens a confirmation dialog instead of closing at once; the
        // idle lets it appear.
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The summary starts through the application, so its shadow is watched; the intent is then
        // removed from the queue.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveEndActivity.class.getName(), end.getComponent().getClassName());
        return end;
    }

    /** The verified host's screen, opened on their last room (its description) and started with its start button. */
    private PKLivingActivity hostStarts(String describe) throws Exception {
        // Sending the verification straight to the server skips the apply and verification screens
        // that the first test walks through.
        post("examine", "{\"token\":\"" + hostToken + "\",\"obj\":{\"name\":\"Host\",\"idNumber\":\"11010519491231002X\"}}");
        phone(hostId, hostToken, hostSig);
        // Starting and stopping a room leaves a last room with this description for the host
        // screen to start from.
        post("stopLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"liveId\":\"" + startRoom(describe) + "\",\"likeNum\":\"0\"}}");
        // An empty intent: the screen needs no extras, as it reads the last room from the server.
        PKLivingActivity host = Robolectric.buildActivity(PKLivingActivity.class, new Intent()).setup().get();
        idleUntil(() -> describe.equals(((TextView) host.findViewById(R.id.et_ani_desc)).getText().toString()));
        host.findViewById(R.id.ll_anl_start).performClick();
        // The "ID：" prefix appearing in the room-number label marks the room as started.
        idleUntil(() -> ((TextView) host.findViewById(R.id.tv_anl_roomNo)).getText().toString().startsWith("ID："));
        return host;
    }

    /** The phone in the test's hand (this process holds both phones' screens): its user signed in on the app and the IM. */
    private static void phone(String id, String token, String sig) {
        AccountUtils.putUserId(id);
        AccountUtils.putToken(token);
        AccountUtils.putUserImSig(sig);
        // No callback is passed, so whether the login succeeded shows only in later waits on
        // IM-driven views.
        TIMManager.getInstance().login(id, sig, null);
    }

    /** On the viewer's phone (its own room service), the room opened from the list, until its audience shows the viewer; then the host's phone in hand. */
    private NewLiveLookFragment viewerJoins(String liveId) throws Exception {
        phone("1", token, viewerSig);
        // Called before the room opens, so the fragment built by watch joins through the viewer's
        // own MLVBLiveRoom instead of the one the host screen already uses.
        renew(MLVBLiveRoom.class);
        NewLiveLookFragment room = watch(openRoom(liveId));
        // Counts adapter items rather than laid-out children, so the check holds without a layout
        // pass.
        idleUntil(() -> ((RecyclerView) room.getView().findViewById(R.id.ll_all_recyclerView)).getAdapter().getItemCount() == 1);
        // Returns with the host's phone in hand; a caller that then acts as the viewer must call
        // phone again, as the tests at 178 and 441 do.
        phone(hostId, hostToken, hostSig);
        return room;
    }

    @Test
    public void theHostSetsARoomAdminListsAndWithdrawsIt() throws Exception {
        PKLivingActivity host = hostStarts("admins");
        JsonObject room = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj");
        // findManagers is keyed by roomNo, not by the live id, so roomNo is kept for the admins
        // checks.
        String roomNo = room.get("roomNo").getAsString();
        // The viewer joins: their screen tells the room's group, and the host's audience row shows them.
        viewerJoins(room.get("id").getAsString());
        RecyclerView audience = host.findViewById(R.id.ll_anl_recyclerView);
        // One row in the host's audience list means the viewer's join reached the host's screen
        // through the room's IM group.
        idleUntil(() -> audience.getChildCount() == 1);
        // The card's menu makes them admin.
        audience.getChildAt(0).performClick();
        // Tapping the audience row opened the user card; the menu helper then picks the admin item
        // from its popup.
        onTheCardsMenu(R.id.tv_llpO_setRoomAdmin);
        // The server's manager list for the room must hold one entry before the list is opened.
        idleUntil(() -> admins(roomNo) == 1);

        // The menu's admin list shows them; withdrawn there, the list is empty.
        audience.getChildAt(0).performClick();
        onTheCardsMenu(R.id.tv_llpO_roomList);
        // The admin list dialog opened by the menu item is the latest dialog, so it is taken
        // before anything else opens.
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.rv_dlrA_recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        // "demo" is the seeded viewer's nickname, also expected in the barred list and on the end
        // screen.
        assertEquals("demo", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_llrL_userNick)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.tv_llrL_cancelSet).performClick();
        // After the withdrawal the dialog shows its empty view, and the server is then checked as
        // well.
        idleUntil(() -> list.findViewById(R.id.rl_dlrA_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, admins(roomNo));
    }

    /** On the user card the host opened, the "more" menu's item. */
    private static void onTheCardsMenu(int item) {
        // Lets the user card dialog opened by the preceding click appear before its more icon is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ipi_more).performClick();
        // The more icon opens a popup window, so the item is found in the application's latest
        // popup content rather than in a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        // Runs the item's click work, such as its server call and dialog, before the caller's wait
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int admins(String roomNo) {
        // The size of the obj array is the room's number of managers; 0 once the admin is
        // withdrawn.
        return post("findManagers", "{\"obj\":{\"roomNo\":\"" + roomNo + "\"}}").getAsJsonArray("obj").size();
    }

    @Test
    public void theHostBarsAViewerAndLiftsItFromTheBarredList() throws Exception {
        PKLivingActivity host = hostStarts("bar");
        JsonObject room = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj");
        viewerJoins(room.get("id").getAsString());
        // the host's viewer list shows them, with a button to bar them
        host.findViewById(R.id.tv_anl_more).performClick();
        // The viewer-list dialog opened from tv_anl_more is the latest dialog.
        RecyclerView viewers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Waits for the first row's tv_out button to show, not only for a row, because the bar
        // click below needs it.
        idleUntil(() -> viewers.getChildCount() > 0 && viewers.getChildAt(0).findViewById(R.id.tv_out).getVisibility() == View.VISIBLE);
        assertTrue(has(viewers, "demo"));
        // The first row is taken as the viewer's; with one viewer joined, has() has already
        // confirmed "demo" among the rows.
        viewers.getChildAt(0).findViewById(R.id.tv_out).performClick();
        // The barred count is read from the server, so the bar is known to be stored and not only
        // drawn.
        idleUntil(() -> barred(room.get("roomNo").getAsString()) == 1);

        // The operation menu's list of barred viewers shows them; lifting it empties the list.
        host.findViewById(R.id.iv_anl_operation).performClick();
        // The operation menu's ll_dlo_jfyh entry opens the list dialog taken next.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dlo_jfyh).performClick();
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        // The list's first tab shows str_liv_jf_jy_no when empty; waiting for it shows that the
        // dialog's first load finished before the tab is switched.
        String noneMuted = host.getString(R.string.str_liv_jf_jy_no);
        idleUntil(() -> noneMuted.equals(((TextView) list.findViewById(R.id.tv_dlJl_empty)).getText().toString()));
        // Switches to the tab holding the barred viewers, whose rows are checked below.
        list.findViewById(R.id.ll_dlJl_jzJr).performClick();
        RecyclerView rows = list.findViewById(R.id.rv_dlJl_recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("demo", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_llrL_userNick)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.tv_llrL_cancelSet).performClick();
        idleUntil(() -> list.findViewById(R.id.rl_dlJl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, barred(room.get("roomNo").getAsString()));
    }

    private static int barred(String roomNo) {
        // The body's roomId field carries the roomNo value; type "3" is the query whose count
        // rises after the bar.
        return post("getStopSpeakOrOut", "{\"obj\":{\"roomId\":\"" + roomNo + "\",\"type\":\"3\"}}").getAsJsonArray("obj").size();
    }

    private static String post0(String route, String json) {
        // Reads obj.liveStatus as a string, as "1" while running and "0" once ended in the first
        // test.
        return post(route, json).getAsJsonObject("obj").get("liveStatus").getAsString();
    }

    private static double peas(String token) {
        // Compared with == and exact-delta asserts, which works here because the balances involved
        // are whole numbers.
        return post("getPersonalInfo", "{\"token\":\"" + token + "\",\"obj\":{}}").getAsJsonObject("user").get("peas").getAsDouble();
    }

    @Test
    public void aViewerSendsTwoRosesToTheHost() throws Exception {
        // A free room started by the host and opened by the viewer, who stays the one signed in.
        NewLiveLookFragment room = watch(openRoom(startRoom("gifts")));
        TextView tally = room.getView().findViewById(R.id.tv_all_huoDou);
        // the room's first tally reply sets the figure the gifts add to: a late one would undo a rose
        idleUntil(() -> tally.getText().toString().equals(room.getString(R.string.str_gda_huo_dou) + ": 0.0"));
        // Read after the tally shows 0.0, so the two roses are the only spend measured from here.
        double before = peas(token);
        room.getView().findViewById(R.id.iv_all_gift).performClick();
        // The gift panel is a dialog; the send button is used only once the panel's gift list has
        // loaded.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog gifts = ShadowDialog.getLatestDialog();
        idleUntil(() -> ((RecyclerView) gifts.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        gifts.findViewById(R.id.btn_send).performClick();
        // One send takes 1 pea from the viewer, so the default gift costs 1.
        idleUntil(() -> peas(token) == before - 1);
        // a second rose, once the send ring (2 s) lets the button send again: the room's peas tally counts both
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        gifts.findViewById(R.id.btn_send).performClick();
        // Two sends: the balance falls by 2 and the tally reads 2.0, 1.0 per rose.
        idleUntil(() -> peas(token) == before - 2 && tally.getText().toString().equals(room.getString(R.string.str_gda_huo_dou) + ": 2.0"));
        // The receiver is read from the room, because this test never stored the host's id for the
        // room.
        String receiver = post("getLiveObjById", "{\"obj\":{\"id\":\"" + liveOfLastRoom + "\"}}").getAsJsonObject("obj").get("userId").getAsString();
        // getPersonalInfo is called here with a userId and no token, to read another user's
        // balance.
        assertTrue(post("getPersonalInfo", "{\"obj\":{\"userId\":\"" + receiver + "\"}}").getAsJsonObject("user").get("peas").getAsDouble() >= 1);
        JsonObject record = post("getLivePayUserRank", "{\"obj\":{}}");
        // The givers' ranking names the seeded viewer, user "1", after the sends.
        assertTrue(record.toString().contains("\"userId\":\"1\""));
    }

    /** A gift with no animation (the seeded rose) has its turn on the room's gift banner, which then goes. */
    @Test
    public void aRoseLeavesTheRoomsGiftBannerAfterItsTurn() throws Exception {
        NewLiveLookFragment room = watch(openRoom(startRoom("banner")));
        // rl_all_giftAll is the banner that must show the gift and then hide by itself.
        View banner = room.getView().findViewById(R.id.rl_all_giftAll);
        room.getView().findViewById(R.id.iv_all_gift).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog gifts = ShadowDialog.getLatestDialog();
        idleUntil(() -> ((RecyclerView) gifts.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        gifts.findViewById(R.id.btn_send).performClick();
        // The banner must be shown with the gift's name "Rose" in tv_all_giftDesc before its
        // hiding is awaited.
        idleUntil(() -> banner.isShown() && "Rose".equals(((TextView) room.getView().findViewById(R.id.tv_all_giftDesc)).getText().toString()));
        // Only the banner's leaving is checked here, with no further action by the test.
        idleUntil(() -> banner.getVisibility() != View.VISIBLE);
    }

    /** No gift on sale for a room: its gift panel opens on an empty page, and send sends nothing. */
    @Test
    public void aRoomsGiftPanelOpensWithNoGiftOnSale() throws Exception {
        // Both gifts the other tests send, ids 1 and 2, are changed before the room opens, so the
        // panel loads the changed data.
        put("gift", "1", "buyType", 2);
        put("gift", "2", "buyType", 2);
        NewLiveLookFragment room = watch(openRoom(startRoom("no gifts")));
        double before = peas(token);
        room.getView().findViewById(R.id.iv_all_gift).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog gifts = ShadowDialog.getLatestDialog();
        // The adapter still reports items here, so this wait checks that the panel's pages loaded,
        // not that gifts exist.
        idleUntil(() -> ((RecyclerView) gifts.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // Uses the support class's click helper; settle then lets any server reply arrive before
        // the balance is compared.
        click(gifts.findViewById(R.id.btn_send));
        settle();
        // A delta of 0: the balance must be exactly unchanged.
        assertEquals(before, peas(token), 0);
    }

    /** A sideways swipe on the room's overlay, where no control takes it, clears the screen; back the other way restores it. */
    @Test
    public void aSwipeOnTheRoomsEmptyAreaClearsTheScreen() throws Exception {
        NewLiveLookFragment room = watch(openRoom(startRoom("swipe")));
        View overlay = room.getView().findViewById(R.id.rl_all_zhiBoAll);
        View info = room.getView().findViewById(R.id.ll_all_zhuBoInfo);
        // A 100 to 500 swipe moves right; the info panel shifts right, giving a positive
        // translationX.
        swipe(overlay, 100, 500);
        assertTrue(info.getTranslationX() > 0);
        swipe(overlay, 500, 100);
        // Swiping 500 back to 100 must restore translationX to exactly 0.
        assertEquals(0, info.getTranslationX(), 0);
    }

    /**
     * Builds a drag: down at fromX, a move at the midpoint 50 ms later, up at toX at 100 ms. For
     * 100 to 500 the move sits at x 300, with y drifting from 300 to 305.
     */
    private static void swipe(View view, float fromX, float toX) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 305, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, toX, 305, 0));
        // Advances the main looper 400 ms so the screen's clearing or restoring animation finishes
        // before the translation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void theAnchorRankingListsWhatHostsWereGiven() throws Exception {
        // Gives the host a live record before the gift is ordered for them.
        startRoom("rank");
        // A gift ordered straight on the server, giftId 2 with price 100, for the host.
        post("getReWardOrder2", "{\"token\":\"" + token + "\",\"obj\":{\"giftId\":\"2\",\"giftNum\":1,\"price\":100,\"receiverUserid\":\"" + hostId + "\"}}");
        // The expected first name is taken from the server's own ranking, so the screen is
        // compared against it rather than against a fixed value.
        JsonObject first = post("getLiverRank", "{\"obj\":{}}").getAsJsonObject("obj").getAsJsonArray("rankList").get(0).getAsJsonObject();
        LiveBangActivity anchors = Robolectric.buildActivity(LiveBangActivity.class, new Intent()).setup().get();
        idleUntil(() -> {
            // laidOut on each check, since tv_nickname1 sits in a list row or page that exists
            // only after layout.
            laidOut(anchors);
            TextView name = anchors.findViewById(R.id.tv_nickname1);
            return name != null && first.get("nickname").getAsString().equals(name.getText().toString());
        });

        // The banner's type 9 opens the givers' ranking.
        JsonObject giver = post("getLivePayUserRank", "{\"obj\":{}}").getAsJsonObject("obj").getAsJsonArray("rankList").get(0).getAsJsonObject();
        LiveBangActivity givers = Robolectric.buildActivity(LiveBangActivity.class, new Intent().putExtra("flag", 9)).setup().get();
        idleUntil(() -> {
            laidOut(givers);
            TextView name = givers.findViewById(R.id.tv_nickname1);
            return name != null && giver.get("nickname").getAsString().equals(name.getText().toString());
        });
    }

    /** The room's IM group as the host's phone sees it, newest first. */
    private List<TIMMessage> asHost(String liveId) {
        // Logs the IM in as the host, so the group's messages are read the way the host's phone
        // holds them.
        TIMManager.getInstance().login(hostId, hostSig, null);
        List<TIMMessage> out = new ArrayList<>();
        // Fetches up to 50 of the newest messages; errors leave the list empty, and callers retry
        // in idleUntil.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, liveId).getMessage(50, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                out.addAll(msgs);
            }
        });
        // Lets a callback posted to the main looper run before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // Ends with the IM back on the viewer, unlike viewerJoins, which ends on the host.
        TIMManager.getInstance().login("1", viewerSig, null);
        return out;
    }

    /** A line typed in the room's input dialog and sent, a barrage line if asked. */
    private static void say(String line, boolean barrage) {
        // Lets the input dialog opened by the preceding click appear before it is taken as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.CompoundButton) input.findViewById(R.id.sw_llsM_switch)).setChecked(barrage);
        ((TextView) input.findViewById(R.id.ed_comment)).setText(line);
        // The barrage switch and the text are set before publishing, since the send reads both.
        input.findViewById(R.id.tv_publish).performClick();
    }

    @Test
    public void roomMessagesReachTheOthersInTheRoom() throws Exception {
        PKLivingActivity host = hostStarts("talk");
        String liveId = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj").get("id").getAsString();
        // viewerJoins hands back the host's phone, so the host screen's message button is used
        // next.
        NewLiveLookFragment room = viewerJoins(liveId);
        // The host's line, sent from the host's screen, shows in the viewer's room.
        host.findViewById(R.id.iv_anl_msg).performClick();
        say("hello from the host", false);
        // The host's own list shows the line first, before the viewer's side is checked.
        idleUntil(() -> messages(host.findViewById(R.id.lv_anl_listView)).contains("hello from the host"));
        // The viewer's IM login is needed for the viewer's room to receive the group message.
        phone("1", token, viewerSig);
        idleUntil(() -> {
            // Advances 600 ms on each check, so timed delivery work on the main looper gets to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return messages(room.getView().findViewById(R.id.lv_all_listView)).contains("hello from the host");
        });

        // The viewer's barrage line goes out through the word filter, masked, to the room.
        room.getView().findViewById(R.id.iv_all_msg).performClick();
        say("anyone gambling here", true);
        // The group's messages are read as the host sees them; "gambling" has 8 letters and comes
        // back as 8 asterisks.
        idleUntil(() -> asHost(liveId).stream().anyMatch(m -> m.getText().contains("anyone ******** here")));
    }

    @Test
    public void twoHostsPkAndEachSideGetsItsFire() throws Exception {
        String ownLive = startRoom("pk");
        // The PK calls take the room number, not the live id, so it is looked up from the live
        // record.
        String ownRoom = post("getLiveObjById", "{\"obj\":{\"id\":\"" + ownLive + "\"}}").getAsJsonObject("obj").get("roomNo").getAsString();
        // The rival's number is built from nanoTime modulo 100000000, so reruns sign in new users.
        JsonObject rival = signIn("137" + (System.nanoTime() % 100000000L)).getAsJsonObject("user");
        // Successes and failure reasons go into one list, so a failed call shows up as a String
        // and the cast at 472 or 478 throws.
        List<Object> replies = new ArrayList<>();
        RequestResultInterface<Object> collect = new RequestResultInterface<Object>() {
            @Override
            public void httpRequestSuccess(Object object) {
                replies.add(object);
            }

            @Override
            public void httpRequestFail(String reason) {
                replies.add(reason);
            }
        };
        // The string "1" is passed as the call's last text argument, as the route expects; its
        // meaning is not read here.
        LivingServer.getInstance().startPK(ownLive, ownRoom, hostId, rival.get("id").getAsString(), rival.get("userNo").getAsString(), "1", collect);
        idleUntil(() -> replies.size() == 1);
        PkStartObj started = (PkStartObj) replies.get(0);
        // A positive pkTime shows that the server accepted the PK and gave it a duration.
        assertTrue(started.getObj().getPkTime() > 0);

        // One gift of price 1 for the host during the PK, which should become the host side's
        // fire.
        post("getReWardOrder2", "{\"token\":\"" + token + "\",\"obj\":{\"giftId\":\"1\",\"giftNum\":1,\"price\":1,\"receiverUserid\":\"" + hostId + "\"}}");
        // Stopping returns both sides' totals through the same collector; null is passed as its
        // last argument.
        LivingServer.getInstance().stopPK(ownRoom, hostId, rival.get("userNo").getAsString(), collect, null);
        idleUntil(() -> replies.size() == 2);
        PkStopObj stopped = (PkStopObj) replies.get(1);
        // The host's side is credited "1" for the one gift, and the rival, given nothing, "0".
        assertEquals("1", stopped.getObj().getOwnFire());
        assertEquals("0", stopped.getObj().getRivalFire());
    }

    @Test
    public void theHostsGiftButtonShowsWhatTheRoomWasGiven() throws Exception {
        PKLivingActivity host = hostStarts("fire");
        String liveId = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj").get("id").getAsString();
        // giftNum 2 at price 2 with recordId set to this live id, so the gift counts for this
        // room.
        post("getReWardOrder2", "{\"token\":\"" + token + "\",\"obj\":{\"giftId\":\"1\",\"giftNum\":2,\"price\":2,\"receiverUserid\":\"" + hostId + "\",\"recordId\":\"" + liveId + "\"}}");
        host.findViewById(R.id.iv_anl_gift).performClick();
        // The host's tally text must end with ": 2.0" after the gift button is tapped.
        idleUntil(() -> ((TextView) host.findViewById(R.id.tv_anl_huoDou)).getText().toString().endsWith(": 2.0"));
    }

    @Test
    public void aViewersEndScreenShowsTheRoomsTopGiver() throws Exception {
        PKLivingActivity host = hostStarts("ended");
        String liveId = post("findRoomInfo", "{\"obj\":{\"userId\":\"" + hostId + "\"}}").getAsJsonObject("obj").get("id").getAsString();
        // The gift is given before the viewer joins, so the room's top giver is known when it
        // ends.
        post("getReWardOrder2", "{\"token\":\"" + token + "\",\"obj\":{\"giftId\":\"1\",\"giftNum\":1,\"price\":1,\"receiverUserid\":\"" + hostId + "\",\"recordId\":\"" + liveId + "\"}}");
        viewerJoins(liveId);
        // The host ends the room on their screen (its summary opens); the viewer's screen reads the end in the room's group.
        hostEnds(host);
        phone("1", token, viewerSig);
        idleUntil(() -> {
            // Advances 600 ms on each check, so the end message arriving through the group can
            // start the viewer's end screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveEndClientActivity.class.getName(), end.getComponent().getClassName());
        LiveEndClientActivity summary = Robolectric.buildActivity(LiveEndClientActivity.class, end).setup().get();
        idleUntil(() -> "demo".equals(((TextView) summary.findViewById(R.id.tv_alec_first_nick_name)).getText().toString()));
        // "1" is the top giver's amount from the single gift of price 1.
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_alec_first_hot_money)).getText().toString());
    }

    /** Me's recharge entry (it passes the peas and balance it read), once Me shows the user's name. */
    private static AlieRechargeActivity rechargeFromMe(String nickname) {
        // me is a support helper returning the main activity once Me shows this name, so the
        // recharge entry reads a loaded user.
        MainActivity main = me(nickname);
        click(main.findViewById(R.id.ll_chongzhi));
        // The recharge screen is built from the intent Me started, with the peas and balance it
        // passed.
        return Robolectric.buildActivity(AlieRechargeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aRechargeTierMakesOneOrderForThePayScreen() throws Exception {
        AlieRechargeActivity tiers = rechargeFromMe("demo");
        idleUntil(() -> {
            laidOut(tiers);
            return ((RecyclerView) tiers.findViewById(R.id.rv_aile)).getChildCount() > 0;
        });
        ((RecyclerView) tiers.findViewById(R.id.rv_aile)).getChildAt(0).performClick();
        // The selected tier's recharge button starts the pay screen through the application, not
        // the tier screen.
        tiers.findViewById(R.id.btn_recharge).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlieRechargePayActivity.class.getName(), next.getComponent().getClassName());
        AlieRechargePayActivity pay = Robolectric.buildActivity(AlieRechargePayActivity.class, next).setup().get();
        // mTotalAmount is private, so it is read by reflection once the screen has set it.
        java.lang.reflect.Field total = AlieRechargePayActivity.class.getDeclaredField("mTotalAmount");
        total.setAccessible(true);
        idleUntil(() -> {
            try {
                return total.get(pay) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // The price extra is a double and the field is a string: an extra of 60.0 becomes "60.0",
        // and then "60" once ".0" is removed.
        assertEquals(String.valueOf(next.getDoubleExtra("price", 0)).replace(".0", ""), total.get(pay));

        // Alipay: the order string reaches the payment stand-in, which answers unpaid; the peas stay.
        double before = peas(token);
        pay.findViewById(R.id.rl_alipay).performClick();
        // Waits 200 ms after picking a method, so the choice is applied before pay is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        pay.findViewById(R.id.btn_pay).performClick();
        String failed = pay.getString(R.string.str_pay_fail);
        // The pay-fail toast marks that no Alipay payment went through.
        idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, peas(token), 0);

        // From the balance, with the second password: the tier's peas are credited.
        put("user", "1", "cipher", "2468");
        pay.findViewById(R.id.rl_yue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        pay.findViewById(R.id.btn_pay).performClick();
        // xuanze showing is the password step of the balance payment.
        idleUntil(() -> pay.findViewById(R.id.xuanze).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.et_password)).setText("2468");
        pay.findViewById(R.id.ok).performClick();
        idleUntil(pay::isFinishing);
        // The first tier credits 60 peas, so the balance rises by exactly 60.
        assertEquals(before + 60, peas(token), 0);
    }

    /** The host (500 peas, second password 2468) on the recharge screen reached from Me, its send-peas sheet open. */
    private AlieRechargeActivity hostsRecharge() throws Exception {
        // The host's account is placed in the app's stored account without an IM login, which
        // these screens do not need.
        AccountUtils.putUserId(hostId);
        AccountUtils.putToken(hostToken);
        put("user", hostId, "cipher", "2468");
        // A fixed 500 peas makes the later balance checks exact.
        put("user", hostId, "peas", 500);
        AlieRechargeActivity recharge = rechargeFromMe(post("getPersonalInfo", "{\"token\":\"" + hostToken + "\",\"obj\":{}}").getAsJsonObject("user").get("nickname").getAsString());
        // tv_aar_changeHz opens a confirmation dialog; its tv_dllC_ok leads to the send-peas
        // sheet.
        recharge.findViewById(R.id.tv_aar_changeHz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok).performClick();
        // Waits until the latest dialog is the sheet holding tv_dfh_ok.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dfh_ok) != null);
        return recharge;
    }

    @Test
    public void beansSentFromTheRechargeScreenNeedTheSecondPassword() throws Exception {
        // The viewer's balance before the send, since the viewer is the one receiving.
        double theirs = peas(token);
        AlieRechargeActivity recharge = hostsRecharge();
        android.app.Dialog send = ShadowDialog.getLatestDialog();
        ((TextView) send.findViewById(R.id.et_dfh_inputId)).setText("10000001");
        ((TextView) send.findViewById(R.id.et_dfh_inputNum)).setText("100");
        ((TextView) send.findViewById(R.id.et_dfh_password)).setText("1111");
        // With the wrong second password the send raises a toast, and no peas move, as the next
        // line checks.
        toasted(send.findViewById(R.id.tv_dfh_ok)::performClick);
        assertEquals(500, peas(hostToken), 0);
        ((TextView) send.findViewById(R.id.et_dfh_password)).setText("2468");
        send.findViewById(R.id.tv_dfh_ok).performClick();
        // The sheet closing marks the send as accepted.
        idleUntil(() -> !send.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // The screen shows 500 - 100 with two decimals: "400.00".
        assertEquals("400.00", ((TextView) recharge.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(400, peas(hostToken), 0);
        // The id typed into the sheet reaches the seeded user, whose balance rises by the 100
        // sent.
        assertEquals(theirs + 100, peas(token), 0);
        recharge.findViewById(R.id.tv_houdou).performClick();  // the peas history shows the transfer out
        shadowOf(Looper.getMainLooper()).idle();
        // The history screen is built from the intent the peas button started.
        android.app.Activity history = Robolectric.buildActivity(com.video.whotok.mine.activity.HuodouDetailActivity.class,
                shadowOf(recharge).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() > 0);
        // The first row's sign, amount and type are joined with spaces to compare with one string.
        assertEquals("- 100 peas transfer", ((TextView) rows.getChildAt(0).findViewById(R.id.text_fu)).getText() + " "
                + ((TextView) rows.getChildAt(0).findViewById(R.id.text_dou)).getText() + " " + ((TextView) rows.getChildAt(0).findViewById(R.id.text_type)).getText());
    }

    /** An amount longer than a whole number holds goes to the server, which refuses it: the sheet stays, no peas move. */
    @Test
    public void beansSentWithALongAmountAreTheServersToRefuse() throws Exception {
        // The same setup as the test before: 500 peas and the second password 2468.
        AlieRechargeActivity recharge = hostsRecharge();
        android.app.Dialog send = ShadowDialog.getLatestDialog();
        ((TextView) send.findViewById(R.id.et_dfh_inputId)).setText("10000001");
        ((TextView) send.findViewById(R.id.et_dfh_inputNum)).setText("10000000000");
        ((TextView) send.findViewById(R.id.et_dfh_password)).setText("2468");
        // 10000000000 is larger than int's maximum of 2147483647, and the toast here shows the
        // server's refusal.
        toasted(send.findViewById(R.id.tv_dfh_ok)::performClick);
        assertTrue(send.isShowing());
        assertEquals(500, peas(hostToken), 0);
    }

    /** The live shop's spec sheet counts no higher than a spec's stock, orders no sold-out spec, and orders the count it shows. */
    @Test
    public void theSpecSheetOrdersTheCountItShowsWithinTheStock() throws Exception {
        // Goods 103 gets one size with three colours: c1 with stock "0", and c2 and c3 with stock
        // "5".
        put("goods", "103", "commbo", java.util.Arrays.asList(map("size", "L", "commodityComboList", java.util.Arrays.asList(
                map("id", "c1", "colour", "white", "price", 20.9, "goodsSum", "0"),
                map("id", "c2", "colour", "black", "price", 20.9, "goodsSum", "5"),
                map("id", "c3", "colour", "red", "price", 20.9, "goodsSum", "5")))));
        android.app.Activity detail = Robolectric.buildActivity(com.video.whotok.live.activity.shoping.GoodsDetailActivity.class,
                new Intent().putExtra("id", "103")).setup().get();
        // The name "mark goods" showing marks the detail as loaded before buy is tapped.
        idleUntil(() -> has(detail.findViewById(R.id.tv_agd_name), "mark goods"));
        click(detail.findViewById(R.id.tv_agd_buy));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView count = sheet.findViewById(R.id.num);
        // The preselected first spec is sold out: "+" counts nothing up, says so, and ok orders nothing.
        ShadowToast.reset();
        click(sheet.findViewById(R.id.add));
        assertEquals(detail.getString(R.string.str_shd_specification_sell_out), ShadowToast.getTextOfLatestToast());
        // The count stays empty for the sold-out spec.
        assertEquals("", count.getText().toString());
        click(sheet.findViewById(R.id.ok));
        // ok on the sold-out spec starts no screen.
        org.junit.Assert.assertNull(shadowOf(detail).getNextStartedActivity());
        android.widget.GridView specs = sheet.findViewById(R.id.ggridview);
        // Position 1 is c2, with stock 5: the count starts at 1, and the two "+" clicks bring it
        // to 3.
        specs.performItemClick(null, 1, 1);
        click(sheet.findViewById(R.id.add));
        click(sheet.findViewById(R.id.add));
        assertEquals("3", count.getText().toString());
        // Another spec starts the count again at 1, on the sheet as in the order.
        specs.performItemClick(null, 2, 2);
        assertEquals("1", count.getText().toString());
        click(sheet.findViewById(R.id.ok));
        // The order screen receives an InputGoods whose gindex 2 and number 1 match the sheet.
        com.video.whotok.live.mode.InputGoods input = (com.video.whotok.live.mode.InputGoods) shadowOf(detail).getNextStartedActivity().getSerializableExtra("inputgoods");
        assertEquals(2, input.getGindex());
        assertEquals(1, input.getNumber());
    }

    @Test
    public void aHostAddsGoodsThatTheRoomThenShows() throws Exception {
        // The host's stored account, so the new goods belong to the host.
        AccountUtils.putUserId(hostId);
        AccountUtils.putToken(hostToken);
        MyAddGoodsActivity add = Robolectric.buildActivity(MyAddGoodsActivity.class, new Intent()).setup().get();
        // Nothing filled in: the server refuses it; the screen shows its message and stays open, nothing stored.
        add.findViewById(R.id.tv_mag_save).performClick();
        // Any toast shows that the server's reply to the empty form arrived.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(add.isFinishing());
        // delFlag "0" asks for the host's goods that are not deleted; none are stored yet.
        assertEquals(0, post("getUserGoods", "{\"obj\":{\"userId\":\"" + hostId + "\",\"delFlag\":\"0\"}}").getAsJsonArray("obj").size());
        ((EditText) add.findViewById(R.id.et_mag_name)).setText("Green tea");
        ((EditText) add.findViewById(R.id.et_mag_link)).setText("https://shop.example/tea");
        ((EditText) add.findViewById(R.id.et_mag_price_min)).setText("20");
        ((EditText) add.findViewById(R.id.et_mag_price_max)).setText("30");
        add.findViewById(R.id.tv_mag_save).performClick();
        // The screen finishing marks the save as accepted.
        idleUntil(add::isFinishing);

        String liveId = startRoom("goods");
        // Back to the viewer's stored account for opening the room; the IM login is unchanged.
        AccountUtils.putUserId("1");
        AccountUtils.putToken(token);
        NewLiveLookFragment room = watch(openRoom(liveId));
        // The room's goods link lists the host's goods; a row opens its page.
        click(room.getView().findViewById(R.id.iv_all_goodsLink));
        RecyclerView[] rows = {null};
        // The assignment inside the condition keeps the latest dialog's list for the click below.
        idleUntil(() -> (rows[0] = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)) != null && rows[0].getChildCount() == 1);
        rows[0].getChildAt(0).performClick();
        // The row opens the goods link as the started intent's data.
        assertEquals("https://shop.example/tea", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theHostsPropsPanelListsTheServersEffects() throws Exception {
        // Live, the host opens the props panel from the "More" menu.
        PKLivingActivity host = hostStarts("props");
        // The operation menu's ll_dlo_dj entry opens the props panel inside the host screen.
        host.findViewById(R.id.iv_anl_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dlo_dj).performClick();
        // The panel's lists are views of the host screen, not of a dialog.
        RecyclerView types = host.findViewById(R.id.type_recycle_view);
        RecyclerView effects = host.findViewById(R.id.effect_recycle_view);
        // The effects of the first category follow the panel's own "none" entry.
        idleUntil(() -> types.getAdapter().getItemCount() == 1 && effects.getAdapter().getItemCount() == 2);

        // Choosing the effect downloads its bundle from the server and hands it to the renderer.
        idleUntil(() -> {
            // laidOut on each check, because the effect rows exist as children only after layout.
            laidOut(host);
            return effects.getChildCount() == 2;
        });
        // Index 1 is the first server effect, after the panel's own "none" entry at 0.
        effects.getChildAt(1).findViewById(R.id.resource_image_view).performClick();
        // mFURenderer is private, so the renderer is read by reflection.
        java.lang.reflect.Field renderer = PKLivingActivity.class.getDeclaredField("mFURenderer");
        renderer.setAccessible(true);
        FURenderer fu = (FURenderer) renderer.get(host);
        idleUntil(() -> fu.getEffect() != null);
        assertEquals("bunny", fu.getEffect().bundleName());
        // The downloaded bundle file's text starts with "bunny", showing the server's bytes
        // reached the path given to the renderer.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new java.io.File(fu.getEffect().path()).toPath()), StandardCharsets.UTF_8).startsWith("bunny"));
    }

    @Test
    public void aLockedRoomOpensOnlyWithItsPassword() throws Exception {
        // The password is sent as its MD5 string, as the server stores it.
        String liveId = post("startLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"roomDescribe\":\"locked\",\"roomType\":\"1\",\"liveMoney\":0,"
                + "\"livePassWord\":\"" + EncryptUtils.encryptMD5ToString("246810") + "\",\"roomPicUrl\":\"cover.jpg\"}}").getAsJsonObject("objBean").get("liveId").getAsString();
        NewLiveLookFragment room = watch(openRoom(liveId));
        View panel = room.getView().findViewById(R.id.rl_all_ffPayInfo);
        // The panel shows for a locked room before anything is typed.
        idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        EditText psd = room.getView().findViewById(R.id.et_all_ffInputPsd);
        psd.setText("135790");
        toasted(() -> room.getView().findViewById(R.id.tv_all_ffOK).performClick());  // the server refuses it: it alone knows the password
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        // After the refusal the panel stays, so the room stays locked.
        assertEquals(View.VISIBLE, panel.getVisibility());
        psd.setText("246810");
        room.getView().findViewById(R.id.tv_all_ffOK).performClick();
        // The right password hides the panel.
        idleUntil(() -> panel.getVisibility() == View.GONE);
    }

    /** The room's screen, told by its room fragment that pulling the room failed, stops showing its spinner. */
    @Test
    public void aRoomWhosePullFailsTakesAwayTheSpinner() throws Exception {
        // The screen is built from openRoom's intent directly, without waiting for its fragment to
        // join.
        ScrollLiveActivity screen = Robolectric.buildActivity(ScrollLiveActivity.class, openRoom(startRoom("no stream"))).setup().get();
        View spinner = screen.findViewById(R.id.giv_loading);
        screen.pullLiveFail(-1, liveOfLastRoom);  // what NewLiveLookFragment calls when its pull-live request fails
        // The spinner is gone straight after the call, with no looper idle.
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** A viewer joins a room from the list (its number and description show) and follows its host from there. */
    @Test
    public void aViewerJoinsTheRoomFromTheListAndFollowsTheHost() throws Exception {
        Intent next = openRoom(startRoom("welcome to tea"));
        assertEquals(ScrollLiveActivity.class.getName(), next.getComponent().getClassName());
        NewLiveLookFragment room = watch(next);
        String roomNo = post("getLiveObjById", "{\"obj\":{\"id\":\"" + liveOfLastRoom + "\"}}").getAsJsonObject("obj").get("roomNo").getAsString();
        // The room-number label shows "ID：" with the room's roomNo.
        idleUntil(() -> ("ID：" + roomNo).equals(((TextView) room.getView().findViewById(R.id.tv_all_roomNo)).getText().toString()));
        // The room's description appears as a line in the message list.
        assertTrue(messages(room.getView().findViewById(R.id.lv_all_listView)).contains("welcome to tea"));
        // A free room shows no password field.
        assertFalse(room.getView().findViewById(R.id.et_all_ffInputPsd).isShown());
        TextView follow = room.getView().findViewById(R.id.tv_all_attention);
        idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals(room.getString(R.string.str_gma_gz), follow.getText().toString());
        follow.performClick();
        idleUntil(() -> follow.getVisibility() == View.GONE);
        // isAttention 1 shows that the follow from the room is stored for user "1" and this host.
        assertEquals(1, post("isFocus", "{\"obj\":{\"myUserId\":\"1\",\"attentionerId\":\"" + hostId + "\"}}").get("isAttention").getAsInt());
    }

    @Test
    public void aViewerPaysAPaidRoomsPriceToEnter() throws Exception {
        // liveMoney 5 makes it a paid room, so the pay panel shows on entry.
        String liveId = post("startLive", "{\"token\":\"" + hostToken + "\",\"obj\":{\"roomDescribe\":\"paid\",\"roomType\":\"1\",\"liveMoney\":5,"
                + "\"roomPicUrl\":\"cover.jpg\"}}").getAsJsonObject("objBean").get("liveId").getAsString();
        double before = peas(token);
        NewLiveLookFragment room = watch(openRoom(liveId));
        View panel = room.getView().findViewById(R.id.rl_all_ffPayInfo);
        idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        // ok on the panel pays the price; the panel hides once the payment is accepted.
        room.getView().findViewById(R.id.tv_all_ffOK).performClick();
        idleUntil(() -> panel.getVisibility() == View.GONE);
        assertEquals(before - 5, peas(token), 0);
        // A fresh host ends with 5 peas, the whole price.
        assertEquals(5, peas(hostToken), 0);
    }

    @Test
    public void theRoomsContributionListRanksItsHostsGivers() throws Exception {
        String liveId = startRoom("givers");
        // A gift for the host with no recordId, before the room is opened.
        post("getReWardOrder2", "{\"token\":\"" + token + "\",\"obj\":{\"giftId\":\"1\",\"giftNum\":1,\"price\":1,\"receiverUserid\":\"" + hostId + "\"}}");
        NewLiveLookFragment room = watch(openRoom(liveId));
        room.getView().findViewById(R.id.ll_all_huoDou).performClick();
        // The contribution list is the alert dialog's view, read as a ListView.
        android.widget.ListView givers = (android.widget.ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        idleUntil(() -> givers.getAdapter().getCount() == 1);
        // Rank, nickname, two spaces and amount: "1. demo  1".
        assertEquals("1. demo  1", givers.getAdapter().getItem(0));
    }

    /** The room's shopping side list shows goods the server gives no rate for at a rate of 0. */
    @Test
    public void aGoodsRowWithNoRateShowsARateOfNought() throws Exception {
        // A bare activity serves as the context for the adapter and its strings.
        android.app.Activity screen = Robolectric.setupActivity(android.app.Activity.class);
        List<com.video.whotok.live.mode.Recommend.ListBean> goods = new ArrayList<>();
        // The JSON has no rate field, so the bean is left without one.
        goods.add(new com.google.gson.Gson().fromJson("{\"title\":\"Green tea\",\"minPrice\":20,\"userId\":\"" + hostId + "\"}",
                com.video.whotok.live.mode.Recommend.ListBean.class));
        View row = new com.video.whotok.live.adapter.ShopingDialogAdapter(goods, screen).getView(0, null, new android.widget.ListView(screen));
        // The missing rate shows as "0.0" in the row text.
        assertEquals(screen.getString(R.string.str_adapter_tl) + "0.0%/件", ((TextView) row.findViewById(R.id.dan)).getText().toString());
    }

    /** A viewer's room message marked as the room's end leaves the other viewers in the room: only its host ends it. */
    @Test
    public void aViewersEndMessageLeavesTheRoomOpen() throws Exception {
        String liveId = startRoom("still on");
        // The seeded viewer joins first; the call returns with the host's phone in hand.
        viewerJoins(liveId);
        JsonObject other = signIn("137" + (System.nanoTime() % 100000000L));
        // The other user joins the room on the server before sending to its group.
        post("pullLiveUrl", "{\"token\":\"" + other.get("token").getAsString() + "\",\"obj\":{\"liveRecId\":\"" + liveId + "\"}}");
        TIMManager.getInstance().login(other.getAsJsonObject("user").get("id").getAsString(), other.getAsJsonObject("user").get("userImSig").getAsString(), null);
        TIMMessage end = new TIMMessage();
        end.setText("{\"mlvb\":\"destroy\"}");
        // Sent to the room's group with no callback, with the text {"mlvb":"destroy"}.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, liveId).sendMessage(end, null);
        phone("1", token, viewerSig);
        // Advances 1200 ms for the message to arrive at the viewer's phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Passes when nothing was started or when the started screen is not the viewer's end
        // screen.
        assertTrue(next == null || !LiveEndClientActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
