package com.torlenor.kit.common.track;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A FrameLayout that reports its own exposure: after each layout or scroll, it checks which share
 * of its area is on screen and calls the callback with true when that share reaches showRatio and
 * with false when it drops below (only on a change). Checks come at most every timeLimit ms.
 */
public class ExposureLayout extends FrameLayout {
    private float showRatio = 0.5f;
    private int timeLimit = 0;
    private IExposureCallback exposureCallback;
    private Boolean shown;
    private long lastCheck;
    private final Rect rect = new Rect();

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::check;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::check;

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getShowRatio() {
        return showRatio;
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public IExposureCallback getExposureCallback() {
        return exposureCallback;
    }

    /** A new callback starts from "unknown", so it hears the current state on the next check. */
    public void setExposureCallback(IExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
        this.shown = null;
        post(this::check);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        report(false);
        super.onDetachedFromWindow();
    }

    private void check() {
        long now = SystemClock.uptimeMillis();
        if (shown != null && now - lastCheck < timeLimit) return;
        lastCheck = now;
        boolean visible = false;
        int area = getWidth() * getHeight();
        if (isShown() && area > 0 && getGlobalVisibleRect(rect)) {
            visible = (float) (rect.width() * rect.height()) / area >= showRatio;
        }
        report(visible);
    }

    private void report(boolean visible) {
        if (shown != null && shown == visible) return;
        shown = visible;
        if (exposureCallback != null) exposureCallback.show(visible);
    }
}
