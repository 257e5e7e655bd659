/*
 * Shows job search results in a page that binds PageNewsStickBinding, with SearchJobVm as its view
 * model. Its adapter has cells for complex job items, the app install row and spacer rows.
 */
package com.torlenor.news.ui.controller.news.search

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexJobCell
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchJobFr : BaseNewsSearchFr<PageNewsStickBinding, SearchJobVm>() {

    companion object {

        fun newInstance(): SearchJobFr {
            return SearchJobFr()
        }
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    inner class ListAdapter : BaseCellAdapter(
        SearchComplexJobCell(),
        SearchInstall51AppCell(),
        CommonSpaceCell()
    )
}
