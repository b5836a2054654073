/*
 * Draws a ring that grows from the picture's edge to the view's edge and fades out, once per
 * second and on repeat, while the view is attached. setImgUrl loads a circle-cropped picture and
 * sets the padding that gives the ring room to grow.
 */
package com.video.whotok.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** The avatar of a user who is live: round picture with a pulsing ring. */
public class DouYinHeaderView extends AppCompatImageView {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pulse;
    private ValueAnimator animator;

    public DouYinHeaderView(Context context) {
        this(context, null);
    }

    public DouYinHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.parseColor("#FF2D55"));
        ring.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImgUrl(String url) {
        // Sets 6 dp on each side, which is 12 px at density 2.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        Glide.with(getContext()).load(url).apply(new RequestOptions().circleCrop()).into(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh animator is made on every attach, and detach cancels it, so no frames run while
        // the view is off-screen.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            pulse = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 100 px view with 12 px padding and a 4 px stroke gives inner 38 and outer 46;
        // at pulse 0.5 the radius is 42 and the alpha is 127.
        float inner = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float outer = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth();
        ring.setAlpha((int) (255 * (1 - pulse)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, inner + (outer - inner) * pulse, ring);
    }
}
