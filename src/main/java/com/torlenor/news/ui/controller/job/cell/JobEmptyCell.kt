/*
 * Renders the JobEmpty placeholder with the news-list empty-view layout. The marker carries no
 * data, so convert leaves the inflated view unchanged.
 */
package com.torlenor.news.ui.controller.job.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsListEmptyViewBinding

class JobEmptyCell : BaseCell<JobEmpty, JobEmptyCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is JobEmpty

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsListEmptyViewBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    /**
     * There is nothing to bind, because the view is never altered per item.
     */
    override fun convert(holder: VH, item: JobEmpty) {

    }

    class VH(itemView: View) : BaseBindHolder<NewsListEmptyViewBinding>(itemView)

}
