/*
 * A one-line discount message that stays hidden from creation until setData receives a non-empty
 * string, and is hidden again whenever an empty string is passed.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.databinding.ViewMerchantDiscountBinding

class MerchantDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =ViewMerchantDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        toGone()
    }

    fun setData(discountMsg: String) {
        if (discountMsg.isEmpty()) {
            toGone()
            return
        }
        toVisible()
        binding.tvMessage.text = discountMsg
    }





}
