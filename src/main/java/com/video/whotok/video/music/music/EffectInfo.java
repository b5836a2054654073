/*
 * Mutable holder whose times are longs in an unstated unit; type takes UIEditorPage, whose only
 * value is AUDIO_MIX.
 */
package com.video.whotok.video.music.music;

/** The chosen background music as the editor takes it. */
public class EffectInfo {
    public int id;
    public int musicWeight;
    public long startTime;
    public long endTime;
    public long streamStartTime;
    public UIEditorPage type;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
