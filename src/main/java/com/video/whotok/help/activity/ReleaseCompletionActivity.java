/*
 * Confirms a paid activity release. On creation it finishes the personnel edit, release and
 * payment screens that are still alive, reaching them through their static activity fields, so
 * Back no longer returns into the finished flow. Its one button opens the user's
 * published-activities list and closes this screen.
 */
package com.video.whotok.help.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.mine.activity.MyPublishActiveActivity;

/** Shown once a published activity is paid: closes the release screens and leads to "my published activities". */
public class ReleaseCompletionActivity extends BaseBannerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_release_completion);
        setColumnText(getString(R.string.str_release_completion));
        // Each of these fields can be null when that screen is already gone or was never opened,
        // which is why every finish is guarded.
        if (PersonnelInfoEditActivity.activity != null) PersonnelInfoEditActivity.activity.finish();
        if (ReleaseActiveActivity.activity != null) ReleaseActiveActivity.activity.finish();
        if (PaymentActivity.activity != null) PaymentActivity.activity.finish();
        findViewById(R.id.tv_look_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myPublish = new Intent(ReleaseCompletionActivity.this, MyPublishActiveActivity.class);
                myPublish.putExtra("myPublish", "active_manager");
                startActivity(myPublish);
                // Finishing after starting the list means Back from the list skips this
                // confirmation.
                finish();
            }
        });
    }
}
