/*
 * Shows the summary line above search results: a prompt that contains the keyword, followed by the
 * number of matches. The prompt and the count are written into two separate text views.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemYellowPageSearchHeaderBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSearchHeader

class YellowPageSearchHeaderCell : BaseCell<YellowPageSearchHeader, YellowPageSearchHeaderCell.VH>() {
    /**
     * Both text views are found by id once, when the holder is created, so convert does no view
     * lookups.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemYellowPageSearchHeaderBinding>(itemView) {
        val tvYellowpageSearchCount: TextView = itemView.findViewById(R.id.tvYellowpageSearchCount)
        val tvYellowpageSearchKeyword : TextView = itemView.findViewById(R.id.tvYellowpageSearchKeyword)
    }

    override fun canHandle(model: Any): Boolean = model is YellowPageSearchHeader

    override fun createHolder(parent: ViewGroup): VH {
        return VH(ItemYellowPageSearchHeaderBinding.inflate(parent.getInflater(), parent, false).root)
    }

    override fun convert(holder: VH, item: YellowPageSearchHeader) {
        holder.tvYellowpageSearchCount.text= item.count.toString()
        // The prompt ends in 共 followed by a space, and the count sits in its own view after it.
        // For example, keyword "pizza" with count 12 reads 搜索"pizza"，共 12.
        holder.tvYellowpageSearchKeyword.text = "搜索\"${item.keyword}\"，共 "
    }
}
