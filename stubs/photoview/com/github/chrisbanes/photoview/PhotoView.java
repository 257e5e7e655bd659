package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which the registry does not serve.
 * An ImageView that zooms its picture: pinch to scale between 1x and 3x, double tap to switch
 * between 1x and 2x, drag to pan while zoomed, single tap for the click listener. A new image
 * starts unzoomed.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;

    private Matrix zoom;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        zoom = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float s = scale();
                float f = Math.max(1f / s, Math.min(MAX_SCALE / s, detector.getScaleFactor()));
                zoom.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                settle();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap switches only between 1x and 2x here. PhotoView instead steps through
                // its minimum, medium and maximum scales, which are 1x, 1.75x and 3x by default,
                // and then goes back to 1x.
                if (scale() > 1f) zoom.reset();
                else zoom.postScale(2f, 2f, e.getX(), e.getY());
                settle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Only a drag pans the zoomed picture here. A fling does not keep it moving,
                // unlike PhotoView, which carries a fling on while zoomed.
                if (scale() <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                settle();
                return true;
            }
        });
    }

    private float scale() {
        float[] v = new float[9];
        zoom.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Keeps the zoomed picture covering the view, then redraws. */
    private void settle() {
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        zoom.mapRect(r);
        float dx = r.left > 0 ? -r.left : (r.right < getWidth() ? getWidth() - r.right : 0);
        float dy = r.top > 0 ? -r.top : (r.bottom < getHeight() ? getHeight() - r.bottom : 0);
        zoom.postTranslate(dx, dy);
        if (scale() <= 1.001f) zoom.reset();
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom != null) {
            zoom.reset();
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // while zoomed the drag pans the picture instead of scrolling a parent pager
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale() > 1f || event.getPointerCount() > 1);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (zoom.isIdentity()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
