/*
 * Holds horizontal and vertical spacing and an optional solid-color divider for a RecyclerView
 * decoration. It declares the offset and draw hooks that subclasses implement. The hooks are
 * package-private, so implementers must sit in this package.
 */
package com.video.whotok.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 记得Space的代理模式
 */
public abstract class SpacesItemDecorationEntrust {
    protected  Drawable mDivider;
    protected  int leftRight ;
    protected  int topBottom ;

    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int colorId) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        // A colorId of 0 means no divider, leaving mDivider null, so subclasses must check it
        // before drawing.
        if (colorId != 0) {
            mDivider = new ColorDrawable(colorId);
        }
    }

    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);
}
