/*
 * Header row for the job list on a merchant detail screen. Its publish button shows only when
 * itemView.isMerchant() is true, and a click casts the host context to AppCompatActivity and opens
 * the job-post page from inside the onLoginResult callback.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailJobHeaderItemBinding
import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.util.onLoginResult
import com.torlenor.news.util.ext.onSafeClick

class DetailJobHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_job_header_item, parent, false)
) {

    val bind: DetailJobHeaderItemBinding = DetailJobHeaderItemBinding.bind(itemView)

    init {

        // Visibility is set once when the holder is built, not on each bind.
        bind.tvPublish.visibleOrGone(itemView.isMerchant())
        bind.tvPublish.onSafeClick {
            val ac = itemView.context as AppCompatActivity
            ac.onLoginResult {
                JobPostAc.openPage(ac)
            }
        }

    }

}
