/*
 * A LinearLayout whose background settings come from its L-suffixed XML attributes through a
 * ShapeBg helper. The helper is set up in init during construction and is reachable through
 * getShapeBg afterwards.
 */
package com.torlenor.uikit.component.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.ShapeBg;

/**
 * Both constructors require an AttributeSet, so the helper is always initialised from attributes.
 */
public class ShapeBgLinear extends LinearLayout {
    private final ShapeBg shapeBg = new ShapeBg();

    public ShapeBgLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeBgLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgLinear);
        // ShapeBg gets the layout and each attribute's index within ShapeBgLinear. All reading has
        // to finish inside this call, since the typed array is recycled right after it.
        shapeBg.init(this, typedArray
            , R.styleable.ShapeBgLinear_solidColorL
            , R.styleable.ShapeBgLinear_gradientStartColorL
            , R.styleable.ShapeBgLinear_gradientEndColorL
            , R.styleable.ShapeBgLinear_gradientCenterColorL
            , R.styleable.ShapeBgLinear_cornersRadiusL
            , R.styleable.ShapeBgLinear_topLeftRadiusL
            , R.styleable.ShapeBgLinear_topRightRadiusL
            , R.styleable.ShapeBgLinear_bottomLeftRadiusL
            , R.styleable.ShapeBgLinear_bottomRightRadiusL
            , R.styleable.ShapeBgLinear_strokeColorL
            , R.styleable.ShapeBgLinear_strokeWidthL
            , R.styleable.ShapeBgLinear_strokeDashWidthL
            , R.styleable.ShapeBgLinear_strokeDashGapL
            , R.styleable.ShapeBgLinear_gradientAngleL
            , R.styleable.ShapeBgLinear_gradientRadiusL
            , R.styleable.ShapeBgLinear_gradientUseLevelL
            , R.styleable.ShapeBgLinear_gradientTypeL
            , R.styleable.ShapeBgLinear_gradientOrientationL
            , R.styleable.ShapeBgLinear_shapeTypeL);

        typedArray.recycle();
    }

    /**
     * Returns the same instance that init configured.
     */
    public ShapeBg getShapeBg() {
        return shapeBg;
    }
}
