package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stand-in for Curtain (com.qw.curtain.lib), which the registry does not serve: cuts the hole for
 * one highlighted view; rect is that view's bounds in the guide.
 */
public interface Shape {
    void drawShape(Canvas canvas, Paint paint, RectF rect);
}
