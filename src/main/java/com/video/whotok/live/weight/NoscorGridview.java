/*
 * GridView that measures its full content height, so every cell is laid out and an enclosing
 * scroll view does all the scrolling.
 */
package com.video.whotok.live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** GridView that shows all its cells, for use inside a scrolling parent. */
public class NoscorGridview extends GridView {
    public NoscorGridview(Context context) {
        super(context);
    }

    public NoscorGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size makes the grid measure all cells. The size is shifted
        // right by two because a spec's top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
