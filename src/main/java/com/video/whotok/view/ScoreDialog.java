package com.video.whotok.view;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows the reward message after reading. */
public class ScoreDialog {
    private final Activity activity;
    private final String msg;

    public ScoreDialog(Activity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
