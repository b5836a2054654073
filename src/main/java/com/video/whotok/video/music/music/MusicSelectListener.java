/*
 * Callback that receives the chosen track with its start time, or a cancel.
 */
package com.video.whotok.video.music.music;

public interface MusicSelectListener {
    void onMusicSelect(MusicFileBean musicFileBean, long startTime);

    void onCancel();
}
