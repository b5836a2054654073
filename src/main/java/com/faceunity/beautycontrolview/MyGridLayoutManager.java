/*
 * A GridLayoutManager whose only change is to survive an index error during layout instead of
 * crashing the app.
 */
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid layout that survives the list being changed between notify calls: the catalogue lists are
 * cleared and refilled around notifyDataSetChanged, which can make RecyclerView's layout pass see
 * a stale item count.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught and printed; any other exception from the
        // layout pass still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
