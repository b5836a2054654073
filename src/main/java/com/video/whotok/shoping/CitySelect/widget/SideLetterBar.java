/*
 * Draws a column of index letters, each in an equal slot, and maps the height of a touch to a
 * slot. While the finger is down, that slot's letter is shown in the overlay and passed to the
 * listener; lifting or cancelling hides the overlay. The overlay and listener are both optional
 * and set from outside.
 */
package com.video.whotok.shoping.CitySelect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Vertical A-Z index bar; reports the touched letter and shows it in the overlay. */
public class SideLetterBar extends View {
    private static final String[] LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    private TextView overlay;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 12 scaled pixels to pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The paint's alignment centres each letter horizontally, and the baseline sits at
            // three quarters of the slot so the glyph looks roughly centred in it.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the touch's share of the height: y = 100 on a 400 px bar is a quarter of the way
        // down, giving LETTERS.length / 4 rounded down. The cast truncates toward zero, so a point
        // just above the top still gives slot 0. Points further out fall outside the range and are
        // skipped below.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        boolean up = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        if (overlay != null) overlay.setVisibility(up ? GONE : VISIBLE);
        if (!up && i >= 0 && i < LETTERS.length) {
            if (overlay != null) overlay.setText(LETTERS[i]);
            if (listener != null) listener.onLetterChanged(LETTERS[i]);
        }
        // Always consumes the event, so the view keeps receiving the move and up events of the
        // gesture.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
