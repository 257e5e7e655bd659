/*
 * Draws its image clipped to a rounded rectangle covering the whole view, using one corner radius
 * read from the cornerRadiusI attribute.
 */
package com.torlenor.uikit.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlenor.uikit.R;

/**
 * 圆角ImageView
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * 圆角弧度
     */
    private final float cornerRadius;


    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // getDimension returns pixels; when the attribute is absent the radius is 0 and the
        // corners stay square.
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_cornerRadiusI, 0);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so the clip follows resizes.
        // Clipping before super.onDraw keeps the image inside the rounded shape.
        var path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
            cornerRadius, cornerRadius, Path.Direction.CW);

        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
