/*
 * Adds spacing around items in a staggered-grid RecyclerView, for vertical or horizontal
 * orientation, and draws nothing itself. getItemOffsets finds the item's row with
 * getSpanGroupIndex so only the first row gets the leading edge spacing. Items spanning one column
 * receive uneven left and right (or top and bottom) insets. These are chosen so that every outer
 * edge and every gap between columns comes out the same width. A full-span item gets the full
 * spacing on both sides.
 */
package com.video.whotok.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {

    public StaggeredGridEntrust(int left, int right, int topBottom) {
        super(left, right, topBottom);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager lp = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        // item position
        int position = parent.getChildAdapterPosition(view);//获取recyclerView 中view 的位置
        // item column
        int column = lp.getSpanCount();//获取布局管理器的列数
        // A full-span item is counted as occupying every column when its row is computed.
        int itemSpanSize = layoutParams.isFullSpan() ? lp.getSpanCount() : 1;//传入的position 是否占用了整个跨度
        int groupIndex = getSpanGroupIndex(position, column, itemSpanSize);//计算所在行的索引
        // 如果是竖向滚动
        if (lp.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            if (groupIndex == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            // item左边的距离
            if (layoutParams.isFullSpan()) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // Splits (column+1) spacings across the columns. For 2 columns and leftRight 20,
                // column 0 gets left 20 and right 10, and column 1 gets left 10 and right 20, so
                // both outer edges and the middle gap (10+10) are 20.
                outRect.left = (int) ((column - layoutParams.getSpanIndex()) / ((float) column) * leftRight);
                outRect.right = (int) (leftRight * (column + 1) / (float) column - outRect.left);
            }
        } else {
            // Horizontal scrolling mirrors the vertical case: rows become columns, so the leading
            // edge is left and the per-span split applies to top and bottom.
            if (groupIndex == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            // item top
            if (layoutParams.isFullSpan()) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                outRect.top = (int) ((column - layoutParams.getSpanIndex()) / ((float) column) * topBottom);
                outRect.bottom = (int) (topBottom * (column + 1) / (float) column - outRect.top);
            }
        }
    }

    /**
     * 计算所在行的索引
     *
     * @param childIndex      position 可以理解为view的位置
     * @param spanCount       行列数
     * @param fullSpanCountS  每个item占用的跨度
     * @return 行的索引
     */
    public int getSpanGroupIndex(int childIndex, int spanCount, int fullSpanCountS) {
        int groupSpanCount = 0;
        int spanGroupIndex = 0;
        int itemSpanSize = fullSpanCountS;
        for (int i = 0; i < childIndex; i++) {
            itemSpanSize = fullSpanCountS;
            groupSpanCount += itemSpanSize;
            // An exactly filled row starts the next row empty; an overflow moves the item that
            // overflowed into the new row.
            if (groupSpanCount == spanCount) {//刚好占满一行
                spanGroupIndex++;//就行号加1
                groupSpanCount = 0;
            } else if (groupSpanCount > spanCount) {//超出一行，放到下一行
                spanGroupIndex++;
                groupSpanCount = itemSpanSize;
            }
        }
        // Moves to the next row if the current item would not fit in the space left in the current
        // row.
        if (groupSpanCount + itemSpanSize > spanCount) {
            spanGroupIndex++;
        }
        return spanGroupIndex;
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
