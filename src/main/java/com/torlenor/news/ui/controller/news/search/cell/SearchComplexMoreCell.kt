/*
 * Renders a SearchComplexMore as a tappable "more" row showing its title. A tap passes the item's
 * type to onMoreClick when the hosting context implements ITypeMore. Otherwise the tap does
 * nothing.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SearchComplexMoreItemBinding
import com.torlenor.news.ui.controller.news.search.ITypeMore
import com.torlenor.news.ui.controller.news.search.model.SearchComplexMore
import com.torlenor.news.util.ext.onSafeClick

class SearchComplexMoreCell : BaseCell<SearchComplexMore, SearchComplexMoreCell.VH>() {
    inner class VH(itemView: View) :
        BaseBindHolder<SearchComplexMoreItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is SearchComplexMore
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchComplexMoreItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: SearchComplexMore) {
        val context = holder.itemView.context
        // The context is cast at click time, so the row only acts inside a host whose context is
        // an ITypeMore.
        holder.itemView.onSafeClick {
            (context as? ITypeMore)?.onMoreClick(item.type)
        }
        holder.bind.tvMore.text = item.title
    }
}
