/*
 * Binds one yellow-page entry into the combined search results. The title is formatted through
 * getSearchTitle, and a single info line joins the contact name, languages and locations with
 * fixed runs of spaces. Tapping anywhere on the row records a tracking event and opens the entry's
 * detail screen by its id.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SearchComplexYellowPageItemBinding
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.util.ext.onSafeClick

/**
 * 搜索复合型条目-黄页
 */
class SearchComplexYellowPageCell : BaseCell<YellowPageFavoriteNHistoryItem, SearchComplexYellowPageCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SearchComplexYellowPageItemBinding>(itemView)

    override fun canHandle(model: Any) = model is YellowPageFavoriteNHistoryItem

    override fun createHolder(parent: ViewGroup): VH {
        val bind = SearchComplexYellowPageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    override fun convert(holder: VH, item: YellowPageFavoriteNHistoryItem) {
        val context = holder.itemView.context
        // The click target is the whole item view. It is set again on every bind, so a reused row
        // opens the entry it currently shows.
        holder.itemView.onSafeClick {
            trackCs("general-search-list")
            YellowPageDetailAc.openDetail(context, item.id)
        }
        holder.bind.run {
            tvTitle.text = context.getSearchTitle(item.title)
            // Kotlin string templates print a null field as the text "null", and the fields are
            // joined with no separator other than spaces.
            tvInfo.text = "${item.contactName}   ${item.languages}    ${item.locations}"
        }
    }
}
