/*
 * Disables a button, counts down with a CountDownTimer that shows the whole seconds left, then
 * re-enables the button with the given title.
 */
package com.video.whotok.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCountUtil2
{
    public static void countDown(Context context, Button button, long millisInFuture, long countInterval, final String title)
    {
        button.setEnabled(false);
        CountDownTimer count = new CountDownTimer(millisInFuture,countInterval)
        {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Truncates to whole seconds, e.g. 4,999 ms left shows 4s.
                button.setText(String.format(" %ds后重新获取", millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                // The button is enabled again only here, so the caller's title comes back together
                // with clickability.
                button.setEnabled(true);
                button.setText(title);
            }
        }.start();
    }
}
