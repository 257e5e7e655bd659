/*
 * Binds a SearchMapRestaurants model into the shared restaurant list row. createHolder inflates
 * ItemRestaurantChildBinding once and stores it on the holder, and convert then fills that binding
 * for each item. Tapping the row records a tracking event and opens the merchant detail screen.
 * The logo, name, rating, distance and description come straight from the model. Distance depends
 * on the hosting Context implementing ILifeMapProvider, so the same cell shows or hides it
 * depending on which screen hosts it.
 */
package com.torlenor.news.ui.cell.map

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import coil.load
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemRestaurantChildBinding
import com.torlenor.news.ui.controller.chat.model.mRating
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

/**
 * 类描述：美食地图 子项

 */
class RestaurantItemCell :
    BaseCell<SearchMapRestaurants, RestaurantItemCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<ItemRestaurantChildBinding>(itemView)

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemRestaurantChildBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: SearchMapRestaurants) {
        holder.bind.apply {
            root.onSafeClick() {
                trackCs("life-map-list")
                MerchantDetailAc.start(
                    root.context,
                    item.uid.toString(),
                    null,
                    true,
                    restaurantId = item.id
                )
            }
            if (item.logo.isNotEmpty()) {
                GlideEngine.loadUserIcon(ivLogo, item.logo.replace("http://", "https://"))
            } else {
                ivLogo.load(item.getDefaultLogo())
            }
            tvMerchantName.text = item.title
            foodRatingBar.mRating =
                item.rating.toFloat()
            // Distance is shown only when the host screen is a location provider and the item sets
            // showDistance; otherwise the view is hidden. A null current location still calls
            // setData, passing false and a null distance along with the address.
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

    /**
     * Prefixes the title with three spaces and draws the moments icon over the first one, at the
     * drawable's intrinsic size and aligned to the text bottom. SPAN_EXCLUSIVE_EXCLUSIVE keeps
     * text inserted at either edge out of the span.
     */
    private fun addImageSpan(mContext: Context, title: String): SpannableString {
        val drawable = BitmapDrawable(
            mContext.resources, BitmapFactory.decodeResource(
                mContext.resources, R.drawable.s_map_list_moments
            )
        )
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spanString = SpannableString("   $title")
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    override fun canHandle(model: Any) = model is SearchMapRestaurants
}
