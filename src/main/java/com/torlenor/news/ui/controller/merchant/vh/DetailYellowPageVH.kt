/*
 * Binds one merchant yellow-page entry into a list row: the title, one line of read-only tags, and
 * a divider and spacing that depend on the row's position. Clicking the row or flView records a
 * tracking event and opens the detail screen for the entry's id. setViewData must run on each
 * bind, because the listeners capture that entry.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailYellowPageItemBinding
import com.torlenor.news.ui.controller.merchant.model.MerchantYP
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class DetailYellowPageVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.detail_yellow_page_item,
        parent,
        false
    )
) {
    private val bind: DetailYellowPageItemBinding

    init {
        bind = DetailYellowPageItemBinding.bind(itemView)
    }

    private fun jumpDetail(yp: MerchantYP) {
        trackCs("merchant_detail")
        YellowPageDetailAc.openDetail(itemView.context, yp.id)
    }

    fun setViewData(ypList: List<MerchantYP>, position: Int) {
        bind.apply {
            val yp = ypList[position]
            // Listeners are replaced on every bind, so a recycled holder opens the entry for its
            // latest position.
            itemView.onSafeClick { jumpDetail(yp) }
            flView.onSafeClick { jumpDetail(yp) }
            // Row 0 gets no top line and a title margin of 0; every later row gets the line and a
            // 20dp margin.
            topLine.visibleOrGone(position != 0)
            tvTitle.margin(top = if (position == 0) 0 else 20.dp)
            tvTitle.text = yp.title
            flowLayout.addCheckableTags(
                maxLineCount = 1,
                texts = yp.tags,
                toggleable = false,
                maxOne = false,
                textSize = 12,
                textColor = color(R.color.secondaryText),
                background = R.drawable.sp_r4_0a000000,
                paddingVertical = 2.dp,
                paddingHorizontal = 5.dp,
            )
        }
    }
}
