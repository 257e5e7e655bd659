/*
 * A compound price-entry widget: a FrameLayout that inflates a shared input layout and adds it as
 * its child. Construction fills the title, hint, warning text and right-hand label from XML
 * attributes, read once. Callers then reach the edit field through editText and switch the error
 * state with visibleWarning, which toggles the warning text and recolours the stroke of the price
 * container.
 */
package com.torlenor.news.ui.controller.car.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.shape.ShapeBgEditText
import com.torlenor.news.R
import com.torlenor.news.databinding.CommonInputViewBinding
import com.torlenor.news.util.color

class CommonPriceInputView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Assigned in init right after inflation, and every other member reads it, so the
     * inflate-and-bind step must stay first in init.
     */
    private lateinit var bind: CommonInputViewBinding


    init {
        // Inflating with a null parent and then calling addView attaches the layout under this
        // view; binding the inflated root gives typed access to its children.
        View.inflate(context, R.layout.common_input_view, null).apply {
            addView(this)
            bind = CommonInputViewBinding.bind(this)
        }


        // Attributes that are not set yield null strings from getString, and a TextView shows null
        // text as empty.
        val typeArray = context.theme.obtainStyledAttributes(
            attr, R.styleable.CommonPriceInputView, defStyleAttr, 0
        )
        val priceTitle = typeArray.getString(R.styleable.CommonPriceInputView_itemInputTitle)
        val errorTip = typeArray.getString(R.styleable.CommonPriceInputView_errorInputText)
        val inputHint = typeArray.getString(R.styleable.CommonPriceInputView_hintInputText)
        val cad = typeArray.getString(R.styleable.CommonPriceInputView_rightInputText)
        typeArray.recycle()

        bind.apply {
            tvTitle.text = priceTitle
            etPrice.hint = inputHint
            tvTitleWarning.text = errorTip
            tvCad.text = cad
        }


    }

    val editText: ShapeBgEditText get() {
        return bind.etPrice
    }

    /**
     * Passing true shows the warning and sets clPrice's stroke to the warning colour; passing
     * false hides it and restores the normal border colour.
     */
    fun visibleWarning(isVisible: Boolean) {
        bind.tvTitleWarning.visibleOrGone(isVisible)
        bind.clPrice.shapeBg.setStrokeColor(
            color(
                if (isVisible) R.color.warning
                else R.color.mylanguageborder
            )
        )
    }


}
