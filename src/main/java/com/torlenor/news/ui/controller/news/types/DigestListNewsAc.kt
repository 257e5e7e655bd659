/*
 * Loads two things for one date side by side: the digest detail, whose URL goes into the web view,
 * and the list of other digests for the RecyclerView. The loading and failure views follow only
 * the detail request. The reload button runs both requests again.
 */
package com.torlenor.news.ui.controller.news.types

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.ResData
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.ActivityDigestListNewsBinding
import com.torlenor.news.ui.controller.news.cell.DigestListHeaderCell
import com.torlenor.news.ui.controller.news.cell.DigestListItemCell
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.viewmodel.DigestListViewModel

/**
 * 新闻精要: the digest of "date" in the web view, the other digests listed below it.
 */
@Route(path = "/news/digestList")
class DigestListNewsAc : BaseAc<ActivityDigestListNewsBinding, DigestListViewModel>() {
    private val listAdapter = ListAdapter()
    private var date = ""

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing date is sent to both requests as an empty string.
        date = intent.getStringExtra("date") ?: ""
        // Pull to refresh and load-more are both off; the list is filled once for each load.
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.setEnableLoadMore(false)
        bind.recyclerView.layoutManager = LinearLayoutManager(this)
        bind.recyclerView.adapter = listAdapter
        bind.webView.settings.javaScriptEnabled = true
        bind.buttonReload.onSafeClick { load() }
        viewModel.newsDetailData.observe(this) {
            bind.loadingView.visibility = View.GONE
            // On failure the web view keeps any page it had already loaded.
            bind.failView.visibility = if (it.success) View.GONE else View.VISIBLE
            if (it.success) bind.webView.loadUrl(it.model.url)
        }
        viewModel.listData.observe(this) {
            @Suppress("UNCHECKED_CAST")
            ((it as? ResData<*>)?.model as? List<Any>)?.let { list -> listAdapter.setList(list) }
        }
        load()
    }

    private fun load() {
        bind.loadingView.visibility = View.VISIBLE
        bind.failView.visibility = View.GONE
        viewModel.getNewsDetail(date)
        viewModel.getOtherDigestList(date)
    }

    private inner class ListAdapter : BaseCellAdapter(arrayOf(DigestListHeaderCell(), DigestListItemCell()))
}
