package com.video.whotok.view;

import android.content.Context;
import android.util.AttributeSet;

/** Tab row whose selected and unselected tabs get background drawables. */
public class LivingTabLayout extends SlidingTabLayout {
    public LivingTabLayout(Context context) {
        this(context, null);
    }

    public LivingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectColor = 0xFFFFFFFF;
    }

    public void setTextSelectBacground(int resId) {
        selectBg = resId;
        updateTabs();
    }

    /** The background for the tab now selected at position. */
    public void setTextSelectBacground(int resId, int position) {
        current = position;
        setTextSelectBacground(resId);
    }

    public void setTextUnSelectBacground(int resId) {
        unselectBg = resId;
        updateTabs();
    }
}
