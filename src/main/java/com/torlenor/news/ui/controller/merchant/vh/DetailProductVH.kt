/*
 * Binds one second-hand product card in a two-column grid. Each card gets its title, price block,
 * city, relative publish time and cover image. Tapping the card opens SecondHandDetailAc with a
 * shared-element transition on the cover. The title's line count also depends on the neighbouring
 * card, so it needs the whole list plus an index.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailProductItemBinding
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class DetailProductVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.detail_product_item, parent, false)
) {
    val bind = DetailProductItemBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    fun setViewData(data: List<SecondHandItem>, i: Int) {
        val item = data[i]
        itemView.onSafeClick {
            trackCs("merchant_detail")
            val context = itemView.context
            // Pairs the cover view with the transition name "image_name" for the scene transition.
            val p1 = Pair(
                bind.ivCover as View,
                "image_name"
            )
            // The item view's context must be an Activity; the cast throws otherwise.
            val act = context as Activity
            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                act,
                p1
            )
            ContextCompat.startActivity(
                context,
                Intent(context, SecondHandDetailAc::class.java).apply {
                    putExtra("id", item.id)
                    // Passes the first photo URL, or null when there are no photos, along with the
                    // id.
                    putExtra("url", item.photos.firstOrNull())
                }, options.toBundle()
            )
        }
        with(bind) {

            // Two lines when this title or the one in the neighbouring column is wider than half the screen
            fun calculateLines(): Int {
                val textSize = bind.tvContent.paint.measureText(item.title)
                // Picks the other card in the same row: i=4 pairs with 5, and i=5 pairs with 4.
                val index = if (i % 2 == 0) i + 1 else i - 1
                val nextItem = data.getOrNull(index)
                // A missing neighbour, such as the last odd card, measures an empty title at width
                // 0.
                val nextTextSize = bind.tvContent.paint.measureText(nextItem?.title ?: "")
                // Half the screen minus 48 dp of padding. With deviceWidth 1080 and getDp(48)
                // returning 144, the limit is 468.
                val maxTextBoxWdith = ((deviceWidth - getDp(48)) / 2).toFloat()
                val needTwoLines =
                    if ((textSize > maxTextBoxWdith) || (nextTextSize > maxTextBoxWdith)) true else false
                return if (needTwoLines) 2 else 1
            }

            val lines = calculateLines()

            tvContent.setLines(lines)

            // Both cards in a row get the same line count, so each title box is 21 or 42 dp tall
            // and the row stays aligned.
            bind.tvContent.widthAndHeight(0, getDp(if (lines == 1) 21 else 42))

            // Any discountType other than "no_discount" takes the discount layout with a
            // struck-through old price.
            if ("no_discount" == item.discountType) {
                if (item.negotiable) {
                    tvPrice.text = negotiableText
                    tvPrice.textSize = 14f
                    tvPrice.setTextColor(color(R.color.tertiaryText))
                } else {
                    tvPrice.textSize = 18f
                    // A price that doesn't parse as a number is shown raw after "$".
                    val priceNum = item.formatPrice.toDoubleOrNull()
                    bind.tvPrice.setTextColor(color(R.color.primaryText))
                    if (priceNum != null) {
                        tvPrice.text = "$${Strings.textMoneyV2(priceNum)}"
                    } else {
                        tvPrice.text = "$${item.formatPrice}"
                    }
                }

                gone(tvNewPrice, tvOldPrice, tv51Preferred, llTagToday)
                visible(tvPrice)

            } else {
                // Adds the strike-through flag with a bitwise or, which leaves the paint's other
                // flags unchanged.
                tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                gone(tv51Preferred, llTagToday)
                // Unrecognised discount types show no tag, but they still show the new and old
                // prices.
                if ("today" == item.discountType) {
                    visible(llTagToday)
                    tvDiscountTag.text = "今日特价"
                } else if ("before" == item.discountType) {
                    visible(llTagToday)
                    tvDiscountTag.text = "折扣"
                } else if ("51_discount" == item.discountType) {
                    visible(tv51Preferred)
                }

                visible(tvNewPrice, tvOldPrice)

                // The view is made invisible rather than gone, so it keeps its space in the
                // layout.
                invisible(tvPrice)

                val priceNum = item.discountPrice.toDoubleOrNull()
                if (priceNum != null) {
                    tvNewPrice.text = "$${Strings.textMoneyV2(priceNum)}"
                } else {
                    tvNewPrice.text = "$${item.discountPrice}"
                }

                val oldPriceNum = item.formatPrice.toDoubleOrNull()
                if (oldPriceNum != null) {
                    tvOldPrice.text = "$${Strings.textMoneyV2(oldPriceNum)}"
                } else {
                    tvOldPrice.text = "$${item.formatPrice}"
                }
            }

            tvContent.setText(tvContent.context.getSearchTitle(item.title))
            tvCity.text = item.locationTitleEn

            // publishedAt is in seconds; multiplying by 1000 gives milliseconds to compare with
            // the current time.
            tvDate.text = "${
                Strings.calcSecondHandTimeInterval(
                    item.publishedAt.toLong() * 1000,
                    System.currentTimeMillis()
                )
            }前发布"

            // When there are no photos the default image loads directly; otherwise a failed load
            // falls back to it.
            if (item.photos.isNotEmpty()) {
                bind.ivCover.load(item.photos.firstOrNull() ?: "") {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.list_img_loading)
                }
            } else {
                bind.ivCover.load(R.drawable.used_item_default_img)
            }

            // With deviceWidth 1080 and getDp(10) returning 30, 10800/30 = 360 ≤ 365, so the date
            // gets the 8 dp margin, and wider screens get 15 dp.
            if (((deviceWidth * 10) / getDp(10)) <= 365) {
                tvDate.margin(getDp(8))
            } else {
                tvDate.margin(getDp(15))
            }

        }
    }
}
