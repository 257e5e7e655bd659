/*
 * A RelativeLayout whose background settings come from its XML attributes, which carry no suffix,
 * through a ShapeBg helper. init passes the layout and each attribute's index to ShapeBg.init and
 * then recycles the typed array. getShapeBg returns that same helper. Both constructors take an
 * AttributeSet, so the helper is always set up from attributes.
 */
package com.torlenor.uikit.component.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.ShapeBg;

/**
 * 动态角背景
 */
public class ShapeBgRelative extends RelativeLayout {
    private final ShapeBg shapeBg = new ShapeBg();

    public ShapeBgRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeBgRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgRelative);
        // The indices point into the ShapeBgRelative styleable. The helper must read everything
        // during this call, because recycle() follows immediately.
        shapeBg.init(this, typedArray
            , R.styleable.ShapeBgRelative_solidColor
            , R.styleable.ShapeBgRelative_gradientStartColor
            , R.styleable.ShapeBgRelative_gradientEndColor
            , R.styleable.ShapeBgRelative_gradientCenterColor
            , R.styleable.ShapeBgRelative_cornersRadius
            , R.styleable.ShapeBgRelative_topLeftRadius
            , R.styleable.ShapeBgRelative_topRightRadius
            , R.styleable.ShapeBgRelative_bottomLeftRadius
            , R.styleable.ShapeBgRelative_bottomRightRadius
            , R.styleable.ShapeBgRelative_strokeColor
            , R.styleable.ShapeBgRelative_strokeWidth
            , R.styleable.ShapeBgRelative_strokeDashWidth
            , R.styleable.ShapeBgRelative_strokeDashGap
            , R.styleable.ShapeBgRelative_gradientAngle
            , R.styleable.ShapeBgRelative_gradientRadius
            , R.styleable.ShapeBgRelative_gradientUseLevel
            , R.styleable.ShapeBgRelative_gradientType
            , R.styleable.ShapeBgRelative_gradientOrientation
            , R.styleable.ShapeBgRelative_shapeType);

        typedArray.recycle();
    }

    /**
     * Returns the field, the same instance configured in init.
     */
    public ShapeBg getShapeBg() {
        return shapeBg;
    }
}
