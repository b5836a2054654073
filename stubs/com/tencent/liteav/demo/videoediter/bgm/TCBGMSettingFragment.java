// Stand-in for the short-video demo module's background-music panel (not served): the app's music pickers report the chosen
// music through its static listener (the editor that sets it is not part of this stand-in).
package com.tencent.liteav.demo.videoediter.bgm;

import android.support.v4.app.Fragment;

public class TCBGMSettingFragment extends Fragment {
    public interface OnMusicChangeListener {
        void onMusicChange(String path, long startTime);
    }

    public static OnMusicChangeListener mOnMusicChangeListener;
}
