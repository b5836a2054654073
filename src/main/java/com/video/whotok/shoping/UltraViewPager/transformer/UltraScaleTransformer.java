/*
 * Scales pages evenly in x and y, from full size at the centre down to 0.75 one page away; pages
 * further than one page to the right are left as they were.
 */
package com.video.whotok.shoping.UltraViewPager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * x，y轴上的缩放
 */

public class UltraScaleTransformer implements ViewPager.PageTransformer {

    //最小幅度
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // For example, position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875.
        float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        if (position < 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position == 0) {
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }

    }

}
