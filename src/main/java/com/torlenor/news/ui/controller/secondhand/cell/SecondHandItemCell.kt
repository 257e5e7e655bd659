/*
 * Binds a SecondHandItem to a list row and opens the detail screen when the row is tapped, with
 * ivCover as a shared-element transition. The row reports exposure through trackView, and its
 * title height is matched to the other item in the same two-column row. Its price area switches
 * between a single price and a discount layout depending on discountType. Every visibility, text
 * size and colour is set again on each convert call, so a recycled holder shows nothing from the
 * item it held before.
 */
package com.torlenor.news.ui.controller.secondhand.cell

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
import com.torlenor.kit.common.track.IExposureCallback
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandListItemBinding
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 * inLeft decides which position parity counts as the left column when the neighbour is looked up.
 * csName is passed to trackCs on each click, and trackView is called each time the exposure
 * callback reports the row as shown.
 */
open class SecondHandItemCell(
    private val inLeft: Boolean = true,
    val csName: String? = null,
    val trackView: ((SecondHandItem) -> Unit)? = null
) :
    BaseCell<SecondHandItem, SecondHandItemCell.VH>() {
    /**
     * The binding is inflated without attaching it to the parent and is stored on the holder,
     * because convert reaches every view through holder.bind.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val bind = SecondHandListItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandItem) {
        // The holder's context must be an Activity, because the cast below throws otherwise; the
        // transition pairs ivCover with the name "image_name".
        holder.itemView.onSafeClick {
            trackCs(csName)
            holder.itemView.context.apply context@{
                val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this as Activity,
                    Pair(holder.bind.ivCover, "image_name")
                )
                Intent(this, SecondHandDetailAc::class.java).apply {
                    putExtra("id", item.id)
                    // The url extra is the first photo, or null when the item has no photos.
                    putExtra("url", item.photos.firstOrNull())
                    ContextCompat.startActivity(this@context, this, compat.toBundle())
                }
            }
        }
        holder.bind.apply {
            // The callback is replaced on every bind and captures the current item, so a recycled
            // holder reports the item it now shows rather than an earlier one.
            exposureLayout.showRatio = 0.01f
            exposureLayout.timeLimit = 10
            exposureLayout.setExposureCallback(object : IExposureCallback {
                override fun show(isShown: Boolean) {
                    if (isShown) {
                        trackView?.invoke(item)
                    }
                }
            })
            val datas = cellAdapter.data
            // With inLeft true, position 4 gives 4 % 2 == 0, so the neighbour is 5, and position 5
            // pairs with 4. With inLeft false the parity flips, so position 3 pairs with 4. A
            // neighbour that is past either end or is not a SecondHandItem becomes null.
            val position = holder.bindingAdapterPosition
            // The neighbouring item in the same row decides the shared title height
            val itemRight = datas.getOrNull(
                if (position % 2 == if (inLeft) 0 else 1) {
                    position + 1
                } else {
                    position - 1
                }
            ) as? SecondHandItem
            // A missing neighbour measures as an empty string, which is width 0. maxWidth is half
            // of deviceWidth minus 48.dp; at a density where 48.dp is 144 px on a 1080 px screen,
            // that is 468 px. If either title is wider than this, both rows get 2 lines and 42.dp,
            // so the two cells in a row keep equal heights.
            val rightTitleWidth = tvContent.paint.measureText(itemRight?.title ?: "")
            val maxWidth = (deviceWidth - 48.dp) / 2
            val leftNum = tvContent.paint.measureText(item.title)
            val isHorizontal = leftNum > maxWidth || rightTitleWidth > maxWidth
            tvContent.setLines(if (isHorizontal) 2 else 1)
            tvContent.widthAndHeight(0, if (isHorizontal) 42.dp else 21.dp)
            // Only "no_discount" shows the single tvPrice. Any other value, including ones not
            // matched below, takes the two-price layout.
            if (item.discountType == "no_discount") {
                //原价
                if (item.negotiable) {
                    tvPrice.text = negotiableText
                    tvPrice.textSize = 14f
                    tvPrice.setTextColor(color(R.color.tertiaryText))
                } else {
                    tvPrice.textSize = 18f
                    tvPrice.setTextColor(color(R.color.primaryText))
                    // A formatPrice that parses as a number is shown through Strings.textMoneyV2.
                    // Otherwise the raw string is shown, and both get a leading "$".
                    item.formatPrice.toDoubleOrNull()?.apply {
                        tvPrice.text = "$${Strings.textMoneyV2(this)}"
                    } ?: run {
                        tvPrice.text = "$${item.formatPrice}"
                    }
                }
                // The discount views are hidden here because a recycled holder may still show them
                // from a discounted item.
                gone(tvNewPrice, tvOldPrice, tv51Preferred, llTagToday)
                visible(tvPrice)
            } else {
                //非原价
                tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // Both tags are hidden first, so at most one is shown by the when below. An
                // unmatched discount type shows no tag but still shows both prices.
                gone(tv51Preferred, llTagToday)
                // "today" and "before" share llTagToday and differ only in label text, while
                // "51_discount" uses its own view.
                when (item.discountType) {
                    //今日特价
                    "today" -> {
                        visible(llTagToday)
                        tvDiscountTag.text = "今日特价"
                    }
                    //减价
                    "before" -> {
                        visible(llTagToday)
                        tvDiscountTag.text = "折扣"
                    }
                    //51特惠
                    "51_discount" -> {
                        visible(tv51Preferred)
                    }
                }
                visible(tvNewPrice, tvOldPrice)
                invisible(tvPrice)
                // Both prices use the same fallback: a parsed number is shown through textMoneyV2,
                // and anything else is shown as the raw string.
                item.discountPrice.toDoubleOrNull()?.apply {
                    tvNewPrice.text = "$${Strings.textMoneyV2(this)}"
                } ?: run {
                    tvNewPrice.text = "$${item.discountPrice}"
                }
                item.formatPrice.toDoubleOrNull()?.apply {
                    tvOldPrice.text = "$${Strings.textMoneyV2(this)}"
                } ?: run {
                    tvOldPrice.text = "$${item.formatPrice}"
                }
            }
            tvContent.text = tvContent.context.getSearchTitle(item.title)
            tvCity.text = item.locationTitleEn
            // An empty photo list loads the default image directly. Otherwise the first photo
            // loads, with a placeholder while it loads and the default image if the load fails.
            if (item.photos.isNotEmpty()) {
                ivCover.load(item.photos.firstOrNull().orEmpty()) {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.list_img_loading)
                }
            } else {
                ivCover.load(R.drawable.used_item_default_img)
            }
        }
    }

    /**
     * This returns true only for SecondHandItem models.
     */
    override fun canHandle(model: Any): Boolean {
        return model is SecondHandItem
    }

    inner class VH(itemView: View) : BaseBindHolder<SecondHandListItemBinding>(itemView)
}
