/*
 * Scroll listener for the search results that takes focus away from the query field and hides the
 * keyboard once the user starts dragging the list.
 */
package com.torlenor.news.ui.controller.yellowpage

import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.databinding.PageYellowpageSearchBinding

/**
 * Dragging the result list puts the keyboard away.
 */
class YellowPageSearchScrollListener(
    private val binding: PageYellowpageSearchBinding,
    private val ac: YellowPageSearchAc
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the start of a drag counts, not settling or idle, and nothing is done while the
        // activity is finishing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !ac.isFinishing) {
            binding.etQuery.clearFocus()
            UIUtil.hideKeyboard(binding.etQuery)
        }
    }
}
