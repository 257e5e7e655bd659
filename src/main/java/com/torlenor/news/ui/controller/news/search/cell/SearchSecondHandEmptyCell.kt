/*
 * Shows an empty-result row for EmptyData, with the item's title placed inside the hint text.
 * Padding is set in two steps. init applies hPadding to the left and right once, when the holder
 * is created. convert then sets the top to topPadding on every bind and keeps the sides that init
 * chose.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SearchComplexEmptyItemBinding
import com.torlenor.news.ui.controller.news.search.model.EmptyData

class SearchSecondHandEmptyCell(
    val topPadding: Int = 0,
    val hPadding: Int = getDp(15)
) : BaseCell<EmptyData, SearchSecondHandEmptyCell.VH>() {
    override fun canHandle(model: Any) = model is EmptyData
    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchComplexEmptyItemBinding.inflate(parent.getInflater(), parent, false).init(this)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: EmptyData) {
        holder.bind.apply {
            tvSearchHint.text = "抱歉，未找到 “${item.title}” 相关结果"
            // With the default values, a row ends up with left and right padding of getDp(15) and
            // a top padding of 0, while the bottom keeps the layout's value.
            flItem.setPadding(flItem.paddingLeft, topPadding, flItem.paddingRight, flItem.paddingBottom)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<SearchComplexEmptyItemBinding>(itemView)

    private fun SearchComplexEmptyItemBinding.init(cell: SearchSecondHandEmptyCell): SearchComplexEmptyItemBinding {
        flItem.setPadding(cell.hPadding, flItem.paddingTop, cell.hPadding, flItem.paddingBottom)
        return this
    }
}
