package com.video.whotok.help;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.Constant;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.help.activity.PaymentActivity;
import com.video.whotok.help.activity.PersonnelInfoEditActivity;
import com.video.whotok.help.activity.ReleaseActiveActivity;
import com.video.whotok.help.bean.ActiveBean;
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

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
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

    /** Plain HTTP to the server stand-in in the app's JSON envelope; answers the reply as a map. */
    private Map<String, Object> post(String route, String token, Map<String, Object> obj) throws Exception {
        Map<String, Object> env = new HashMap<>();
        env.put("token", token);
        env.put("obj", obj);
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.getOutputStream().write(new Gson().toJson(env).getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, new TypeToken<Map<String, Object>>() {}.getType());
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Signs a phone in at the server by its code; answers {token, userId}. */
    @SuppressWarnings("unchecked")
    private String[] signIn(String phone) throws Exception {
        post("getPhoneCode", null, map("phone", phone));
        Map<String, Object> r = post("codeLogin", null, map("phone", phone, "checkNum", server.issuedCode(phone)));
        return new String[]{(String) r.get("token"), (String) ((Map<String, Object>) r.get("user")).get("id")};
    }

    /**
     * Someone's published activity (sent as the publish screen sends it; its poster upload waits for the
     * upload stand-in) is opened from Me's collections by another user, who collects it and signs up as the
     * artist it asks for.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void activityDetailCollectAndSignUp() throws Exception {
        String[] issuer = signIn("13800000011");
        Map<String, Object> released = post("releaseActive", issuer[0], map("userId", issuer[1], "title", "Street show",
                "illustrate", "An evening show", "startTimeStr", "2027-01-01 18:00:00", "singupEndTimeStr", "2026-12-31 12:00:00",
                "address", "Square", "countCon", "600.00",
                "activityPersonnel", Arrays.asList(map("artistType", "1", "valuationType", "1", "price", "100", "timelong", "2", "peopleNumber", "3"))));
        String activityId = (String) released.get("activityId");
        assertNotNull(activityId);
        assertNotNull(released.get("orderNumber"));
        // the activity list reads what was published
        List<Map<String, Object>> listed = (List<Map<String, Object>>) post("getActive", issuer[0], map()).get("activityInfo");
        assertEquals("Street show", listed.get(listed.size() - 1).get("activityTitle"));

        String[] viewer = signIn("13800000012");
        AccountUtils.putToken(viewer[0]);
        AccountUtils.putUserId(viewer[1]);
        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra(ActiveDetailActivity.ACTIVITYID, activityId))
                .setup().get();
        LinearLayout artists = detail.findViewById(R.id.ll_artist);
        AppTestSupport.idleUntil(() -> artists.getChildCount() == 1);
        assertEquals("Street show", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_join).getVisibility());

        // signing up needs an artist type chosen
        click(detail.findViewById(R.id.tv_join));
        assertEquals(detail.getString(R.string.str_active_choose_artist), ShadowToast.getTextOfLatestToast());
        click(artists.getChildAt(0));
        click(detail.findViewById(R.id.tv_join));
        AppTestSupport.idleUntil(() -> detail.getString(R.string.str_active_join_success).equals(ShadowToast.getTextOfLatestToast()));

        click(detail.findViewById(R.id.iv_collect));
        AppTestSupport.idleUntil(() -> shadowOf(((android.widget.ImageView) detail.findViewById(R.id.iv_collect)).getDrawable())
                .getCreatedFromResId() == R.mipmap.collect_yes);
        List<Map<String, Object>> collected = (List<Map<String, Object>>) post("getActiveCollectionList", viewer[0], map("userId", viewer[1])).get("data");
        assertEquals(activityId, collected.get(0).get("activityId"));
    }

    /**
     * Publishing, from the artist-line screen (its manifest entry; the activity's own details and poster are what
     * the step before it stores): one line of two singers for 2 days at 100 each, no top placement, goes on to the
     * release screen, which totals it. Submitting it uploads the poster first (the upload stand-in's part).
     */
    @Test
    @SuppressWarnings("unchecked")
    public void publishTotalsTheArtistLines() throws Exception {
        String[] issuer = signIn("13800000013");
        AccountUtils.putToken(issuer[0]);
        AccountUtils.putUserId(issuer[1]);
        File poster = File.createTempFile("poster", ".jpg");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.ACTIVE_DATA, 0).edit()
                .putStringSet("picPath", Collections.singleton(poster.getPath()))
                .putString("activeTitle", "Street show").putString("activeIntroduce", "An evening show")
                .putString("startTime", "2027-01-01 18:00").putString("endTime", "2027-01-01 21:00")
                .putString("address", "Square").commit();
        PersonnelInfoEditActivity edit = Robolectric.buildActivity(PersonnelInfoEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonnelInfoEditActivity.class)).setup().get();
        AppTestSupport.idleUntil(() -> {
            try {
                Field f = PersonnelInfoEditActivity.class.getDeclaredField("artistList");
                f.setAccessible(true);
                return f.get(edit) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // what the pickers set: the server's artist label and the per-day pricing
        ((TextView) edit.findViewById(R.id.tv_artist_category)).setText("歌手");
        ((TextView) edit.findViewById(R.id.tv_price_mode)).setText(edit.getString(R.string.str_pea_per_day));
        ((TextView) edit.findViewById(R.id.tv_money)).setText("100.00");
        ((TextView) edit.findViewById(R.id.tv_working_time)).setText("2");
        ((TextView) edit.findViewById(R.id.tv_people_count)).setText("3");
        click(edit.findViewById(R.id.rl_set_top));
        RecyclerView tops = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> tops.getChildCount() > 0);
        click(tops.getChildAt(0));
        assertEquals(edit.getString(R.string.str_pea_not_top), ((TextView) edit.findViewById(R.id.tv_set_top_hint)).getText().toString());
        // the sign-up deadline is asked for
        click(edit.findViewById(R.id.iv_next));
        assertEquals(edit.getString(R.string.registration_deadline_hint), ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.tv_register_hint)).setText("2026-12-31 12:00");
        click(edit.findViewById(R.id.iv_next));

        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(ReleaseActiveActivity.class.getName(), next.getComponent().getClassName());
        List<ActiveBean.ObjBean.ActivityPersonnelBean> lines = (List<ActiveBean.ObjBean.ActivityPersonnelBean>) next.getSerializableExtra("activeList");
        assertEquals(1, lines.size());
        ReleaseActiveActivity release = Robolectric.buildActivity(ReleaseActiveActivity.class, next).setup().get();
        assertEquals("Street show", ((TextView) release.findViewById(R.id.tv_active_name)).getText().toString());
        assertEquals("600.00" + release.getString(R.string.str_pea_money_dw), ((TextView) release.findViewById(R.id.tv_total)).getText().toString());
        // the agreement must be ticked before anything is sent
        click(release.findViewById(R.id.iv_next));
        assertEquals(release.getString(R.string.str_activity_agree_xy), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The pay screen as the release screen opens it with the order the release answered: it shows that order;
     * paying needs the agreement ticked. (Its two payment routes, getWxPayInfo and activePayment, are the server
     * helper's; behind them the payment stand-ins answer unpaid.)
     */
    @Test
    public void payScreenShowsTheReleasedOrder() throws Exception {
        String[] issuer = signIn("13800000014");
        AccountUtils.putToken(issuer[0]);
        AccountUtils.putUserId(issuer[1]);
        Map<String, Object> released = post("releaseActive", issuer[0], map("userId", issuer[1], "title", "Fair", "countCon", "50.00"));
        String number = (String) released.get("orderNumber");
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("number", number)
                        .putExtra("money", "50.00").putExtra("body", "help-activity").putExtra("subject", "publish")).setup().get();
        assertEquals(number, ((TextView) pay.findViewById(R.id.tv_order_number)).getText().toString());
        click(pay.findViewById(R.id.tv_payment));
        assertEquals(pay.getString(R.string.str_pa_agree_xy), ShadowToast.getTextOfLatestToast());
    }
}
