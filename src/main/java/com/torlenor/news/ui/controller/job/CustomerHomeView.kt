/*
 * Home header view that inflates its layout into itself and gives the search card and four
 * background cards rounded, bordered shadows. All sizing and styling runs once in the constructor,
 * and the view exposes no methods.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout

import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.CustomHomeViewBinding
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth

class CustomerHomeView : FrameLayout {
    private val bind: CustomHomeViewBinding

    /**
     * The shorter constructors chain down to the three-argument one, so every creation path runs
     * the same setup.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // With a null root, the inflated root's layout attributes are not turned into layout
        // params, so addView supplies default ones.
        val view = inflate(context, R.layout.custom_home_view, null)
        addView(view)
        bind = CustomHomeViewBinding.bind(view)
        bind.searchCardView.drawShadow(
            radius = getDp(26f).toFloat(),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
            strokeWidth = getDp(1f).toFloat(),
            shadowColor = "#0cdddddd".parseColor()
        )
        // Each card takes 325/375 of the device width, multiplied before dividing to keep integer
        // precision, e.g. 1080 gives 936; the height argument is 0.
        bind.bg1.widthAndHeight(getDeviceWidth() * 325 / 375, 0)
        bind.bg1.drawShadow(
            radius = getDp(6f).toFloat(),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
            strokeWidth = getDp(0.5f).toFloat(),
            shadowColor = "#0cdddddd".parseColor()
        )
        bind.bg2.widthAndHeight(getDeviceWidth() * 325 / 375, 0)
        bind.bg2.drawShadow(
            radius = getDp(6f).toFloat(),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
            strokeWidth = getDp(0.5f).toFloat(),
            shadowColor = "#0cdddddd".parseColor()
        )
        bind.bg3.widthAndHeight(getDeviceWidth() * 325 / 375, 0)
        bind.bg3.drawShadow(
            radius = getDp(6f).toFloat(),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
            strokeWidth = getDp(0.5f).toFloat(),
            shadowColor = "#0cdddddd".parseColor()
        )
        bind.bg4.widthAndHeight(getDeviceWidth() * 325 / 375, 0)
        bind.bg4.drawShadow(
            radius = getDp(6f).toFloat(),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
            strokeWidth = getDp(0.5f).toFloat(),
            shadowColor = "#0cdddddd".parseColor()
        )
    }

}
