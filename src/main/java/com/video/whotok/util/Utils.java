/*
 * Small helpers for opening the dialler, checking passwords, copying to the clipboard and
 * formatting numbers. The string overload of formatDouble returns its input unchanged when parsing
 * fails. doubleToString goes through BigDecimal so no exponent appears in the result.
 */
package com.video.whotok.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.math.BigDecimal;
import java.util.Locale;

public class Utils {
    /** Opens the dialler with the number filled in. */
    public static void Dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets callers pass a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 8 to 16 characters holding both letters and digits. */
    public static boolean checkPassword(String pwd) {
        // The two lookaheads require a digit and a letter anywhere; the class then allows only
        // ASCII letters and digits. "abc12345" passes, but "abcdefgh" and "abc_1234" fail.
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // The confirmation toast appears only when a clipboard service was found.
        ToastUtils.showShort("已复制");
    }

    /** Two decimals. */
    public static String formatDouble(double d) { return String.format(Locale.US, "%.2f", d); }

    /** A number given as text, two decimals; the text itself when it is not a number. */
    public static String formatDouble(String d) {
        try {
            return formatDouble(Double.parseDouble(d));
        } catch (Exception e) {
            return d;
        }
    }

    /** The plain number, without trailing zeros. */
    public static String doubleToString(double d) { return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString(); }
}
