/*
 * Converts text through one ICU transliterator that is built lazily and then shared.
 */
package com.video.whotok.im.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Turns Chinese text into pinyin (Latin letters, no tones) for sorting and letter indexes.
 */
public class LanguageConvent {
    /**
     * Built on first use and reused afterwards; the method is synchronized because it both creates
     * and uses this shared instance.
     */
    private static Transliterator transliterator;

    /** The pinyin of the text; other characters stay as they are. Before Android 10 the text is returned unchanged. */
    public static synchronized String getPinYin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return text;
        // Han-Latin yields pinyin with tone marks, and Latin-ASCII then strips the marks, so 中文
        // becomes zhong wen.
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(text);
    }
}
