/*
 * Starts the server, opens the launcher activity under Robolectric with native graphics and, when
 * the activity property names a class, moves on to that screen. After a second of looper time it
 * prints the visible texts of the view tree and renders the tree to a PNG.
 */
package com.video.whotok;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the launcher screen under Robolectric against the server stand-in, prints the
 * texts the screen shows and saves a screenshot (target/screen.png). -Dactivity=<class> opens that
 * screen from the main screen afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void start() throws Exception {
        Server server = AppTestSupport.server();
        System.out.println("server: " + server.getUrl());
        // The user allows what the app asks for at its start.
        AppTestSupport.grantPermissions();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String other = System.getProperty("activity");
        if (other != null && !other.isEmpty()) {
            activity.startActivity(new Intent(activity, Class.forName(other)));
            // Under Robolectric startActivity is only recorded. The recorded intent is taken back
            // and used to build the second activity, since nothing launches it otherwise.
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(other).asSubclass(Activity.class), next).setup().get();
        }
        // This is a fixed one-second wait, not a condition, so replies that arrive later are
        // missing from the printed texts and the screenshot.
        long end = System.currentTimeMillis() + 1000;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        print(root);
        // The decor is measured and laid out by hand at exactly the bitmap's 720×1280, so the
        // drawing fills the bitmap without clipping or scaling.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The property overrides the path. Its directory must already exist, or FileOutputStream
        // throws.
        File png = new File(System.getProperty("app.screenshot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void print(View view) {
        // A view that is not VISIBLE skips its whole subtree, so the children of a hidden
        // container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
