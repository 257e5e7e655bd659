package zrc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Stand-in for SimpleHeader of the zrc.widget library (GitHub-only, not in the registry): the
 * pull-to-refresh header ZrcListView draws. While pulled it shows either a circle that closes as
 * the pull reaches the header's height (circle header) or an arrow with "下拉刷新" / "释放刷新" and
 * how long ago the last refresh was. While loading it spins the circle, or with refreshing message
 * on shows "刷新中..." instead. After a refresh it shows the result message, if any.
 */
public class SimpleHeader implements Headable {

    private final Context context;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = 0xFF999999;
    private int circleColor = 0xFF33B5E5;
    private boolean circle;
    private boolean withRefreshingMsg;
    private int state = ZrcListView.STATE_REST;
    private String msg;
    private long lastRefreshingTime;

    public SimpleHeader(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** true: a circle while pulled and loading; false: an arrow and texts. */
    public void setIsCircleHeader(boolean isCircle) {
        circle = isCircle;
    }

    /** true: loading shows the text "刷新中..." instead of the spinning circle. */
    public void setWithRefreshingMsg(boolean withMsg) {
        withRefreshingMsg = withMsg;
    }

    @Override
    public void stateChange(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setRefreshingTime(long lastRefreshingTime) {
        this.lastRefreshingTime = lastRefreshingTime;
    }

    @Override
    public int getHeight() {
        return (int) (50 * density);
    }

    /** Shows the result as a toast when the header is not on screen to show it. */
    @Override
    public void toastResultInOtherWay(Context context, int result) {
        if (!TextUtils.isEmpty(msg)) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private String ago() {
        if (lastRefreshingTime <= 0) return null;
        long s = Math.max(0, (System.currentTimeMillis() - lastRefreshingTime) / 1000);
        if (s < 60) return s + "秒前更新";
        if (s < 3600) return s / 60 + "分钟前更新";
        if (s < 86400) return s / 3600 + "小时前更新";
        return s / 86400 + "天前更新";
    }

    private void text(Canvas canvas, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    public boolean draw(Canvas canvas, int left, int top, int right, int bottom) {
        float h = getHeight();
        float cx = (left + right) / 2f;
        float cy = bottom - h / 2;
        float r = 10 * density;
        paint.setStrokeWidth(2 * density);
        switch (state) {
            case ZrcListView.STATE_PULL:
            case ZrcListView.STATE_RELEASE:
                if (circle) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(circleColor);
                    float sweep = Math.min(1f, (bottom - top) / h) * 360f;
                    canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, sweep, false, paint);
                    return false;
                }
                String ago = ago();
                float tx = cx + 12 * density;
                text(canvas, state == ZrcListView.STATE_PULL ? "下拉刷新" : "释放刷新", tx, ago == null ? cy : cy - 9 * density);
                if (ago != null) text(canvas, ago, tx, cy + 9 * density);
                drawArrow(canvas, cx - 60 * density, cy, state == ZrcListView.STATE_RELEASE);
                return false;
            case ZrcListView.STATE_LOADING:
                if (withRefreshingMsg) {
                    text(canvas, "刷新中...", cx, cy);
                    return false;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(circleColor);
                float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
                canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, 270, false, paint);
                return true;
            case ZrcListView.STATE_SUCCESS:
            case ZrcListView.STATE_FAIL:
                if (!TextUtils.isEmpty(msg)) text(canvas, msg, cx, cy);
                return false;
            default:
                return false;
        }
    }

    private void drawArrow(Canvas canvas, float x, float cy, boolean up) {
        float half = 9 * density;
        float dir = up ? -1 : 1;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(circleColor);
        canvas.drawLine(x, cy - half * dir, x, cy + half * dir, paint);
        Path head = new Path();
        head.moveTo(x - 5 * density, cy + (half - 5 * density) * dir);
        head.lineTo(x, cy + half * dir);
        head.lineTo(x + 5 * density, cy + (half - 5 * density) * dir);
        canvas.drawPath(head, paint);
    }
}
