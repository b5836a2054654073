/*
 * Base class for the Robolectric app tests. The @BeforeClass and each @Before call server(), which
 * clears the app's static caches and debounce state by reflection and starts one Server per JVM.
 * server() also publishes the Server's URL in the app.server property. @Before also grants
 * permissions and swaps the upload client's executor for one that posts to the main looper. Tests
 * drive screens with click, idleUntil and shows, and set store fields with put. Each put is
 * recorded in PUTS, so that endTest, after settle has waited out the HTTP client, writes every
 * such field back from seed.json.
 */
package com.video.whotok;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.video.whotok.util.AccountUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share, as the base of each test class: the server stand-in, started once per test JVM on a free port
 * (in @BeforeClass, before the app starts and reads its address); each test a new app with the permissions a user
 * allows, whose end waits for the app's requests and puts back what it put on the store; and the steps the tests take.
 */
public abstract class AppTestSupport {

    /**
     * Static, so every test class in the JVM shares one started server, set once by server().
     */
    protected static Server server;
    /** What the test put on the store (collection, id, key): put back as the seed has it when the test ends. */
    private static final List<String[]> PUTS = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server();
    }

    /**
     * Calls server() again so that static state is reset before every test, not only before the
     * first test of a class.
     */
    @Before
    public void newApp() throws ReflectiveOperationException {
        server();
        grantPermissions();
        // The pool is a static field of the upload client's request class, so setting it with a
        // null receiver replaces it for every upload.
        java.lang.reflect.Field pool = com.alibaba.sdk.android.oss.internal.InternalRequestOperation.class.getDeclaredField("executorService");
        pool.setAccessible(true);
        pool.set(null, UPLOADS);
    }

    /**
     * The upload client's pool: an upload runs on the main looper's next turn, once its screen has set the callbacks it
     * sets after starting it (the server stand-in could answer first), and never in the next test.
     */
    private static final ThreadPoolExecutor UPLOADS = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
        // Overriding execute bypasses the pool's threads. Each upload runs on the main thread when
        // a test idles the looper, after the screen's current code has finished.
        @Override
        public void execute(Runnable upload) {
            new Handler(Looper.getMainLooper()).post(upload);
        }
    };

    @After
    public void endTest() throws IOException {
        // settle runs first, so no request of this test is still running when the fields are put
        // back.
        settle();
        if (PUTS.isEmpty()) return;  // most tests put nothing: no need to read the seed again
        // seed.json is read from the Server class's package. Numbers parse as Long or Double, so
        // an id of 5 compares as "5" and not "5.0".
        try (InputStreamReader in = new InputStreamReader(Server.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> seed = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(in, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            // For each recorded put, the seed row of that collection with the matching id gets
            // row.get(key) back, which is null when the seed row lacks the key. An id that isn't
            // in the seed is left as the test set it.
            for (String[] p : PUTS)
                for (Map<String, Object> row : seed.getOrDefault(p[0], Collections.emptyList()))
                    if (p[1].equals(String.valueOf(row.get("id")))) server.put(p[0], p[1], p[2], row.get(p[2]));
        }
        // Cleared, so that the next test restores only its own puts.
        PUTS.clear();
    }

    /**
     * Starts the server stand-in (once) and points the app at it. Each test begins as a new app:
     * what the last test left in static state (the preferences cache, ButterKnife's click
     * debounce, whose re-enabling runnable died with the last test's looper, the app's own click
     * debounce, AntiShake, whose clock starts again with each test, the verification screen's fragment singletons, the
     * FileProvider's roots, which name the last test's folders) is reset.
     */
    public static synchronized Server server() {
        // Each reset reaches a private static field by reflection. A renamed field makes every
        // test fail with IllegalStateException instead of leaving old state behind.
        try {
            java.lang.reflect.Field cache = com.video.whotok.util.SPUtils.class.getDeclaredField("CACHE");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Set to true, so the first ButterKnife click of this test goes through, as in a fresh
            // app.
            enabled.setBoolean(null, true);
            java.lang.reflect.Field clicks = com.video.whotok.util.AntiShake.class.getDeclaredField("queue");
            clicks.setAccessible(true);
            ((com.video.whotok.util.LimitQueue<?>) clicks.get(null)).getArrayList().clear();
            renew(com.video.whotok.mine.fragment.VerifiedNormalFragment.class, com.video.whotok.mine.fragment.VerifiedInternationalFragment.class);
            // FileProvider caches its path strategies per authority. Clearing the cache makes the
            // next use read roots that point into this test's folders.
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The method is synchronized and checks for null, so even parallel callers start only one
        // server.
        if (server == null) {
            try {
                server = new Server(0).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set after start, so the property holds the port that was really chosen.
            System.setProperty("app.server", server.getUrl());
        }
        return server;
    }

    /** The classes' singletons (their static instance) made anew, as a new app (or another phone) has them. */
    public static void renew(Class<?>... classes) throws ReflectiveOperationException {
        // A class without a field named instance throws NoSuchFieldException. A non-static field
        // throws NullPointerException from set(null, ...).
        for (Class<?> c : classes) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** A test's own set-up on the store (never an app route): sets a field of the row with that id, until the test ends. */
    public static void put(String coll, String id, String key, Object value) {
        // Recorded before the write, so that endTest restores the field even if the server call
        // throws.
        PUTS.add(new String[]{coll, id, key});
        server.put(coll, id, key, value);
    }

    /**
     * Waits (at most 5 s) until none of the app's requests is in flight, so that no reply of this test
     * reaches the main looper after it is reset (it would run in the next test's set-up, before its app).
     */
    public static void settle() {
        try {
            java.lang.reflect.Field field = com.v8090.dev.http.HttpManager.class.getDeclaredField("client");
            field.setAccessible(true);
            // The app's OkHttp client is a private field of the HttpManager singleton; its
            // Dispatcher counts the calls still running.
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) field.get(com.v8090.dev.http.HttpManager.get())).dispatcher();
            long end = System.currentTimeMillis() + 5000;
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(20);
            Thread.sleep(50);  // the last reply's hand-over to the main looper
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user allows everything the app asks for. */
    public static void grantPermissions() {
        // Robolectric's shadow application grants these permissions at once, so the app's
        // permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /** Runs the main looper until the condition holds (server replies arrive on background threads), at most 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs whatever is queued, so a condition already met after that returns
            // without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The clock is checked after the condition, so the last idle still counts when time
            // runs out. The limit is wall-clock time, not looper time.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            try {
                // The sleep gives background threads time to post their replies to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The step, then the toast it shows (the app telling of a refusal in the server's words, which no test checks). */
    public static void toasted(Runnable step) {
        // Reset first, so that a toast from an earlier step can't end the wait.
        org.robolectric.shadows.ShadowToast.reset();
        step.run();
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
    }

    /** A click, then the main looper idled (ButterKnife's debounce). */
    public static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted, so the next click isn't swallowed by the
        // debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen laid out (as a frame would); its root. */
    public static View laidOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measured exactly to 720 by 1280 px and placed at the origin, so every view gets a size
        // and position as on a screen of that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** Whether a visible text of the view tree contains the text, once the screen has drawn its next frames. */
    public static boolean shows(View view, String text) {
        // Advancing the looper clock by 50 ms runs the delayed posts that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return find(view, text, true) != null;
    }

    /** Whether a text of the view tree (shown or not) contains the text. */
    public static boolean has(View view, String text) {
        return find(view, text) != null;
    }

    /** The first text view of the tree (shown or not) that contains the text, or null. */
    public static View find(View view, String text) {
        return find(view, text, false);
    }

    private static View find(View view, String text, boolean shown) {
        // A TextView matches when its text contains the given text. With shown set to true, it
        // must also be shown, which means it and all its ancestors are visible.
        if (view instanceof TextView && (!shown || view.isShown()) && ((TextView) view).getText().toString().contains(text)) return view;
        View found = null;
        // Searches depth first, with children in order. The loop stops at the first match, so the
        // earliest match in that order wins.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            found = find(((ViewGroup) view).getChildAt(i), text, shown);
        return found;
    }

    /** A picture file (a PNG in the app's cache), as the pickers hand it back. */
    public static File picture(String name) {
        // The name gets .png appended, and an existing file of that name is overwritten.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64x64 fully transparent bitmap, compressed losslessly; PNG ignores the quality of
            // 100.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return photo;
    }

    /** The main screen opened on Me, once Me shows the user's name. */
    public static MainActivity me(String name) {
        // Robolectric's setup creates, starts, resumes and makes the activity visible before Me is
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_me));
        // The name is searched for among the shown texts of the whole window, for up to 20 s.
        idleUntil(() -> shows(main.getWindow().getDecorView(), name));
        return main;
    }

    /** Signs the phone's user in at the server with the code it sends (a new user at its first sign-in); the reply (token, user). */
    public static JsonObject signIn(String phone) {
        // The JSON is built by concatenation, so phone must not contain quotes or backslashes.
        return post("codeLogin", "{\"obj\":{\"phone\":\"" + phone + "\",\"code\":\"" + code(phone) + "\"}}");
    }

    /** The code the server sends the phone when asked (its stand-in for the SMS gateway keeps it). */
    public static String code(String phone) {
        // The reply to the code request is ignored; only the code the server recorded for the
        // phone is returned.
        post("getPhoneCode", "{\"obj\":{\"phone\":\"" + phone + "\"}}");
        return server.issuedCode(phone);
    }

    /** The same, and the app keeps the session as its sign-in does; the token. */
    public static String signedIn(String phone) {
        // Stores the same fields that the app's own sign-in keeps. Each get throws
        // NullPointerException if the reply lacks that field.
        JsonObject reply = signIn(phone), user = reply.getAsJsonObject("user");
        AccountUtils.putToken(reply.get("token").getAsString());
        AccountUtils.putUserId(user.get("id").getAsString());
        AccountUtils.putUserImSig(user.get("userImSig").getAsString());
        AccountUtils.putUpgradeLevel(user.get("upgradeLevel").getAsString());
        AccountUtils.putUserMoneyGrade(user.get("moneyGrade").getAsString());
        AccountUtils.putUserNo(user.get("userNo").getAsString());
        AccountUtils.putPhone(phone);
        // Read back from AccountUtils, so the value returned is the stored token.
        return AccountUtils.getToken();
    }

    /** Seeded user 1 signed in on the app. */
    public static String signedIn() {
        return signedIn("13800000000");
    }

    /** Plain HTTP to the server stand-in, the body as given; the reply. */
    public static JsonObject post(String route, String json) {
        try {
            // route is appended directly to getUrl(), with nothing added between them.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + route).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // For an HTTP error status, getInputStream throws IOException, which is rethrown as
            // UncheckedIOException.
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The same in the app's JSON envelope (token, obj); the reply as a map. */
    public static Map<String, Object> post(String route, String token, Map<String, Object> obj) {
        // Converts the JsonObject reply to a map with a default Gson, so numbers in it come back
        // as Double.
        return new Gson().fromJson(post(route, new Gson().toJson(map("token", token, "obj", obj))), new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** A user's balance, as the server stores it. */
    public static double balanceOf(String token, String userId) {
        // Reads reply.user.balance. A missing user or balance throws NullPointerException.
        return ((Number) ((Map<?, ?>) post("getPersonalInfo", token, map("userId", userId)).get("user")).get("balance")).doubleValue();
    }

    /** A request's fields from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> fields = new HashMap<>();
        // Keys are at even positions and each value follows its key: map("a", 1, "b", 2) gives
        // {a=1, b=2}. An odd count throws ArrayIndexOutOfBoundsException and a non-String key
        // throws ClassCastException. A repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) fields.put((String) kv[i], kv[i + 1]);
        return fields;
    }
}
