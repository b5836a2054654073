/*
 * Splits each horizontal gap of width between the neighbouring cells so that every column keeps an
 * equal width. Adds width above every row except the first. Paints each cell's right and top gaps
 * in the given color.
 */
package com.video.whotok.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Gaps of the given width between the cells of a grid (none on the outer edges), painted in the color. */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int width;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int width, int color) {
        this.width = width;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int pos = parent.getChildAdapterPosition(view);
        // Items with no adapter position, such as ones being removed, get no offsets.
        if (pos < 0) return;
        // pos % spans assumes every item fills one span; a layout manager that is not a grid
        // counts as one column.
        int col = pos % spans;
        outRect.left = col * width / spans;
        // Example: width 30 and 3 spans give column 0 left 0 and right 20, column 1 10 and 10, and
        // column 2 20 and 0, so each gap totals 30 and each cell gives up 20.
        outRect.right = width - (col + 1) * width / spans;
        outRect.top = pos >= spans ? width : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            c.drawRect(v.getRight(), v.getTop() - width, v.getRight() + width, v.getBottom(), paint);
            c.drawRect(v.getLeft() - width, v.getTop() - width, v.getRight(), v.getTop(), paint);
        }
    }
}
