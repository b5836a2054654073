package com.video.whotok;

import android.Manifest;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in, started once per test JVM on a free port (call
 * server() in @BeforeClass, before the app starts and reads its address, and in @Before), the
 * permissions a user allows, and waiting for the main thread.
 */
public final class AppTestSupport {

    private static Server server;

    private AppTestSupport() {
    }

    /**
     * Starts the server stand-in (once) and points the app at it. Each test begins as a new app:
     * what the last test left in static state (the preferences cache, ButterKnife's click
     * debounce, whose re-enabling runnable died with the last test's looper, the app's own click
     * debounce, AntiShake, whose clock starts again with each test) is reset.
     */
    public static synchronized Server server() {
        try {
            java.lang.reflect.Field cache = com.video.whotok.util.SPUtils.class.getDeclaredField("CACHE");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field clicks = com.video.whotok.util.AntiShake.class.getDeclaredField("queue");
            clicks.setAccessible(true);
            ((com.video.whotok.util.LimitQueue<?>) clicks.get(null)).getArrayList().clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            try {
                server = new Server(0).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.getUrl());
        }
        return server;
    }

    /**
     * Waits (at most 5 s) until none of the app's requests is in flight, so that no reply of this test
     * reaches the main looper after it is reset (it would run in the next test's set-up, before its app).
     */
    public static void settle() {
        try {
            java.lang.reflect.Field field = com.v8090.dev.http.HttpManager.class.getDeclaredField("client");
            field.setAccessible(true);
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /** Runs the main looper until the condition holds (server replies arrive on background threads), at most 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Plain HTTP to the server stand-in in the app's JSON envelope (token, obj); answers the reply as a map. */
    public static Map<String, Object> post(String route, String token, Map<String, Object> obj) throws IOException {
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

    /** A request's fields from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
