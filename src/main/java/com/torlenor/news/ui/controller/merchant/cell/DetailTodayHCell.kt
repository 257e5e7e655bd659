/*
 * Shows a second-hand listing as a card in a horizontal row, with a cover image, a discounted
 * price, a struck-through original price, a city and a relative publish time. Tapping the card
 * records a "merchant_detail" event and opens SecondHandDetailAc. The cover is shared into that
 * screen through a scene transition named "image_name", and the listing id and first photo URL go
 * along as extras. The card width is set once per holder, and all text and the image are
 * reassigned on every bind so a recycled holder shows no stale values.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailTodayChildItemBinding
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class DetailTodayHCell : BaseCell<SecondHandItem, DetailTodayHCell.VH>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandItem) {
        holder.itemView.onSafeClick {
            trackCs("merchant_detail")
            // The cast requires the item view's context to be an Activity, because the scene
            // transition needs one.
            val context = holder.itemView.context
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity, Pair(holder.bind.ivCover, "image_name")
            )
            val intent = Intent(context, SecondHandDetailAc::class.java)
            intent.putExtra("id", item.id)
            // This is null when the listing has no photos.
            intent.putExtra("url", item.photos.firstOrNull())
            ContextCompat.startActivity(context, intent, compat.toBundle())
        }
        holder.bind.run {
            // The flag is OR-ed in, so applying it again on a recycled holder changes nothing.
            tvOldPrice.paint.let {
                it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // A price that parses as a number is formatted by textMoneyV2. Otherwise the raw
            // string is shown as-is, so "N/A" becomes "$N/A".
            item.discountPrice.toDoubleOrNull().let {

                if (it != null) {
                    tvNewPrice.text = "$" + Strings.textMoneyV2(it)
                } else {
                    tvNewPrice.text = "$" + item.discountPrice
                }
            }
            item.formatPrice.toDoubleOrNull().let {

                if (it != null) {
                    tvOldPrice.text = "$" + Strings.textMoneyV2(it)
                } else {
                    tvOldPrice.text = "$" + item.formatPrice
                }
            }
            tvContent.text = tvContent.context.getSearchTitle(item.title)
            tvCity.text = item.locationTitleEn
            tvDate.text =
                "${Strings.calcSecondHandTimeInterval(item.publishedAt.toLong() * 1000, System.currentTimeMillis())}前发布"
            // With no photos, the default drawable is loaded directly, so no URL request is made.
            if (item.photos.isNotEmpty()) {
                ivCover.load(item.photos.firstOrNull() ?: "") {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.list_img_loading)
                }
            } else {
                ivCover.load(R.drawable.used_item_default_img)
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = DetailTodayChildItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
            // Scales a 220-unit width from a 375-unit design. For example, 1080 * 220 / 375 = 633
            // after integer division.
            bind.clContent.widthAndHeight(deviceWidth * 220 / 375, 0)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<DetailTodayChildItemBinding>(itemView)
}
