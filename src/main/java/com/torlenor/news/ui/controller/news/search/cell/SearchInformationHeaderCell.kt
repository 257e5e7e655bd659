/*
 * Binds the header of the information results, which shows the search keyword with the total count
 * and a time-filter control. The keyword comes from the hosting context when it implements
 * IKeyWord. Tapping the filter lists every SearchTimeEnum value and marks the one whose title
 * matches the current filter label. It then shows SearchTimeBottomPop. A choice updates the label,
 * asks the adapter to rebind this row, and passes the choice to onTimeClick.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SearchInformationHeaderItemBinding
import com.torlenor.news.ui.controller.news.search.IKeyWord
import com.torlenor.news.ui.controller.news.search.SearchTimeBottomPop
import com.torlenor.news.ui.controller.news.search.SearchTimeEnum
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.news.search.model.NewsSearchInfoTitle
import com.torlenor.news.ui.controller.news.search.model.SelectTimeBottom
import com.torlenor.news.util.ext.onSafeClick

/**
 * 信息页  头
 */
class SearchInformationHeaderCell(private val onTimeClick: (SelectTimeBottom) -> Unit) : BaseCell<NewsSearchInfoTitle, SearchInformationHeaderCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SearchInformationHeaderItemBinding>(itemView)

    override fun canHandle(model: Any) = model is NewsSearchInfoTitle

    override fun createHolder(parent: ViewGroup): VH {
        val bind = SearchInformationHeaderItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    override fun convert(holder: VH, item: NewsSearchInfoTitle) {
        val context = holder.itemView.context
        holder.bind.run {
            // If the context does not implement IKeyWord, key is null and the hint shows empty
            // quotes.
            val key = (context as? IKeyWord)?.keyWord
            // With keyword "rent" and count 5, the text is 搜索 “rent” 共 5 条.
            tvSearchHint.text = context.getSearchTitle("搜索 “${key ?: ""}” 共 ${item.count} 条")
            tvFilter.onSafeClick {
                val data = arrayListOf<SelectTimeBottom>().apply {
                    // The selected flag is derived from the label text at tap time, so it reflects
                    // the last choice written to tvFilter.
                    val currentTitle = tvFilter.text
                    enumValues<SearchTimeEnum>().forEachIndexed { _, timingEnum ->
                        add(SelectTimeBottom(timingEnum.title, timingEnum.time, currentTitle == timingEnum.title))
                    }
                }
                // This hard cast requires the context to be an AppCompatActivity; any other
                // context throws ClassCastException when the filter is tapped.
                SearchTimeBottomPop(context as AppCompatActivity, data) { timeEveryDay ->
                    tvFilter.text = timeEveryDay.title
                    // This rebinds the row at its current adapter position, which re-runs convert
                    // and refreshes the hint text.
                    cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                    // The label is updated and the rebind requested before the callback runs, so
                    // the header already shows the new choice when onTimeClick is called.
                    onTimeClick(timeEveryDay)
                }.show()
            }
        }
    }
}
