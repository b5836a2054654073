/*
 * A full-size transparent layout that, while visible, keeps touches from reaching views beneath
 * it. Touches still get through inside registered screen rectangles, or everywhere once piercing
 * is enabled. Each view registered to let touches through is measured 200 ms later and stored as
 * an on-screen rectangle. dispatchTouchEvent decides on ACTION_DOWN whether a gesture starts
 * inside one of these rectangles. If it does, the gesture's later events keep passing through
 * until UP or CANCEL. Rectangles build up across calls until clearAllPierceViews empties them.
 */
package com.video.whotok.loading;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class LoadingCoverView extends RelativeLayout {

    /**
     * Holds screen-coordinate rectangles and is only appended to, so registering the same view
     * twice stores it twice.
     */
    private ArrayList<Rect> mPierceLocations = new ArrayList<>();
    private boolean mCanPierce = false; //true 显示时允许点击事件穿透，false 显示时不允许点击事件穿透
    /**
     * Stays true from a DOWN inside a pierce rectangle until that gesture's UP or CANCEL, so the
     * MOVE events in between are passed on too.
     */
    private boolean isDownInPierce = false;

    public LoadingCoverView(Context context) {
        super(context);
        init();
    }
    public LoadingCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // No background means only the inflated child content is drawn over the activity.
            setBackground(null);
        } else {
            setBackgroundDrawable(null);
        }
    }

    /**
     * 是否允许点击穿透到下一层级
     */
    public void setCanPierce(boolean canPierce) {
        mCanPierce = canPierce;
    }

    /**
     * 清空允许穿透的所有view区域
     */
    public void clearAllPierceViews() {
        mPierceLocations.clear();
    }

    /**
     * 添加允许触摸穿透到下一层级的view
     */
    public void addCanPierceViews(final View[] views) {
        if (views == null) {
            return;
        }
        // The delay gives the views time to be laid out and attached. A view that is hidden,
        // detached or fully clipped when the delay ends is skipped and not tried again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (View view : views) {
                    Rect rect = getViewLocation(view);
                    if (rect != null) {
                        mPierceLocations.add(rect);
                    }
                }
            }
        }, 200);
    }

    private Rect getViewLocation(View pierceView) {
        if (pierceView == null) {
            return null;
        }
        if (pierceView.getVisibility() != VISIBLE) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && !pierceView.isAttachedToWindow()) {
            return null;
        }

        Rect rect = new Rect();
        // The rectangle is relative to the root view. Adding the root's screen position matches it
        // to getRawX/getRawY. For example, a root placed at screen (0, 72) moves a rect top of 10
        // to 82.
        boolean result = pierceView.getGlobalVisibleRect(rect);
        if (result) {
            int[] rootLocation = new int[2];
            pierceView.getRootView().getLocationOnScreen(rootLocation);
            rect.offset(rootLocation[0], rootLocation[1]);
            return rect;
        } else {
            return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch: children get the event, and anything they leave unconsumed falls
        // through to the views below.
        if (mCanPierce) {
            return super.dispatchTouchEvent(ev);
        }
        // 可以穿透指定区域
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isInPierceLocation(ev.getRawX(), ev.getRawY())) {
                isDownInPierce = true;
                boolean handle = super.dispatchTouchEvent(ev);
                return handle;
            } else {
                // Returning true consumes a DOWN outside every rectangle. The rest of that gesture
                // then reaches the final return and is swallowed as well.
                return true;
            }
        } else if (isDownInPierce) { // 不进入非穿透区域的down
            // The flag is cleared before dispatch, but the UP or CANCEL itself still goes through.
            if(ev.getAction() == MotionEvent.ACTION_UP
                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                isDownInPierce = false;
            }
            boolean handle = super.dispatchTouchEvent(ev);
            return handle;
        }
        return true;
    }

    private boolean isInPierceLocation(float rawX, float rawY) {
        for (Rect rect : mPierceLocations) {
            if (rect == null) {
                return false;
            }
            int l = rect.left;
            int r = rect.right;
            int t = rect.top;
            int b = rect.bottom;

            // Edges count as inside. For the rect (0, 100, 200, 300), the point (200, 300)
            // matches.
            if (rawX >= l && rawX <= r && rawY >= t && rawY <= b) {
                return true;
            }
        }
        return false;
    }
}
