/*
 * Clips the image to a rounded rectangle the size of the view, with a radius that starts at 6 dp.
 */
package com.video.whotok.shops.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView drawn with rounded corners. */
public class RoundImageView extends ImageView {
    private final Path path = new Path();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * This radius is taken as pixels, with no density scaling, unlike the default.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so that a size change is picked up.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the whole image inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
