/*
 * Watches touches from the root: a mostly horizontal drag past the touch slop is taken from the
 * children, and on release a drag longer than a fifth of the width reports its direction. Without
 * a listener nothing is intercepted, and no touch is claimed.
 */
package com.video.whotok.newlive.weight.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/** Root of the room overlay; reports a sideways swipe (right clears, left restores) to its listener. */
public class RelativeRootView extends RelativeLayout {
    public interface OnSlideListener {
        void onSlide(boolean toRight);
    }

    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;
    private OnSlideListener slideListener;

    public RelativeRootView(Context context) {
        this(context, null);
    }

    public RelativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        slideListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Horizontal movement must exceed twice the vertical, so a drag 40px right and
                // 30px down stays with the children.
                dragging = slideListener != null && dx > touchSlop && dx > 2 * Math.abs(ev.getY() - downY);
                break;
        }
        // Once true, the following events of the gesture go to onTouchEvent instead of the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float mx = Math.abs(ev.getX() - downX);
            // Repeats the test for gestures that arrive here directly because no child took the
            // down event.
            dragging = slideListener != null && mx > touchSlop && mx > 2 * Math.abs(ev.getY() - downY);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragging && slideListener != null) {
            float dx = ev.getX() - downX;
            // On a 1080px-wide view, a release 250px right of the down point reports true; 200px
            // reports nothing.
            if (Math.abs(dx) > getWidth() / 5f) slideListener.onSlide(dx > 0);
            dragging = false;
        }
        // Claiming the down lets this view receive the rest of a gesture that no child wanted.
        return dragging || ev.getActionMasked() == MotionEvent.ACTION_DOWN && slideListener != null;
    }
}
