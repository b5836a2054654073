/*
 * Accepts an edit only if the full text it would produce still matches the money pattern.
 */
package com.video.whotok.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Money input: digits with at most one point and two decimals. */
public class CashierInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // The integer part allows up to nine digits and no leading zero, so "01" or a tenth digit
        // is refused. Returning null keeps the edit; "" drops it.
        return result.matches("^(0|[1-9]\\d{0,8})?(\\.\\d{0,2})?$") ? null : "";
    }
}
