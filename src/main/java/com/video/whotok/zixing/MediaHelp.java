/*
 * Keeps one lazily made MediaPlayer in a static field for all inline players. pause and resume act
 * only on an existing player that is in the other state. release nulls the field so the next
 * getInstance makes a new player.
 */
package com.video.whotok.zixing;

import android.media.MediaPlayer;

/** The one MediaPlayer shared by the inline video players. */
public class MediaHelp {
    private static MediaPlayer player;

    public static MediaPlayer getInstance() {
        if (player == null) player = new MediaPlayer();
        return player;
    }

    public static void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public static void resume() {
        if (player != null && !player.isPlaying()) player.start();
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
