/*
 * Renders one second-hand listing as a list row with its status, promotion button, prices, photo
 * and an offline or forbidden overlay. createHolder inflates ItemSecondhandMagBinding and stores
 * it on the holder. convert then runs on every bind, including recycled rows, and sets visibility,
 * colours, texts and click handlers from the item. Because rows are reused, most checks in convert
 * set the affected views in both branches, so styling from a previously bound item does not carry
 * over. The discount button, the price pair and the overlay are chosen from discountType,
 * discountAmount, isOff and isForbiden.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.ItemSecondhandMagBinding
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class SecondHandMagCell : BaseCell<SecondHandItem, SecondHandMagCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is SecondHandItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemSecondhandMagBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandItem) {
        val bind = holder.bind

        // tvError appears only when statusVideo is 3 and llPending only when it is 1; any other
        // value hides both. Tapping tvError opens the publish screen in "from_edit" mode with the
        // item's id widened to Long.
        bind.tvError.visibleOrGone(item.statusVideo == 3)
        val isConvert = item.statusVideo == 1
        bind.llPending.visibleOrGone(isConvert)
        bind.tvError.onSafeClick {
            SecondHandPublishAc.openSecondhandPublish(bind.tvError.context, item.id.toLong(), item.uid, "from_edit")
        }
        //限定商家用广告
        val isLimedMerchant = CmnMyApp.setting.merchantUser?.isAdProductSales == true
        // The button shows only for such merchants on listings that are neither off nor forbidden;
        // the discount block below can still hide it.
        bind.btnDiscount.visibleOrGone(isLimedMerchant && !item.isOff && !item.isForbiden)

        // Four cases. A positive amount with "no_discount" gives the outlined white "打折促销" style.
        // Any other type gives the yellow "促销中" style whatever the amount. A zero or negative
        // amount with "no_discount" hides the button.
        if (item.discountAmount > 0) {
            if (item.discountType == "no_discount") {
                bind.btnDiscount.shapeBg.strokeColor = color(R.color.primaryGrey)
                bind.btnDiscount.shapeBg.strokeWidth = 0.5f.dp.toInt()
                bind.btnDiscount.shapeBg.solidColor = color(R.color.white)
                bind.btnDiscount.text = "打折促销"
            } else {
                // The stroke width is reset because a recycled row may still carry the outlined
                // style from an earlier bind.
                bind.btnDiscount.shapeBg.strokeWidth = 0
                bind.btnDiscount.shapeBg.solidColor = color(R.color.secondreportyellow)
                bind.btnDiscount.text = "促销中"
            }
        } else {
            if (item.discountType == "no_discount") {
                bind.btnDiscount.gone()
            } else {
                bind.btnDiscount.shapeBg.strokeWidth = 0
                bind.btnDiscount.shapeBg.solidColor = color(R.color.secondreportyellow)
                bind.btnDiscount.text = "促销中"
            }
        }


        // Taps are ignored for off or forbidden listings. The cast needs the row's context to be
        // an Activity. rlUsedItem is shared under the transition name "image_name", and the detail
        // screen gets the id and the first photo URL, which is null when there are no photos.
        holder.itemView.onSafeClick {
            if (!item.isOff && !item.isForbiden) {
                val context = holder.itemView.context
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    Pair(holder.bind.rlUsedItem, "image_name")
                )
                val intent = Intent(context, SecondHandDetailAc::class.java)
                intent.putExtra("id", item.id)
                intent.putExtra("url", item.photos.firstOrNull())
                ContextCompat.startActivity(context, intent, options.toBundle())
            }
        }

        // Or-ing the flag keeps the strike-through and leaves it unchanged on repeated binds.
        bind.tvOldPrice.paint.flags = bind.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Without a discount, the old price is hidden, and the price shows either negotiableText
        // in tertiary colour or "$" plus formatPrice.
        if (item.discountType == "no_discount") {
            bind.tvOldPrice.gone()
            if (item.negotiable) {
                bind.tvPrice.text = negotiableText
                bind.tvPrice.setTextColor(color(R.color.tertiaryText))
            } else {
                bind.tvPrice.text = "$" + item.formatPrice
                bind.tvPrice.setTextColor(color(R.color.primaryText))
            }

        } else {
            bind.tvOldPrice.visible()
            // A numeric discountPrice is formatted through Strings.textMoneyV2. Otherwise the raw
            // string follows the "$".
            item.discountPrice.toDoubleOrNull()?.let {
                bind.tvPrice.text = "$" + Strings.textMoneyV2(it)
            } ?: kotlin.run {
                bind.tvPrice.text = "$" + item.discountPrice
            }

            // This colour is overridden below for off or forbidden listings.
            bind.tvPrice.setTextColor(color(R.color.primaryText))
            // The struck-through old price is formatPrice, formatted the same way as the discount
            // price.
            item.formatPrice.toDoubleOrNull()?.let {
                bind.tvOldPrice.text = "$" + Strings.textMoneyV2(it)
            } ?: kotlin.run {
                bind.tvOldPrice.text = "$" + item.formatPrice
            }

        }

        bind.tvName.text = item.title
        bind.tvCity.text = item.locationTitleEn
        bind.tvPostDay.text = "${item.publishedAt}发布"
        // An empty list loads the default image, which replaces a pending photo request, so a
        // recycled view never keeps the previous item's photo.
        if (item.photos.isNotEmpty()) {
            bind.ivUsedItem.load(item.photos[0]) {
                error(R.drawable.used_item_default_img)
                placeholder(R.drawable.list_img_loading)
            }
        } else {
            bind.ivUsedItem.load(R.drawable.used_item_default_img)
        }

        // Off or forbidden listings switch to the alternate button row, grey out the title, price
        // and photo, and show an overlay icon. Only forbidden listings hide the publish-again
        // button.
        if (item.isForbiden || item.isOff) {
            bind.rlOffForbidenBtns.visible()
            bind.rlBtns.gone()
            bind.tvPrice.setTextColor(color(R.color.tertiaryText))
            bind.tvName.setTextColor(color(R.color.tertiaryText))
            bind.ivUsedItem.imageTintList =
                ColorStateList.valueOf(color(R.color.mylanguageborder))
            bind.ivUsedItemOffline.visible()
            if (item.isForbiden) {
                bind.btnPublishAgain.gone()
                bind.ivUsedItemOffline.setImageResource(R.drawable.used_icon_forbiden)
            } else {
                bind.btnPublishAgain.visible()
                bind.ivUsedItemOffline.setImageResource(R.drawable.used_icon_offline)
            }
        } else {
            // tvPrice colour is not restored here because the price block above already set it for
            // this item.
            bind.rlOffForbidenBtns.gone()
            bind.rlBtns.visible()
            bind.ivUsedItem.imageTintList = null
            bind.ivUsedItemOffline.gone()
            bind.tvName.setTextColor(color(R.color.primaryText))
        }


    }

    /**
     * bind is assigned by createHolder right after construction, so it is ready before convert
     * runs. The button fields are looked up directly from itemView when the holder is created.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemSecondhandMagBinding>(itemView) {
        val btnEdit: TextView = itemView.findViewById(R.id.btnEdit)
        val btnOff: TextView = itemView.findViewById(R.id.btnOff)
        val btnDiscount: TextView = itemView.findViewById(R.id.btnDiscount)
        val btnShare: TextView = itemView.findViewById(R.id.btnShare)
        val btnPublishAgain: TextView = itemView.findViewById(R.id.btnPublishAgain)
        val btnDelete: TextView = itemView.findViewById(R.id.btnDelete)
    }


}
