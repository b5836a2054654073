// Stand-in for GravitySnapHelper (com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper): snaps one page at a time and reports the snapped position.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

public class GravityPagerSnapHelper extends PagerSnapHelper {
    private final GravitySnapHelper.SnapListener listener;

    /**
     * Gravity and last-item snapping are ignored here; the library aligns each page to the given
     * gravity.
     */
    public GravityPagerSnapHelper(int gravity, boolean enableSnapLastItem, GravitySnapHelper.SnapListener listener) {
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        GravitySnapHelper.report(this, recyclerView, listener);
    }
}
