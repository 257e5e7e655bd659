/*
 * Renders a LoadingLocation row as a fixed loading layout. canHandle claims only LoadingLocation
 * models, and createHolder inflates the layout and keeps its binding on the holder.
 */
package com.torlenor.app.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemSearchLoadingBinding
import com.torlenor.news.ui.controller.merchant.model.LoadingLocation

class LoadingPlaceCell : BaseCell<LoadingLocation, LoadingPlaceCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is LoadingLocation

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemSearchLoadingBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: LoadingLocation) {
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemSearchLoadingBinding>(itemView)
}
