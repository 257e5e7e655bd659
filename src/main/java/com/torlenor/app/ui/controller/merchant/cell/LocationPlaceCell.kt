/*
 * Renders a SearchLocation as a tappable row whose place name is shown through
 * setKeyWordBoldTitle. A tap reports the location's id to the callback given to the constructor.
 * createHolder inflates the row and stores its binding, which convert later fills in.
 */
package com.torlenor.app.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SearchLocationItemBinding
import com.torlenor.news.ui.controller.merchant.model.SearchLocation
import com.torlenor.news.ui.controller.news.search.setKeyWordBoldTitle
import com.torlenor.news.util.ext.onSafeClick

class LocationPlaceCell(private val onLocationPlaceClick: (Any) -> Unit) :
    BaseCell<SearchLocation, LocationPlaceCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is SearchLocation

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchLocationItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SearchLocation) {
        val context = holder.itemView.context
        // The listener is set again on every bind so that it captures the current item, and a
        // reused holder never reports an earlier row's id. It passes item.id rather than the item,
        // although the callback accepts Any.
        holder.itemView.onSafeClick {
            onLocationPlaceClick.invoke(item.id)
        }

        val bind = holder.bind
        bind.tvAddress.text = context.setKeyWordBoldTitle(item.placeName)
    }

    inner class VH(itemView: View) : BaseBindHolder<SearchLocationItemBinding>(itemView)
}
