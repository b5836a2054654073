/*
 * Text helpers: empty checks, joining and splitting comma lists, search history, font-size spans
 * and topic markup. The dictionary joins map entries to values or labels and then call
 * listToString. Search history is built on string2List. The two span methods share one private
 * helper, which sizes the text before and after a split index.
 */
package com.video.whotok.util;

import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.video.whotok.im.mode.SysDict;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Captures the '#' text between a topicId tag and "<end>". The lazy .*? stops at the first
     * "<end>", so two topics on one line are matched separately.
     */
    private static final Pattern TOPIC = Pattern.compile("<topicId=[^>]*>(#.*?)<end>");

    public static boolean equals(CharSequence a, CharSequence b) { return TextUtils.equals(a, b); }

    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }

    /**
     * A string of only whitespace counts as empty.
     */
    public static boolean isTrimEmpty(String s) { return s == null || s.trim().length() == 0; }

    public static String listToString(List<String> list, char sep) { return TextUtils.join(String.valueOf(sep), list); }

    /** The dictionary values, joined. */
    public static String listToString2(List<SysDict.SysDictBean> list, char sep) {
        List<String> out = new ArrayList<>();
        for (SysDict.SysDictBean b : list) out.add(b.getValue());
        return listToString(out, sep);
    }

    /** The dictionary labels, joined. */
    public static String listToString3(List<SysDict.SysDictBean> list, char sep) {
        List<String> out = new ArrayList<>();
        for (SysDict.SysDictBean b : list) out.add(b.getLabel());
        return listToString(out, sep);
    }

    /** Comma-separated text to a list; empty text gives an empty list. */
    public static List<String> string2List(String s) {
        // split drops trailing empty strings, so "a,b," gives [a, b], while ",a" keeps a leading
        // "". The copy makes the returned list resizable.
        return TextUtils.isEmpty(s) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    /** Search history (comma-joined, newest last) to labels, newest first, repeats dropped. */
    public static List<String> string2ListSearch(String s) {
        List<String> out = new ArrayList<>();
        List<String> all = string2List(s);
        // Walking from the end puts the newest entry first. For "a,b,a,c" the result is c, a, b:
        // the later "a" is kept and the earlier one skipped.
        for (int i = all.size() - 1; i >= 0; i--) {
            String k = all.get(i).trim();
            // Entries are trimmed, and blank ones are dropped.
            if (!k.isEmpty() && !out.contains(k)) out.add(k);
        }
        return out;
    }

    /** The part after the decimal point in the smaller size (sp). */
    public static SpannableString pointToSmallerFont(String text, int bigSize, int smallSize) {
        // Example: "12.50" splits at index 2, so "12" is big and ".50" small. With no '.', indexOf
        // gives -1 and the whole text is big.
        return sized(text, text.indexOf('.'), bigSize, smallSize);
    }

    /** The two-digit day big, the month and its suffix smaller. */
    public static SpannableString monthToSmallerFont(String text, int bigSize, int smallSize) {
        // Text shorter than 2 characters is all big.
        return sized(text, Math.min(2, text.length()), bigSize, smallSize);
    }

    private static SpannableString sized(String text, int split, int big, int small) {
        SpannableString sp = new SpannableString(text);
        // A negative split means there is no split point, so the big span covers everything.
        if (split < 0) split = text.length();
        sp.setSpan(new AbsoluteSizeSpan(big, true), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The small span is set only when text remains after the split, which avoids a zero-length
        // span.
        if (split < text.length()) sp.setSpan(new AbsoluteSizeSpan(small, true), split, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /** Topic markup "<topicId=12>#cat<end>" shown as plain "#cat". */
    public static String removeText(String text) {
        if (text == null) return "";
        Matcher m = TOPIC.matcher(text);
        // Each match is replaced by its captured '#' text. The text is quoted so that '$' or '\'
        // in it are not read as group references.
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1)));
        // Text after the last match is copied unchanged; with no match, that is all of the text.
        m.appendTail(sb);
        return sb.toString();
    }

    /** Full-width topic signs typed by the user become "#". */
    public static String switchSymbol(String text) { return text == null ? "" : text.replace('＃', '#'); }

    /** A new jpg path in the pictures folder, named with the prefix and the time. */
    public static String getPicturePath(String prefix) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Only a path is built; no file or folder is created. Two calls with the same prefix in
        // the same millisecond give the same name.
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
