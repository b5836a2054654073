/*
 * Draws 27 index entries evenly over its height and maps touch positions back to the same slots.
 * current is shared by drawing and touch handling, so the touched letter stays red until the
 * finger lifts.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z index; touching or sliding over a letter reports it.
 */
public class WaveSideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int current = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is 12 scaled pixels, so it follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice of the height; at 540 px high each slice is 20 px, and
        // A's baseline sits at 15.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == current ? Color.RED : Color.GRAY);
            // Letters are centred on a column one text size in from the right edge.
            canvas.drawText(LETTERS[i], getWidth() - paint.getTextSize(), itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press that starts further left than two text sizes from the right edge is refused, so
        // it reaches the views below. Once a press is taken, moves anywhere are followed.
        if (event.getX() < getWidth() - 2 * paint.getTextSize() && event.getAction() == MotionEvent.ACTION_DOWN) return false;
        // The y position is scaled to a slot and clamped to 0..26. For example, y 100 of 540 gives
        // slot 5 (F), and a finger dragged above the top stays on A.
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else if (index != current) {
            current = index;
            if (listener != null) listener.onSelectIndexItem(LETTERS[index]);
        }
        invalidate();
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }
}
