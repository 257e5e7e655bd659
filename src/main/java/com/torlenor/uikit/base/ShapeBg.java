/*
 * Builds and keeps a View's GradientDrawable background from styled XML attributes. init reads
 * every attribute once from a TypedArray into fields, installs a fresh GradientDrawable as the
 * background and applies the fields to it. setSolidColor changes one field and re-applies only
 * when the value really differs. The hasChange flag gates changeGradientDrawable, so a redraw
 * happens only after init or a real color change. A value of -1 in gradientType,
 * gradientOrientation or shapeType means the attribute was absent, and that setting is then left
 * at the drawable's default.
 */
package com.torlenor.uikit.base;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.StyleableRes;

public class ShapeBg {
    private int solidColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private int gradientCenterColor;
    private int cornersRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int strokeColor;
    private int strokeWidth;
    private int strokeDashWidth;
    private int strokeDashGap;
    private int gradientRadius;
    private boolean gradientUseLevel;
    private int gradientType;
    private int gradientOrientation;
    private int shapeType;
    /**
     * True while the fields hold values not yet pushed to the drawable; changeGradientDrawable
     * clears it.
     */
    private boolean hasChange;
    private View view;

    /**
     * Assigns hasChange rather than OR-ing into it, so setting the same color again skips the
     * redraw. Calling this with a new color before init leaves view null and throws.
     */
    public void setSolidColor(int solidColor) {
        hasChange = this.solidColor != solidColor;
        this.solidColor = solidColor;
        changeGradientDrawable();
    }

    /**
     * Each parameter is a styleable index into array; colors and dimensions default to 0,
     * gradientUseLevel to false, and the enum-like ints to -1 (unset). Dimensions come back in
     * pixels as floats and are truncated by the int cast, e.g. 4.7px becomes 4.
     */
    public void init(View view, TypedArray array, @StyleableRes int sdoildColor,
                     @StyleableRes int sgradientStartColor,
                     @StyleableRes int sgradientEndColor,
                     @StyleableRes int sgradientCenterColor, @StyleableRes int scornersRadius,
                     @StyleableRes int stopLeftRadius,
                     @StyleableRes int stopRightRadius,
                     @StyleableRes int sbottomLeftRadius,
                     @StyleableRes int sbottomRightRadius,
                     @StyleableRes int sstrokeColor,
                     @StyleableRes int sstrokeWidth,
                     @StyleableRes int sstrokeDashWidth,
                     @StyleableRes int sstrokeDashGap,
                     @StyleableRes int swidth,
                     @StyleableRes int sgradientRadius,
                     @StyleableRes int sgradientUseLevel,
                     @StyleableRes int sgradientType,
                     @StyleableRes int sgradientOrientation,
                     @StyleableRes int sshapeType) {
        solidColor = array.getColor(sdoildColor, 0);
        gradientStartColor = array.getColor(sgradientStartColor, 0);
        gradientEndColor = array.getColor(sgradientEndColor, 0);
        gradientCenterColor = array.getColor(sgradientCenterColor, 0);
        cornersRadius = (int) array.getDimension(scornersRadius, 0);
        topLeftRadius = (int) array.getDimension(stopLeftRadius, 0);
        topRightRadius = (int) array.getDimension(stopRightRadius, 0);
        bottomLeftRadius = (int) array.getDimension(sbottomLeftRadius, 0);
        bottomRightRadius = (int) array.getDimension(sbottomRightRadius, 0);
        strokeColor = array.getColor(sstrokeColor, 0);
        strokeWidth = (int) array.getDimension(sstrokeWidth, 0);
        strokeDashWidth = (int) array.getDimension(sstrokeDashWidth, 0);
        strokeDashGap = (int) array.getDimension(sstrokeDashGap, 0);
        // read but not used
        array.getDimension(swidth, 0);
        gradientRadius = (int) array.getDimension(sgradientRadius, 0);
        gradientUseLevel = array.getBoolean(sgradientUseLevel, false);
        gradientType = array.getInt(sgradientType, -1);
        gradientOrientation = array.getInt(sgradientOrientation, -1);
        shapeType = array.getInt(sshapeType, -1);
        // Forces the first changeGradientDrawable call to apply everything.
        hasChange = true;
        this.view = view;
        // A new GradientDrawable is needed so the instanceof check in changeGradientDrawable
        // passes and the fields have a drawable to modify.
        view.setBackground(new GradientDrawable());
        changeGradientDrawable();
    }

    /**
     * Pushes all fields onto the view's current background if it is a GradientDrawable; any other
     * background is left alone, but hasChange is still cleared.
     */
    private void changeGradientDrawable() {
        if (hasChange) {
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) background;
                drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
                // With an orientation set, the three gradient colors replace the solid color;
                // otherwise solidColor fills the shape.
                if (gradientOrientation != -1) {
                    drawable.setOrientation(getOrientation(gradientOrientation));
                    drawable.setColors(new int[]{gradientStartColor, gradientCenterColor,
                            gradientEndColor});
                } else {
                    drawable.setColor(solidColor);
                }
                // shapeType is passed straight through as a GradientDrawable shape constant.
                if (shapeType != -1) {
                    drawable.setShape(shapeType);
                }
                // Radii are skipped for ovals. A nonzero cornersRadius wins over the four
                // per-corner values.
                if (shapeType != GradientDrawable.OVAL) {
                    if (cornersRadius != 0) {
                        drawable.setCornerRadius(cornersRadius);
                    } else {
                        // Corner radii go clockwise from top-left as x/y pairs; e.g. topLeft 8 and
                        // the rest 0 gives {8,8,0,0,0,0,0,0}.
                        drawable.setCornerRadii(
                                new float[]{topLeftRadius, topLeftRadius, topRightRadius,
                                        topRightRadius,
                                        bottomRightRadius, bottomRightRadius, bottomLeftRadius,
                                        bottomLeftRadius});
                    }
                }
                // setUseLevel is only ever switched on here, never set to false.
                if (gradientUseLevel) {
                    drawable.setUseLevel(gradientUseLevel);
                }
                if (gradientType != -1) {
                    drawable.setGradientType(gradientType);
                }
                // Applied every time, so an unset radius passes 0.
                drawable.setGradientRadius(gradientRadius);
                view.setBackground(drawable);
            }
            hasChange = false;
        }
    }

    /**
     * Maps attribute values 0 to 7 onto the eight GradientDrawable orientations in the order
     * listed; any other value returns null.
     */
    private GradientDrawable.Orientation getOrientation(int gradientOrientation) {
        GradientDrawable.Orientation gradientOri = null;
        switch (gradientOrientation) {
            case 0:
                gradientOri = GradientDrawable.Orientation.BL_TR;
                break;
            case 1:
                gradientOri = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 2:
                gradientOri = GradientDrawable.Orientation.BR_TL;
                break;
            case 3:
                gradientOri = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:
                gradientOri = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:
                gradientOri = GradientDrawable.Orientation.TL_BR;
                break;
            case 6:
                gradientOri = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 7:
                gradientOri = GradientDrawable.Orientation.TR_BL;
                break;
        }
        return gradientOri;
    }
}
