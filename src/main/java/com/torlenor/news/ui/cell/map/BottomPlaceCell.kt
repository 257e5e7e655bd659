/*
 * Supplies the list cell for BottomPlace models: canHandle accepts only that type, and
 * createHolder inflates ItemBottomPlaceBinding and stores the binding on the holder so later calls
 * can reach its views through bind.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemBottomPlaceBinding
import com.torlenor.news.ui.controller.merchant.model.BottomPlace

class BottomPlaceCell : BaseCell<BottomPlace, BottomPlaceCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is BottomPlace
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemBottomPlaceBinding.inflate(parent.getInflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: BottomPlace) {
    }

    /**
     * Holder typed to the binding, so its views are reached without findViewById.
     */
    class VH(itemView: View) : BaseBindHolder<ItemBottomPlaceBinding>(itemView)
}
