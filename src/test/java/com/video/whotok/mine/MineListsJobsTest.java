package com.video.whotok.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.mine.activity.BusinessSchoolActivity;
import com.video.whotok.mine.activity.BussinessSearchActivity;
import com.video.whotok.mine.activity.FireActivity;
import com.video.whotok.mine.activity.FireRankingActivity;
import com.video.whotok.mine.activity.InviterListActivity;
import com.video.whotok.mine.activity.MyPublishActiveActivity;
import com.video.whotok.mine.activity.SearchResultActivity;
import com.video.whotok.mine.activity.SettingActivity;
import com.video.whotok.mine.activity.TaskTodayActivity;
import com.video.whotok.mine.activity.WXSQActivity;
import com.video.whotok.mine.fragment.CheckInAndSettlementManagementFragment;
import com.video.whotok.mine.activity.MyWalletActivity;
import com.video.whotok.mine.activity.VerifiedSwitchCountryActivity;
import com.video.whotok.mine.view.dialog.FireOutDialog;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Server;

import static com.video.whotok.AppTestSupport.map;
import static com.video.whotok.AppTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me side's lists and the fire-seed transfer, fed from the server stand-in's store and seed. */
@RunWith(RobolectricTestRunner.class)
public class MineListsJobsTest {
    private Server server;

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        AppTestSupport.grantPermissions();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private String signedIn(String phone) throws Exception {
        post("getPhoneCode", null, map("phone", phone));
        Map<String, Object> reply = post("codeLogin", null, map("phone", phone, "checkNum", server.issuedCode(phone)));
        AccountUtils.putToken((String) reply.get("token"));
        AccountUtils.putUserId((String) ((Map<String, Object>) reply.get("user")).get("id"));
        return (String) reply.get("token");
    }

    @SuppressWarnings("unchecked")
    private double fireSeed(String token) throws Exception {
        return ((Number) ((Map<String, Object>) post("getPersonalInfo", token, map("userId", AccountUtils.getUerId())).get("user")).get("fireSeed")).doubleValue();
    }

