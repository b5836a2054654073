/*
 * Every edit is checked against the full text it would produce, and the edit is refused if that
 * text is not a plain decimal or would go above max.
 */
package com.video.whotok.mine.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Withdrawal amount input: digits with at most two decimals, kept at or below max; min is checked on submit.
 */
public class TxMoneyFilter implements InputFilter {
    private final double max;
    private final double min;

    public TxMoneyFilter(double max, double min) {
        this.max = max;
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the field text as it would look after this edit, so checks apply to the whole
        // value and not only to the typed characters.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed, and returning null keeps the edit unchanged.
        if (result.isEmpty()) return null;
        // Returning an empty string cancels the edit; for example "12.34" passes, while "12.345"
        // fails because it has a third decimal.
        if (!result.matches("^\\d*(\\.\\d{0,2})?$")) return "";
        // A lone "." passes the pattern but would make parseDouble throw, so it is accepted before
        // parsing.
        if (result.equals(".")) return null;
        double value = Double.parseDouble(result);
        // With max 500, "500" is kept and "500.01" is refused, and a value such as "5." parses as
        // 5.0.
        return value > max ? "" : null;
    }
}
