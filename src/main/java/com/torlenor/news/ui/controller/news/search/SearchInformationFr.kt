/*
 * Hosts the information search list and wires its cells to the view model. A fresh search resets
 * the time filter and news count before the shared page loading runs. After each successful load,
 * the view model's footer flag sets whether the list shows an end view. Choosing a time in the
 * header cell shows a waiting message, stores that time and reloads page 1.
 */
package com.torlenor.news.ui.controller.news.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexHeaderCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexInformationCell
import com.torlenor.news.ui.controller.news.search.cell.SearchComplexTopicCell
import com.torlenor.news.ui.controller.news.search.cell.SearchInformationHeaderCell
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.news.search.cell.SearchSecondHandEmptyCell
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchInformationFr : BaseNewsSearchFr<PageNewsStickBinding, SearchInformationVm>() {
    companion object {
        fun newInstance(): SearchInformationFr {
            return SearchInformationFr()
        }
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    override fun onSuccess() {
        super.onSuccess()
        // Read after the base success handling, so the end view follows the results just loaded.
        refreshRecycler.hasEndView = viewModel.hasFooter
    }

    override fun loadList(page: Int) {
        // Cleared before the base load, so a new first page is not sent with an old time filter or
        // count.
        if (page == 1) {
            viewModel.selectTime = null
            viewModel.newsCount = 0
        }
        super.loadList(page)
    }

    inner class ListAdapter : BaseCellAdapter(
        SearchComplexInformationCell(),
        SearchInformationHeaderCell {
            viewModel.defUI.showWaiting.postValue("加载中")
            viewModel.selectTime = it
            /**
             * This calls the view model directly rather than this fragment's loadList, so the
             * selectTime just set survives the page-1 reset.
             */
            viewModel.loadList(1, true)
        },
        SearchComplexHeaderCell(),
        SearchComplexTopicCell(),
        CommonSpaceCell(),
        SearchSecondHandEmptyCell(getDp(16)),
        SearchInstall51AppCell()
    ), LoadMoreModule {
        // Delegates to LoadMoreModule's own implementation, naming it explicitly with
        // super<LoadMoreModule>.
        override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super<LoadMoreModule>.addLoadMoreModule(adapter)
        }
    }
}
