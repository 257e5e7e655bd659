/*
 * An image view that always centre-crops. When a positive corner radius is set, it clips its
 * drawing to a rounded rectangle the size of the view.
 */
package com.torlenor.kit.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One image of an HljGridView: a centre-cropped image clipped to rounded corners.
 */
public class HljGridImageView extends AppCompatImageView {
    private float cornerRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public HljGridImageView(Context context) {
        this(context, null);
    }

    public HljGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is rebuilt from the current size on each draw and set before super.onDraw, so
        // the image is drawn inside it. A radius of zero or less draws unclipped.
        if (cornerRadius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
