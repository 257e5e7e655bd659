/*
 * Builds a view's background as a GradientDrawable from a set of shape settings. init reads every
 * setting from a styled-attribute array, installs a fresh GradientDrawable as the view's
 * background and applies the settings to it. Each setter then stores one value, raises the
 * hasChange flag and calls changeGradientDrawable, which pushes all stored settings onto the
 * current background and clears the flag. init has to run before any setter, because the apply
 * step dereferences the stored view with !! and throws while it is still null. Sizes are kept as
 * whole pixels, colors default to transparent, and -1 marks an unset type, orientation or shape.
 */
package com.torlenor.kit.common.view.shape

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBg {
    /**
     * Set only by init; changeGradientDrawable always reads the background it edits from this
     * view.
     */
    private var view: View? = null

    fun getSolidColor(): Int {
        return _solidColor
    }

    /**
     * Flags a change only when the color differs from the stored one, so setting the same color
     * skips the reapply; only setStrokeColor and setCornersRadius compare the same way, and the
     * other setters flag unconditionally.
     */
    fun setSolidColor(solidColor: Int) {
        hasChange = this.solidColor != solidColor
        _solidColor = solidColor
        changeGradientDrawable()
    }

    fun getStrokeColor(): Int {
        return _strokeColor
    }

    fun setStrokeColor(strokeColor: Int) {
        hasChange = this.strokeColor != strokeColor
        _strokeColor = strokeColor
        changeGradientDrawable()
    }

    fun getGradientStartColor(): Int {
        return gradientStartColor
    }

    fun setGradientStartColor(gradientStartColor: Int) {
        hasChange = true
        this.gradientStartColor = gradientStartColor
        changeGradientDrawable()
    }

    fun getGradientEndColor(): Int {
        return gradientEndColor
    }

    fun setGradientEndColor(gradientEndColor: Int) {
        hasChange = true
        this.gradientEndColor = gradientEndColor
        changeGradientDrawable()
    }

    fun getGradientCenterColor(): Int {
        return gradientCenterColor
    }

    fun setGradientCenterColor(gradientCenterColor: Int) {
        hasChange = true
        this.gradientCenterColor = gradientCenterColor
        changeGradientDrawable()
    }

    fun getCornersRadius(): Int {
        return cornersRadius
    }

    /**
     * When the drawable is rebuilt, a nonzero value here overrides all four per-corner radii.
     */
    fun setCornersRadius(cornersRadius: Int) {
        hasChange = this.cornersRadius != cornersRadius
        this.cornersRadius = cornersRadius
        changeGradientDrawable()
    }

    fun getTopLeftRadius(): Int {
        return topLeftRadius
    }

    fun setTopLeftRadius(topLeftRadius: Int) {
        hasChange = true
        this.topLeftRadius = topLeftRadius
        changeGradientDrawable()
    }

    fun getTopRightRadius(): Int {
        return topRightRadius
    }

    fun setTopRightRadius(topRightRadius: Int) {
        hasChange = true
        this.topRightRadius = topRightRadius
        changeGradientDrawable()
    }

    fun getBottomLeftRadius(): Int {
        return bottomLeftRadius
    }

    fun setBottomLeftRadius(bottomLeftRadius: Int) {
        hasChange = true
        this.bottomLeftRadius = bottomLeftRadius
        changeGradientDrawable()
    }

    fun getBottomRightRadius(): Int {
        return bottomRightRadius
    }

    fun setBottomRightRadius(bottomRightRadius: Int) {
        hasChange = true
        this.bottomRightRadius = bottomRightRadius
        changeGradientDrawable()
    }

    fun getStrokeWidth(): Int {
        return _strokeWidth
    }

    fun setStrokeWidth(strokeWidth: Int) {
        hasChange = true
        _strokeWidth = strokeWidth
        changeGradientDrawable()
    }

    fun getStrokeDashWidth(): Int {
        return strokeDashWidth
    }

    fun setStrokeDashWidth(strokeDashWidth: Int) {
        hasChange = true
        this.strokeDashWidth = strokeDashWidth
        changeGradientDrawable()
    }

    fun getStrokeDashGap(): Int {
        return strokeDashGap
    }

    fun setStrokeDashGap(strokeDashGap: Int) {
        hasChange = true
        this.strokeDashGap = strokeDashGap
        changeGradientDrawable()
    }

    fun getGradientAngle(): Int {
        return gradientAngle
    }

    fun setGradientAngle(gradientAngle: Int) {
        hasChange = true
        this.gradientAngle = gradientAngle
        changeGradientDrawable()
    }

    fun getGradientRadius(): Int {
        return gradientRadius
    }

    fun setGradientRadius(gradientRadius: Int) {
        hasChange = true
        this.gradientRadius = gradientRadius
        changeGradientDrawable()
    }

    fun getGradientType(): Int {
        return gradientType
    }

    /**
     * -1 leaves the drawable's gradient type unchanged; any other value is passed to
     * GradientDrawable as it is.
     */
    fun setGradientType(gradientType: Int) {
        hasChange = true
        this.gradientType = gradientType
        changeGradientDrawable()
    }

    fun getGradientOrientation(): Int {
        return gradientOrientation
    }

    /**
     * Values 0 to 7 pick a gradient direction through getOrientation; -1 switches the background
     * back to the solid color.
     */
    fun setGradientOrientation(gradientOrientation: Int) {
        hasChange = true
        this.gradientOrientation = gradientOrientation
        changeGradientDrawable()
    }

    fun getShapeType(): Int {
        return shapeType
    }

    /**
     * Also decides how corners are handled: with GradientDrawable.OVAL no corner radii are
     * applied.
     */
    fun setShapeType(shapeType: Int) {
        hasChange = true
        this.shapeType = shapeType
        changeGradientDrawable()
    }

    fun isGradientUseLevel(): Boolean {
        return gradientUseLevel
    }

    fun setGradientUseLevel(gradientUseLevel: Boolean) {
        hasChange = true
        this.gradientUseLevel = gradientUseLevel
        changeGradientDrawable()
    }

    private var _solidColor = 0
    private var gradientStartColor = 0
    private var gradientEndColor = 0
    private var gradientCenterColor = 0
    private var cornersRadius = 0
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private var _strokeWidth = 0
    private var strokeDashWidth = 0
    private var strokeDashGap = 0
    private var _strokeColor = 0
    private var gradientAngle = 0
    private var gradientRadius = 0
    private var gradientUseLevel = false
    private var gradientType = 0
    private var gradientOrientation = 0
    private var shapeType = 0
    /**
     * Dirty flag that init and the setters set, and that changeGradientDrawable checks and clears.
     */
    private var hasChange = false

    // Property forms of the getters and setters above, for the callers that write
    // shapeBg.solidColor = ...; they go through the setters, so the drawable is reapplied.
    var solidColor: Int
        @JvmName("solidColor") get() = getSolidColor()
        @JvmName("solidColor") set(value) = setSolidColor(value)
    var strokeColor: Int
        @JvmName("strokeColor") get() = getStrokeColor()
        @JvmName("strokeColor") set(value) = setStrokeColor(value)
    var strokeWidth: Int
        @JvmName("strokeWidth") get() = getStrokeWidth()
        @JvmName("strokeWidth") set(value) = setStrokeWidth(value)
    /**
     * Has to run before any setter. The id arguments are styleable indexes in the same order as
     * the fields they fill, and the array is only read here, so the caller may recycle it right
     * after.
     */
    fun init(
        view: View, array: TypedArray, solidColorId: Int, gradientStartColorId: Int,
        gradientEndColorId: Int, gradientCenterColorId: Int, cornersRadiusId: Int,
        topLeftRadiusId: Int, topRightRadiusId: Int, bottomLeftRadiusId: Int,
        bottomRightRadiusId: Int, strokeColorId: Int, strokeWidthId: Int,
        strokeDashWidthId: Int, strokeDashGapId: Int, gradientAngleId: Int,
        gradientRadiusId: Int, gradientUseLevelId: Int, gradientTypeId: Int,
        gradientOrientationId: Int, shapeTypeId: Int
    ) {
        _solidColor = array.getColor(solidColorId, Color.TRANSPARENT)
        gradientStartColor = array.getColor(gradientStartColorId, Color.TRANSPARENT)
        gradientEndColor = array.getColor(gradientEndColorId, Color.TRANSPARENT)
        gradientCenterColor = array.getColor(gradientCenterColorId, Color.TRANSPARENT)
        // Dimensions are truncated to whole pixels, so 10.6px becomes 10; a missing attribute
        // gives 0.
        cornersRadius = array.getDimension(cornersRadiusId, 0f).toInt()
        topLeftRadius = array.getDimension(topLeftRadiusId, 0f).toInt()
        topRightRadius = array.getDimension(topRightRadiusId, 0f).toInt()
        bottomLeftRadius = array.getDimension(bottomLeftRadiusId, 0f).toInt()
        bottomRightRadius = array.getDimension(bottomRightRadiusId, 0f).toInt()
        _strokeColor = array.getColor(strokeColorId, Color.TRANSPARENT)
        _strokeWidth = array.getDimension(strokeWidthId, 0f).toInt()
        strokeDashWidth = array.getDimension(strokeDashWidthId, 0f).toInt()
        strokeDashGap = array.getDimension(strokeDashGapId, 0f).toInt()
        gradientAngle = array.getDimension(gradientAngleId, 0f).toInt()
        gradientRadius = array.getDimension(gradientRadiusId, 0f).toInt()
        gradientUseLevel = array.getBoolean(gradientUseLevelId, false)
        // -1 is the unset value that changeGradientDrawable checks for type, orientation and
        // shape.
        gradientType = array.getInt(gradientTypeId, -1)
        gradientOrientation = array.getInt(gradientOrientationId, -1)
        shapeType = array.getInt(shapeTypeId, -1)
        hasChange = true
        this.view = view
        // A new GradientDrawable replaces whatever background the view had, so
        // changeGradientDrawable, which only edits a GradientDrawable background, has something to
        // apply the settings to.
        view.background = GradientDrawable()
        changeGradientDrawable()
    }

    private fun changeGradientDrawable() {
        if (hasChange) {
            val background = view!!.background
            // If the background has since been replaced by another drawable type, nothing is
            // applied, but the flag is still cleared below.
            if (background is GradientDrawable) {
                val gradientDrawable = background
                // A dash width of 0 draws a solid, undashed stroke.
                gradientDrawable.setStroke(_strokeWidth, _strokeColor, strokeDashWidth.toFloat(), strokeDashGap.toFloat())
                // With an orientation set, the fill is a three-stop gradient running start,
                // center, end; an unset center color is transparent and still takes the middle
                // stop. Without an orientation, the solid color fills the shape.
                if (gradientOrientation != -1) {
                    gradientDrawable.orientation = getOrientation(gradientOrientation)
                    gradientDrawable.colors =
                        intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
                } else {
                    gradientDrawable.setColor(_solidColor)
                }
                // With shapeType -1 the drawable keeps its current shape.
                if (shapeType != -1) {
                    gradientDrawable.shape = shapeType
                }
                if (shapeType != GradientDrawable.OVAL) {
                    // A nonzero uniform radius wins. Otherwise the per-corner radii go in as x,y
                    // pairs in the order top-left, top-right, bottom-right, bottom-left, so
                    // topLeft 8 with the rest 0 gives [8,8,0,0,0,0,0,0].
                    if (cornersRadius != 0) {
                        gradientDrawable.cornerRadius = cornersRadius.toFloat()
                    } else {
                        gradientDrawable.cornerRadii = floatArrayOf(
                            topLeftRadius.toFloat(), topLeftRadius.toFloat(),
                            topRightRadius.toFloat(), topRightRadius.toFloat(),
                            bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
                            bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
                        )
                    }
                }
                gradientDrawable.setUseLevel(gradientUseLevel)
                if (gradientType != -1) gradientDrawable.gradientType = gradientType
                // Set on every apply, so an unset radius passes 0 through.
                gradientDrawable.gradientRadius = gradientRadius.toFloat()
                view!!.background = gradientDrawable
            }
            hasChange = false
        }
    }

    /**
     * Maps 0 to 7 onto the orientations in alphabetical order of their names, from BL_TR to TR_BL;
     * any other value yields null.
     */
    private fun getOrientation(gradientOrientation: Int): GradientDrawable.Orientation? {
        return when (gradientOrientation) {
            0 -> GradientDrawable.Orientation.BL_TR
            1 -> GradientDrawable.Orientation.BOTTOM_TOP
            2 -> GradientDrawable.Orientation.BR_TL
            3 -> GradientDrawable.Orientation.LEFT_RIGHT
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TL_BR
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TR_BL
            else -> null
        }
    }
}
