/*
 * Counts the user as signed in when a non-empty user id is stored, and opens the login screen.
 */
package com.video.whotok.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.video.whotok.mine.activity.LoginMineAccountActivity;

public class LoginUtils {
    /** Signed in when a user id is stored. */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(AccountUtils.getUerId());
    }

    public static void showLogin(Context context) {
        Intent intent = new Intent(context, LoginMineAccountActivity.class);
        // Android requires the new-task flag when an activity is started from a context that is
        // not an activity.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
