package com.video.whotok.help;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.Constant;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.help.activity.PaymentActivity;
import com.video.whotok.help.activity.PersonnelInfoEditActivity;
import com.video.whotok.help.activity.ReleaseActiveActivity;
import com.video.whotok.mine.activity.MyPublishActiveActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest extends AppTestSupport {

    /**
     * The artist-line screen (its manifest entry; the activity's own details and poster are what the step before
     * it stores): one line of three singers for 2 days at 100 each and the top placement the server offers
     * (20 for 1 day) go on to the release screen.
     */
    private ReleaseActiveActivity artistLines(String phone, boolean top) throws Exception {
        return artistLines(phone, top, null);
    }

    /** As above, with a line of the same singers at the price given added before it (none: null). */
    private ReleaseActiveActivity artistLines(String phone, boolean top, String addedPrice) throws Exception {
        signedIn(phone);
        File poster = File.createTempFile("poster", ".jpg");
        Files.write(poster.toPath(), new byte[]{1, 2, 3});
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.ACTIVE_DATA, 0).edit()
                .putStringSet("picPath", Collections.singleton(poster.getPath()))
                .putString("activeTitle", "Street show").putString("activeIntroduce", "An evening show")
                .putString("startTime", "2027-01-01 18:00").putString("endTime", "2027-01-01 21:00")
                .putString("address", "Square").commit();
        PersonnelInfoEditActivity edit = Robolectric.buildActivity(PersonnelInfoEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonnelInfoEditActivity.class)).setup().get();
        settle();  // both replies land: the artist types and the top placements
        shadowOf(Looper.getMainLooper()).idle();
        if (addedPrice != null) {
            pick(edit.findViewById(R.id.rl_category_artist));
            pick(edit.findViewById(R.id.rl_category_mode));
            ((TextView) edit.findViewById(R.id.tv_money)).setText(addedPrice);
            ((TextView) edit.findViewById(R.id.tv_working_time)).setText("2");
            ((TextView) edit.findViewById(R.id.tv_people_count)).setText("3");
            click(edit.findViewById(R.id.iv_add_picture));
        }
        // the drop-downs' first rows: the server's first artist label and the per-day pricing
        pick(edit.findViewById(R.id.rl_category_artist));
        pick(edit.findViewById(R.id.rl_category_mode));
        ((TextView) edit.findViewById(R.id.tv_money)).setText("100.00");
        ((TextView) edit.findViewById(R.id.tv_working_time)).setText("2");
        ((TextView) edit.findViewById(R.id.tv_people_count)).setText("3");
        ((TextView) edit.findViewById(R.id.tv_register_hint)).setText("2026-12-31 12:00");
        // the top placements are the server's lay_top dictionary rows, after "not on top"
        if (top) {
            click(edit.findViewById(R.id.rl_set_top));
            RecyclerView tops = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            idleUntil(() -> tops.getChildCount() == 2);
            click(tops.getChildAt(1));
            assertEquals("20 yuan/1 day", ((TextView) edit.findViewById(R.id.tv_set_top_hint)).getText().toString());
        }
        click(edit.findViewById(R.id.iv_next));
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(ReleaseActiveActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReleaseActiveActivity.class, next).setup().get();
    }

    /** The artist-line screen's back icon and the system back key each leave it. */
    @Test
    public void backLeavesTheArtistLines() {
        PersonnelInfoEditActivity edit = Robolectric.buildActivity(PersonnelInfoEditActivity.class).setup().get();
        click(edit.findViewById(R.id.iv_back));
        assertTrue(edit.isFinishing());
        PersonnelInfoEditActivity again = Robolectric.buildActivity(PersonnelInfoEditActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /** Lines at 20 and at 100: the release screen's price range runs from the lower price to the higher. */
    @Test
    public void priceRangeRunsFromLowToHigh() throws Exception {
        ReleaseActiveActivity release = artistLines("13800000016", false, "20.00");
        assertEquals(release.getString(R.string.str_all_money) + "20.00~100.00",
                ((TextView) release.findViewById(R.id.price_range)).getText().toString());
    }

    /** A drop-down of the form touched and tapped as a user does; the first row of its list picked. */
    private static void pick(View dropDown) {
        dropDown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        click(dropDown);
        ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        idleUntil(() -> rows.getChildCount() > 0);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
    }

    /** Submits the release screen with the agreement ticked; answers the pay screen's intent. */
    private Intent submit(ReleaseActiveActivity release) {
        ((CheckBox) release.findViewById(R.id.cb_select)).setChecked(true);
        click(release.findViewById(R.id.iv_next));
        idleUntil(() -> shadowOf(release).peekNextStartedActivity() != null);
        Intent pay = shadowOf(release).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    /**
     * Publishing: the release screen totals the artist lines and the top placement; submitted (agreement ticked)
     * it uploads the poster, stores the activity with it and opens the pay screen on the order it answers; left with back, My events.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void publishUploadsThePosterAndOpensPay() throws Exception {
        ReleaseActiveActivity release = artistLines("13800000013", true);
        assertEquals("Street show", ((TextView) release.findViewById(R.id.tv_active_name)).getText().toString());
        assertEquals("620.00" + release.getString(R.string.str_pea_money_dw), ((TextView) release.findViewById(R.id.tv_total)).getText().toString());
        RecyclerView lines = release.findViewById(R.id.recyclerView);
        idleUntil(() -> lines.getChildCount() == 1);
        assertTrue(((TextView) lines.getChildAt(0).findViewById(R.id.tv_day)).getText().toString().endsWith(release.getString(R.string.str_raa_day)));
        // the agreement must be ticked before anything is sent
        click(release.findViewById(R.id.iv_next));
        assertEquals(release.getString(R.string.str_activity_agree_xy), ShadowToast.getTextOfLatestToast());

        Intent pay = submit(release);
        assertEquals("620.00", pay.getStringExtra("money"));
        Map<String, Object> stored = (Map<String, Object>) post("getDetailActive", AccountUtils.getToken(),
                map("activityId", Constant.ACTIVITY_ID)).get("activityReleaseVo");
        assertEquals("Street show", stored.get("activityTitle"));
        assertEquals(pay.getStringExtra("number"), stored.get("orderNumber"));
        String poster = (String) ((List<Object>) stored.get("photoUrls")).get(0);
        assertTrue(poster.startsWith(Constant.IMGURL + "active/"));
        try (InputStream in = new URL(poster).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        }
        // left unpaid with back, the pay screen opens My events, which list the activity with its state (unpaid)
        PaymentActivity payScreen = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        payScreen.onBackPressed();
        RecyclerView mine = Robolectric.buildActivity(MyPublishActiveActivity.class, shadowOf(payScreen).getNextStartedActivity()).setup().get().findViewById(R.id.rv_my_publish_active);
        idleUntil(() -> shows(mine, "Street show") && shows(mine, "未支付"));
    }

    /** Someone's activity, published without a top placement (the lines alone are paid), is opened by another user, who signs up as the artist it asks for and collects it. */
    @Test
    @SuppressWarnings("unchecked")
    public void activityDetailCollectAndSignUp() throws Exception {
        assertEquals("600.00", submit(artistLines("13800000011", false)).getStringExtra("money"));
        String activityId = Constant.ACTIVITY_ID;
        signedIn("13800000012");
        String viewer = AccountUtils.getUerId();
        // the help list, newest first: its first row, this test's, opens it
        renew(HelpFragment.class);  // the list as a new app opens it
        android.support.v4.app.FragmentActivity help = Robolectric.setupActivity(android.support.v4.app.FragmentActivity.class);
        help.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HelpFragment.newInstance()).commitNow();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() > 2 && shows(list, "Street show"));
        click(list.getChildAt(2));
        Intent opened = shadowOf(help).getNextStartedActivity();
        assertEquals(activityId, opened.getStringExtra(ActiveDetailActivity.ACTIVITYID));
        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class, opened).setup().get();
        LinearLayout artists = detail.findViewById(R.id.ll_artist);
        idleUntil(() -> artists.getChildCount() == 1
                && "Street show".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("Singer", ((TextView) artists.getChildAt(0)).getText().toString().split("  ")[0]);
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_people)).getText().toString());  // the people its lines ask for
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_join).getVisibility());

        // signing up needs an artist type chosen
        click(detail.findViewById(R.id.tv_join));
        assertEquals(detail.getString(R.string.str_active_choose_artist), ShadowToast.getTextOfLatestToast());
        click(artists.getChildAt(0));
        click(detail.findViewById(R.id.tv_join));
        idleUntil(() -> detail.getString(R.string.str_active_join_success).equals(ShadowToast.getTextOfLatestToast()));

        click(detail.findViewById(R.id.iv_collect));
        idleUntil(() -> shadowOf(((android.widget.ImageView) detail.findViewById(R.id.iv_collect)).getDrawable())
                .getCreatedFromResId() == R.mipmap.collect_yes);
        List<Map<String, Object>> collected = (List<Map<String, Object>>) post("getActiveCollectionList", AccountUtils.getToken(), map("userId", viewer)).get("data");
        assertEquals(activityId, collected.get(0).get("activityId"));
    }

    /** With the newer of two activities taken off the help list, a tap on the older one's row opens the older one. */
    @Test
    @SuppressWarnings("unchecked")
    public void rowBelowARemovedActivityOpensItsOwn() throws Exception {
        String token = signedIn("13900000033");
        Object older = ((Map<String, Object>) post("releaseActive", token, map("title", "Older show", "startTimeStr", "2027-01-01")).get("obj")).get("activityId");
        post("releaseActive", token, map("title", "Newer show", "startTimeStr", "2027-01-02"));
        renew(HelpFragment.class);  // the list as a new app opens it
        android.support.v4.app.FragmentActivity help = Robolectric.setupActivity(android.support.v4.app.FragmentActivity.class);
        help.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HelpFragment.newInstance()).commitNow();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 3 && shows(list.getChildAt(3), "Older show"));
        View row = list.getChildAt(3);
        ((com.video.whotok.help.adapter.HelpAdapter) list.getAdapter()).remove(0);
        laidOut(help);
        click(row);
        assertEquals(String.valueOf(older), shadowOf(help).getNextStartedActivity().getStringExtra(ActiveDetailActivity.ACTIVITYID));
    }

    /**
     * The pay screen on the published activity's order: paying needs the agreement ticked; Alipay gets the order
     * string that activePayment answers (its stand-in answers cancelled, so the order stays unpaid and the screen
     * stays), WeChat the pay request of getWxPayInfo (WeChat is not installed here).
     */
    @Test
    @SuppressWarnings("unchecked")
    public void payOptionsReachTheirPayments() throws Exception {
        Intent intent = submit(artistLines("13800000014", true));
        String number = intent.getStringExtra("number");
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        assertEquals(number, ((TextView) pay.findViewById(R.id.tv_order_number)).getText().toString());
        click(pay.findViewById(R.id.tv_payment));
        assertEquals(pay.getString(R.string.str_pa_agree_xy), ShadowToast.getTextOfLatestToast());
        ((CheckBox) pay.findViewById(R.id.cb_select)).setChecked(true);

        click(pay.findViewById(R.id.rl_alipay_payment));
        click(pay.findViewById(R.id.tv_payment));
        idleUntil(() -> post("getOrderPayStatus", AccountUtils.getToken(), map("orderNo", number)).get("obj") != null);
        Map<String, Object> payment = (Map<String, Object>) post("getOrderPayStatus", AccountUtils.getToken(), map("orderNo", number)).get("obj");
        assertEquals("created", payment.get("orderState"));
        assertTrue(String.valueOf(payment.get("orderString")).contains("total_amount=620.00"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(pay).getNextStartedActivity());

        click(pay.findViewById(R.id.rl_weichat_payment));
        click(pay.findViewById(R.id.tv_payment));
        idleUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    /** The distance filter's list marks the distance chosen before, as the category and price lists mark theirs. */
    @Test
    public void distanceListMarksTheChosenDistance() {
        android.app.Activity screen = Robolectric.setupActivity(android.app.Activity.class);
        List<com.video.whotok.mine.model.bean.SysDictBean> distances = new java.util.ArrayList<>();
        for (String label : new String[]{"1 km", "3 km"}) {
            com.video.whotok.mine.model.bean.SysDictBean row = new com.video.whotok.mine.model.bean.SysDictBean();
            row.setLabel(label);
            distances.add(row);
        }
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(screen));
        screen.setContentView(rows);
        Constant.distance = 1;  // "3 km" chosen before
        try {
            rows.setAdapter(new com.video.whotok.help.adapter.CategoryOrPriceAdapter(screen, distances, Constant.DISTANCE));
            laidOut(screen);
            assertEquals(screen.getResources().getColor(R.color.black), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());
            assertEquals(screen.getResources().getColor(R.color.yellow_ff671c), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor());
        } finally {
            Constant.distance = -1;
        }
    }
}
