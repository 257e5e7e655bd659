/*
 * Binds a single title row in the job search results list. createHolder inflates the binding once
 * and stores it on the holder, and convert writes the item's title into it on each bind.
 */
package com.torlenor.news.ui.controller.job.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.JobSearchResultTitleBinding

class JobSearchResultTitleCell : BaseCell<JobSearchResultTitle, JobSearchResultTitleCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<JobSearchResultTitleBinding>(itemView)
    /**
     * Only JobSearchResultTitle models are routed to this cell.
     */
    override fun canHandle(model: Any) = model is JobSearchResultTitle

    override fun createHolder(parent: ViewGroup): VH {
        val bind = JobSearchResultTitleBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
        }
    }

    override fun convert(
        holder: VH,
        item: JobSearchResultTitle
    ) = with(holder.bind) {
        tvTitle.text = item.title
    }

}
