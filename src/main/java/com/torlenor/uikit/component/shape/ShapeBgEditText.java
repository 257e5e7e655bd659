/*
 * An EditText whose background settings come from its ET-suffixed attributes through a ShapeBg
 * helper, plus optional faux-bold text. init hands the attribute indices to ShapeBg and reads
 * boldTypeET before recycling the typed array. onDraw then thickens the glyphs by stroking the
 * text paint whenever boldType is positive.
 */
package com.torlenor.uikit.component.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.ShapeBg;

/**
 * 动态角背景
 */
public class ShapeBgEditText extends AppCompatEditText {
    private final ShapeBg shapeBg = new ShapeBg();
    /**
     * Set only in init, so it never changes after construction. A value of 0 or below leaves the
     * paint untouched.
     */
    private int boldType;

    public ShapeBgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeBgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgEditText);
        shapeBg.init(this, typedArray
            , R.styleable.ShapeBgEditText_solidColorET
            , R.styleable.ShapeBgEditText_gradientStartColorET
            , R.styleable.ShapeBgEditText_gradientEndColorET
            , R.styleable.ShapeBgEditText_gradientCenterColorET
            , R.styleable.ShapeBgEditText_cornersRadiusET
            , R.styleable.ShapeBgEditText_topLeftRadiusET
            , R.styleable.ShapeBgEditText_topRightRadiusET
            , R.styleable.ShapeBgEditText_bottomLeftRadiusET
            , R.styleable.ShapeBgEditText_bottomRightRadiusET
            , R.styleable.ShapeBgEditText_strokeColorET
            , R.styleable.ShapeBgEditText_strokeWidthET
            , R.styleable.ShapeBgEditText_strokeDashWidthET
            , R.styleable.ShapeBgEditText_strokeDashGapET
            , R.styleable.ShapeBgEditText_gradientAngleET
            , R.styleable.ShapeBgEditText_gradientRadiusET
            , R.styleable.ShapeBgEditText_gradientUseLevelET
            , R.styleable.ShapeBgEditText_gradientTypeET
            , R.styleable.ShapeBgEditText_gradientOrientationET
            , R.styleable.ShapeBgEditText_shapeTypeET);

        // Read before recycle() below, because the typed array may not be used after it is
        // recycled.
        boldType = typedArray.getInt(R.styleable.ShapeBgEditText_boldTypeET, 0);

        typedArray.recycle();
    }

    public ShapeBg getShapeBg() {
        return shapeBg;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 控制字体加粗，加粗时改变描边粗细
        if (boldType > 0) {
            var paint = getPaint();
            paint.setStrokeWidth(boldType == 1 ? 2 : 4);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        super.onDraw(canvas);
    }
}
