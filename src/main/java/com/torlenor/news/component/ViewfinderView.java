/*
 * Draws the scan overlay from the framing rectangle a CameraManager supplies. A translucent dark
 * fill covers the four bands around the frame, white L-shaped marks sit at its corners, and a
 * green line steps down the frame and wraps back to the top. Each draw schedules a redraw of the
 * frame area, so the line keeps moving while the view is shown. Nothing is drawn until
 * setCameraManager has been called and the manager returns a frame.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.torlenor.news.util.camera.CameraManager;

/**
 * Overlay of the scan screen: darkens everything outside the scan frame, marks the frame corners
 * and moves a scan line down the frame.
 */
public class ViewfinderView extends View {

    /**
     * Milliseconds between redraws of the frame area, which sets how fast the scan line moves.
     */
    private static final long ANIMATION_DELAY = 30L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private CameraManager cameraManager;
    /**
     * Distance of the scan line below the frame top, kept between draws so the line advances.
     */
    private int lineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // ARGB black with alpha 0x60, so the preview still shows through.
        paint.setColor(0x60000000);
        // Full-width bands above and below, plus side bands only as tall as the frame, cover
        // everything outside it without darkening any area twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(Color.WHITE);
        // Corner marks are 16 dp long and 3 dp thick, converted to pixels with the display
        // density.
        int corner = (int) (16 * density);
        int thick = (int) (3 * density);
        // Each corner is a horizontal bar and a vertical bar meeting at the frame corner.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        paint.setColor(Color.GREEN);
        // Moves 2 dp per draw and wraps within the frame height; Math.max keeps the modulus
        // non-zero for an empty frame. Example: density 2 and frame height 400: the offset goes 4,
        // 8, ... 396, then 0.
        lineOffset = (lineOffset + (int) (2 * density)) % Math.max(1, frame.height());
        int y = frame.top + lineOffset;
        // The line is one dp high and is inset by the corner thickness on each side.
        canvas.drawRect(frame.left + thick, y, frame.right - thick, y + density, paint);
        // Schedules the next draw with the dirty area limited to the frame rectangle.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
