/*
 * One-value enum, taken by the type field of EffectInfo.
 */
package com.video.whotok.video.music.music;

public enum UIEditorPage {
    AUDIO_MIX
}
