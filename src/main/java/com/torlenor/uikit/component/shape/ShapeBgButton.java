/*
 * A button whose background settings come from its B-suffixed XML attributes through a ShapeBg
 * helper. init passes the button and the index of each attribute to ShapeBg.init, then recycles
 * the typed array. getShapeBg hands out the same helper instance afterwards. Both constructors
 * take an AttributeSet, so the button is created with attributes, as layout inflation does.
 */
package com.torlenor.uikit.component.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.ShapeBg;

/**
 * 动态角背景
 */
public class ShapeBgButton extends AppCompatButton {
    private final ShapeBg shapeBg = new ShapeBg();

    public ShapeBgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeBgButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgButton);
        // Indices into this view's own styleable are passed, so the one ShapeBg type serves every
        // view here whose attribute names differ only by suffix. Everything must be read within
        // this call, because the array is recycled right after it.
        shapeBg.init(this, typedArray
            , R.styleable.ShapeBgButton_solidColorB
            , R.styleable.ShapeBgButton_gradientStartColorB
            , R.styleable.ShapeBgButton_gradientEndColorB
            , R.styleable.ShapeBgButton_gradientCenterColorB
            , R.styleable.ShapeBgButton_cornersRadiusB
            , R.styleable.ShapeBgButton_topLeftRadiusB
            , R.styleable.ShapeBgButton_topRightRadiusB
            , R.styleable.ShapeBgButton_bottomLeftRadiusB
            , R.styleable.ShapeBgButton_bottomRightRadiusB
            , R.styleable.ShapeBgButton_strokeColorB
            , R.styleable.ShapeBgButton_strokeWidthB
            , R.styleable.ShapeBgButton_strokeDashWidthB
            , R.styleable.ShapeBgButton_strokeDashGapB
            , R.styleable.ShapeBgButton_gradientAngleB
            , R.styleable.ShapeBgButton_gradientRadiusB
            , R.styleable.ShapeBgButton_gradientUseLevelB
            , R.styleable.ShapeBgButton_gradientTypeB
            , R.styleable.ShapeBgButton_gradientOrientationB
            , R.styleable.ShapeBgButton_shapeTypeB);

        typedArray.recycle();
    }

    /**
     * Returns the field itself, the instance set up during construction.
     */
    public ShapeBg getShapeBg() {
        return shapeBg;
    }


}
