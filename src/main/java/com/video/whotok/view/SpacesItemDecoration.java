package com.video.whotok.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/** Even spacing around items (staggered grids go through StaggeredGridEntrust); gaps filled with the color when one is given. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();
    private final StaggeredGridEntrust staggered;

    public SpacesItemDecoration(int space) {
        this(space, 0);
    }

    public SpacesItemDecoration(int space, int color) {
        this.space = space;
        paint.setColor(color);
        staggered = new StaggeredGridEntrust(space, space, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            staggered.getItemOffsets(outRect, view, parent, state);
            return;
        }
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            c.drawRect(v.getLeft() - space / 2f, v.getTop() - space / 2f, v.getRight() + space / 2f, v.getTop(), paint);
            c.drawRect(v.getLeft() - space / 2f, v.getBottom(), v.getRight() + space / 2f, v.getBottom() + space / 2f, paint);
            c.drawRect(v.getLeft() - space / 2f, v.getTop(), v.getLeft(), v.getBottom(), paint);
            c.drawRect(v.getRight(), v.getTop(), v.getRight() + space / 2f, v.getBottom(), paint);
        }
    }
}
