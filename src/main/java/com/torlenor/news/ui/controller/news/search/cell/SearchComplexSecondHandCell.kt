/*
 * Shows a SearchDoubleSecond as a two-column grid of at most two second-hand items, drawn by
 * SecondHandItemCell through a nested adapter, plus a "more" control. createHolder wires the inner
 * RecyclerView and the more click once per holder. convert then replaces the grid's list on every
 * bind. The more control asks an ITypeMore host to open the SECOND_HAND search type.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.SearchComplexSecondHandItemBinding
import com.torlenor.news.ui.controller.news.search.ITypeMore
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleSecond
import com.torlenor.news.ui.controller.news.search.model.SearchType
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandItemCell
import com.torlenor.news.util.ext.onSafeClick

class SearchComplexSecondHandCell :
    BaseCell<SearchDoubleSecond, SearchComplexSecondHandCell.VH>() {
    inner class VH(itemView: View) :
        BaseBindHolder<SearchComplexSecondHandItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is SearchDoubleSecond
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchComplexSecondHandItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.rvList.bind(listAdapter, layoutManager = GridLayoutManager(parent.context, 2).apply {
                orientation = RecyclerView.VERTICAL
            })
            bind.clMore.onSafeClick {
                (parent.context as? ITypeMore)?.onMoreClick(SearchType.SECOND_HAND)
            }
        }
    }

    /**
     * Created on first use, which happens when createHolder binds the nested list.
     */
    private val listAdapter: ListAdapter by lazy { ListAdapter() }

    override fun convert(holder: VH, item: SearchDoubleSecond) {
        // Only the first two items are shown; the rest is reached via "more"
        val list = item.list.take(2)
        listAdapter.setList(list)
        // The more control shows only when there are over two items. For example, 5 items show 2
        // tiles plus the control, while 2 or fewer hide it.
        holder.bind.clMore.visibleOrGone(item.list.size > 2)
    }

    inner class ListAdapter : BaseCellAdapter(SecondHandItemCell())
}
