/*
 * Shows a header of keyword tags in a flow layout, one tag per entry in the item's list. Tapping a
 * tag opens the topic detail for that entry.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsKeyWordItemBinding
import com.torlenor.news.ui.controller.news.model.NewsKeyWordHeader
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color

class NewsKeyWordHeaderCell : BaseCell<NewsKeyWordHeader, NewsKeyWordHeaderCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is NewsKeyWordHeader
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsKeyWordItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: NewsKeyWordHeader) {
        val context = holder.itemView.context
        holder.bind.run {
            val list = item.list
            // Each tag shows shortTitle, or title when shortTitle is empty. Tags are not
            // toggleable and look the same checked or unchecked, so they act as plain buttons. The
            // callback's index follows the order of list, so list[index] is the tapped topic.
            flowLayout.addCheckableTags(texts = list.map { it.shortTitle.ifEmpty { it.title } }, toggleable = false, textSize = 14, textColorChecked = color(R.color.blackText), textColor = color(R.color.blackText),
                    background = R.drawable.sp_r50_f8f8f8, backgroundChecked = R.drawable.sp_r50_f8f8f8, paddingVertical = 5.dp, paddingHorizontal = 12.dp
            ) { _, index ->
                UIUtils.goTopicDetail(context, list[index])
                // Ending the callback with Unit keeps its result independent of what goTopicDetail
                // returns.
                Unit
            }
        }
    }

    class VH(itemView: View) : BaseBindHolder<NewsKeyWordItemBinding>(itemView)

}
