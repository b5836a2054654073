/*
 * Static helper only; the private constructor means it is never instantiated.
 */
package com.tencent.qcloud.uikit.util;

import android.app.Application;

/**
 * Gives the running Application without needing it passed in, read from the process's
 * ActivityThread.
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked with its cause kept, so callers need no
            // try block.
            throw new IllegalStateException(e);
        }
    }
}
