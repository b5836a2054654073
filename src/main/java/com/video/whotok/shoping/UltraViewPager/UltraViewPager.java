/*
 * Wraps a ViewPager that fills this layout and can place a dot indicator over it. initIndicator
 * creates the indicator, its chained setters style it, and build adds it to the layout with its
 * margins and gravity. Its size and dots come from the adapter's page count, so it re-lays out on
 * setAdapter and redraws on every page change. ScrollMode swaps a vertical page transformer in or
 * out, while Orientation only decides whether the dots run across or down.
 */
package com.video.whotok.shoping.UltraViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** A ViewPager in a RelativeLayout with an optional dot indicator over it. */
public class UltraViewPager extends RelativeLayout {
    public enum Orientation {HORIZONTAL, VERTICAL}

    public enum ScrollMode {HORIZONTAL, VERTICAL}

    private ViewPager viewPager;
    private Indicator indicator;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Gives the pager a unique id, which ViewPager's saved state and fragment-based adapters
        // rely on.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws the dots so the focus colour follows the newly selected page.
                if (indicator != null) indicator.invalidate();
            }
        });
    }

    public void initIndicator() {
        // A second call keeps the existing indicator and its settings.
        if (indicator == null) indicator = new Indicator(getContext());
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setScrollMode(ScrollMode mode) {
        // null removes any transformer, giving normal horizontal paging.
        viewPager.setPageTransformer(false, mode == ScrollMode.VERTICAL
                ? new com.video.whotok.shoping.UltraViewPager.transformer.UltraVerticalTransformer() : null);
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The indicator's measured size depends on the page count, so it must be measured again
        // for the new adapter.
        if (indicator != null) indicator.requestLayout();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so each call registers another listener alongside the
        // indicator's.
        viewPager.addOnPageChangeListener(listener);
    }

    /** Dots for the pages, the current one in the focus colour. */
    public class Indicator extends View {
        /**
         * Defaults are a white focus dot, translucent white for the others, a radius of 8 px and
         * gravity 0, which adds no placement rule.
         */
        private int focusColor = 0xffffffff, normalColor = 0x88ffffff, radius = 8, gravity;
        private Orientation orientation = Orientation.HORIZONTAL;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int[] margin = new int[4];

        Indicator(Context context) {
            super(context);
        }

        public Indicator setOrientation(Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public Indicator setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        public Indicator setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Indicator setMargin(int left, int top, int right, int bottom) {
            margin = new int[]{left, top, right, bottom};
            return this;
        }

        public void build() {
            // removeView and addView here belong to the enclosing layout, so calling build again
            // moves the indicator with its new parameters instead of adding it twice.
            if (getParent() != null) removeView(this);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
            // Gravity is tested bit by bit: Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL sets both
            // rules, and gravity 0 leaves the dots at the top left.
            if ((gravity & android.view.Gravity.BOTTOM) == android.view.Gravity.BOTTOM) lp.addRule(ALIGN_PARENT_BOTTOM);
            if ((gravity & android.view.Gravity.CENTER_HORIZONTAL) == android.view.Gravity.CENTER_HORIZONTAL) lp.addRule(CENTER_HORIZONTAL);
            addView(this, lp);
        }

        private int count() {
            return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each dot takes a cell three radii long along the bar and two radii across. With
            // radius 8 and 5 pages, a horizontal bar measures 120 by 16; with no adapter it
            // measures 0 long.
            int n = count(), len = n * radius * 3, side = radius * 2;
            if (orientation == Orientation.HORIZONTAL) setMeasuredDimension(len, side);
            else setMeasuredDimension(side, len);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = count();
            // With fewer than two pages nothing is drawn, though the space measured above is still
            // taken.
            if (n < 2) return;
            for (int i = 0; i < n; i++) {
                paint.setColor(i == viewPager.getCurrentItem() ? focusColor : normalColor);
                // Places each dot in the middle of its cell: with radius 8 the centres fall at 12,
                // 36, 60 and so on, leaving a gap of one radius between dots.
                float c = radius * 1.5f + i * radius * 3;
                if (orientation == Orientation.HORIZONTAL) canvas.drawCircle(c, radius, radius, paint);
                else canvas.drawCircle(radius, c, radius, paint);
            }
        }
    }
}
