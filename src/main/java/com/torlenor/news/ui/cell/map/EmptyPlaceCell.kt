/*
 * Shows the empty-results layout in the map list for EmptyLocation models; its only behavior is
 * the tvGoMap button, which hides the bottom sheet of the hosting screen.
 */
package com.torlenor.news.ui.cell.map

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.MapListNodataBinding
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.EmptyLocation
import com.torlenor.news.util.ext.onSafeClick

class EmptyPlaceCell : BaseCell<EmptyLocation, EmptyPlaceCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is EmptyLocation
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = MapListNodataBinding.inflate(parent.getInflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: EmptyLocation) {
        holder.bind.apply {
            tvGoMap.onSafeClick {
                // The host is found through the clicked view's context, so that context must
                // implement ILifeMapProvider or the cast throws.
                val mContext = it?.context
                (mContext as ILifeMapProvider).hideBottomSheet()
            }
        }
    }

    class VH(itemView: View) : BaseBindHolder<MapListNodataBinding>(itemView)
}