    /** The verification screen's country switch lists the countries, searches them and hands the pick back. */
    @Test
    public void countryPickedFromSearch() {
        VerifiedSwitchCountryActivity switcher = open(VerifiedSwitchCountryActivity.class);
        ListView all = switcher.findViewById(R.id.listview_all_city);
        AppTestSupport.idleUntil(() -> all.getAdapter().getCount() == 3);
        ((TextView) switcher.findViewById(R.id.search_content)).setText("日");
        RecyclerView found = switcher.findViewById(R.id.search_recycler);
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 1 && shows(found, "日本"));
        click(found.getChildAt(0));
        assertEquals("+81", shadowOf(switcher).getResultIntent().getStringExtra("code"));
    }

    /** The business school lists its category's articles, and its search finds them by title. */
    @Test
    public void businessSchoolArticlesAndSearch() {
        BusinessSchoolActivity school = open(BusinessSchoolActivity.class);
        // the first category's page comes with the categories' reply: its banner row, then the article
        AppTestSupport.idleUntil(() -> school.findViewById(R.id.bussi_first_recy) != null
                && ((RecyclerView) school.findViewById(R.id.bussi_first_recy)).getAdapter().getItemCount() == 2);
        RecyclerView articles = school.findViewById(R.id.bussi_first_recy);
        articles.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.idleUntil(() -> shows(articles, "Shooting a first video"));
        click(school.findViewById(R.id.time));
        BussinessSearchActivity search = Robolectric.buildActivity(BussinessSearchActivity.class,
                shadowOf(school).getNextStartedActivity()).setup().get();
        TextView field = search.findViewById(R.id.edit_search);
        field.setText("charity");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && shows(list, "Running a charity live"));
    }

    /**
     * The wallet's transfer: a verified user first gets a chain address, then sends fire seeds out with the second
     * password (a wrong one moves nothing); the fire ranking shows what the user holds.
     */
    @Test
    public void fireSeedsSentOutWithSecondPassword() throws Exception {
        String token = signedIn("13500000061");
        server.put("user", AccountUtils.getUerId(), "fireSeed", 100);  // nothing in the app credits fire seeds
        post("examine", token, map("userId", AccountUtils.getUerId(), "name", "Wang Wu", "idNumber", "11010519491231002X"));
        post("insertCipher", token, map("userId", AccountUtils.getUerId(), "cipher", "abc12345"));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class).putExtra("filequntity", "100")).setup().get();
        AppTestSupport.idleUntil(() -> wallet.findViewById(R.id.bt_zhuanchu).isEnabled());
        click(wallet.findViewById(R.id.bt_zhuanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        TextView address = wallet.findViewById(R.id.tv_ewmid);
        AppTestSupport.idleUntil(() -> address.getText().toString().startsWith("0x"));
        click(wallet.findViewById(R.id.bt_zhuanchu));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FireOutDialog);
        Dialog out = ShadowDialog.getLatestDialog();
        ((TextView) out.findViewById(R.id.input_hz_num)).setText("30");
        ((TextView) out.findViewById(R.id.two_pw)).setText("wrong999");
        click(out.findViewById(R.id.zhuanchu));
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("wrong password"));
        assertEquals(100, fireSeed(token), 0);
        ((TextView) out.findViewById(R.id.two_pw)).setText("abc12345");
        click(out.findViewById(R.id.zhuanchu));
        AppTestSupport.idleUntil(() -> !out.isShowing());
        assertEquals(70, fireSeed(token), 0);
        Activity records = Robolectric.buildActivity(FireActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FireActivity.class).putExtra("balance", "70.0")).setup().get();
        AppTestSupport.idleUntil(() -> shows(records.findViewById(R.id.rv_tudi), "-30"));
        click(wallet.findViewById(R.id.rl_firelist));
        Activity rank = Robolectric.buildActivity(FireRankingActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(rank.getWindow().getDecorView(), "70"));
    }

    /** The inviters' ranking counts the users each one brought in (the referrer their registration names). */
    @Test
    @SuppressWarnings("unchecked")
    public void inviterRankingCountsRegistrations() throws Exception {
        signedIn("13500000062");
        String userNo = (String) ((Map<String, Object>) post("getPersonalInfo", AccountUtils.getToken(), map("userId", AccountUtils.getUerId())).get("user")).get("userNo");
        post("getPhoneCode", null, map("phone", "13500000063"));
        post("register", null, map("phone", "13500000063", "userPassword", server.issuedCode("13500000063"), "identifyingCode", userNo, "password", "pass1234"));
        Activity ranking = open(InviterListActivity.class);
        AppTestSupport.idleUntil(() -> shows(ranking.getWindow().getDecorView(), "user0062"));
        assertEquals("Daily ranking", ((TextView) ranking.findViewById(R.id.tv_one)).getText().toString());  // the ranking's rules strip
    }

    /** Signing out at the settings screen ends the session at the server: its token no longer acts for the user. */
    @Test
    public void signOutEndsTheSession() throws Exception {
        String token = signedIn("13500000064");
        Activity settings = open(SettingActivity.class);
        click(settings.findViewById(R.id.rl_aso_exitLogin));
        AppTestSupport.idleUntil(() -> AccountUtils.getToken().isEmpty());
        assertEquals("not signed in", post("UpdateUserGeo", token, map("lat", "39.9", "lon", "116.4")).get("msg"));
    }

    /** The search's topic tab finds the topics by name; the check-in tab of the activities screen lists the user's published ones. */
    @Test
    public void topicSearchAndPublishedActivitiesToCheckIn() throws Exception {
        FragmentActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "topic")).setup().get();
        ((ViewPager) result.findViewById(R.id.viewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        ListView topics = result.findViewById(R.id.search_topic_lv);
        AppTestSupport.idleUntil(() -> topics.getAdapter() != null && topics.getAdapter().getCount() > 0 && shows(topics, "#topic"));
        String token = signedIn("13500000065");
        post("releaseActive", token, map("title", "Lantern walk", "illustrate", "Evening", "startTimeStr", "2027-05-01"));
        FragmentActivity mine = Robolectric.buildActivity(MyPublishActiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPublishActiveActivity.class).putExtra("myPublish", "check_in_manager")).setup().get();
        View checkIn = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CheckInAndSettlementManagementFragment && f.getUserVisibleHint()).findFirst().get().getView();
        AppTestSupport.idleUntil(() -> shows(checkIn, "Lantern walk"));
    }

    /** The WeChat community screen shows the community's picture and offers to save it. */
    @Test
    public void weChatCommunityPicture() {
        Activity community = open(WXSQActivity.class);
        AppTestSupport.idleUntil(() -> community.findViewById(R.id.tv_right).isShown() && !community.findViewById(R.id.layout_empty).isShown());
    }

    /** Me's today's tasks list the day's tasks with what the user did today: a video published, one liked. */
    @Test
    @SuppressWarnings("unchecked")
    public void todaysTasksCountWhatTheUserDid() throws Exception {
        String token = signedIn("13500000071");
        Map<String, Object> video = (Map<String, Object>) post("uploadVideo", token, map("videoUrl", "http://example.com/kite.mp4", "videoDescribe", "kite")).get("obj");
        post("likeOrCancleThumb", token, map("videoId", video.get("id")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_me));
        AppTestSupport.idleUntil(() -> shows(main.getWindow().getDecorView(), "user0071"));
        click(main.findViewById(R.id.today_rw));
        Activity tasks = Robolectric.buildActivity(TaskTodayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> "1/1".equals(((TextView) tasks.findViewById(R.id.task_fabu)).getText().toString()));
        assertEquals("like videos 1/3", ((TextView) tasks.findViewById(R.id.tv_zan)).getText() + " " + ((TextView) tasks.findViewById(R.id.task_zan)).getText());
        assertEquals("0/3", ((TextView) tasks.findViewById(R.id.task_pinglun)).getText().toString());
        // not all done: nothing to claim yet
        assertEquals(View.GONE, tasks.findViewById(R.id.tv_hz_shifang).getVisibility());
    }
}
