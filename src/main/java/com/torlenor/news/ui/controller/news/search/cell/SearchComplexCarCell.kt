/*
 * Renders the car block of a combined search result as a two-column grid of at most two cars, plus
 * a "more" row. The cell keeps one lazily created adapter, so every holder it creates binds that
 * same adapter, and each convert call replaces the adapter's contents.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.SearchComplexSecondHandItemBinding
import com.torlenor.news.ui.controller.car.cell.CarHomePageItemCell
import com.torlenor.news.ui.controller.news.search.ITypeMore
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleCar
import com.torlenor.news.ui.controller.news.search.model.SearchType
import com.torlenor.news.util.ext.onSafeClick

class SearchComplexCarCell : BaseCell<SearchDoubleCar, SearchComplexCarCell.VH>() {
  override fun canHandle(model: Any): Boolean = model is SearchDoubleCar

  override fun createHolder(parent: ViewGroup) =
    SearchComplexSecondHandItemBinding.inflate(parent.inflater, parent, false).let { binding ->
      VH(binding.root).apply {
        bind = binding
        bind.tvMore.text = "查看更多车源"
        bind.rvList.bind(
          listAdapter,
          layoutManager = GridLayoutManager(parent.context, 2).apply { orientation = RecyclerView.VERTICAL }
        )
        // The click is forwarded with SearchType.CAR only when the parent's context implements
        // ITypeMore, and is ignored otherwise.
        bind.clMore.onSafeClick {
          (parent.context as? ITypeMore)?.onMoreClick(SearchType.CAR)
        }
      }
    }

  override fun convert(holder: VH, item: SearchDoubleCar) {
    val list = ArrayList<Any>()
    // Keeps only the first two cars, so five cars give a two-item list and an empty list stays
    // empty.
    item.list.forEach {
      if (list.size < 2) list.add(it)
    }
    listAdapter.setList(list)
    // The more row appears only with more than two cars; exactly two hides it even though both are
    // shown.
    holder.bind.clMore.visibleOrGone(item.list.size > 2)
  }

  /**
   * Created on first access and shared by all holders of this cell instance, so rebinding one
   * holder changes what every holder's grid shows.
   */
  private val listAdapter by lazy { ListAdapter() }

  inner class VH(itemView: View) : BaseBindHolder<SearchComplexSecondHandItemBinding>(itemView)

  /**
   * Each car entry is drawn by CarHomePageItemCell, built with false and a block that reports the
   * general-search-list tracking tag.
   */
  inner class ListAdapter : BaseCellAdapter(CarHomePageItemCell(false) {
    trackCs("general-search-list")
  })
}
