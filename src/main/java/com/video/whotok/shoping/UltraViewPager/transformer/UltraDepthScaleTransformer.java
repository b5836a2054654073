/*
 * Gives pager pages a depth effect. Each page shrinks toward half size and turns about its
 * vertical axis as it moves away from the centre. It is also pulled back toward the centre
 * horizontally. Pages more than one page to the right keep whatever transform they last had.
 */
package com.video.whotok.shoping.UltraViewPager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_ROTATION = 30;

    @Override
    public void transformPage(View view, float position) {
        // Scale runs from 1 at the centre to 0.5 one page away. For example, position -0.5 gives
        // 0.5 * 0.5 + 0.5 = 0.75.
        float scale = (1 - Math.abs(position)) * MIN_SCALE + MIN_SCALE;

        float rotation = Math.abs(position) * MAX_ROTATION;

        if (position <= 0) {
            //1. Set the scaling from 0.5 to 1
            view.setTranslationX(view.getWidth() * -position * 0.19f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);

            // Left-side pages get a positive Y rotation and right-side pages a negative one, up to
            // 30 degrees at one page away.
            view.setRotationY(rotation);
        } else if (position <= 1) {
            view.setTranslationX(view.getWidth() * -position * 0.19f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            //3. Scale the page size from 1 to 0.5
            view.setScaleX(scale);
            view.setScaleY(scale);

            view.setRotationY(-rotation);
        }
    }
}
