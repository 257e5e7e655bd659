/*
 * Bottom popup listing time-range options. Tapping an option dismisses the popup and then passes
 * that option to onTimeClick, while the close icon and the close text only dismiss it.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchTimeBottomPopBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchTimeBottomCell
import com.torlenor.news.ui.controller.news.search.model.SelectTimeBottom
import com.torlenor.news.util.ext.onSafeClick

class SearchTimeBottomPop(
    activity: AppCompatActivity,
    val list: List<SelectTimeBottom>,
    private val onTimeClick: ((SelectTimeBottom) -> Unit)
) : BasePopBottom<SearchTimeBottomPop>(activity, R.layout.search_time_bottom_pop) {

    /**
     * Created on its first use in initView, which fills it with the list from the constructor.
     */
    private val listAdapter by lazy { ListAdapter() }

    override fun initView() {
        with(SearchTimeBottomPopBinding.bind(view)) {
            // Gives viewClick a click handler that does nothing, so taps on it trigger no action.
            viewClick.onSafeClick { }
            ivClose.onSafeClick { dismiss() }
            tvClose.onSafeClick { dismiss() }
            recyclerView.bind(listAdapter)
            listAdapter.setList(list)
        }
    }

    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            SearchTimeBottomCell { it ->
                dismiss()
                /**
                 * Runs after dismiss, so the callback fires once the popup is closing.
                 */
                onTimeClick(it)
            })
    )
}
