/*
 * Renders one ordered ad line. The layout is inflated into this frame once, and setAdCheckData
 * then fills the ad title, item title and total price from a CheckAd.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.OrderItemDetailViewBinding
import com.torlenor.news.ui.controller.car.model.CheckAd
import kotlin.math.roundToInt
import kotlin.text.toDoubleOrNull

class OrderItemDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: OrderItemDetailViewBinding

    init {
        View.inflate(context, R.layout.order_item_detail_view, null).also {
            addView(it)
            binding = OrderItemDetailViewBinding.bind(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setAdCheckData(checkAd: CheckAd) {
        // Items of type "auto-car-item" show the title and unit label only. Every other type puts
        // the quantity before the unit label.
        if (checkAd.classifiedType == "auto-car-item") {
            binding.tvAdTitle.text = "${checkAd.adTitle} ${checkAd.priceUnitLabel}"
        } else {
            binding.tvAdTitle.text = "${checkAd.adTitle} ${checkAd.quantity} 个${checkAd.priceUnitLabel}"
        }
        binding.tvItemTitle.text = checkAd.itemTitle
        // The price arrives as text, so it is parsed and rounded, and unparseable text counts as
        // 0. For example, "12.6" with quantity 3 rounds to 13 and shows $39.
        val price = checkAd.price.toDoubleOrNull()?.roundToInt() ?: 0
        binding.tvPrice.text = "$${price * checkAd.quantity}"
    }

}
