package com.video.whotok.view;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable, colored tag text that hands its bean to the callback. */
public class TagTextViewSpan {
    public interface Callback<T> {
        void onClick(T bean);
    }

    public static <T> SpannableString getSpan(final int color, String text, final T bean, final Callback<T> callback) {
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callback != null) callback.onClick(bean);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
