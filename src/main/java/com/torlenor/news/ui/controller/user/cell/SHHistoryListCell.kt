/*
 * Binds a viewed second-hand listing to a history row. It shows the price or the negotiable text,
 * the view and publish times, and the first photo. When the listing is off or forbidden, the row
 * is greyed and an overlay icon appears. Only active listings open SecondHandDetailAc on tap, with
 * a shared-element transition from the image container, while deleteClick receives the item and
 * its tap-time adapter position. Each visual property the disabled state changes is set again on
 * every bind, because holders are recycled across items.
 */
package com.torlenor.news.ui.controller.user.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.ShHistoryListItemBinding
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class SHHistoryListCell(val deleteClick: ((item: SecondHandItem, position: Int) -> Unit)) :
    BaseCell<SecondHandItem, SHHistoryListCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<ShHistoryListItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ShHistoryListItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandItem) {
        // The delete button works whether or not the listing is off or forbidden.
        holder.bind.btnDelete.onSafeClick {
            deleteClick.invoke(item, holder.bindingAdapterPosition)
        }
        holder.itemView.onSafeClick {
            // Off and forbidden listings ignore row taps.
            if (!item.isOff && !item.isForbiden) {
                val context = holder.itemView.context
                // The cast requires the row's context to be an Activity, otherwise it throws
                // ClassCastException; rlUsedItem is paired with the transition name image_name.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    Pair(holder.bind.rlUsedItem, "image_name")
                )
                val intent = Intent(context, SecondHandDetailAc::class.java)
                intent.putExtra("id", item.id)
                // firstOrNull passes null as the url extra when the listing has no photos.
                intent.putExtra("url", item.photos.firstOrNull())
                ContextCompat.startActivity(context, intent, options.toBundle())
            }
        }
        holder.bind.apply {
            if (item.negotiable) {
                tvPrice.text = negotiableText
                tvPrice.setTextColor(color(R.color.tertiaryText))
            } else {
                // The first $ is a literal dollar sign before the template, e.g. a formatPrice of
                // "12.5" displays as "$12.5".
                tvPrice.text = "$${item.formatPrice}"
                tvPrice.setTextColor(color(R.color.primaryText))
            }
            tvViewTime.text = item.viewTime
            tvName.text = item.title
            tvCity.text = item.locationTitleEn
            tvPostDay.text = "${item.publishedAt}发布"
            // A listing without photos skips the placeholder and loads the default drawable
            // directly.
            if (item.photos.isNotEmpty()) {
                ivUsedItem.load(item.photos[0]) {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.list_img_loading)
                }
            } else {
                ivUsedItem.load(R.drawable.used_item_default_img)
            }

            // This overrides the price colour chosen above, so a disabled listing shows grey text
            // even with a fixed price.
            if (item.isForbiden || item.isOff) {
                // 设置为 dis色
                tvPrice.setTextColor(color(R.color.tertiaryText))
                tvName.setTextColor(color(R.color.tertiaryText))

                ivUsedItem.imageTintList = ColorStateList.valueOf(color(R.color.mylanguageborder))
                ivUsedItemOffline.visible()

                // When both flags are set, the forbidden icon wins.
                if (item.isForbiden) {
                    ivUsedItemOffline.setImageResource(R.drawable.used_icon_forbiden)
                } else {
                    ivUsedItemOffline.setImageResource(R.drawable.used_icon_offline)
                }
            } else {
                // Clearing the tint, hiding the overlay and restoring the name colour undo what a
                // previous disabled item left on a recycled holder.
                ivUsedItem.imageTintList = null
                ivUsedItemOffline.gone()
                tvName.setTextColor(color(R.color.primaryText))
            }
        }
    }
}
