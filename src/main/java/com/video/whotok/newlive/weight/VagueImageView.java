/*
 * An ImageView whose only change is that any Exception thrown while drawing is swallowed, so a
 * failing frame is skipped instead of crashing the app.
 */
package com.video.whotok.newlive.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class VagueImageView extends ImageView {
    public VagueImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VagueImageView(Context context) {
        super(context);
    }

    public VagueImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only Exception subclasses are caught; Errors still propagate.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            // drawing errors are ignored
        }
    }
}
