/*
 * Lets one tab position carry a fixed background. setTextSelectBacground records the position and
 * drawable and redraws the tabs. tabBackground then returns that drawable for that position
 * whether or not it is selected, and defers to SlidingTabLayout for other tabs.
 */
package com.video.whotok.view;

import android.content.Context;
import android.util.AttributeSet;

/** Tab row where one position carries its own background. */
public class MyTabLayout extends SlidingTabLayout {
    /**
     * A specialPos of -1 matches no tab, so until one is set, every background comes from the
     * parent.
     */
    private int specialPos = -1, specialBg;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSelectBacground(int resId, int position) {
        specialPos = position;
        specialBg = resId;
        updateTabs();
    }

    public void setTextUnselectBacground(int resId, int position) {
        setTextSelectBacground(resId, position);
    }

    @Override
    protected int tabBackground(int position, boolean selected) {
        return position == specialPos ? specialBg : super.tabBackground(position, selected);
    }
}
