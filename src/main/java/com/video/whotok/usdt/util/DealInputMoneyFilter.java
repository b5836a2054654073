/*
 * Limits an EditText to a decimal amount with at most two digits after the point, inside the [min,
 * max] range given to the constructor. Android calls filter on each edit with the inserted text
 * and the dest range it replaces. Returning "" rejects an insertion, or accepts a deletion.
 * Returning the source accepts the edit, and returning the replaced slice of dest leaves the text
 * unchanged. Leading "." and "0" are normalised first. The would-be text is then parsed and
 * checked against the bounds, with a toast when it is too large.
 */
package com.video.whotok.usdt.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DealInputMoneyFilter implements InputFilter {
    /**
     * Maximum digits allowed after the decimal point.
     */
    private final int POINTER_LENGTH = 2;
    private final String POINTER = ".";
    private double MAX_VALUE;
    private double MIN_VALUE;
    private Pattern amountPattern;

    public DealInputMoneyFilter(double max, double min) {
        this.MAX_VALUE = max;
        this.MIN_VALUE = min;
        amountPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source means a deletion. Deleting the "5" of "5.3" returns "0" in its place, so
        // the field reads "0.3" rather than ".3".
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0) {
                if (destText.indexOf(POINTER) == 1) {
                    return "0";
                }
            }
            return "";
        }
        Matcher matcher = amountPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) {
                    return "";
                }
                int index = destText.indexOf(POINTER);
                // The length counts the point itself. For "12.34" the index is 2 and len is 3, so
                // another digit typed after the point is refused, while "12.3" gives len 2 and
                // still accepts one more digit.
                int len = destText.trim().length() - index;
                if (len > POINTER_LENGTH && dstart > index) {
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // With no point yet, a "." typed at the front becomes "0.". A "0" typed into an
                // empty field becomes "0.". A "0" typed in front of existing digits is refused,
                // which avoids texts like "05".
                if (POINTER.equals(source) && dstart == 0) {
                    return 0 + source.toString();
                } else if (TextUtils.isEmpty(destText) && "0".equals(source) && dstart == 0) {
                    return "0.";
                } else if ("0".equals(source) && dstart == 0) {
                    return "";
                }
            }
        }
        // Rebuilds the full text as it would look after the edit, so that the bounds are checked
        // on the whole number.
        String temp = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        double value;
        try {
            value = Double.parseDouble(temp); //最大所输入
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // Values out of range keep the old text. Only values above the maximum show a toast;
        // values below the minimum are refused silently.
        if (value > MAX_VALUE || value < MIN_VALUE) {
            if (value > MAX_VALUE)
                ToastUtils.showShort(APP.getContext().getString(R.string.str_cc_max));
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }


}
