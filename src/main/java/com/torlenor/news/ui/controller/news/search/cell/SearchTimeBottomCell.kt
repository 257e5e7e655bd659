/*
 * Shows SelectTimeBottom options as tappable titles and reports taps through onTimeClick. convert
 * runs for each bound item: it sets the title and uses the theme color when isSelect is true, or
 * secondaryText otherwise.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchTimeBottomItemBinding
import com.torlenor.news.ui.controller.news.search.model.SelectTimeBottom
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class SearchTimeBottomCell(
    private val onTimeClick: (SelectTimeBottom) -> Unit
) : BaseCell<SelectTimeBottom, SearchTimeBottomCell.VH>() {

    override fun canHandle(model: Any) = model is SelectTimeBottom

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchTimeBottomItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: SelectTimeBottom) {
        // The listener is attached again on every bind and captures the current item, so a reused
        // row reports the option it now shows rather than an earlier one.
        holder.itemView.onSafeClick { onTimeClick.invoke(item) }
        holder.bind.apply {
            tvTitle.text = item.title
            tvTitle.setTextColor(color(if (item.isSelect) R.color.theme else R.color.secondaryText))
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<SearchTimeBottomItemBinding>(itemView)
}
