// Stand-in for DivergeView (lib.homhomlib.view2.DivergeView): bitmaps that float up from the bottom centre to an end point and fade out ("floating likes").
package lib.homhomlib.view2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DivergeView extends View {
    public interface DivergeViewProvider {
        Bitmap getBitmap(Object item);
    }

    private static class Item {
        Bitmap bitmap;
        float t, swing;
    }

    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private DivergeViewProvider provider;
    private PointF endPoint;

    public DivergeView(Context context) {
        this(context, null);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    public void setEndPoint(PointF point) {
        endPoint = point;
    }

    public void startDiverges(Object item) {
        Bitmap bitmap = provider == null ? null : provider.getBitmap(item);
        if (bitmap == null) return;
        final Item it = new Item();
        it.bitmap = bitmap;
        it.swing = (random.nextFloat() - 0.5f) * getWidth();
        items.add(it);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(2500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            it.t = (Float) a.getAnimatedValue();
            if (it.t >= 1) items.remove(it);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sx = getWidth() / 2f, sy = getHeight();
        float ex = endPoint == null ? sx : endPoint.x, ey = endPoint == null ? 0 : endPoint.y;
        for (Item it : items) {
            float u = 1 - it.t;
            float x = u * u * sx + 2 * u * it.t * (sx + it.swing) + it.t * it.t * ex;
            float y = u * sy + it.t * ey;
            paint.setAlpha((int) (255 * u));
            canvas.drawBitmap(it.bitmap, x - it.bitmap.getWidth() / 2f, y - it.bitmap.getHeight(), paint);
        }
    }
}
