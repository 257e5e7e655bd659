/*
 * Binds a SecondHandItem into one row of a favourites list and opens its detail screen on click.
 * createHolder inflates the row binding and VH looks up its views. convert then sets the click
 * action, the price text, the name, place and post day, the photo, and the greyed state for items
 * that are off or forbidden. Rows are recycled, so convert sets or resets every view it touches on
 * each bind.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemSecondhandFavBinding
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * The activity supplies the colours used for the greyed state of off or forbidden items.
 */
class SecondHandFavCell(private val activity: AppCompatActivity) :
    BaseCell<SecondHandItem, SecondHandFavCell.VH>() {
    /**
     * VH keeps both the generated binding and its own findViewById lookups on the same root view.
     */
    inner class VH constructor(itemView: View) : BaseBindHolder<ItemSecondhandFavBinding>(itemView) {
        val ivUsedItem: ImageView = itemView.findViewById(R.id.ivUsedItem)
        val ivUsedItemOffline: ImageView = itemView.findViewById(R.id.ivUsedItemOffline)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCity: TextView = itemView.findViewById(R.id.tvCity)
        val tvPostDay: TextView = itemView.findViewById(R.id.tvPostDay)
        val btnFav : TextView = itemView.findViewById(R.id.btnFav)
    }

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemSecondhandFavBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        // convert reads holder.bind.rlUsedItem, so the binding must be assigned here before any
        // bind.
        vh.bind = binding
        return vh
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandItem) {


        // The click only opens the detail screen when the item is neither off nor forbidden;
        // otherwise it does nothing.
        holder.itemView.onSafeClick {
            if (!item.isOff&&!item.isForbiden) {
                val context = holder.itemView.context

                // The context is cast to Activity, and rlUsedItem is paired with the transition
                // name "image_name" for the shared-element animation.
                val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity, Pair(holder.bind.rlUsedItem, "image_name"))
                val intent = Intent(context, SecondHandDetailAc::class.java)
                intent.putExtra("id", item.id)
                // firstOrNull passes a null url when the item has no photos.
                intent.putExtra("url", item.photos.firstOrNull())
                ContextCompat.startActivity(context, intent, option.toBundle())
            }
        }

        // The strike-through flag is ORed in, so it stays set however many times a recycled row is
        // bound.
        holder.tvOldPrice.paint.flags = holder.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // With no discount, the old price is hidden. A negotiable item shows negotiableText in the
        // tertiary colour; any other item shows "$" plus formatPrice.
        if (item.discountType == "no_discount") {
            holder.tvOldPrice.gone()
            if (item.negotiable) {
                holder.tvPrice.text = negotiableText
                holder.tvPrice.setTextColor(color(R.color.tertiaryText))
            } else {
                holder.tvPrice.text = "$" + item.formatPrice
                holder.tvPrice.setTextColor(color(R.color.primaryText))
            }

        } else {
            holder.tvOldPrice.visible()
            // A discountPrice that parses as a number is formatted by Strings.textMoneyV2; one
            // that does not is shown raw, so "abc" becomes "$abc".
            item.discountPrice.toDoubleOrNull()?.run {
                holder.tvPrice.text = "$" + Strings.textMoneyV2(this)
            } ?: kotlin.run {
                holder.tvPrice.text = "$" + item.discountPrice
            }
            holder.tvPrice.setTextColor(color(R.color.primaryText))

            // The old price uses the same parse-or-raw fallback on formatPrice.
            item.formatPrice.toDoubleOrNull()?.run {
                holder.tvOldPrice.text = "$" + Strings.textMoneyV2(this)
            } ?: kotlin.run {
                holder.tvOldPrice.text = "$" + item.formatPrice
            }
        }
        holder.tvName.text = item.title
        holder.tvCity.text = item.locationTitleEn
        holder.tvPostDay.text = "${item.publishedAt}发布"

        // Empty photos load the default image, which replaces a pending photo request; a failed
        // load falls back to the same image.
        if (item.photos.isEmpty()) {
            holder.ivUsedItem.load(R.drawable.used_item_default_img)
        } else {
            holder.ivUsedItem.load(item.photos[0]) {
                error(R.drawable.used_item_default_img)
                placeholder(R.drawable.list_img_loading)
            }
        }

        // These colours override the price colour set above. A forbidden item gets the forbidden
        // icon even when it is also off.
        if (item.isForbiden || item.isOff){
            holder.ivUsedItem.imageTintList = ColorStateList.valueOf(activity.getColor(R.color.mylanguageborder))
            holder.ivUsedItemOffline.visible()
            holder.tvPrice.setTextColor(activity.getColor(R.color.tertiaryText))
            holder.tvName.setTextColor(activity.getColor(R.color.tertiaryText))

            if (item.isForbiden){
                holder.ivUsedItemOffline.setImageResource(R.drawable.used_icon_forbiden)
            }else{
                holder.ivUsedItemOffline.setImageResource(R.drawable.used_icon_offline)
            }
        }else{
            // This branch resets the tint, the name colour and the overlay that a recycled row may
            // carry from an off item; the price colour was already set above.
            holder.ivUsedItem.imageTintList = null
            holder.tvName.setTextColor(color(R.color.primaryText))
            holder.ivUsedItemOffline.gone()
        }


    }
}
