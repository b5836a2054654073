/*
 * Turns horizontal paging into vertical motion by cancelling the pager's sideways offset and
 * moving each page by its position times its height.
 */
package com.video.whotok.shoping.UltraViewPager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class UltraVerticalTransformer implements ViewPager.PageTransformer {

    private float yPosition;

    @Override
    public void transformPage(View view, float position) {

        // Position 1 shifts the page left by one full width, which undoes the pager's own slide.
        view.setTranslationX(view.getWidth() * -position);
        yPosition = position * view.getHeight();
        view.setTranslationY(position * view.getHeight());

    }

    /**
     * Returns the offset from the most recent transformPage call, whichever page that was.
     */
    public float getPosition() {
        return yPosition;
    }
}
