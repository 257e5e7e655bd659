/*
 * Only the left y axis and the x axis are drawn. The right axis, legend and description keep their
 * settings but never appear, while MPAndroidChart draws each of them while it is enabled. Bounds,
 * y range and content area are recomputed on every draw, so changed entries show after any redraw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * Draws the lines of its LineData over a left y axis (labels, grid, zero line) and an x axis.
 * zoom() narrows the visible x range, which a sideways drag then scrolls; moveViewTo() scrolls to
 * an x value. A tap selects the nearest point: the listener hears of it and the marker view is
 * drawn there; a second tap on it, or a tap away from the data, clears the selection.
 */
public class LineChart extends View implements LineDataProvider {

    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;
    private float minOffset = 15f;
    private final float[] extra = new float[4];
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private float scaleX = 1f;
    /** Smallest x shown at the left edge of the content. */
    private float viewXMin = Float.NaN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public float getMinOffset() {
        return minOffset;
    }

    /** Smallest offset in dp between the view's edge and the content, on every side. */
    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return dragYEnabled;
    }

    /** The y range is fixed by the axis here, so a vertical drag has nothing to move. */
    public void setDragYEnabled(boolean enabled) {
        dragYEnabled = enabled;
    }

    /** Pinch zooming is not offered by this stand-in, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Extra space in dp around the content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extra[0] = left;
        extra[1] = top;
        extra[2] = right;
        extra[3] = bottom;
    }

    /** Multiplies the x scale by scaleX (so 1/scaleX of the x range shows); y keeps its full range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // scaleY and the pivot x, y are ignored. MPAndroidChart zooms about the given point, while
        // here the left edge stays put, clamped into the data by left().
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge, as far as the data allows. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored, whereas MPAndroidChart also centers the view on yValue. The
        // x value is only clamped at the next draw or touch, in left().
        viewXMin = xValue;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Data whose sets are all empty also counts as empty here, so the no-data text shows.
     * MPAndroidChart shows that text only while the data is null.
     */
    private boolean empty() {
        if (data == null) return true;
        for (ILineDataSet set : data.getDataSets()) if (!set.getValues().isEmpty()) return false;
        return true;
    }

    /** {xMin, xMax, yMin, yMax} of all entries. */
    private float[] bounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }

    private float visibleRange(float[] b) {
        return Math.max((b[1] - b[0]) / scaleX, 1e-3f);
    }

    private float left(float[] b) {
        float range = visibleRange(b);
        if (Float.isNaN(viewXMin)) viewXMin = b[0];
        viewXMin = Math.max(b[0], Math.min(b[1] - range, viewXMin));
        return viewXMin;
    }

    private void textPaint(float sizeDp, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sizeDp * density);
        paint.setColor(color);
    }

    private float[] yRange(float[] b) {
        return axisLeft.range(b[2], b[3]);
    }

    private float[] yLabels(float[] yr) {
        int n = Math.max(2, axisLeft.getLabelCount());
        float step = (yr[1] - yr[0]) / (n - 1);
        if (!axisLeft.isForceLabelsEnabled() && axisLeft.isGranularityEnabled()) {
            step = Math.max(step, axisLeft.getGranularity());
            n = (int) ((yr[1] - yr[0]) / step) + 1;
        }
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = yr[0] + step * i;
        return v;
    }

    private void layoutContent(float[] b) {
        float off = minOffset * density;
        float l = extra[0] * density;
        if (axisLeft.isEnabled()) {
            textPaint(axisLeft.getTextSize(), axisLeft.getTextColor());
            float w = 0;
            for (float v : yLabels(yRange(b))) w = Math.max(w, paint.measureText(axisLeft.label(v)));
            l += w + axisLeft.getXOffset() * density;
        }
        float t = extra[1] * density;
        float bottom = extra[3] * density;
        if (xAxis.isEnabled()) {
            textPaint(xAxis.getTextSize(), xAxis.getTextColor());
            float h = paint.getFontSpacing() + xAxis.getYOffset() * density;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) t += h;
            else bottom += h;
        }
        content.set(Math.max(off, l), Math.max(off, t), getWidth() - Math.max(off, extra[2] * density),
                getHeight() - Math.max(off, bottom));
    }

    private float px(float x, float xMin, float range) {
        return content.left + (x - xMin) / range * content.width();
    }

    private float py(float y, float[] yr) {
        return content.bottom - (y - yr[0]) / (yr[1] - yr[0]) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (empty()) {
            textPaint(12, noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float[] b = bounds();
        float[] yr = yRange(b);
        layoutContent(b);
        float range = visibleRange(b);
        float xMin = left(b);

        if (axisLeft.isEnabled()) {
            for (float v : yLabels(yr)) {
                float y = py(v, yr);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(axisLeft.getGridColor());
                    paint.setStrokeWidth(axisLeft.getGridLineWidth() * density);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                textPaint(axisLeft.getTextSize(), axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(v), content.left - axisLeft.getXOffset() * density,
                        y - (paint.ascent() + paint.descent()) / 2 + axisLeft.getYOffset() * density, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            if (axisLeft.isDrawZeroLineEnabled() && yr[0] <= 0 && yr[1] >= 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getZeroLineColor());
                paint.setStrokeWidth(axisLeft.getZeroLineWidth() * density);
                canvas.drawLine(content.left, py(0, yr), content.right, py(0, yr), paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (xAxis.isEnabled()) {
            float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), 1e-3f) : range / 5f;
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            for (float x = (float) Math.ceil(xMin / step) * step; x <= xMin + range + 1e-3f; x += step) {
                float sx = px(x, xMin, range);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(xAxis.getGridLineWidth() * density);
                    canvas.drawLine(sx, content.top, sx, content.bottom, paint);
                }
                textPaint(xAxis.getTextSize(), xAxis.getTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                float ty = top ? content.top - xAxis.getYOffset() * density - paint.descent()
                        : content.bottom + xAxis.getYOffset() * density - paint.ascent();
                canvas.drawText(xAxis.label(x), sx, ty, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(xAxis.getAxisLineColor());
            float ay = top ? content.top : content.bottom;
            canvas.drawLine(content.left, ay, content.right, ay, paint);
        }

        int save = canvas.save();
        canvas.clipRect(content.left - 20 * density, content.top - 20 * density, content.right + 20 * density, content.bottom);
        for (ILineDataSet set : data.getDataSets()) drawLine(canvas, set, xMin, range, yr);
        canvas.restoreToCount(save);

        Entry selected = selectedEntry();
        if (selected != null) {
            float sx = px(selected.getX(), xMin, range);
            float sy = py(selected.getY(), yr);
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            // Only a vertical highlight line is drawn. MPAndroidChart line sets also draw a
            // horizontal one by default.
            if (set.isHighlightEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(density);
                canvas.drawLine(sx, content.top, sx, content.bottom, paint);
            }
            if (marker != null && sx >= content.left && sx <= content.right) {
                marker.refreshContent(selected, highlight);
                marker.draw(canvas, sx, sy);
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, float xMin, float range, float[] yr) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = px(values.get(i).getX(), xMin, range);
            float y = py(values.get(i).getY(), yr);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // CUBIC_BEZIER is drawn the same as HORIZONTAL_BEZIER, with both control points at
                // the horizontal midpoint, and no cubic intensity is applied.
                float mid = prevX + (x - prevX) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        for (Entry e : values) {
            float x = px(e.getX(), xMin, range);
            float y = py(e.getY(), yr);
            // Each circle is a plain 4 dp dot in the line color. MPAndroidChart uses the set's
            // circle colors and radius, with a hole by default.
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, 4 * density, paint);
            }
            if (set.isDrawValuesEnabled()) {
                // Values are labeled with the left axis's formatter at 9 dp, not with the set's
                // own value formatter and text size.
                textPaint(9, set.getColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(axisLeft.label(e.getY()), x, y - 6 * density, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : icon.getBounds().width();
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : icon.getBounds().height();
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
        }
    }

    private Entry selectedEntry() {
        if (highlight == null || data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return null;
        for (Entry e : data.getDataSetByIndex(highlight.getDataSetIndex()).getValues()) {
            if (e.getX() == highlight.getX()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (empty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only after zooming in (scaleX above 1). Unlike MPAndroidChart's
                // default deceleration, there is no fling once the finger lifts.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop && dragXEnabled && scaleX > 1f) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float[] b = bounds();
                    viewXMin = left(b) - (event.getX() - lastX) / content.width() * visibleRange(b);
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) tap(event.getX());
                return true;
            default:
                return true;
        }
    }

    /** Selects the entry nearest to the tapped x, or clears the selection. */
    private void tap(float x) {
        float[] b = bounds();
        float range = visibleRange(b);
        float xMin = left(b);
        Entry nearest = null;
        int index = -1;
        // Only the horizontal distance counts, and only within 24 dp. MPAndroidChart also weighs
        // the vertical distance and by default accepts points up to 500 dp away.
        float best = 24 * density;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getValues()) {
                float d = Math.abs(px(e.getX(), xMin, range) - x);
                if (d < best) {
                    best = d;
                    nearest = e;
                    index = i;
                }
            }
        }
        boolean same = nearest != null && highlight != null && highlight.getDataSetIndex() == index
                && highlight.getX() == nearest.getX();
        if (nearest == null || same || !data.getDataSetByIndex(index).isHighlightEnabled()) {
            boolean had = highlight != null;
            highlight = null;
            invalidate();
            if (had && listener != null) listener.onNothingSelected();
            return;
        }
        highlight = new Highlight(nearest.getX(), nearest.getY(), index);
        invalidate();
        if (listener != null) listener.onValueSelected(nearest, highlight);
    }
}
