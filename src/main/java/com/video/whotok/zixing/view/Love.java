/*
 * Centres a large heart TextView in a RelativeLayout and animates it each time the view is made
 * visible. The heart starts at half size and full opacity, then grows to 1.2 times while fading
 * out over 700 ms. After that the view hides itself.
 */
package com.video.whotok.zixing.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The heart shown on a double tap: made visible, it pops and fades, then hides itself. */
public class Love extends RelativeLayout {
    private final TextView heart;

    public Love(Context context) {
        this(context, null);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        heart = new TextView(context);
        heart.setText("\u2764");
        heart.setTextColor(Color.parseColor("#FF2D55"));
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
        heart.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(heart, lp);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The null check covers a call made before the constructor has created the heart. Calls
        // with GONE or INVISIBLE only change the visibility.
        if (visibility != VISIBLE || heart == null) return;
        // Cancelling first lets a quick second double tap restart the pop from half size, instead
        // of letting the old animation's end hide the new one.
        heart.animate().cancel();
        heart.setScaleX(0.5f);
        heart.setScaleY(0.5f);
        heart.setAlpha(1f);
        // The end action calls super.setVisibility, so hiding the view doesn't run this override
        // again.
        heart.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).setDuration(700)
                .withEndAction(() -> super.setVisibility(GONE)).start();
    }
}
