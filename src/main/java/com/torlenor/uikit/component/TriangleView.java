/*
 * Fills the whole view with a triangle whose apex sits at the middle of the top or bottom edge, in
 * a color and direction taken from XML or the setters. onDraw rebuilds one reused Path from the
 * current width and height on every draw. Both setters call invalidate() so a change shows on the
 * next frame.
 */
package com.torlenor.uikit.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.torlenor.uikit.R;

/**
 * 三角形的绘制
 * 1-向下,其他-向上
 */
public class TriangleView extends View {
    /**
     * A value of 1 points the apex down; any other value, including the default 0, points it up.
     */
    private int direction;
    private Path path;
    private Paint paint;

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, @Nullable AttributeSet attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
        this.direction = typedArray.getInt(R.styleable.TriangleView_directionAngle, 0);
        // The color defaults to transparent, so nothing is visible until a color is given.
        var solidColor = typedArray.getColor(R.styleable.TriangleView_solidColorTri, Color.TRANSPARENT);
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(solidColor);
        this.path = new Path();
        typedArray.recycle();
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    public void setSolidColor(@ColorInt int solidColor) {
        paint.setColor(solidColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Clears the previous frame's outline, since the same Path object is reused.
        path.reset();
        // For a 40x20 view pointing down, the vertices are (20,20), (40,0) and (0,0). Pointing up,
        // they are (20,0), (40,20) and (0,20).
        if (direction == 1) {
            //向下
            path.moveTo(1 * viewWidth / 2.0f, viewHeight);
            path.lineTo(viewWidth, 0);
            path.lineTo(0, 0);
        } else {
            path.moveTo(1 * viewWidth / 2.0f, 0);
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(0, viewHeight);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
