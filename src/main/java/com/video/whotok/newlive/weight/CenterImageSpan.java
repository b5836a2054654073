/*
 * Draws an ImageSpan's drawable centred vertically on the text's ascent-to-descent band instead of
 * on the baseline.
 */
package com.video.whotok.newlive.weight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {


    public CenterImageSpan(Drawable b) {
        super(b);
    }
    public CenterImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        //计算y方向的位移
        int transY = ((y+fm.descent+y+fm.ascent)/ 2 - b.getBounds().bottom/2);
        // save and restore keep the translation from shifting anything drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
