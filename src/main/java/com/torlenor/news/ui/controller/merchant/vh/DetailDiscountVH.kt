/*
 * Shows a merchant's discount text with an add or edit button. Tapping the button opens
 * CreateDiscountAc for a result, and on RESULT_OK the discounts of CmnMyApp.setting.merchantUser
 * are copied into the bound MerchantInfo and shown.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.MerchantDetailDiscountItemBinding
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.CreateDiscountAc
import com.torlenor.news.util.ext.onSafeClick

class DetailDiscountVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.merchant_detail_discount_item, parent, false)
) {
    private var bind = MerchantDetailDiscountItemBinding.bind(itemView)

    /**
     * Runs once per holder, so the button's visibility stays the same across rebinds.
     */
    init {
        bind.apply {
            tvAddDiscount.visibleOrGone(itemView.isMerchant())
        }
    }

    fun setViewData(info: MerchantInfo?) {
        bind.apply {
            val discounts = info?.discounts
            tvDiscount.text = discounts
            tvAddDiscount.text = if (discounts.isNullOrEmpty()) "添加" else "编辑"
            tvDiscount.paint.apply {
                style = Paint.Style.FILL_AND_STROKE
                // With FILL_AND_STROKE, a 1px stroke thickens the text when discounts exist. It is
                // set back to 0 when they are empty, because the paint belongs to a reused
                // TextView.
                strokeWidth = if (info?.discounts.isNullOrEmpty()) 0F else 1F
            }
            tvAddDiscount.onSafeClick {
                val context = itemView.context
                val intent = Intent(context, CreateDiscountAc::class.java)
                ActivityResult(context as FragmentActivity)
                    .startForResult(intent, 111) { _, resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK) {
                            val user = CmnMyApp.setting.merchantUser
                            // This writes into the shared info object, so a later rebind with the
                            // same info shows the new text; a null user or null discounts becomes
                            // an empty string.
                            info?.discounts = user?.discounts ?: ""
                            tvDiscount.text = info?.discounts
                        }
                    }
            }
        }
    }
}
