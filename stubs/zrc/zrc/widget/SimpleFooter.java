package zrc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

/**
 * Stand-in for SimpleFooter of the zrc.widget library (GitHub-only, not in the registry): the
 * load-more row ZrcListView draws after the last item, a spinning circle in the circle colour.
 */
public class SimpleFooter implements Footable {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleColor = 0xFF33B5E5;

    public SimpleFooter(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getHeight() {
        return (int) (50 * density);
    }

    @Override
    public boolean draw(Canvas canvas, int left, int top, int right, int bottom) {
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float r = 10 * density;
        paint.setColor(circleColor);
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, 270, false, paint);
        return true;
    }
}
