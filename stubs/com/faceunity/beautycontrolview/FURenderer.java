// Stand-in for the beauty-filter SDK's renderer FURenderer (not served): the native face engine is not available here,
// so camera frames pass through unfiltered; it keeps the effect last selected and ignores the levels.
package com.faceunity.beautycontrolview;

import android.content.Context;

import com.faceunity.beautycontrolview.entity.Effect;

public class FURenderer implements OnFaceUnityControlListener {
    private Effect effect;

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setNeedFaceBeauty(boolean needFaceBeauty) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }

    public void onSurfaceCreated() {
    }

    /** Returns the texture to show: here the camera texture itself. */
    public int onDrawFrame(int textureId, int width, int height) {
        return textureId;
    }

    public void onSurfaceDestroyed() {
    }

    public Effect getEffect() { return effect; }

    @Override public void onEffectSelected(Effect effect) { this.effect = effect; }
    @Override public void onFilterLevelSelected(float level) { }
    @Override public void onMusicFilterTime(long time) { }
    @Override public void onBlurLevelSelected(float level) { }
    @Override public void onColorLevelSelected(float level) { }
    @Override public void onRedLevelSelected(float level) { }
    @Override public void onEyeEnlargeSelected(float level) { }
    @Override public void onCheekThinningSelected(float level) { }
}
