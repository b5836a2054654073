/*
 * A Builder collects a title and rationale, then build creates an AlertDialog whose OK button
 * opens this app's system settings details page and whose cancel button only closes it.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells the user a permission was refused for good and offers to open the app's settings page.
 */
public class AppSettingsDialog {
    private final AlertDialog dialog;

    /**
     * The constructor is private, so a dialog can only come from Builder.build, and the activity
     * is final because the click listener captures it.
     */
    private AppSettingsDialog(final Activity activity, String title, String rationale) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The package-scheme URI built from the activity's package name makes
                        // settings open this app's page and not the general list.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Title and rationale stay null unless set, and every build call creates a separate dialog
     * instance.
     */
    public static class Builder {
        private final Activity activity;
        private String title;
        private String rationale;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity, title, rationale);
        }
    }
}
