/*
 * Adapter cell for the service title row. It accepts only title wrap models and inflates the title
 * layout into a binding-backed holder. convert reads nothing from the item, so every title row
 * shows the layout exactly as inflated.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemYellowPageServiceTitleBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceTitleWrap

class YellowPageServiceTitleCell : BaseCell<YellowPageServiceTitleWrap, YellowPageServiceTitleCell.VH>() {
    override fun canHandle(model: Any): Boolean= model is YellowPageServiceTitleWrap

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowPageServiceTitleBinding.inflate(parent.getInflater(), parent, false)
        // The binding is attached to the holder so later code can reach the row's views through
        // bind.
        return VH(binding.root).also { it.bind = binding }
    }

    override fun convert(holder: VH, item: YellowPageServiceTitleWrap) {

    }

    inner class VH(itemView: View): BaseBindHolder<ItemYellowPageServiceTitleBinding>(itemView)
}
