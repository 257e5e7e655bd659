/*
 * Fragment for the house search tab, backed by `SearchHouseVm`. Its adapter shows house rows, the
 * install-app prompt and spacers, and can load more pages.
 */
package com.torlenor.news.ui.controller.news.search

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchHouseCell
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchHouseFr : BaseNewsSearchFr<PageNewsStickBinding, SearchHouseVm>() {

    companion object {
        fun newInstance(): SearchHouseFr = SearchHouseFr()
    }

    override fun initAdapter(): ListAdapter = ListAdapter()

    /**
     * Only house, install-app and spacer rows can be rendered, so the view model should send no
     * other row types here.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            //房产
            SearchHouseCell(),
            //安装51app
            SearchInstall51AppCell(),
            CommonSpaceCell()
        )
    ), LoadMoreModule
}
