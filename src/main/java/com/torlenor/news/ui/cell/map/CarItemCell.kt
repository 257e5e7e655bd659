/*
 * Binds one SearchMapCar entry in the map's list: title, a type label, cover image, mileage, price
 * and a distance/address view, plus a tap that opens CarDetailAc. convert does all the work on
 * each bind. It sets the click listener again each time, so the listener captures the current
 * item. It reads the user's position from the hosting context when that context implements
 * ILifeMapProvider.
 */
package com.torlenor.news.ui.cell.map

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemMapCarChildBinding
import com.torlenor.news.ui.controller.car.CarDetailAc
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapCar
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class CarItemCell : BaseCell<SearchMapCar, CarItemCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is SearchMapCar
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemMapCarChildBinding.inflate(parent.getInflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: SearchMapCar) {
        holder.bind.apply {
            val context = root.context
            // Tracked as "life-map-list"; cars with id 0 or below are tracked but open nothing.
            root.onSafeClick {
                trackCs("life-map-list")
                val id = item.id
                if (id > 0) {
                    // The cover view is shared with the detail screen under the transition name
                    // "image_name"; the cast requires the view's context to be an Activity.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as Activity,
                        androidx.core.util.Pair(holder.bind.ivLogo, "image_name")
                    )
                    val intent = Intent(context, CarDetailAc::class.java)
                    // The detail screen receives the id, the raw type as autoType and the cover
                    // path as url.
                    intent.putExtra("id", id)
                    intent.putExtra("autoType", item.type)
                    intent.putExtra("url", item.getCoverPath())
                    ContextCompat.startActivity(context, intent, options.toBundle())
                }
            }
            tvMerchantName.text = item.title

            // Any type other than NEW_CAR and LEASE falls back to the third label.
            val typeStr = when (item.type) {
                PublishType.NEW_CAR.type -> "新车"
                PublishType.LEASE.type -> "转lease"
                else -> "二手车"
            }
            tvMerchantType.text = typeStr
            // A null or empty cover path shows the default image directly; otherwise that image is
            // the load-error fallback, with a loading placeholder meanwhile.
            val coverPath = item.getCoverPath() ?: ""
            if (coverPath.isNotEmpty()) {
                ivLogo.load(coverPath) {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.bg_loading)
                }
            } else {
                ivLogo.load(R.drawable.used_item_default_img)
            }

            val mileage = item.mileage
            // Mileage of 0 or less hides the field; 12000 shows as the textMoneyV2 form of 12000.0
            // followed by " km".
            tvMileage.visibleOrGone(mileage > 0) { tvMileage.text = "${Strings.textMoneyV2(mileage.toDouble())} km" }
            val priceStr = "$${Strings.textMoneyV2(item.price)}"
            // Lease prices get a suffix after the dollar amount; every other type shows the bare
            // "$" price.
            if (item.type == PublishType.LEASE.type) {
                tvPrice.text = "$priceStr /月"
            } else {
                tvPrice.text = priceStr
            }
            if (item.showDistance) {
                // Distance is computed only when showDistance is set, the context provides
                // locations and the current location is not null; the first setData argument
                // reports whether a location existed, and the address is passed only when
                // showDistance is set.
                if (context is ILifeMapProvider) {
                    val currentLocation = context.getCurrentLocation()
                    var distance: Double? = null
                    if (currentLocation != null) {
                        distance = UIUtils.calculateDistance(
                            currentLocation.first, currentLocation.second,
                            item.latitude, item.longitude
                        )
                    }
                    viewDistance.setData(currentLocation != null, distance, item.address)
                } else {
                    viewDistance.setData(false, null, item.address)
                }
            } else {
                viewDistance.setData(false, null, null)
            }
        }
    }

    class VH(itemView: View) : BaseBindHolder<ItemMapCarChildBinding>(itemView)
}
