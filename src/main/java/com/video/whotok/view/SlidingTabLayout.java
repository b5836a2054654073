package com.video.whotok.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of tab titles over a ViewPager, with an indicator line under the current one. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    protected int current;
    private boolean spaceEqual;
    private float tabPaddingDp = 10, textSizeSp = 14, indicatorWidthDp = -1;
    protected int selectBg, unselectBg, selectColor = 0xFF333333, unselectColor = 0xFF999999;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paint.setColor(0xFFED5151);
    }

    public void setViewPager(ViewPager vp) {
        setViewPager(vp, null);
    }

    /** Titles from the array, else from the adapter's page titles. */
    public void setViewPager(ViewPager vp, String[] titles) {
        pager = vp;
        strip.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        int n = titles != null ? titles.length : adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < n; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles != null ? titles[i] : adapter.getPageTitle(i));
            final int pos = i;
            tv.setOnClickListener(v -> pager.setCurrentItem(pos));
            strip.addView(tv);
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                updateTabs();
            }
        });
        current = vp.getCurrentItem();
        updateTabs();
    }

    public void setCurrentTab(int position) {
        current = position;
        if (pager != null) pager.setCurrentItem(position);
        updateTabs();
    }

    public void setTabSpaceEqual(boolean equal) {
        spaceEqual = equal;
        updateTabs();
    }

    public void setTabPadding(float dp) {
        tabPaddingDp = dp;
        updateTabs();
    }

    public void setTextsize(float sp) {
        textSizeSp = sp;
        updateTabs();
    }

    /** 0 hides the indicator; the default is the width of the tab's text. */
    public void setIndicatorWidth(float dp) {
        indicatorWidthDp = dp;
        invalidate();
    }

    protected int tabBackground(int position, boolean selected) {
        return selected ? selectBg : unselectBg;
    }

    protected void updateTabs() {
        int pad = dp(tabPaddingDp);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tv = (TextView) strip.getChildAt(i);
            boolean sel = i == current;
            tv.setLayoutParams(spaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tv.setPadding(pad, 0, pad, 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tv.setTextColor(sel ? selectColor : unselectColor);
            tv.setSelected(sel);
            int bg = tabBackground(i, sel);
            if (bg != 0) tv.setBackgroundResource(bg);
            else tv.setBackground(null);
        }
        View tab = strip.getChildAt(current);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(current);
        if (tab == null || indicatorWidthDp == 0) return;
        float w = indicatorWidthDp > 0 ? dp(indicatorWidthDp) : ((TextView) tab).getPaint().measureText(((TextView) tab).getText().toString());
        float cx = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(cx - w / 2, getHeight() - dp(2), cx + w / 2, getHeight(), paint);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
