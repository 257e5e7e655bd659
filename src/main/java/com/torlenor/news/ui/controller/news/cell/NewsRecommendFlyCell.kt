/*
 * Renders a DiscountFly model as a horizontal list of flyer items followed by a "more" entry. A
 * single lazily built adapter is attached to the RecyclerView of every holder this cell creates,
 * and each convert refills it. The moreClick callback is wired to tvMoreFlyer and is also passed
 * into NewsFlyerMoreCell, so both entry points run the same action.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.NewsRecommendFlyBinding
import com.torlenor.news.ui.controller.news.model.DiscountFly
import com.torlenor.news.util.ext.onSafeClick

/**
 * desc: 传单优惠的样式
 *
 */
class NewsRecommendFlyCell(val moreClick: () -> Unit) :
    BaseCell<DiscountFly, NewsRecommendFlyCell.VH>() {
    /**
     * There is one adapter per cell, not one per holder. Every holder's RecyclerView is bound to
     * it, and each convert replaces its contents.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun canHandle(model: Any): Boolean {
        return model is DiscountFly
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsRecommendFlyBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding

            // 传单优惠
            bind.recyclerView.bind(
                adapter = listAdapter,
                layoutManager = LinearLayoutManager(parent.context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
            )
            // 更多传单
            bind.tvMoreFlyer.onSafeClick {
                moreClick()
            }
        }
    }

    override fun convert(holder: VH, item: DiscountFly) {
        // Replaces the shared adapter's whole list with this item's list.
        listAdapter.setList(item.list)
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsRecommendFlyBinding>(itemView)

    inner class ListAdapter : BaseCellAdapter(
        NewsFlyerItemCell(),
        NewsFlyerMoreCell(moreClick)
    )
}
