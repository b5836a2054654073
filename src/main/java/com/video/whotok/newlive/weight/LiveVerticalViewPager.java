/*
 * Makes the stock horizontal ViewPager page vertically without changing its paging logic: touches
 * are remapped so vertical drags look horizontal to the superclass, and each page is drawn shifted
 * back over the viewport, then down by its offset.
 */
package com.video.whotok.newlive.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager that pages up and down: touches are mirrored across the diagonal and every page is
 * moved vertically before the caller's own transformer runs. Paging is off while linked (lian mai).
 */
public class LiveVerticalViewPager extends ViewPager {
    private boolean lianMai;

    public LiveVerticalViewPager(Context context) {
        this(context, null);
    }

    public LiveVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The override wraps even a null transformer, so the vertical shift is in place from
        // construction.
        setPageTransformer(false, null);
    }

    public void setLianMai(boolean lianMai) {
        this.lianMai = lianMai;
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, (View page, float position) -> {
            // Cancels the superclass's horizontal scroll offset; position 1 then moves the page
            // one full height down.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
            if (transformer != null) transformer.transformPage(page, position);
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth(), h = getHeight();
        // Scales as well as swaps: on a 1080×1920 pager, a touch at (0, 1920) becomes (1080, 0).
        ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lianMai) return false;
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swaps back so the same event reaches the children with its real coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While lianMai is set, touches are refused before any swap, so nothing pages.
        return !lianMai && super.onTouchEvent(swapXY(ev));
    }
}
