/*
 * ListView that measures its full content height, so every row is laid out and an enclosing scroll
 * view does all the scrolling.
 */
package com.video.whotok.live.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** ListView that shows all its rows, for use inside a scrolling parent. */
public class NoscorListview extends ListView {
    public NoscorListview(Context context) {
        super(context);
    }

    public NoscorListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size makes the list measure all rows. The size is shifted
        // right by two because a spec's top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
