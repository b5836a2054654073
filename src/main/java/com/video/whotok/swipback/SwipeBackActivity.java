/*
 * Watches raw touches before any child sees them and closes the screen on a long rightward swipe
 * that starts near the left edge.
 */
package com.video.whotok.swipback;

import android.view.MotionEvent;

import com.video.whotok.base.BaseActivity;

/** A screen closed by swiping right from its left edge. */
public abstract class SwipeBackActivity extends BaseActivity {
    private float downX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float edge = 24 * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX() < edge ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // A 1080 px wide window needs more than 360 px of travel: a down at x 20 and an up
                // at x 400 finish the screen and consume the up.
                if (downX >= 0 && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                    downX = -1;
                    finish();
                    return true;
                }
                downX = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
