/*
 * Hides the soft keyboard for an activity or a view. Also estimates whether the keyboard is
 * showing by comparing the root view's height with the visible window frame.
 */
package com.video.whotok.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideSoftInput(Activity activity) {
        View v = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a window token, so hiding works when
        // nothing has focus.
        if (v == null) v = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** The keyboard counts as shown when it covers more than 200px of the window. */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        // Example: a root height of 1920 and a visible bottom of 1100 leave 820 px covered, so the
        // result is true. A bar under 200 px on its own leaves the result false.
        return decor.getRootView().getHeight() - r.bottom > 200;
    }
}
