/*
 * Validates mobile numbers, landlines, 18-character ID numbers and passwords with expressions that
 * must match the whole input. Null or empty input always fails.
 */
package com.video.whotok.util;

import java.util.regex.Pattern;

public class RegexUtils {
    /** 11 digits on a mainland mobile number range. */
    public static boolean isMobileExact(CharSequence s) { return m("^1[3-9]\\d{9}$", s); }

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence s) { return m("^1\\d{10}$", s); }

    /** Landline: optional area code, 7 or 8 digits, optional extension. */
    public static boolean isZuoJi(CharSequence s) { return m("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$", s); }

    /** 18-character ID card number with a valid birth date and check digit. */
    public static boolean isIDCard18(CharSequence s) {
        // The pattern already fixes the format, so the checksum loop below only ever sees digits
        // in the first 17 places.
        if (!m("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$", s)) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each of the first 17 digits is multiplied by the weight for its position, and the
        // products are summed.
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        // The remainder selects the expected last character: 0 expects '1', 2 expects 'X' and 10
        // expects '2'. A lowercase x passes because it is uppercased.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    /** 6 to 16 characters holding both letters and digits. */
    public static boolean isPwd(CharSequence s) { return m("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$", s); }

    /**
     * Pattern.matches compiles the expression on every call and needs the whole input to match.
     */
    private static boolean m(String regex, CharSequence s) { return s != null && s.length() > 0 && Pattern.matches(regex, s); }
}
