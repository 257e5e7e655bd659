/*
 * Fragment for the combined search tab, backed by `SearchComplexVm` and the stick-page binding. It
 * supplies a cell adapter that can render every kind of mixed search row: section headers, houses,
 * information, jobs, topics, second-hand goods, cars and yellow-page entries. It also covers "see
 * more" rows, spacers, an empty second-hand row and the install-app prompt.
 */
package com.torlenor.news.ui.controller.news.search

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexCarCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexHeaderCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexHouseCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexInformationCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexJobCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexMoreCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexSecondHandCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexTopicCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexYellowPageCell
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.news.search.cell.SearchSecondHandEmptyCell
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchComplexFr : BaseNewsSearchFr<PageNewsStickBinding, SearchComplexVm>() {

    companion object {
        /**
         * Takes no arguments, so each instance starts from the base fragment's defaults.
         */
        fun newInstance(): SearchComplexFr = SearchComplexFr()
    }

    /**
     * The base fragment calls this to get the adapter for its list.
     */
    override fun initAdapter(): ListAdapter = ListAdapter()

    /**
     * Each cell in the array handles one row type. A row whose type has no cell here cannot be
     * shown in this tab. `LoadMoreModule` adds the adapter library's load-more paging support.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            SearchComplexHeaderCell(),
            SearchComplexHouseCell(),
            SearchComplexInformationCell(),
            //招聘
            SearchComplexJobCell(),
            //查看更多
            SearchComplexMoreCell(),
            //话题
            SearchComplexTopicCell(),
            //二手
            SearchComplexSecondHandCell(),
            //车市
            SearchComplexCarCell(),
            //黄页
            SearchComplexYellowPageCell(),
            CommonSpaceCell(),
            SearchSecondHandEmptyCell(),
            //安装51app
            SearchInstall51AppCell()
        )
    ), LoadMoreModule
}
