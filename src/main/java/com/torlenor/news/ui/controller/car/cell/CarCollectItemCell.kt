/*
 * Draws a saved car listing row with cover photo, price, mileage, city and publish day, and greys
 * the row out when status is 2 or 4. createHolder captures the text colors of the inflated layout,
 * and convert uses them to undo the greyed look when a reused holder is bound to an item in
 * another state. Tapping the row opens CarDetailAc with a shared-element transition only when
 * status is 1 and id is positive. Tapping btnFav hands the item and its current position to
 * unCollectClick.
 */
package com.torlenor.news.ui.controller.car.cell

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
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.CarCollectItemBinding
import com.torlenor.news.ui.controller.car.CarDetailAc
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class CarCollectItemCell(private val unCollectClick: (CarItem, Int) -> Unit) : BaseCell<CarItem, CarCollectItemCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<CarCollectItemBinding>(itemView) {
        /**
         * Original colors of tvPrice and tvName, set once in createHolder and read in convert;
         * reading them before createHolder runs would throw.
         */
        lateinit var priceColors: ColorStateList
        lateinit var nameColors: ColorStateList
    }

    override fun canHandle(model: Any): Boolean {
        return model is CarItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarCollectItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            it.bind = binding
            it.priceColors = binding.tvPrice.textColors
            it.nameColors = binding.tvName.textColors
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarItem) {
        holder.itemView.onSafeClick {
            // Any other status, or an id of 0 or less, makes the tap do nothing. The cast below
            // assumes the row's context is an Activity, and the transition matches ivUsedItem by
            // the name "image_name".
            if (item.status == 1 && item.id > 0) {
                val context = holder.itemView.context
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity, Pair<View, String>(holder.bind.ivUsedItem, "image_name"))

                val intent = Intent(context, CarDetailAc::class.java)
                intent.putExtra("id", item.id)
                intent.putExtra("autoType", item.type)
                // Null when photos is empty.
                intent.putExtra("url", item.photos.firstOrNull())
                ContextCompat.startActivity(context, intent, options.toBundle())
            }
        }
        holder.bind.btnFav.onSafeClick {
            // The position is read at tap time, not at bind time, so it follows later moves in the
            // adapter; it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            unCollectClick(item, holder.bindingAdapterPosition)
        }
        with(holder.bind) {
            // An empty photos list skips the network load and shows the default image directly; a
            // failed load falls back to that same image.
            if (item.photos.isNotEmpty()) ivUsedItem.load(item.photos[0]) {
                error(R.drawable.used_item_default_img)
                placeholder(R.drawable.list_img_loading)
            }
            else ivUsedItem.load(R.drawable.used_item_default_img)
            tvPrice.text = "$" + (item.formatPrice)
            // The hint is shown only for type 3 and hidden otherwise.
            tvPriceHint.visibleOrGone(item.type == 3)
            tvName.text = item.title
            tvDiatance.text = Strings.textMoneyV2(item.mileage.toDouble()) + " km"
            tvCity.text = item.cityName

            tvPostDay.text = "${item.publishedAt}发布"

            val offline = item.status == 2
            val forbiden = item.status == 4
            // Both states share the overlay, tint and grey text; only the overlay icon differs.
            // Each branch sets tint, colors and overlay visibility so nothing from an earlier
            // binding stays on a reused holder.
            if (offline || forbiden) {
                visible(ivUsedItemOffline, tvOffBg)

                ivUsedItem.imageTintList = ColorStateList.valueOf(color(R.color.mylanguageborder))

                tvPrice.setTextColor(color(R.color.tertiaryText))
                tvName.setTextColor(color(R.color.tertiaryText))
                ivUsedItemOffline.setImageResource(if (offline) R.drawable.used_icon_offline else R.drawable.used_icon_forbiden)

            } else {
                // A null tint removes the grey wash left by an offline or forbidden item.
                ivUsedItem.imageTintList = null
                tvPrice.setTextColor(holder.priceColors)
                tvName.setTextColor(holder.nameColors)
                gone(ivUsedItemOffline, tvOffBg)
            }
        }
    }
}
