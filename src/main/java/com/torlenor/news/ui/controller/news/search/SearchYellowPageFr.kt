/*
 * Search results page for yellow-page entries, backed by SearchYellowPageVm. Its adapter can
 * render complex yellow-page rows, the app-install entry and spacer cells, matching the row types
 * that the view model may emit.
 */
package com.torlenor.news.ui.controller.news.search

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexYellowPageCell
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchYellowPageFr : BaseNewsSearchFr<PageNewsStickBinding, SearchYellowPageVm>() {

    override fun initAdapter(): ListAdapter = ListAdapter()

    companion object {
        fun newInstance() = SearchYellowPageFr()
    }

    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            SearchComplexYellowPageCell(),
            SearchInstall51AppCell(),
            CommonSpaceCell()
        )
    )
}
