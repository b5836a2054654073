/*
 * Lays out every adapter item at once in one horizontal LinearLayout, which is the scroll view's
 * only child, with no view recycling. setAdapter moves the data-set observer to the new adapter.
 * Any change or invalidation then rebuilds the whole row through fill. Item taps go to the
 * listener set last, with a null parent view and the adapter's item id.
 */
package com.video.whotok.live.weight;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A row of adapter items that scrolls sideways; taps go to an AdapterView.OnItemClickListener. */
public class HorizontalListView extends HorizontalScrollView {
    /**
     * Holds all item views; fill empties and refills it.
     */
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow wider than the screen, which gives the scroll
        // view something to scroll.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaching from the old adapter first stops its later changes from rebuilding this row.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void fill() {
        row.removeAllViews();
        // With no adapter the row stays empty.
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView means every rebuild creates fresh item views.
            View item = adapter.getView(i, null, row);
            item.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after fill still receives taps. The
                // parent argument is always null.
                if (itemClickListener != null) itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
            });
            row.addView(item);
        }
    }
}
