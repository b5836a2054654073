/*
 * Each call builds one styled TextView, places it at the top of a randomly chosen lane, and
 * animates translationX from the right edge to fully past the left edge over 8 seconds at constant
 * speed, removing the view when the animation ends. Nothing is queued or reused, so messages sent
 * together on the same lane overlap.
 */
package com.video.whotok.newlive.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/** Barrage layer: each message flies from the right edge to the left on one of a few lanes. */
public class XCDanmuView extends RelativeLayout {
    private static final int LANES = 4;
    private final Random random = new Random();

    public XCDanmuView(Context context) {
        super(context);
    }

    public XCDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initDanmuItemViews(String type, String nickName, String sex, String content) {
        initDanmuItemViews(type, nickName, sex, content, false);
    }

    /** world: a barrage sent to every room, drawn in gold. sex "0" is a woman (pink name), others blue. */
    public void initDanmuItemViews(String type, String nickName, String sex, String content, boolean world) {
        final TextView item = new TextView(getContext());
        item.setSingleLine(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setTextColor(world ? Color.parseColor("#FFD54F") : Color.WHITE);
        item.setShadowLayer(2, 1, 1, Color.BLACK);
        String name = (nickName == null ? "" : nickName) + ": ";
        SpannableString text = new SpannableString(name + (content == null ? "" : content));
        // Only the "nickname: " prefix takes the sex colour; the rest keeps the white or gold text
        // colour.
        text.setSpan(new ForegroundColorSpan("0".equals(sex) ? 0xFFFF80AB : 0xFF82B1FF), 0, name.length(), 0);
        item.setText(text);
        // The type is kept only as the view's tag; this class never reads it back.
        item.setTag(type);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Never below 1, so an unlaid-out view (height 0) still works, though its lane margins are
        // then only 0 to 3 pixels.
        int laneHeight = Math.max(getHeight() / LANES, 1);
        lp.topMargin = random.nextInt(LANES) * laneHeight;
        addView(item, lp);
        // An unconstrained measure gives the full single-line text width, which sets how far left
        // the item must travel to leave the screen.
        item.measure(0, 0);
        // Uses the display width when the view is narrower or not yet laid out, so the item always
        // starts off screen.
        int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
        ObjectAnimator anim = ObjectAnimator.ofFloat(item, "translationX", width, -item.getMeasuredWidth());
        anim.setDuration(8000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        anim.start();
    }
}
