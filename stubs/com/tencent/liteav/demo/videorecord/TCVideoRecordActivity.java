// Stand-in for the short-video demo module's recording screen (not served): there is no camera here, so it is the plain
// video picker (a picked file stands for the recording) plus a music button that opens the app's music picker, whose
// choice comes back through mOnMusicChangeListener. It stays open until the publish screen closes it through instance.
package com.tencent.liteav.demo.videorecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.liteav.demo.videoediter.TCVideoChooseActivity2;
import com.tencent.liteav.demo.videoediter.bgm.TCBGMSettingFragment;

public class TCVideoRecordActivity extends TCVideoChooseActivity2 {
    private static final String MUSIC_ACTIVITY = "com.video.whotok.video.activity.MusicActivity";
    public static TCVideoRecordActivity instance;
    public static TCBGMSettingFragment.OnMusicChangeListener mOnMusicChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        final TextView music = new TextView(this);
        Button pick = new Button(this);
        pick.setText("选择音乐");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClassName(TCVideoRecordActivity.this, MUSIC_ACTIVITY).putExtra("type", 0)
                        .putExtra("duration", getIntent().getIntExtra("record_config_max_duration", 15000)));
            }
        });
        mOnMusicChangeListener = new TCBGMSettingFragment.OnMusicChangeListener() {
            @Override
            public void onMusicChange(String path, long startTime) {
                music.setText(path);
            }
        };
        root.addView(pick, 1);
        root.addView(music, 2);
    }

    @Override
    protected void afterPublishOpened() {
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        mOnMusicChangeListener = null;
        super.onDestroy();
    }
}
