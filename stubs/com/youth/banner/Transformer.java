// Stand-in for Banner 1.4 (com.youth.banner.Transformer): the page animations the code picks.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    /**
     * Instances here; Banner 1.4 gives transformer classes that setBannerAnimation instantiates.
     */
    public static final ViewPager.PageTransformer Default = (page, position) -> { };

    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        if (position <= 0 || position >= 1) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    };
}
