/*
 * Binds a search location card: convert shows the place name, shows the distance from the current
 * position when the hosting context is an ILifeMapProvider that has a location, and sets a click
 * on slGuide that logs an event and opens the place in Google Maps. Without a provider or a
 * location, the distance view is hidden but keeps its space.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.MapNavigationTopBinding
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchLocation
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

class NavigationTopCell : BaseCell<SearchLocation, NavigationTopCell.VH>() {
    override fun canHandle(model: Any) = model is SearchLocation

    override fun createHolder(parent: ViewGroup): VH =
        MapNavigationTopBinding.inflate(parent.getInflater(), parent, false)
            .let { binding -> VH(binding.root).also { it.bind = binding } }

    override fun convert(holder: VH, item: SearchLocation) {
        holder.bind.run {
            tvLocation.text = item.placeName
            val context = holder.bind.root.context
            // The current location comes from the context itself, so the cell only shows a
            // distance when its host implements ILifeMapProvider.
            if (context is ILifeMapProvider) {
                val location = context.getCurrentLocation()
                if (location != null) {
                    // The location is destructured into latitude then longitude, matching the
                    // argument order of calculateDistance.
                    val (currentLatitude, currentLongitude) = location
                    val distance = UIUtils.calculateDistance(
                        currentLatitude, currentLongitude,
                        item.latitude, item.longitude
                    )
                    visible(tvDistance)
                    // The distance is treated as kilometres: below 1 it prints whole metres, e.g.
                    // 0.4567 gives "457m", otherwise two decimals, e.g. 3.14159 gives "3.14km".
                    tvDistance.text = if (distance < 1.0) {
                        "%.0fm".format(distance * 1000)
                    } else {
                        "%.2fkm".format(distance)
                    }
                } else {
                    invisible(tvDistance)
                }
            } else {
                invisible(tvDistance)
            }

            // The log record is written before the map is opened, using placeName as the logged
            // item.
            slGuide.onSafeClick {
                Logging.record(
                    holder.bind.root.context,
                    "c",
                    ck = "life-map-address-nav",
                    ci = item.placeName,
                    ec = "地址导航",
                    cs = "life-map-card"
                )
                UIUtils.openLocationInGoogleMaps(
                    tvLocation.context,
                    item.placeName,
                    item.latitude,
                    item.longitude
                )
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<MapNavigationTopBinding>(itemView)
}
