/*
 * Shows an optional distance and an optional address in one row, with a dot between them that
 * appears only when both are shown. Styling attributes are read once in the constructor. Each
 * setData call applies them to the bound views, chooses what is visible and formats the distance.
 */
package com.torlenor.news.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getSp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewDistanceAddressBinding

class DistanceAndAddressView : ConstraintLayout {
    private val binding: ViewDistanceAddressBinding
    private var mMaxLength: Int = -1
    private var mGravity: Int = Gravity.LEFT
    private var mTextsize: Float = 0f
    private var mShowLocation: Boolean = false
    private var mDotMargin: Float = 0f
    private var mMaxWidth: Float = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain here. The layout is inflated and attached to this view
     * before the attributes are read.
     */
    constructor(context: Context, attrs: AttributeSet?, defAttr: Int) : super(context, attrs, defAttr) {
        binding = ViewDistanceAddressBinding.inflate(LayoutInflater.from(context), this, true)

        mMaxLength = -1
        mGravity = Gravity.LEFT
        context.obtainStyledAttributes(attrs, R.styleable.DistanceAndAddressView).apply {
            // The defaults are 12sp text and 3dp of margin on each side of the dot.
            mTextsize = getDimension(R.styleable.DistanceAndAddressView_da_textsize, getSp(12.0f).toFloat())
            mShowLocation = getBoolean(R.styleable.DistanceAndAddressView_da_show_location, false)
            mDotMargin = getDimension(R.styleable.DistanceAndAddressView_da_dot_margin, getDp(3).toFloat())
            // The negative default means no max width, and setData applies it only when it is
            // above 0.
            mMaxWidth = getDimension(R.styleable.DistanceAndAddressView_da_max_width, -getDp(1).toFloat())
            mMaxLength = getInteger(R.styleable.DistanceAndAddressView_da_max_length, mMaxLength)
            // Any value other than Gravity.LEFT makes setData align the row to the end instead of
            // the start.
            mGravity = getInteger(R.styleable.DistanceAndAddressView_da_gravity, mGravity)
        }.recycle()
    }

    @SuppressLint("SetTextI18n")
    fun setData(hasDistance: Boolean, distance: Double?, address: String?) {
        // Gravity, text size, icon visibility and dot margins are reapplied on every call, not
        // only once.
        binding.apply {
            if (mGravity == Gravity.LEFT) {
                llRoot.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            } else {
                llRoot.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
            tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize)
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize)
            ivLocation.visibleOrGone(mShowLocation)
            viewDot.margin(right = mDotMargin.toInt(), left = mDotMargin.toInt())

            if (hasDistance && distance != null) {
                tvDistance.visible()
                // Values under 1 are shown as whole metres after multiplying by 1000, and others
                // as two-decimal kilometres. For example, 0.35 gives 350m and 2.456 gives 2.46km.
                tvDistance.text = if (distance < 1) {
                    "%.0fm".format(distance * 1000)
                } else {
                    "%.2fkm".format(distance)
                }
            } else {
                tvDistance.gone()
            }

            // A null or an empty address both hide the address view.
            if (address != null && address.isNotEmpty()) {
                tvAddress.visible()
                tvAddress.text = address
            } else {
                tvAddress.gone()
            }

            if (mMaxWidth > 0) {
                tvAddress.maxWidth = mMaxWidth.toInt()
            }

            // The dot repeats both visibility conditions above, so it shows only between two
            // visible values.
            viewDot.visibleOrGone(address != null && address.isNotEmpty() && hasDistance && distance != null)
        }
    }

}
