/*
 * A TextView whose background settings come from its T-suffixed attributes through a ShapeBg
 * helper, plus faux-bold text that can be changed at runtime. init reads the attributes and the
 * initial boldTypeT before recycling the typed array. setBoldType stores a new level and
 * invalidates, and onDraw applies the matching stroke or plain fill to the text paint before the
 * normal text drawing.
 */
package com.torlenor.uikit.component.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.ShapeBg;

/**
 * 动态角背景
 */
public class ShapeBgTextView extends AppCompatTextView {
    private final ShapeBg shapeBg = new ShapeBg();
    /**
     * A value of 0 or below means regular text, 1 means light bold, and 2 or above means heavier
     * bold.
     */
    private int boldType;

    public ShapeBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * invalidate() makes onDraw run again and reapply the paint style, so the new weight shows on
     * the next frame.
     */
    public void setBoldType(int boldType) {
        this.boldType = boldType;
        invalidate();
    }

    public int getBoldType() {
        return boldType;
    }

    private void init(Context context, AttributeSet attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgTextView);
        shapeBg.init(this, typedArray
            , R.styleable.ShapeBgTextView_solidColorT
            , R.styleable.ShapeBgTextView_gradientStartColorT
            , R.styleable.ShapeBgTextView_gradientEndColorT
            , R.styleable.ShapeBgTextView_gradientCenterColorT
            , R.styleable.ShapeBgTextView_cornersRadiusT
            , R.styleable.ShapeBgTextView_topLeftRadiusT
            , R.styleable.ShapeBgTextView_topRightRadiusT
            , R.styleable.ShapeBgTextView_bottomLeftRadiusT
            , R.styleable.ShapeBgTextView_bottomRightRadiusT
            , R.styleable.ShapeBgTextView_strokeColorT
            , R.styleable.ShapeBgTextView_strokeWidthT
            , R.styleable.ShapeBgTextView_strokeDashWidthT
            , R.styleable.ShapeBgTextView_strokeDashGapT
            , R.styleable.ShapeBgTextView_gradientAngleT
            , R.styleable.ShapeBgTextView_gradientRadiusT
            , R.styleable.ShapeBgTextView_gradientUseLevelT
            , R.styleable.ShapeBgTextView_gradientTypeT
            , R.styleable.ShapeBgTextView_gradientOrientationT
            , R.styleable.ShapeBgTextView_shapeTypeT);

        // Read before recycle() below, after which the typed array may not be used.
        boldType = typedArray.getInt(R.styleable.ShapeBgTextView_boldTypeT, 0);

        typedArray.recycle();
    }

    public ShapeBg getShapeBg() {
        return shapeBg;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 控制字体加粗，加粗时改变描边粗细
        var paint = getPaint();
        // The paint keeps its settings across draws, so both branches set the style. Going from
        // bold back to 0 restores FILL and drops the stroke. boldType 1 strokes at 1 px, and 2 or
        // more at 2 px.
        if (boldType > 0) {
            paint.setStrokeWidth(boldType == 1 ? 1 : 2);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }


}
