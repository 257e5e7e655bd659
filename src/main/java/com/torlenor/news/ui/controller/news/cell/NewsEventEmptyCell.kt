/*
 * Shows the fixed empty-state layout for a NewsEventEmpty list item. Only the binding is inflated,
 * and nothing is bound per item because the view carries no data from the model.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsListEmptyViewBinding
import com.torlenor.news.ui.controller.news.model.NewsEventEmpty

/**
 * 活动列表空视图
 */
class NewsEventEmptyCell : BaseCell<NewsEventEmpty, NewsEventEmptyCell.VH>() {


    override fun canHandle(model: Any) = model is NewsEventEmpty

    override fun createHolder(parent: ViewGroup): VH {
        val bind = NewsListEmptyViewBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(bind.root)
        vh.bind = bind
        return vh
    }


    /**
     * Intentionally empty: the empty-state view is static.
     */
    override fun convert(holder: VH, item: NewsEventEmpty) {

    }

    inner class VH(itemView: View) : BaseBindHolder<NewsListEmptyViewBinding>(itemView)
}
