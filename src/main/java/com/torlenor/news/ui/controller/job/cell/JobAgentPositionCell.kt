/*
 * Binds a JobItem into an agent-position row with the title, a styled salary and unit, the
 * location and a row of tag views, and opens JobDetailAc with the item's id when the row is
 * tapped. createHolder inflates the binding once per holder. On each bind, convert refills every
 * field, so whatever a previous item left in a reused holder is overwritten or cleared.
 */
package com.torlenor.news.ui.controller.job.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.databinding.ItemJobAgentPositionBinding
import com.torlenor.news.ui.controller.job.JobDetailAc

class JobAgentPositionCell : BaseCell<JobItem, JobAgentPositionCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is JobItem

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobAgentPositionBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: JobItem) {
        val context = holder.itemView.context
        // The listener is replaced on every bind so that it captures this item's id and not the id
        // of an item shown earlier in the holder.
        holder.itemView.setOnClickListener {
            JobDetailAc.start(context, item.id)
        }
        val bind = holder.bind
        bind.tvTitle.text = item.title

        // 薪资处理 (1:面议, 3:按小时, 其他:按年)
        if (item.salaryType == 1) {
            bind.tvSalary.text = "薪资面议"
            bind.tvSalary.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f)
            bind.tvSalary.setTextColor("#999999".parseColor())
            bind.tvSalary.boldType = 0
            bind.tvSalaryUnit.toGone()
        } else {
            // Both branches set the size, weight, colour and unit visibility, so a holder that
            // last showed a negotiable salary gets back its orange 18sp styling. For example,
            // salaryType 2 with salaryRange "5000" shows "$5000" with "/年".
            bind.tvSalary.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 18f)
            bind.tvSalary.boldType = 1
            bind.tvSalary.setTextColor("#FF6600".parseColor())
            bind.tvSalaryUnit.toVisible()
            bind.tvSalary.text = "$${item.salaryRange}"
            if (item.salaryType == 3) {
                bind.tvSalaryUnit.text = "/小时"
            } else {
                bind.tvSalaryUnit.text = "/年"
            }
        }

        // 地点
        bind.tvLocation.text = item.workLocation

        // 标签布局
        bind.llTags.removeAllViews()

        // 推荐/急招标签
        if (item.isPromote) {
            val tvPromote = createTagView(context, "推荐", isHot = true)
            bind.llTags.addView(tvPromote)
        }
        if (item.isUrgent) {
            val tvUrgent = createTagView(context, "急招", isUrgent = true)
            bind.llTags.addView(tvUrgent)
        }

        // 专业标签
        item.tags?.forEach { tag ->
            val tagView = createTagView(context, tag)
            bind.llTags.addView(tagView)
        }

    }

    class VH(itemView: View) : BaseBindHolder<ItemJobAgentPositionBinding>(itemView)

}
