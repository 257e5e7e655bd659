/*
 * Binds one merchant job row: title, salary, city and one line of tags, with both the whole row
 * and flView opening the job detail page. setViewData takes the whole list and a position so the
 * first row can drop its separator and top margin. jumpDetail records a tracking event and then
 * starts JobDetailAc with the job id as an extra.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailJobItemBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.merchant.model.MerchantJob
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class DetailJobVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_job_item, parent, false)
) {

    private val bind: DetailJobItemBinding = DetailJobItemBinding.bind(itemView)

    private fun jumpDetail(job: MerchantJob) {
        itemView.context.run {
            trackCs("merchant_detail")
            Intent(this, JobDetailAc::class.java).apply {
                // The id is put in through a string template, so this extra is a String, not a
                // number.
                putExtra("id", "${job.id}")
                startActivity(this, null)
            }
        }
    }

    fun setViewData(jobs: MutableList<MerchantJob>, position: Int) {
        val job = jobs[position]
        // Example: position 0 hides topLine and uses a top margin of 0; position 3 shows topLine
        // and a 20dp top margin.
        bind.topLine.visibleOrGone(position != 0)
        bind.tvTitle.margin(top = if (position != 0) getDp(20) else 0)

        // Listeners are set again on every bind so they capture this job, not one from a row this
        // holder showed before it was recycled.
        itemView.onSafeClick {
            jumpDetail(job)
        }

        bind.flView.onSafeClick {
            jumpDetail(job)
        }

        bind.tvTitle.text = job.title

        // salaryType 1 shows a fixed label and hides the unit, 3 shows the range with an hourly
        // unit, and every other value, unknown ones included, falls through to the yearly unit.
        when (job.salaryType) {
            1 -> {
                bind.tvContent.text = "面议"
                bind.tvUnit.toGone()
            }

            3 -> {
                bind.tvContent.text = job.salaryRange
                bind.tvUnit.toVisible()
                bind.tvUnit.text = "加元/小时"
            }

            else -> {
                bind.tvContent.text = job.salaryRange
                bind.tvUnit.toVisible()
                bind.tvUnit.text = "加元/年"
            }
        }


        bind.tvCity.text = job.address
        // Tags are limited to a single line and cannot be toggled.
        bind.flowLayout.addCheckableTags(
            maxLineCount = 1,
            texts = job.tags,
            maxOne = false,
            toggleable = false,
            textSize = 12,
            textColor = color(R.color.secondaryText),
            background = R.drawable.sp_r4_0a000000,
            paddingVertical = getDp(2),
            paddingHorizontal = getDp(5)
        )


    }


}
