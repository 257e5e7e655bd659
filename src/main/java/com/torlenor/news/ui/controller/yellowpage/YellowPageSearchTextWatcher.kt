package com.torlenor.news.ui.controller.yellowpage

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlenor.news.databinding.PageYellowpageSearchBinding

/**
 * While the query field is being edited and emptied, the search history comes back in place of
 * the results.
 */
class YellowPageSearchTextWatcher(private val binding: PageYellowpageSearchBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty() && binding.etQuery.hasFocus()) {
            binding.llSearchHistoryLabel.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        }
    }
}
