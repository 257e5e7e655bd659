/*
 * A custom frame view that inflates a poster layout and fills it from PosterData. It shows the
 * cover and avatar images (loaded with Coil, with fallback images), the title, a price block, the
 * user's nickname and the location. The discount price decides how the price block looks. With no
 * positive discount, it shows either the negotiable text or the formatted price alone. With a
 * discount, it shows the discount as the main price and the formatted price struck through beside
 * it.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import coil.load
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toSafeDouble
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandPostViewBinding
import com.torlenor.news.ui.controller.secondhand.model.PosterData
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color

class SecondHandPosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var binding: SecondHandPostViewBinding

    init {
        // The layout is inflated without a parent and then added as a child. The binding wraps
        // that inflated view.
        binding = SecondHandPostViewBinding.bind(inflate(context, R.layout.second_hand_post_view, null).also {
            addView(it)
        })
    }

    @SuppressLint("SetTextI18n")
    fun setPosterData(detail: PosterData) {
        binding.run {
            ivCover.load(detail.coverPath) {
                error(R.drawable.used_item_default_img)
                placeholder(R.drawable.list_img_loading)
            }
            tvTitle.text = detail.title
            // The strike-through flag is OR'd into the existing paint flags, so other flags are
            // kept.
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // Commas are stripped before parsing, so "1,200" counts as 1200. A value of 0 or below
            // hides the old price.
            if (detail.discountPrice.replace(",", "").toSafeDouble() <= 0) {
                tvOldPrice.gone()
                if (detail.negotiable) {
                    tvPrice.text = negotiableText
                    tvPrice.setTextColor(color(R.color.tertiaryText))
                } else {
                    tvPrice.text = "$" + detail.formatPrice
                    tvPrice.setTextColor(color(R.color.primaryText))
                }
            } else {
                tvOldPrice.visible()
                // Here commas are not stripped, so a value such as "1,200" does not parse and is
                // shown as given after the dollar sign. A plain "1200" goes through textMoneyV2
                // instead.
                val discountPriceNum = detail.discountPrice.toDoubleOrNull()
                if (discountPriceNum != null) {
                    tvPrice.text = "$" + Strings.textMoneyV2(discountPriceNum)
                } else tvPrice.text = "$" + detail.discountPrice
                tvPrice.setTextColor(color(R.color.primaryText))
                val oldPrice = detail.formatPrice.toDoubleOrNull()
                if (oldPrice != null) tvOldPrice.text = "$" + Strings.textMoneyV2(oldPrice)
                else tvOldPrice.text = "$" + detail.formatPrice
            }
            ivLogo.load(detail.userLogo) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.icon_second_hand_logo_default)
            }
            // An empty user name falls back to a fixed default nickname.
            if (detail.userName.isNotEmpty()) {
                tvUserNick.text = detail.userName
            } else {
                tvUserNick.text = "51二手小程序用户"
            }
            tvLocation.text = detail.location
        }
    }
}
