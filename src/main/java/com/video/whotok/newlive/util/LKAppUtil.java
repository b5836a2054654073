/*
 * Helper reached through one shared instance: two regex checks for number and money strings,
 * hiding the soft keyboard for a view, and hit-testing a raw screen point against a view's box on
 * screen.
 */
package com.video.whotok.newlive.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

/** Input checks and soft-keyboard helpers shared by the screens. */
public class LKAppUtil {
    private static final LKAppUtil INSTANCE = new LKAppUtil();
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final Pattern MONEY = Pattern.compile("(0|[1-9]\\d*)(\\.\\d{1,2})?");

    public static LKAppUtil getInstance() {
        return INSTANCE;
    }

    /** True for a plain decimal number such as "12" or "-3.5". */
    public boolean isNumeric(String s) {
        // Surrounding spaces are trimmed first, so " 7 " passes, while "1.", ".5" and "1e3" fail.
        return s != null && NUMBER.matcher(s.trim()).matches();
    }

    /** True for an amount with at most two decimals and no leading zeros, such as "10.25". */
    public boolean isMoneyNumber(String s) {
        // No trimming and no sign here: "0.5" and "12.30" pass, while "012", "1.234" and "-1"
        // fail.
        return s != null && MONEY.matcher(s).matches();
    }

    public void closeInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the manager or the view is missing, so it can be called before the
        // view exists.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Whether the raw screen point (x, y) lies inside the view. */
    public boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) return false;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Edges count as inside; measured size is used, so an unmeasured view has zero size and
        // only its corner point matches.
        return y >= loc[1] && y <= loc[1] + view.getMeasuredHeight() && x >= loc[0] && x <= loc[0] + view.getMeasuredWidth();
    }
}
