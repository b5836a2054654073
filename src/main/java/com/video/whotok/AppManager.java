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
        activityStack.add(activity);
    }
}
