/*
 * Disables a button and drives an Android CountDownTimer that relabels it on each tick with the
 * whole seconds left, then re-enables it and restores the caller's title when time runs out. The
 * three methods share this flow and differ only in the background they apply: one drawable,
 * another drawable, or none. Each timer starts at once and is held only in a local variable, so
 * the caller gets no handle to cancel it.
 */
package com.video.whotok.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.video.whotok.R;

public class TimeCountUtil
{
    public static void countDown(Context context, Button button, long millisInFuture, long countInterval, final String title)
    {
        // Disabling before the timer starts blocks repeat taps during the countdown; only onFinish
        // turns the button back on.
        button.setEnabled(false);

        CountDownTimer count = new CountDownTimer(millisInFuture,countInterval)
        {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows as 59s, and the final tick
                // under a second shows 0s.
                button.setText(String.format(" %ds后重新获取", millisUntilFinished / 1000));
                // The background is set again on every tick, not only once at the start.
                button.setBackground(context.getResources().getDrawable(R.drawable.bg_hong_ban));

            }
            @Override
            public void onFinish() {
                button.setEnabled(true);
                // The background is applied again before the label is restored, so the finished
                // button matches its look during the countdown.
                button.setBackground(context.getResources().getDrawable(R.drawable.bg_hong_ban));
                button.setText(title);
            }
        }.start();
    }
    public static void countDowntwo(Context context, Button button, long millisInFuture, long countInterval, final String title)
    {
        button.setEnabled(false);
        CountDownTimer count = new CountDownTimer(millisInFuture,countInterval)
        {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                button.setText(String.format(" %ds后重新获取", millisUntilFinished / 1000));
                // Follows the same tick pattern as countDown, but with a different drawable.
                button.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_code));

            }
            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_code));
                button.setText(title);
            }
        }.start();
    }

    public static void countDownThree(Context context, Button button, long millisInFuture, long countInterval, final String title)
    {
        button.setEnabled(false);
        CountDownTimer count = new CountDownTimer(millisInFuture,countInterval)
        {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // No background is set, so the button keeps whatever background it already had.
                button.setText(String.format(" %ds后重新获取", millisUntilFinished / 1000));

            }
            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(title);
            }
        }.start();
    }
}
