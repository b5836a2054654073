package com.video.whotok.shops.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
    /**
     * Static and overwritten by every constructor; each filter checks against its own range.
     */
    public static double MAX_VALUE = 500;
    public static double MIN_VALUE = 1;
    /**
     * Maximum number of digits allowed after the decimal point.
     */
    public static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    Pattern numberPattern;
    private final double maxValue;
    private final double minValue;

    public EditInputFilter(double maxValue, double minValue) {
        MAX_VALUE = maxValue;
        MIN_VALUE = minValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        // Matches only digits and dots, including the empty string and strings with several dots.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    /**
     * @param source 输入的文字
     * @param start  输入-0，删除-0
     * @param end    输入-文字的长度，删除-0.
     * @param dest   原先显示的内容
     * @param dstart 被替换区域的开始位置
     * @param dend   被替换区域的结束位置
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // Deletion arrives as empty source; returning "0" when the cursor is at 0 and a dot sits
        // at index 1 keeps ".5" from being left after deleting the "1" in "1.5".
        if (TextUtils.isEmpty(sourceText)) {// 如果删除
            if (dstart == 0) {// 如果光标在最前面
                if (destText.indexOf(POINTER) == 1) {// 如果删除一个字符，剩余第一个字符是. 补一个0
                    return "0";
                }
            }
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(POINTER)) {
            // 已输入小数点
            if (!matcher.matches()) {
                // 如果不是数字
                return "";
            }
            // The source is compared as text, so a dot matches whatever CharSequence carries it.
            if (POINTER.equals(sourceText)) {
                // 如果输入的.,直接不能输入
                return "";
            }
            int i = destText.indexOf(POINTER);
            // Example: in "12.34" the dot is at 2, length 5, 5-2=3 > 2, so digits typed after the
            // dot are refused while digits before it still go through.
            if (destText.trim().length() - i > POINTER_LENGTH) {
                if (dstart > i) {
                    // 如果已经有两位小数，则不能再输入
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                // 如果不是数字
                return "";
            } else if (POINTER.equals(sourceText)) {
                // 判断是否是输入的.
                if (dstart == 0) {
                    // 如果输入的.，光标在第一位，直接补0.
                    return "0.";
                }

            } else if ("0".equals(source)) {
                // 判断是否是输入的0
                if (dstart == 0) {
                    // 如果输入的0，光标在第一位，不能输入
                    return "";
                }

            }
        }

        // 超出范围控制在以下（包括以下）输入，在外部控制
        String newSourceText = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        // Text such as "1.2.3" or a lone "." cannot be parsed and is rejected.
        double resultNumber;
        try {
            resultNumber = Double.parseDouble(newSourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }

        if (resultNumber > maxValue || resultNumber < minValue) {
            // Out of range keeps the replaced span unchanged, which rejects the new input.
            return dest.subSequence(dstart, dend);
        }

        // Returning the input replaces the selected span with the new characters.
        return sourceText;
    }


}
