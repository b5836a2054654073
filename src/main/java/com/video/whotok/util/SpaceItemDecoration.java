/*
 * RecyclerView decoration that gives every item the same spacing.
 */
package com.video.whotok.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The same gap on every side of each item. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) { this.space = space; }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Gaps add up between neighbours: with space 8, two adjacent items sit 16 apart, while the
        // list edges get 8.
        outRect.set(space, space, space, space);
    }
}
