/*
 * Renders an EmptyLocation placeholder row. canHandle claims only EmptyLocation models.
 * createHolder inflates the no-data layout and keeps its binding on the holder, and convert copies
 * the item's text into tvMsg.
 */
package com.torlenor.app.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.IncYellowpageNodataBinding
import com.torlenor.news.ui.controller.merchant.model.EmptyLocation

class EmptyPlaceCell : BaseCell<EmptyLocation, EmptyPlaceCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is EmptyLocation

    override fun createHolder(parent: ViewGroup): VH {
        val binding = IncYellowpageNodataBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        // convert reads holder.bind, so the binding must be stored here before the holder is
        // returned.
        vh.bind = binding
        return vh
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: EmptyLocation) {
        val bind = holder.bind
        bind.tvMsg.text = item.text
    }

    inner class VH(itemView: View) : BaseBindHolder<IncYellowpageNodataBinding>(itemView)
}
