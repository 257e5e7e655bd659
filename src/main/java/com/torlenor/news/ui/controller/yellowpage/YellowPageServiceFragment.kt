/*
 * Fragment that shows the "better service" items for one category, which it takes from its
 * arguments. On start it shows four loading placeholders, then asks YellowPageServiceVM for the
 * list and swaps the placeholders for the real items. A title tap opens the category search
 * screen. A price tap is passed on to onPriceClick, which the host can set.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.FragmentYellowPageServiceBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageLoadingCell
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageServiceItemCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceMerchantItem

class YellowPageServiceFragment : BaseFr<FragmentYellowPageServiceBinding, YellowPageServiceVM>() {
    companion object {
        const val CATEGORY_ID = "categoryId"
        /**
         * Stores the category id in the arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(categoryId: String): YellowPageServiceFragment {
            return YellowPageServiceFragment().apply {
                arguments = bundleOf(CATEGORY_ID to categoryId)
            }
        }
    }

    fun refresh(categoryId: String?) {
        // Reloads only when the id matches this fragment's own category, so a host can call
        // refresh on every page and only the right page reloads.
        if (categoryId != null && categoryId == arguments?.getString(CATEGORY_ID)) {
            loadList(categoryId)
        }
    }

    /**
     * Set by the host; if it is null, price taps are ignored.
     */
    var onPriceClick: ((YellowPageServiceMerchantItem) -> Unit)? = null

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        bind.recyclerView.bind(listAdapter)
        val categoryId = arguments?.getString(CATEGORY_ID) ?: ""
        // Four placeholder rows are shown until the first response replaces them.
        val list = List(4) { LoadingModel() }
        listAdapter.setList(list)
        loadList(categoryId)
    }

    private fun loadList(categoryId: String) {
        // Each call observes a new SingleResData, so a refresh adds another one-shot observer and
        // leaves no old one in place.
        viewModel.loadList(categoryId).observe(this) {
            if (it.success) {
                bind.recyclerView.scrollToPosition(0)
                val list = it.model.map { item ->
                    item.apply {
                        // Each item is tagged with the numeric category it was loaded for.
                        parentId = categoryId.toInt()
                    }
                }
                listAdapter.setList(list)
            }
        }
    }

    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            YellowPageServiceItemCell(onPriceClick = {
                onPriceClick?.invoke(it)
            }, titleClick = {
                listAdapter.getItemOrNull(it)?.let { item ->
                    if (item is YellowPageServiceItem) {
                        // Spaces are removed from the Chinese title before it is used as the
                        // search query, for example "A B" becomes "AB".
                        val query = item.zhTitle.replace(" ", "")
                        YellowPageCategorySearchAc.openYellowpageCategorySearch(ac, item.id, query)
                    }
                }
            }),
            YellowPageLoadingCell()
        )
    ), LoadMoreModule
}
