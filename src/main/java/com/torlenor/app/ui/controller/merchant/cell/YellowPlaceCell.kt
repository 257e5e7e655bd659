/*
 * Renders a SearchMapYellow result row with a keyword-bolded title and an optional distance view.
 * A tap records the "life-search-list" event, opens YellowPageDetailAc for the item's id, and then
 * calls onItemClick. convert chooses between two title views depending on whether a distance is
 * present.
 */
package com.torlenor.app.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.SearchYellowItemBinding
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.news.search.setKeyWordBoldTitle
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.util.ext.onSafeClick

class YellowPlaceCell(private val onItemClick: () -> Unit) :
    BaseCell<SearchMapYellow, YellowPlaceCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is SearchMapYellow

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchYellowItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SearchMapYellow) {
        val context = holder.itemView.context
        holder.itemView.onSafeClick {
            trackCs("life-search-list")
            YellowPageDetailAc.openDetail(context, item.id)
            onItemClick.invoke()
        }

        val bind = holder.bind
        // Both title views get the same text, so the branch below only has to toggle visibility.
        bind.tvTitle.text = context.setKeyWordBoldTitle(item.title)
        bind.tvTitleNoAddress.text = context.setKeyWordBoldTitle(item.title)

        // A distance of zero or less selects the title without distance. Each branch sets every
        // visibility because a holder may be reused for a row of the other kind.
        if (item.distance > 0) {
            visible(bind.tvTitle, bind.viewDistance)
            gone(bind.tvTitleNoAddress)

            // For example, a distance of 2500 becomes 2500 / 1000f = 2.5, which is passed as the
            // Double 2.5.
            bind.viewDistance.setData(true, (item.distance / 1000f).toDouble(), null)
        } else {
            visible(bind.tvTitleNoAddress)
            gone(bind.tvTitle, bind.viewDistance)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<SearchYellowItemBinding>(itemView)
}
