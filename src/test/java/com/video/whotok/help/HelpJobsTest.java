package com.video.whotok.help;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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
}
