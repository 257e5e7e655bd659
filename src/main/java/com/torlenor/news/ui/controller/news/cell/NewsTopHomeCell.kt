/*
 * Shows a NewsListButton as a five-column grid of buttons that does not scroll, each drawn by
 * NewsHomeButtonCell. One lazily created adapter is shared by every holder. createHolder binds it
 * to the grid, and convert copies the model's list, drops null entries and hands the result to the
 * adapter.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.NewsTopHomeItemBinding
import com.torlenor.news.ui.controller.news.model.NewsListButton

/**
 * desc: 新闻首页顶部
 *
 */
class NewsTopHomeCell : BaseCell<NewsListButton, NewsTopHomeCell.VH>() {

    private val listAdapter by lazy {
        ListAdapter()
    }

    override fun canHandle(model: Any): Boolean {
        return model is NewsListButton
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsTopHomeItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding

            bind.recyclerView.bind(
                adapter = listAdapter,
                layoutManager = object : GridLayoutManager(parent.context, 5) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            )
        }
    }

    override fun convert(holder: VH, item: NewsListButton) {
        // Copies into a new ArrayList, so removing nulls never touches the model's own list. A
        // null list becomes empty. For example, [a, null, b] ends up as [a, b].
        val list = ArrayList(item.list.orEmpty())
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == null) { // 过滤为空的item
                iterator.remove()
            }
        }
        // Replaces the shared adapter's contents. Every holder bound to it shows this list.
        listAdapter.setList(list)
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsTopHomeItemBinding>(itemView)

    inner class ListAdapter : BaseCellAdapter(NewsHomeButtonCell())

}
