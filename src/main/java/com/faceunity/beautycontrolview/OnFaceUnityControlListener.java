/*
 * Callbacks from the control views to the code that applies the effects; BeautyControlView calls
 * the five beauty methods only from user drags.
 */
package com.faceunity.beautycontrolview;

import com.faceunity.beautycontrolview.entity.Effect;

/**
 * What the beauty and effect controls tell the renderer. Levels run from 0 to 1.
 */
public interface OnFaceUnityControlListener {

    void onEffectSelected(Effect effect);

    void onFilterLevelSelected(float level);

    /** Playback position, in ms, of the music that goes with a music filter. */
    void onMusicFilterTime(long time);

    /**
     * Called for slider index 0; indices 1 to 4 call the next four methods in order.
     */
    void onBlurLevelSelected(float level);

    void onColorLevelSelected(float level);

    void onRedLevelSelected(float level);

    void onEyeEnlargeSelected(float level);

    void onCheekThinningSelected(float level);
}
