/*
 * Shows the job manager list's header row with the count from a JobManagerHead, using a
 * view-binding holder that is built once and refreshed on each bind.
 */
package com.torlenor.news.ui.controller.job.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemJobManagerTitleBinding
import com.torlenor.news.ui.controller.job.JobManagerHead

class JobManagerTitleCell : BaseCell<JobManagerHead, JobManagerTitleCell.VH>() {
    
    inner class VH(itemView: View) : BaseBindHolder<ItemJobManagerTitleBinding>(itemView)
    
    override fun canHandle(model: Any) = model is JobManagerHead
    
    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobManagerTitleBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }
    
    /**
     * The count is shown as bare text, so zero appears as 0, with no label added.
     */
    override fun convert(holder: VH, item: JobManagerHead) {
        holder.bind.tvCount.text = item.count.toString()
    }
    
}
