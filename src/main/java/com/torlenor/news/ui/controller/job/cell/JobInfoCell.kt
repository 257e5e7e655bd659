/*
 * Binds a JobItem into an info card with the title, salary text in Canadian-dollar units, the
 * location and the item's tags, and opens JobDetailAc with the item's id on tap. The card shadow
 * is drawn once in createHolder, and convert rewrites every field on each bind. Unlike the
 * agent-position row, it adds no promote or urgent tags.
 */
package com.torlenor.news.ui.controller.job.cell

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemJobInfoBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class JobInfoCell : BaseCell<JobItem, JobInfoCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is JobItem

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobInfoBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.clItem.drawShadow(8f.dp, 0f, 0f, 0, ColorStateList.valueOf(color(R.color.mylanguageborder)), 0.5f.dp, "#0cdddddd".parseColor(), 0f)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: JobItem) {
        val context = holder.itemView.context
        holder.itemView.onSafeClick {
            JobDetailAc.start(context, item.id)
        }
        holder.bind.tvTitle.text = item.title
        // salaryType 1 means negotiable, 3 means hourly, and any other value means yearly. For
        // example, type 3 with range "20-25" shows "20-25加元/小时".
        if (item.salaryType == 1) {
            holder.bind.tvSalary.text = "面议"
        } else if (item.salaryType == 3) {
            // 按小时
            holder.bind.tvSalary.text = "${item.salaryRange}加元/小时"
        } else {
            // 按年
            holder.bind.tvSalary.text = "${item.salaryRange}加元/年"
        }

        // 地点
        holder.bind.tvLocation.text = item.workLocation

        // 标签布局
        holder.bind.llTags.removeAllViews()

        // 专业标签
        item.tags?.forEach { tag ->
            val tagView = createTagView(context, tag)
            holder.bind.llTags.addView(tagView)
        }
    }

    class VH(itemView: View) : BaseBindHolder<ItemJobInfoBinding>(itemView)

}
