/*
 * setBorders stores the sides to draw and invalidates the view. onDraw then draws the text first
 * and paints each border as a 1 px rectangle along that edge of the view, on top of the text.
 */
package com.torlenor.app.ui.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView framed by 1 px lines on the sides given to setBorders, each in its own colour.
 */
public class BorderedTextView extends AppCompatTextView {
    private final Paint paint = new Paint();
    private Border[] borders = new Border[0];

    public BorderedTextView(Context context) {
        super(context);
    }

    /**
     * Each call replaces the earlier set, so a call with no arguments removes every border.
     */
    public void setBorders(Border... borders) {
        this.borders = borders;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (Border border : borders) {
            paint.setColor(border.getColor());
            // Each Border draws one side, matched exactly against the four constants; a value
            // equal to none of them draws nothing.
            switch (border.getOrientation()) {
                case Border.TOP: canvas.drawRect(0, 0, w, 1, paint); break;
                // The range w - 1 to w is the last pixel column; likewise h - 1 to h is the last
                // row for BOTTOM.
                case Border.RIGHT: canvas.drawRect(w - 1, 0, w, h, paint); break;
                case Border.BOTTOM: canvas.drawRect(0, h - 1, w, h, paint); break;
                case Border.LEFT: canvas.drawRect(0, 0, 1, h, paint); break;
            }
        }
    }
}
