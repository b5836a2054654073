/*
 * Shows the clear icon as the end compound drawable only while the field has focus and holds text,
 * updated on each text and focus change. A tap released over the icon's area empties the field,
 * and that text change hides the icon again.
 */
package com.video.whotok.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** An EditText with a clear button at its end while it holds text. */
public class EditClearText extends AppCompatEditText {
    private Drawable clear;

    public EditClearText(Context context) {
        super(context);
        init();
    }

    public EditClearText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        clear = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized to 1.2 times the text size at construction; later text size changes do
        // not resize it.
        int size = (int) (getTextSize() * 1.2f);
        clear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This is the view's only focus listener; a caller's own setOnFocusChangeListener would
        // replace it, and the icon would stop following focus.
        setOnFocusChangeListener((v, focus) -> showClear(focus && length() > 0));
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the start, top and bottom drawables; only the end slot changes.
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
