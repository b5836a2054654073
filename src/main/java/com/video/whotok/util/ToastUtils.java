/*
 * Shows toasts from any thread by posting them to the main looper, always using the application
 * context from APP. Plain text, string resources and server error codes all end in the same
 * private show method. That method drops empty messages.
 */
package com.video.whotok.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.video.whotok.APP;

public class ToastUtils {
    /**
     * Bound to the main looper, so Toast.makeText always runs on the UI thread whatever thread
     * calls in.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) { show(text, Toast.LENGTH_SHORT); }

    public static void showShort(int resId) { showShort(APP.getContext().getString(resId)); }

    public static void showLong(CharSequence text) { show(text, Toast.LENGTH_LONG); }

    /** Shows the message of a code the app knows (its string "error" + code), or the text itself. */
    public static void showErrorCode(String msg) {
        // Looks up a string resource named "error" plus the message; for "1001" that is error1001.
        // An empty msg skips the lookup and gives id 0.
        int id = TextUtils.isEmpty(msg) ? 0 : APP.getContext().getResources().getIdentifier("error" + msg, "string", APP.getContext().getPackageName());
        // When no such resource exists, getIdentifier returns 0 and the raw message is shown
        // instead.
        show(id != 0 ? APP.getContext().getString(id) : msg, Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) return;
        HANDLER.post(() -> Toast.makeText(APP.getContext(), text, duration).show());
    }
}
