/*
 * Binds a region title row whose layout content is static, so convert writes nothing and the row
 * shows exactly what ItemRegionMerchantTitleBinding inflates.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemRegionMerchantTitleBinding
import com.torlenor.news.ui.controller.merchant.model.RegionMerchantTitle

class MerchantTitleCell : BaseCell<RegionMerchantTitle, MerchantTitleCell.VH>() {
    override fun canHandle(model: Any) = model is RegionMerchantTitle

    override fun createHolder(parent: ViewGroup): VH =
        ItemRegionMerchantTitleBinding.inflate(parent.getInflater(), parent, false)
            .let { binding -> VH(binding.root).also { it.bind = binding } }

    /**
     * Left empty because RegionMerchantTitle supplies no data to the views; a rebind leaves the
     * row unchanged.
     */
    override fun convert(holder: VH, item: RegionMerchantTitle) {

    }

    inner class VH(itemView: View) : BaseBindHolder<ItemRegionMerchantTitleBinding>(itemView)
}
