package com.video.whotok.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of page dots, the current one highlighted. */
public class BannerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number, position;

    public BannerIndicator(Context context) {
        super(context);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        this.number = number;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number <= 1) return;
        float r = getHeight() / 2f, gap = 3 * r;
        float x = (getWidth() - (number - 1) * gap) / 2f;
        for (int i = 0; i < number; i++) {
            paint.setColor(i == position ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x + i * gap, r, r, paint);
        }
    }
}
