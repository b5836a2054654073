package com.video.whotok.video;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.video.whotok.AppTestSupport;
import com.video.whotok.Constant;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.mark.activity.MarkOrderActivity;
import com.video.whotok.video.bean.ShangQuanDetailBean;
import com.video.whotok.kindling.KindlingPlanActivity;
import com.video.whotok.mine.view.dialog.NoticeDialog;
import com.video.whotok.studio.StudioActivity;
import com.video.whotok.studio.StudioDetailActivity;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.activity.OthterVidoeActivity;
import com.video.whotok.video.activity.MusicActivity;
import com.video.whotok.video.activity.SearchMusicActivity;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.dueeeke.videoplayer.player.IjkVideoView;
import android.view.inputmethod.EditorInfo;
import com.video.whotok.video.activity.OldTopicVideoActivity;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.MyCollectionActivity;
import com.video.whotok.mine.activity.MyOrderActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.video.activity.CollectionVidoeActivity;
import com.video.whotok.mine.activity.TaskTodayActivity;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.video.whotok.video.activity.ReleaseVideomainActivity;
import com.video.whotok.video.activity.ReleaseDynamicActivity;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.activity.MessageActivity;
import com.video.whotok.video.adapter.MessageAdapter;
import com.video.whotok.video.activity.AttentionDetailActivity;
import com.video.whotok.video.activity.NearShouShiVideoActivity;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.video.whotok.live.activity.shoping.GoodsActivity;
import com.video.whotok.live.activity.shoping.GoodsDetailActivity;
import com.video.whotok.live.activity.shoping.OrderActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.video.fragment.AttentionFragment;
import com.video.whotok.video.fragment.FireVideoFragment;
import com.video.whotok.video.fragment.NearFragment;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Videos: the feed (like, follow, share, comment), publishing and its music, other users' pages, topics, the video viewer, kindling, mark orders, studios. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class VideoJobsTest extends AppTestSupport {

    private static final Gson GSON = new Gson();
    private String token;
    private String videoId;

    @Before
    public void setUp() throws Exception {
        renew(FEEDS);
        token = signedIn();
    }

    /** The feeds are singletons that outlive an activity: a new app has new ones. */
    private static final Class<?>[] FEEDS = {FireVideoFragment.class, AttentionFragment.class, NearFragment.class};

    @Test
    public void likeFromTheFeedCountsOnTheServer() {
        View item = openFeedWith("like " + System.nanoTime());
        item.findViewById(R.id.layout_thumb).performClick();
        idleUntil(() -> "1".equals(((Map<String, Object>) post("getVideoInfo", token, map("videoId", videoId)).get("obj")).get("likeNum")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.findViewById(R.id.iv_thumb).getBackground() instanceof AnimationDrawable);
        // One tap shows one more like, as the server stores it.
        assertEquals("1", ((TextView) item.findViewById(R.id.tv_thumb)).getText().toString());
        // The feed tells the viewer it is liked.
        assertTrue(((List<Map<String, Object>>) post("hotVideo", token, map("pageSize", 100)).get("data")).stream()
                .anyMatch(row -> videoId.equals(row.get("id")) && Boolean.TRUE.equals(row.get("like"))));
        // A second tap takes the like back.
        item.findViewById(R.id.layout_thumb).performClick();
        idleUntil(() -> "0".equals(((Map<String, Object>) post("getVideoInfo", token, map("videoId", videoId)).get("obj")).get("likeNum")));
    }

    /** The feed's follow marks the author followed; their page, from the feed, shows it and their posts. */
    @Test
    public void otherUsersPageShowsTheirPostsAndTheFollow() {
        token = signIn("13900000003").get("token").getAsString();
        String text = "page " + System.nanoTime();
        post("postFriendCircle", token, map("type", "1", "content", text));
        View item = openFeedWith(text);
        item.findViewById(R.id.menu_add).performClick();
        idleUntil(() -> item.findViewById(R.id.menu_added_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, item.findViewById(R.id.menu_add_iv).getVisibility());
        Object author = ((Map<String, Object>) post("getVideoInfo", token, map("videoId", videoId)).get("obj")).get("userId");
        assertEquals(1.0, post("isFocus", token, map("myUserId", "1", "attentionerId", author)).get("isAttention"));
        item.findViewById(R.id.info).performClick();
        Intent intent = shadowOf((Activity) item.getContext()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        TextView follow = page.findViewById(R.id.img_guanzhu);
        RecyclerView posts = page.findViewById(R.id.works_recyclerView);
        idleUntil(() -> follow.getText().toString().equals(page.getString(R.string.str_gma_already_gz))
                && posts.getAdapter().getItemCount() == 2);  // the post and the video
    }

    /** A video played from the collections counts for the day's watching task. */
    @Test
    public void videoWatchedFromTheCollectionsCountsForTheDaysTask() {
        token = signedIn("13900000043");
        Object video = ((Map<String, Object>) post("uploadVideo", token, map("videoUrl", "http://example.com/lake.mp4", "videoDescribe", "lake")).get("obj")).get("id");
        post("insertCollect", token, map("userId", AccountUtils.getUerId(), "resId", video, "resType", 1));
        Activity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView grid = collection.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Robolectric.buildActivity(CollectionVidoeActivity.class, shadowOf(collection).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        settle();  // the play the laid-out pager started is reported before today's tasks load
        Activity tasks = Robolectric.buildActivity(TaskTodayActivity.class, new Intent().putExtra("olduser", "0")).setup().get();
        idleUntil(() -> ((TextView) tasks.findViewById(R.id.task_look)).getText().toString().startsWith("1"));
    }

    @Test
    public void topicListsEveryUsersVideosOfTheTopic() {
        String other = signIn("13900000004").get("token").getAsString();
        publish(map("videoDescribe", "#topic of mine", "likeNum", "3", "commentNum", "0", "toNum", "0"), other);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicParticipationActivity.class).putExtra("topicid", "2001");
        Activity topic = Robolectric.buildActivity(TopicParticipationActivity.class, intent).setup().get();
        RecyclerView list = topic.findViewById(R.id.rv_atp_recyclerView);
        TextView desc = topic.findViewById(R.id.tv_atp_desc);
        // the topic's header and its videos come in two replies
        idleUntil(() -> list.getChildCount() > 0 && find(list.getChildAt(0), "3") != null && !"".equals(desc.getText().toString()));
        assertEquals("a topic", desc.getText().toString());
        assertNotNull(((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.iv_tpi_zanPic)).getDrawable());  // the like count's icon
        // A tapped video plays on the topic's video screen.
        list.getChildAt(0).performClick();
        Activity videos = Robolectric.buildActivity(OldTopicVideoActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        idleUntil(() -> videos.findViewById(R.id.recyclerView) != null && ((RecyclerView) videos.findViewById(R.id.recyclerView)).getChildCount() > 0
                && find(((RecyclerView) videos.findViewById(R.id.recyclerView)).getChildAt(0), "#topic of mine") != null);
    }

    /** The plan shows the user's fire and the scrolls; redeeming one asks the second password: a wrong one is refused, the right one moves the scroll's needFire; the booking's cancel gives it back. */
    @Test
    public void kindlingScrollRedeemedWithTheSecondPassword() {
        put("user", "1", "cipher", "2468");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KindlingPlanActivity.class).putExtra("titleName", "fire").putExtra("curType", "1");
        Activity plan = Robolectric.buildActivity(KindlingPlanActivity.class, intent).setup().get();
        TextView active = plan.findViewById(R.id.tv_shifang);
        RecyclerView tasks = plan.findViewById(R.id.recyclerView);
        idleUntil(() -> active.getText().toString().matches("\\d+\\.0")
                && tasks.getChildCount() > 0 && find(tasks.getChildAt(0), "starter") != null);
        double before = Double.parseDouble(active.getText().toString());
        for (String password : new String[]{"1111", "2468"}) {
            tasks.getChildAt(0).findViewById(R.id.tv_duihuan).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ed_pwd) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.ed_pwd)).setText(password);
            dialog.findViewById(R.id.tv_ok).performClick();
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            ShadowToast.reset();
            assertEquals("1111".equals(password) ? before : before - 10, (Double) ((Map<String, Object>) post("showSumFire", token, map("userId", "1")).get("obj")).get("activeFire"), 0.001);
        }
        assertTrue(GSON.toJson(post("conductScrol", token, map("userId", "1"))).contains("\"scrollCode\":\"scroll_iron\""));
        // the booked scroll's row offers to cancel the booking, which gives its fire back
        idleUntil(() -> tasks.getChildAt(0).findViewById(R.id.tv_cancle_yuyue).isShown());
        click(tasks.getChildAt(0).findViewById(R.id.tv_cancle_yuyue));
        idleUntil(() -> tasks.getChildAt(0).findViewById(R.id.tv_duihuan).isShown());
        assertEquals(before, (Double) ((Map<String, Object>) post("showSumFire", token, map("userId", "1")).get("obj")).get("activeFire"), 0.001);
    }

    /** A shared video's link opens the main screen, which opens the video viewer; it plays the videos the topic screen stored. */
    @Test
    public void sharedVideoLinkOpensTheViewer() {
        String other = signIn("13900000005").get("token").getAsString();
        String id = (String) ((Map<String, Object>) publish(map("videoDescribe", "#topic shared", "likeNum", "0", "commentNum", "0", "toNum", "0"), other).get("obj")).get("id");
        Activity topic = Robolectric.buildActivity(TopicParticipationActivity.class, new Intent().putExtra("topicid", "2001")).setup().get();
        RecyclerView rows = topic.findViewById(R.id.rv_atp_recyclerView);
        idleUntil(() -> rows.getChildCount() > 0);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("uri", "app://video?type=1&videoId=" + id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent().getClassName().endsWith("OthterVidoeActivity"));
        Activity viewer = Robolectric.buildActivity(OthterVidoeActivity.class, next[0]).setup().get();
        RecyclerView list = viewer.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0 && find(list.getChildAt(0), "#topic") != null);
        // The player sits in the shown video's frame.
        assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.layout)).getChildCount());
    }

    @Test
    public void studioListShowsTheDistance() {
        System.setProperty("app.location", "39.90,116.40");
        try {
            Activity studios = Robolectric.buildActivity(StudioActivity.class).setup().get();
            RecyclerView list = studios.findViewById(R.id.recy_studio);
            idleUntil(() -> list.getChildCount() > 0 && find(list.getChildAt(0), "1.11km") != null);
            // A tapped studio opens its details.
            list.getChildAt(0).findViewById(R.id.rel_map).performClick();
            Activity detail = Robolectric.buildActivity(StudioDetailActivity.class, shadowOf(studios).getNextStartedActivity()).setup().get();
            idleUntil(() -> "studio one".equals(((TextView) detail.findViewById(R.id.tv_studio_name)).getText().toString()));
            assertEquals("1 Road", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        } finally {
            System.clearProperty("app.location");
        }
    }

    /** The order is stored unpaid and the dialog shows the server's total; WeChat gets its pay request (not installed
     * here), Alipay the unified pay request of activePayment; back on the screen the order reads unpaid and the screen stays. */
    @Test
    public void markOrderPaidBothWaysStaysUnpaid() throws Exception {
        post("addAddress", token, map("regUserId", "1", "consignee", "Li", "phone", "13000000000", "province", "", "city", "", "town", "T", "street", "S", "state", "1"));
        // As SqDetailDialog's "buy" builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkOrderActivity.class)
                .putExtra("inputgoods", GSON.fromJson("{\"id\":\"c1\",\"colour\":\"white\",\"size\":\"L\",\"price\":20.9}", ShangQuanDetailBean.CommboBean.CommodityComboListBean.class))
                .putExtra("text", "").putExtra("postage", "5").putExtra("userid", "1").putExtra("goodsid", "103").putExtra("selectednum", "1");
        ActivityController<MarkOrderActivity> screen = Robolectric.buildActivity(MarkOrderActivity.class, intent).setup();
        Activity order = screen.get();
        idleUntil(() -> has(order.findViewById(R.id.people), order.getString(R.string.str_order_consignee)));
        order.findViewById(R.id.input).performClick();
        // the pay dialog (a loading dialog of a request may come after it)
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tv_price) != null));
        Dialog pay = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_price) != null).findFirst().get();
        assertEquals(order.getString(R.string.str_all_money) + "25.90", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        pay.findViewById(R.id.btn_wechat_pay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));

        pay.findViewById(R.id.btn_zfb_pay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertFalse(pay.isShowing());
        Uri alipay = shadowOf(order).getNextStartedActivity().getData();
        assertEquals("alipays", alipay.getScheme());
        String recordNum = alipay.getQueryParameter("qrcode").replaceAll("^out_trade_no=([^&]*).*", "$1");
        Map<String, Object> stored = (Map<String, Object>) post("getOrderPayStatus", token, map("orderNo", recordNum)).get("obj");
        assertEquals("created", stored.get("orderState"));
        assertEquals(25.9, stored.get("totalPrice"));

        // Back from Alipay: the order status check finds it unpaid ("300"), so the screen stays open.
        assertTrue(ReflectionHelpers.<Boolean>getField(order, "mIsTopay"));
        screen.pause().resume();
        assertFalse(ReflectionHelpers.<Boolean>getField(order, "mIsTopay"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(order.isFinishing());
    }

    @Test
    public void commentFromTheFeedReachesTheServer() {
        String text = "comment " + System.nanoTime();
        openFeedWith(text).findViewById(R.id.layout_commend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("nice one");
        dialog.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> GSON.toJson(post("getCommend", token, map("resourceId", videoId))).contains("nice one"));
    }

    /** The following tab lists the videos of the users the viewer follows, and only theirs. */
    @Test
    public void followingTabListsTheFollowedUsersVideos() {
        String other = signIn("13900000006").get("token").getAsString();
        String text = "followed " + System.nanoTime();
        String author = (String) ((Map<String, Object>) publish(map("videoDescribe", text, "likeNum", "0", "commentNum", "0", "toNum", "0"), other).get("obj")).get("userId");
        post("insertFollow", token, map("firstRelatePerson", "1", "relatedPerson", author));
        publish(map("videoDescribe", "not followed", "likeNum", "0", "commentNum", "0", "toNum", "0"), signIn("13900000007").get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        RecyclerView list = AttentionFragment.newInstance().getView().findViewById(R.id.rv_fa_recyclerView);
        idleUntil(() -> list.getChildCount() > 0 && find(list, text) != null);
        assertTrue(find(list, "not followed") == null);
        // A tapped video plays on the following feed's video screen.
        list.getChildAt(0).findViewById(R.id.rl_pause_state).performClick();
        Activity videos = Robolectric.buildActivity(AttentionDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView shown = videos.findViewById(R.id.rv);
        idleUntil(() -> shown.getChildCount() > 0 && find(shown.getChildAt(0), text) != null);
    }

    /** Left with back and opened again, the main screen's following tab lists the followed users' videos again. */
    @Test
    public void followingTabListsAgainWhenTheAppIsOpenedAgain() {
        String text = "again " + System.nanoTime();
        String author = (String) ((Map<String, Object>) publish(map("videoDescribe", text, "likeNum", "0", "commentNum", "0", "toNum", "0"),
                signIn("13900000081").get("token").getAsString()).get("obj")).get("userId");
        post("insertFollow", token, map("firstRelatePerson", "1", "relatedPerson", author));
        for (int open = 0; open < 2; open++) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ((android.support.v4.view.ViewPager) main.get().findViewById(R.id.view_pager)).setCurrentItem(0);
            RecyclerView list = AttentionFragment.newInstance().getView().findViewById(R.id.rv_fa_recyclerView);
            idleUntil(() -> find(list, text) != null);
            main.pause().stop().destroy();
        }
    }

    /** The nearby tab lists videos with their distance from the viewer. */
    @Test
    public void nearbyTabListsVideosWithTheirDistance() {
        System.setProperty("app.location", "39.90,116.40");
        try {
            String text = "nearby " + System.nanoTime();
            publish(map("videoDescribe", text, "latitude", "39.91", "longitude", "116.40", "likeNum", "0", "commentNum", "0", "toNum", "0"), signIn("13900000008").get("token").getAsString());
            Robolectric.buildActivity(MainActivity.class).setup();
            RecyclerView list = NearFragment.newInstance().getView().findViewById(R.id.recyclerView);
            idleUntil(() -> list.getChildCount() > 0 && find(list.getChildAt(0), text) != null);
            assertNotNull(find(list.getChildAt(0), "1.11km"));
            // A tapped video plays on the nearby video screen.
            list.getChildAt(0).performClick();
            Activity videos = Robolectric.buildActivity(NearShouShiVideoActivity.class, shadowOf((Activity) list.getContext()).getNextStartedActivity()).setup().get();
            idleUntil(() -> find(videos.getWindow().getDecorView(), text) != null);
        } finally {
            System.clearProperty("app.location");
        }
    }

    /** Pulled up at its last video, the nearby video screen adds the feed's next page, not its first again. */
    @Test
    public void nearbyVideoScreenLoadsTheNextPage() {
        String other = signIn("13900000604").get("token").getAsString();
        for (int i = 0; i < 11; i++) publish(map("videoDescribe", "near page " + i, "likeNum", "0", "commentNum", "0", "toNum", "0"), other);
        Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = NearFragment.newInstance().getView().findViewById(R.id.recyclerView);
        idleUntil(() -> feed.getChildCount() > 0);
        feed.getChildAt(0).performClick();
        Activity viewer = Robolectric.buildActivity(NearShouShiVideoActivity.class, shadowOf((Activity) feed.getContext()).getNextStartedActivity()).setup().get();
        RecyclerView videos = viewer.findViewById(R.id.recyclerView);
        idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 10);
        videos.scrollToPosition(9);  // the user swipes to the last video and pulls up
        laidOut(viewer);
        View refresh = viewer.findViewById(R.id.refreshLayout);
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 400, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 0, 100, 0));
        idleUntil(() -> videos.getAdapter().getItemCount() > 10);
        List<com.video.whotok.video.bean.HotVideo.DataBean> shown = ReflectionHelpers.getField(videos.getAdapter(), "videos");
        assertEquals(shown.size(), shown.stream().map(com.video.whotok.video.bean.HotVideo.DataBean::getId).distinct().count());
    }

    @Test
    public void reportFromTheFeedIsSent() {
        View item = openFeedWith("report " + System.nanoTime());
        item.findViewById(R.id.layout_juBao).performClick();
        Activity report = Robolectric.buildActivity(ReportActivity.class, shadowOf((Activity) item.getContext()).getNextStartedActivity()).setup().get();
        ((android.widget.RadioButton) report.findViewById(1)).setChecked(true);
        report.findViewById(R.id.btn_report_submit).performClick();
        idleUntil(report::isFinishing);
    }

    /** The centre button's dynamic: the text posted is listed on the user's page. */
    @Test
    public void dynamicPostedFromTheCentreButtonIsListed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        centreButton(main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chuan).performClick();
        Activity release = Robolectric.buildActivity(ReleaseDynamicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String text = "dynamic " + System.nanoTime();
        ((EditText) release.findViewById(R.id.et_ard_inputStr)).setText(text);
        release.findViewById(R.id.tv_ard_sendDynamic).performClick();
        idleUntil(release::isFinishing);
        assertTrue(GSON.toJson(post("fetchFriendCircleUpdates", token, map("userId", "1"))).contains(text));
    }

    /** A gift sent from the feed is paid by the viewer and credited to the video's author. */
    @Test
    public void giftFromTheFeedCreditsTheAuthor() {
        token = signIn("13900000009").get("token").getAsString();
        View item = openFeedWith("gift " + System.nanoTime());
        item.findViewById(R.id.layout_reward).performClick();
        idleUntil(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        idleUntil(() -> ((Number) post("findUserPeas", token, map()).get("peas")).doubleValue() > 0);
    }

    /** The share panel's collect keeps the video in the viewer's collection. */
    @Test
    public void collectFromTheSharePanel() {
        View item = openFeedWith("collect " + System.nanoTime());
        item.findViewById(R.id.layout_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_collect).performClick();
        idleUntil(() -> item.getContext().getString(R.string.collectsucc).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(GSON.toJson(post("getVideoCollectionList", token, map("userId", "1"))).contains(videoId));
    }

    /** The centre button's outside link: the video address given is published without a file and listed by the feed. */
    @Test
    public void outsideLinkIsPublished() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        centreButton(main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wai).performClick();
        Activity outside = Robolectric.buildActivity(com.video.whotok.video.activity.OutsideActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String url = "http://example.com/" + System.nanoTime() + ".mp4";
        ((EditText) outside.findViewById(R.id.tv_videotype)).setText(url);
        outside.findViewById(R.id.btn_release).performClick();
        idleUntil(outside::isFinishing);
        assertTrue(GSON.toJson(post("hotVideo", token, map())).contains(url));
    }

    /** The feed's item view showing the text, bound as the recommended feed binds it. */
    private View openFeedWith(String text) {
        Map<String, Object> video = (Map<String, Object>) publish(map("nickName", text, "videoDescribe", text, "likeNum", "0", "commentNum", "0", "toNum", "0"), token).get("obj");
        videoId = (String) video.get("id");
        return feedRow(text);
    }

    /** The recommended feed opened on the main screen, swiped to the video showing the text. */
    private static View feedRow(String text) {
        Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = FireVideoFragment.newInstance().getView().findViewById(R.id.rv);
        int[] at = {-1};
        idleUntil(() -> {
            for (int i = 0; i < feed.getAdapter().getItemCount() && at[0] < 0; i++) {
                RecyclerView.ViewHolder holder = feed.getAdapter().createViewHolder(feed, feed.getAdapter().getItemViewType(i));
                feed.getAdapter().bindViewHolder(holder, i);
                if (find(holder.itemView, text) != null) at[0] = i;
            }
            return at[0] >= 0;
        });
        // The user swipes to the video: it becomes the feed's first child.
        feed.scrollToPosition(at[0]);
        // The start's notice shows over the feed (before any dialog the test opens).
        idleUntil(() -> feed.getChildCount() > 0 && find(feed.getChildAt(0), text) != null && ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof NoticeDialog && "The mall opens on Friday.".equals(((TextView) d.findViewById(R.id.tv_content)).getText().toString())));
        return feed.getChildAt(0);
    }

    /** The main screen's centre button (the nearby tab's rows use its id too). */
    private static View centreButton(MainActivity main) {
        return ReflectionHelpers.getField(main, "img");
    }

    /**
     * Publishing from the centre button: the recorder stand-in's picker hands a video to the release screen, whose
     * publish uploads the cover, then the video; the feed lists it with its description.
     */
    @Test
    public void publishedVideoIsListedByTheFeed() throws Exception {
        File file = File.createTempFile("video", ".mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        int before = ((List<?>) post("hotVideo", token, map("pageSize", 100)).get("data")).size();
        Activity release = releaseScreen(file);
        String text = "published " + System.nanoTime();
        ((EditText) release.findViewById(R.id.edit)).setText(text);
        assertEquals(View.GONE, release.findViewById(R.id.isloading).getVisibility());  // nothing uploads yet
        release.findViewById(R.id.btn_release).performClick();
        idleUntil(() -> release.isFinishing() && GSON.toJson(post("hotVideo", token, map())).contains(text));
        // The published clip is gone from Drafts.
        String clip = release.getIntent().getStringExtra("crop_path");
        idleUntil(() -> TCVideoEditerMgr.getInstance(release).getDraftVideo().stream().noneMatch(d -> d.getFilePath().equals(clip)));
        // Opening the release screen made no row: the published video is the one new row, with its cover.
        List<Map<String, Object>> feed = (List<Map<String, Object>>) post("hotVideo", token, map("pageSize", 100)).get("data");
        assertEquals(before + 1, feed.size());
        assertTrue(((String) feed.get(0).get("iconVideoUrl")).startsWith(Constant.IMGURL + "UserPhoto/1"));

        // Another user's feed shows it and plays it from the address stored, which serves the uploaded bytes.
        signedIn("13900000010");
        renew(FEEDS);
        ViewGroup frame = feedRow(text).findViewById(R.id.layout);
        idleUntil(() -> frame.getChildCount() == 1 && ((IjkVideoView) frame.getChildAt(0)).isPlaying());
        okhttp3.Request get = new okhttp3.Request.Builder().url((String) feed.get(0).get("videoUrl")).build();
        assertArrayEquals(Files.readAllBytes(file.toPath()), new okhttp3.OkHttpClient().newCall(get).execute().body().bytes());
    }

    /** The centre button's way to the release screen, the recorder stand-in's picker handing it the file. */
    private static Activity releaseScreen(File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        centreButton(main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        find(record.getWindow().getDecorView(), "浏览文件").performClick();
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return Robolectric.buildActivity(ReleaseVideomainActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
    }

    /**
     * The release screen's add slot opens the goods picker (its cap the one its hint names), which lists a category's
     * goods on sale (three bought from its detail, by the spec sheet's "+", are listed in My orders and, paid there, charged
     * the total its order screen showed); the goods picked shows on the release screen, and the video is published.
     */
    @Test
    public void goodsPickedForTheVideoShowOnTheReleaseScreen() throws Exception {
        File file = File.createTempFile("video", ".mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        AccountUtils.putVipLive(0);  // what sign-in stores of the seeded user's VIP level (none)
        Activity release = releaseScreen(file);
        ((GridView) release.findViewById(R.id.gridview)).getChildAt(0).findViewById(R.id.startadd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity goods = Robolectric.buildActivity(GoodsActivity.class, shadowOf(release).getNextStartedActivity()).setup().get();
        idleUntil(() -> find(goods.getWindow().getDecorView(), "T-shirt") != null);
        ListView list = goods.findViewById(R.id.listview);
        // a listed goods bought as the live shop sells it (detail, spec, order): the order is charged the total its screen showed
        post("addAddress", token, map("regUserId", "1", "consignee", "Li", "phone", "13000000000", "province", "", "city", "", "town", "T", "street", "S", "state", "1"));
        laidOut(goods);
        for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), "mark goods")) list.performItemClick(list.getChildAt(i), i, i);
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        idleUntil(() -> has(detail.findViewById(R.id.tv_agd_name), "mark goods"));
        click(detail.findViewById(R.id.tv_agd_buy));
        Dialog sheet = ShadowDialog.getLatestDialog();  // the spec sheet: a count of 3 by its "+"
        click(sheet.findViewById(R.id.add));
        click(sheet.findViewById(R.id.add));
        click(sheet.findViewById(R.id.ok));
        Activity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idleUntil(() -> has(order.findViewById(R.id.people), order.getString(R.string.str_order_consignee)));
        String shown = ((TextView) order.findViewById(R.id.total)).getText().toString();
        click(order.findViewById(R.id.input));
        idleUntil(order::isFinishing);
        Map<String, Object> stored = ((List<Map<String, Object>>) post("getBuyerOrderList", token, map("buyerId", "1", "goodsId", "103")).get("obj")).get(0);
        assertEquals("62.70", shown);
        assertEquals(shown, String.format("%.2f", (Double) stored.get("totalPrice")));
        // Me -> My orders lists it (count, total); its row opens; paid from there with the second password, it charges that total
        put("user", "1", "cipher", "2468");
        MainActivity main = me("demo");
        click(main.findViewById(R.id.tv_my_order));
        FragmentActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> shows(orders.findViewById(R.id.viewPager), "mark goods"));
        View row = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getUserVisibleHint()) row = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("x3", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("62.7", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        click(row);
        Activity orderDetail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idleUntil(() -> shows(orderDetail.getWindow().getDecorView(), "mark goods"));
        assertEquals("¥62.7", ((TextView) orderDetail.findViewById(R.id.total_price)).getText().toString());
        double before = balanceOf(token, "1");
        click(row.findViewById(R.id.tv_pay));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥62.7", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        click(pay.findViewById(R.id.rl_yue));
        ((EditText) pay.findViewById(R.id.et_password)).setText("2468");
        click(pay.findViewById(R.id.btn_pay));
        idleUntil(() -> !pay.isShowing());
        assertEquals(before - Double.parseDouble(shown), balanceOf(token, "1"), 0.001);
        list.getChildAt(0).findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        goods.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(goods.isFinishing());
        assertNotNull(find(release.findViewById(R.id.gridview), "T-shirt"));

        String text = "with goods " + System.nanoTime();
        ((EditText) release.findViewById(R.id.edit)).setText(text);
        release.findViewById(R.id.btn_release).performClick();
        idleUntil(() -> release.isFinishing() && GSON.toJson(post("hotVideo", token, map())).contains(text));
    }

    /** The music list's search finds a song by a part of its name, whatever its type. */
    @Test
    public void musicSearchFindsASongByPartOfItsName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCVideoRecordActivity.class).putExtra("record_config_max_duration", 15000);
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class, intent).setup().get();
        find(record.getWindow().getDecorView(), "选择音乐").performClick();
        Activity music = Robolectric.buildActivity(MusicActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        music.findViewById(R.id.rl_search).performClick();
        Activity search = Robolectric.buildActivity(SearchMusicActivity.class, shadowOf(music).getNextStartedActivity()).setup().get();
        EditText box = search.findViewById(R.id.search_content);
        box.setText("morn");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView songs = search.findViewById(R.id.recyclerView);
        idleUntil(() -> songs.getChildCount() > 0 && find(songs.getChildAt(0), "morning") != null);
    }

    /** The music list keeps the length the recorder gives (the day's task records 15 s at any level) and hands it to its search. */
    @Test
    public void musicListKeepsTheRecordersLength() {
        AccountUtils.putUpgradeLevel("3");  // a level whose own length is 30 s
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCVideoRecordActivity.class).putExtra("record_config_max_duration", 15000);
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class, intent).setup().get();
        find(record.getWindow().getDecorView(), "选择音乐").performClick();
        Activity music = Robolectric.buildActivity(MusicActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        click(music.findViewById(R.id.rl_search));
        Intent toSearch = shadowOf(music).getNextStartedActivity();
        assertEquals(15000, toSearch.getIntExtra("duration", 0));
        Activity search = Robolectric.buildActivity(SearchMusicActivity.class, toSearch).setup().get();
        assertEquals(15000, (int) ReflectionHelpers.<Integer>getField(search, "mRecordTime"));
    }

    /** A video's author who is live wears the feed's live badge; tapped, it opens the author's room. */
    @Test
    public void liveBadgeOnTheFeedOpensTheAuthorsRoom() {
        String host = signIn("13900000011").get("token").getAsString();
        post("examine", host, map("name", "Host", "idNumber", "11010519491231002X"));
        String liveId = (String) ((Map<String, Object>) post("startLive", host, map("roomDescribe", "badge", "roomType", "1", "liveMoney", 0, "roomPicUrl", "cover.jpg")).get("objBean")).get("liveId");
        String text = "live " + System.nanoTime();
        publish(map("videoDescribe", text), host);
        View row = feedRow(text);
        idleUntil(() -> row.findViewById(R.id.rl_dy).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.rl_dy).performClick();
        Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf((Activity) row.getContext()).getNextStartedActivity()) != null);
        assertEquals(ScrollLiveActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(liveId, ((LiveRoom.ObjBean) next[0].getSerializableExtra("infor")).getLiveId());
    }

    /** The recorder's music button opens the music list; a song tapped is downloaded from the server and, used, goes back to the recorder. */
    @Test
    public void songChosenForTheRecordingIsDownloaded() throws Exception {
        File song = new File(System.getProperty("app.upload.dir", System.getProperty("java.io.tmpdir") + "/uploads"), "music/4001.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[2048]);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // The downloader's service, as the system binds it.
        Intent service = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCVideoRecordActivity.class).putExtra("record_config_max_duration", 15000);
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class, intent).setup().get();
        find(record.getWindow().getDecorView(), "选择音乐").performClick();
        Activity music = Robolectric.buildActivity(MusicActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        RecyclerView[] songs = {null};
        idleUntil(() -> (songs[0] = music.findViewById(R.id.recyclerView)) != null && songs[0].getChildCount() > 0);
        assertNotNull(find(songs[0].getChildAt(0), "morning"));
        songs[0].getChildAt(0).performClick();
        // Downloaded and playing, the row offers its use (the downloader's messages to the screen come in timed batches).
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return songs[0].getChildAt(0).findViewById(R.id.tv_music_use).getVisibility() == View.VISIBLE;
        });
        File downloaded = new File(record.getExternalFilesDir("music"), "4001.mp3");
        assertEquals(2048, downloaded.length());
        music.findViewById(R.id.aliyun_music_use).performClick();
        idleUntil(() -> find(record.getWindow().getDecorView(), downloaded.getPath()) != null && music.isFinishing());
    }

    /** The following tab lists a followed user's outside link (a video with no description). */
    @Test
    public void followingTabListsAnOutsideLink() {
        String other = signIn("13900000601").get("token").getAsString();
        String url = "http://example.com/" + System.nanoTime() + ".mp4";
        // as the outside link's screen publishes it
        String author = (String) ((Map<String, Object>) post("uploadVideo", other, map("videoUrl", url, "uploadWay", 1, "classifyId", 0)).get("obj")).get("userId");
        post("insertFollow", token, map("firstRelatePerson", "1", "relatedPerson", author));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        RecyclerView list = AttentionFragment.newInstance().getView().findViewById(R.id.rv_fa_recyclerView);
        idleUntil(() -> list.getChildCount() > 0 && url.equals(((com.video.whotok.video.adapter.AttentionAdapter) list.getAdapter()).getItem(0).getVideoUrl()));
    }

    /** A duet of a video whose file is gone: the download's spinner goes and the user is told. */
    @Test
    public void duetOfAVideoWhoseFileIsGoneEndsItsSpinner() {
        String text = "duet " + System.nanoTime();
        String author = (String) ((Map<String, Object>) publish(map("videoDescribe", text, "videoUrl", server.getUrl() + "files/gone.mp4"),
                signIn("13900000602").get("token").getAsString()).get("obj")).get("userId");
        post("insertFollow", token, map("firstRelatePerson", "1", "relatedPerson", author));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        RecyclerView list = AttentionFragment.newInstance().getView().findViewById(R.id.rv_fa_recyclerView);
        idleUntil(() -> list.getChildCount() > 0 && find(list.getChildAt(0), text) != null);
        list.getChildAt(0).findViewById(R.id.rl_pause_state).performClick();
        Activity videos = Robolectric.buildActivity(AttentionDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView shown = videos.findViewById(R.id.rv);
        idleUntil(() -> shown.getChildCount() > 0 && find(shown.getChildAt(0), text) != null);
        click(shown.getChildAt(0).findViewById(R.id.layout_share));
        ShadowToast.reset();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_hepai));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A message row tapped after the row above it was taken out of the list marks its own message read. */
    @Test
    public void messageRowTappedAfterARemovalMarksItsOwnMessage() {
        List<Map<String, Object>> rows = (List<Map<String, Object>>) post("getUnReadMsgList", token, map("receiverId", AccountUtils.getUerId())).get("list");
        for (Map<String, Object> row : rows) put("message", (String) row.get("id"), "status", "0");  // the tap marks one read
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        idleUntil(() -> laidOut(messages) != null && list.getChildCount() >= 3);
        ((MessageAdapter) list.getAdapter()).remove(0);
        laidOut(messages);
        click(list.getLayoutManager().findViewByPosition(1));
        java.util.function.Function<Object, Object> status = id -> ((List<Map<String, Object>>) post("getUnReadMsgList", token, map("receiverId", AccountUtils.getUerId())).get("list"))
                .stream().filter(row -> id.equals(row.get("id"))).findFirst().get().get("status");
        idleUntil(() -> "1".equals(status.apply(rows.get(2).get("id"))));
        assertEquals("0", status.apply(rows.get(1).get("id")));
    }

    /** A video published as the release screen publishes it: an upload ticket, then the video row named by it; the reply. */
    private static Map<String, Object> publish(Map<String, Object> obj, String token) {
        obj.put("videoId", ((Map<String, Object>) post("getLicence", token, map()).get("obj")).get("videoId"));
        return post("uploadVideo", token, obj);
    }
}
