/*
 * Binds a SearchMapYellow entry into a list row that shows its title, its description and a
 * distance/address view. Tapping the row logs a tracking event and opens the yellow-page detail
 * screen for the entry's id. The current location comes from the hosting context, and only when
 * that context implements ILifeMapProvider.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.ItemMapYellowChildBinding
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class MapYellowItemCell : BaseCell<SearchMapYellow, MapYellowItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ItemMapYellowChildBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is SearchMapYellow

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemMapYellowChildBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: SearchMapYellow) {
        val binding = holder.bind

        // 点击跳转到黄页详情
        binding.root.onSafeClick {
            trackCs("life-map-list")
            YellowPageDetailAc.openDetail(binding.root.context, item.id)
        }
        binding.tvMerchantName.text = item.title
        binding.tvMerchantType.text = item.mapDescription

        // 计算距离
        if (item.showDistance) {
            val context = binding.root.context
            if (context is ILifeMapProvider) {
                val location = context.getCurrentLocation()
                // getCurrentLocation may return null. In that case distance stays null and the
                // first setData argument is false.
                val distance = location?.let {
                    UIUtils.calculateDistance(it.first, it.second, item.latitude, item.longitude)
                }
                binding.viewDistance.setData(location != null, distance, item.address)
            } else {
                binding.viewDistance.setData(false, null, item.address)
            }
        } else {
            binding.viewDistance.setData(false, null, null)
        }
    }

}
