/*
 * Binds a RestaurantItemWrapper into the same restaurant row layout, drawing its data from the
 * wrapped searchMerchant model. convert either resets the row when the wrapper holds no merchant,
 * or fills it: a click that tracks and opens merchant detail, the logo with https rewrite and
 * default fallback, then name, VIP badge, rating, optional distance and description. Every view
 * the filled path sets is also cleared on the empty path, so a recycled holder shows nothing
 * stale.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup
import coil.load
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ItemRestaurantChildBinding
import com.torlenor.news.ui.controller.chat.model.mRating
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.RestaurantItemWrapper
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class RestaurantMerchantItemCell :
    BaseCell<RestaurantItemWrapper, RestaurantMerchantItemCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<ItemRestaurantChildBinding>(itemView)

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemRestaurantChildBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, wrapper: RestaurantItemWrapper) {
        // Wrappers without searchMerchant clear the click handler, image and texts the holder
        // last showed.
        val item = wrapper.searchMerchant ?: run {
            holder.bind.apply {
                root.setOnClickListener(null)
                ivLogo.setImageDrawable(null)
                tvMerchantName.text = null
                ivMerchantVip.toGone()
                foodRatingBar.mRating = 0f
                viewDistance.toGone()
                tvMerchantType.text = null
            }
            return
        }
        holder.bind.apply {
            root.onSafeClick() {
                trackCs("life-map-list")
                // The merchant uid is passed as is and id becomes a string. A null storeId gives a
                // null restaurantId, and toSafeInt converts any other value.
                MerchantDetailAc.start(
                    holder.bind.root.context,
                    item.uid,
                    item.id.toString(),
                    true,
                    restaurantId = item.storeId?.toSafeInt()
                )
            }
            if (item.logo.isNotEmpty()) {
                GlideEngine.loadUserIcon(ivLogo, item.logo.replace("http://", "https://"))
            } else {
                ivLogo.load(item.defaultLogo)
            }
            tvMerchantName.text = item.title
            // The empty path hides the VIP badge, so it has to be made visible again whenever a
            // recycled holder is filled with a merchant.
            ivMerchantVip.visible()

            foodRatingBar.mRating =
                item.rating.toFloat()

            // Distance appears only with an ILifeMapProvider host and showDistance set, and is
            // hidden otherwise. A missing current location passes false and a null distance
            // together with the address.
            if (root.context is ILifeMapProvider && item.showDistance) {
                val currentLocation = (root.context as ILifeMapProvider).getCurrentLocation()
                val distance = currentLocation?.let {
                    UIUtils.calculateDistance(
                        it.first.toDouble(),
                        it.second.toDouble(),
                        item.latitude,
                        item.longitude
                    )
                }
                viewDistance.setData(currentLocation != null, distance, item.address)
            } else {
                viewDistance.toGone()
            }
            tvMerchantType.text = item.mapDescription
        }
    }

    override fun canHandle(model: Any) = model is RestaurantItemWrapper
}
