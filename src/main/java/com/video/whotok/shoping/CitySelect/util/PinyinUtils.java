/*
 * Turns names into lower-case ASCII pinyin without spaces, used as a sort key and for the
 * first-letter index.
 */
package com.video.whotok.shoping.CitySelect.util;

import android.icu.text.Transliterator;

import java.util.Locale;

/** Pinyin spelling of names (via the platform transliterator) for sorting and indexing. */
public class PinyinUtils {
    public static String getPinYin(String text) {
        if (text == null) return "";
        try {
            // Han characters become pinyin, Latin-ASCII drops the tone marks, then the spaces are
            // removed, so "北京" ends as "beijing".
            return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
        } catch (Throwable e) {
            return text.toLowerCase(Locale.ROOT);
        }
    }

    /** Upper-case first letter of the pinyin, "#" when it is not a letter. */
    public static String getFirstLetter(String pinyin) {
        // For example, "beijing" gives "B", while "3d" or an empty string gives "#".
        if (pinyin == null || pinyin.isEmpty()) return "#";
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
