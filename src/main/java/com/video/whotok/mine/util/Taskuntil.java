/*
 * Uses the package manager to check whether an app is installed and, if it is, launches it through
 * its launcher intent.
 */
package com.video.whotok.mine.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Checks for and opens another installed app by its package name.
 */
public class Taskuntil {

    /**
     * An app that is not installed makes getPackageInfo throw NameNotFoundException, which is
     * turned into false here.
     */
    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A package with no launch intent, such as one that is not installed, makes this do nothing
     * instead of failing.
     */
    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // The new-task flag lets a context that is not an Activity start the launched app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
