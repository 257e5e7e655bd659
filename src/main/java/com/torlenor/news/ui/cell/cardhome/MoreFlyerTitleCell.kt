/*
 * Provides a static header row for MoreFlyerTitleModel items. createHolder inflates
 * ItemFlyerMoreTitleBinding and stores it on the holder.
 */
package com.torlenor.news.ui.cell.cardhome

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.ItemFlyerMoreTitleBinding
import com.torlenor.news.model.card.MoreFlyerTitleModel

class MoreFlyerTitleCell : BaseCell<MoreFlyerTitleModel, MoreFlyerTitleCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is MoreFlyerTitleModel
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemFlyerMoreTitleBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    /**
     * Nothing is bound here because the header's content comes entirely from its layout, so no
     * field of the model is read.
     */
    override fun convert(holder: VH, item: MoreFlyerTitleModel) {
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemFlyerMoreTitleBinding>(itemView)
}
