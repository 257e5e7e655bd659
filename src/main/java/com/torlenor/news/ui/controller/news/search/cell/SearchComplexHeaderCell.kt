/*
 * Shows the section heading of a combined search result, prefixing the section title with the
 * current keyword read from the hosting context.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.SearchComplexHeaderItemBinding
import com.torlenor.news.ui.controller.news.search.IKeyWord
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.news.search.model.NewsSearchTitle

class SearchComplexHeaderCell : BaseCell<NewsSearchTitle, SearchComplexHeaderCell.VH>() {
  override fun canHandle(model: Any): Boolean = model is NewsSearchTitle

  override fun createHolder(parent: ViewGroup) =
    SearchComplexHeaderItemBinding.inflate(parent.inflater, parent, false).let { binding ->
      VH(binding.root).apply { bind = binding }
    }

  override fun convert(holder: VH, item: NewsSearchTitle) {
    val context = holder.itemView.context
    // Falls back to an empty keyword if the context is not an IKeyWord or its keyWord is null, so
    // the text then begins with the dash separator.
    val keyWord = (context as? IKeyWord)?.keyWord ?: ""
    val title = "$keyWord - ${item.title}"
    // For example, keyword "bmw" with title "News" passes "bmw - News" to getSearchTitle.
    holder.bind.tiTitle.text = context.getSearchTitle(title)
  }

  inner class VH(itemView: View) : BaseBindHolder<SearchComplexHeaderItemBinding>(itemView)
}
