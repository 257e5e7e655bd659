/*
 * Binds a SearchJob search result to a title line and an info line of salary and address. When
 * tapped, it records a "general-search-list" event and opens JobDetailAc for that job.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SearchComplexJobItemBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.news.search.model.SearchJob
import com.torlenor.news.util.ext.onSafeClick

class SearchComplexJobCell : BaseCell<SearchJob, SearchComplexJobCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SearchComplexJobItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is SearchJob
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchComplexJobItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: SearchJob) {
        val context = holder.itemView.context
        holder.itemView.onSafeClick {
            trackCs("general-search-list")
            context.startActivity(Intent(context, JobDetailAc::class.java).apply {
                // The job id travels as a String extra under the key "id".
                putExtra("id", item.id.toString())
            }, null)
        }
        val bind = holder.bind
        bind.tvTitle.text = context.getSearchTitle(item.title)
        // A salaryType of 1 shows the fixed negotiable text instead of a range. Any other value
        // shows the range with a per-hour Canadian dollar unit, so salaryRange "18-20" gives
        // "18-20 加元/小时". Two spaces and the address follow.
        bind.tvInfo.text = "${if (item.salaryType == 1) {
            "面议"
        } else {
            "${item.salaryRange} 加元/小时"
        }}  ${item.address}"
    }
}
