/*
 * Process-wide singleton that keeps activities in a stack; each add first prunes any activity that
 * is already finishing.
 */
package com.video.whotok;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open screens of a flow so that they can be closed together.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Walks from the top down so that removing an entry does not shift the entries still to be
        // checked.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).isFinishing()) {
                activityStack.remove(i);
            }
        }
        activityStack.add(activity);
    }
}
