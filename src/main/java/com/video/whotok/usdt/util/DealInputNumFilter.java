/*
 * Keeps an EditText holding a plain decimal number within [min, max] that has at most eight
 * fractional digits. filter runs on every edit and returns "" to refuse an insertion or accept a
 * deletion. It returns the source to accept the edit, or the replaced part of dest to leave the
 * text as it was. It first handles deletions and leading "." or "0", then caps the digits after an
 * existing point. Finally it parses the full edited text and compares it with the bounds, showing
 * a toast when the maximum is exceeded.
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

/**
 * 数字小数位最大8位
 */
public class DealInputNumFilter implements InputFilter {
    private final int POINTER_LENGTH = 8;
    private final String POINTER = ".";
    private double MAX_VALUE;
    private double MIN_VALUE;
    private Pattern numberPattern;

    public DealInputNumFilter(double max, double min) {
        this.MAX_VALUE = max;
        this.MIN_VALUE = min;
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // For deletions: removing the first character of "7.25" yields "0" in its place, giving
        // "0.25" rather than a leading point.
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0) {
                if (destText.indexOf(POINTER) == 1) {
                    return "0";
                }
            }
            return "";
        }
        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) {
                    return "";
                }
                // len includes the point. "1.1234567" gives index 1 and len 8, so one more digit
                // is accepted, while "1.12345678" gives len 9 and further digits after the point
                // are refused.
                int index = destText.indexOf(POINTER);
                int len = destText.trim().length() - index;
                if (len > POINTER_LENGTH && dstart > index) {
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // Without a point, a leading "." is turned into "0.", and a lone "0" typed into an
                // empty field into "0.". A "0" placed before other digits is dropped.
                if (POINTER.equals(source) && dstart == 0) {
                    return 0 + source.toString();
                } else if (TextUtils.isEmpty(destText) && "0".equals(source) && dstart == 0) {
                    return "0.";
                } else if ("0".equals(source) && dstart == 0) {
                    return "";
                }
            }
        }
        String temp = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        double value;
        try {
            // A result that cannot be parsed leaves the field as it was by handing back the
            // replaced slice.
            value = Double.parseDouble(temp); //最大所输入
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // A value outside the bounds leaves the field as it was, and the toast appears only for
        // values above MAX_VALUE.
        if (value > MAX_VALUE || value < MIN_VALUE) {
            if (value > MAX_VALUE)
                ToastUtils.showShort(APP.getContext().getString(R.string.str_cc_max));
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }


}
