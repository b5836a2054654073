package com.video.whotok.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.video.whotok.APP;

public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) { show(text, Toast.LENGTH_SHORT); }

    public static void showShort(int resId) { showShort(APP.getContext().getString(resId)); }

    public static void showLong(CharSequence text) { show(text, Toast.LENGTH_LONG); }

    /** Shows the server's message (or code) for a failed request. */
    public static void showErrorCode(String msg) { show(msg, Toast.LENGTH_SHORT); }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) return;
        HANDLER.post(() -> Toast.makeText(APP.getContext(), text, duration).show());
    }
}
