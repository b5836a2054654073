/*
 * Resizes an activity's content child so it fits the part of the window that stays visible when a
 * soft keyboard covers the screen. assistActivity creates an instance whose constructor takes the
 * first child of android.R.id.content, registers a global-layout listener on it and keeps its
 * FrameLayout params. On each layout pass possiblyResizeChildOfContent compares the visible height
 * with the last one seen. When it has changed, it sets the child's height and requests a new
 * layout.
 */
package com.video.whotok.news;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });


        // The cast holds because the child sits directly in the content FrameLayout.
        frameLayoutParams = (android.widget.FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * 监视vire的变化
     * 当键盘弹出时，height变小
     * 当键盘收缩时，heigh不变
     */
    private void possiblyResizeChildOfContent() {//调整mChildOfContent高度

        int usableHeightNow = computeUsableHeight();//computeUsableHeight()作为content的可见区域的高度

        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A quarter of the root height is the threshold: root 2000 and visible 1200 gives a
            // difference of 800, which exceeds 500, so the height becomes 1200; visible 1900 gives
            // 100, so the height goes back to the full 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)) {

                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }

            mChildOfContent.requestLayout();


            // Storing the height stops the layout pass that requestLayout triggers from resizing
            // again when it reports the same height.
            usableHeightPrevious = usableHeightNow;
        }

    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);

        return (r.bottom - r.top);

    }

}
