/*
 * On every layout pass, measures how far the visible window frame ends above the bottom of the
 * root view and, if that gap looks like a keyboard, pads the bottom by it before laying out the
 * children.
 */
package com.video.whotok.newlive.weight.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Room container that lifts its content above the soft keyboard by padding its bottom. */
public class AdjustKeyboardLayout extends RelativeLayout {
    private final Rect visible = new Rect();

    public AdjustKeyboardLayout(Context context) {
        super(context);
    }

    public AdjustKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getWindowVisibleDisplayFrame(visible);
        int keyboard = getRootView().getHeight() - visible.bottom;
        // Gaps up to a fifth of the root height are ignored: on a 2000px root a 900px gap pads
        // 900, a 300px gap gives 0.
        int pad = keyboard > getRootView().getHeight() / 5 ? keyboard : 0;
        if (pad != getPaddingBottom()) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), pad);
        }
        super.onLayout(changed, l, t, r, b);
    }
}
