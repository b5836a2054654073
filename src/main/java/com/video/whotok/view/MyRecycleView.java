/*
 * Measures with a height limit of Integer.MAX_VALUE >> 2 in AT_MOST mode, so the list takes the
 * height of all its items instead of the parent's limit.
 */
package com.video.whotok.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/** A RecyclerView showing all its items, for use inside a scroll view. */
public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The shift keeps the size within the 30 bits a MeasureSpec has for size; the top two bits
        // hold the mode.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
