/*
 * Provides a static header row for NearByTitleModel items. createHolder inflates
 * ItemFlyerNearybyTitleBinding and stores it on the holder.
 */
package com.torlenor.news.ui.cell.cardhome

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.ItemFlyerNearybyTitleBinding
import com.torlenor.news.model.card.NearByTitleModel

class NearByFlyerTitleCell : BaseCell<NearByTitleModel, NearByFlyerTitleCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is NearByTitleModel
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemFlyerNearybyTitleBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    /**
     * Nothing is bound here because the header's content comes entirely from its layout, so no
     * field of the model is read.
     */
    override fun convert(holder: VH, item: NearByTitleModel) {
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemFlyerNearybyTitleBinding>(itemView)
}
