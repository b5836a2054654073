// Stand-in for GravitySnapHelper (com.github.rubensousa.gravitysnaphelper.GravitySnapHelper): a linear snap helper; holds the snap listener and the reporting shared with GravityPagerSnapHelper.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Snaps the item nearest the centre, as LinearSnapHelper does; the library snaps to the edge its
 * gravity names.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    public interface SnapListener {
        void onSnap(int position);
    }

    static void report(final SnapHelper helper, RecyclerView recyclerView, final SnapListener listener) {
        if (recyclerView == null || listener == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int last = RecyclerView.NO_POSITION;

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) return;
                View snapped = helper.findSnapView(rv.getLayoutManager());
                int position = snapped == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapped);
                if (position != RecyclerView.NO_POSITION && position != last) listener.onSnap(last = position);
            }
        });
    }
}
