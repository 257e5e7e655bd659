/*
 * Shows a paged news list for one keyword, opened through the "/news/keywordList" route or the
 * start helper, both of which carry the keyword in the "keyword" extra. initViews reads that
 * extra, titles the page with it and wraps the RecyclerView in a BasePagerRecycler whose page
 * requests go to the view model's loadList. Results come back through the view model's listData,
 * and the observer passes each one, with the view model's pager, to dealResponse. refreshRecycler
 * must be assigned before startLoad runs and before the observer is registered, and the order of
 * steps in initViews keeps that.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.recycler.RecyclerViewTypeDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageNewsKeyWordBinding
import com.torlenor.news.ui.controller.news.cell.NewsKeyWordHeaderCell
import com.torlenor.news.ui.controller.news.cell.NewsMixManyImageCell
import com.torlenor.news.ui.controller.news.cell.NewsMixSingleImageCell
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.util.UIUtils

@Route(path = "/news/keywordList")
class NewsKeyWordAc : BaseAc<PageNewsKeyWordBinding, NewsKeyWordVm>() {

    @JvmField
    @Autowired(name = "keyword")
    var keyword: String? = ""

    companion object {
        @JvmStatic
        fun start(context: Context, keyword: String) {
            val starter = Intent(context, NewsKeyWordAc::class.java)
            starter.putExtra("keyword", keyword)
            context.startActivity(starter, null)
        }
    }

    override fun initViews(bundle: Bundle?) {
        val keyword = intent.getStringExtra("keyword")
        // The intent extra overwrites whatever the Autowired field held, so the title and every
        // page request use this value.
        this.keyword = keyword
        bind.titleTvTitle.text = keyword

        (bind.recyclerView.itemAnimator as? SimpleItemAnimator?)?.let {
            // With change animations off, rows updated in place are redrawn without a cross-fade.
            it.supportsChangeAnimations = false
        }
        bind.recyclerView.bind(listAdapter)
        refreshRecycler = object : BasePagerRecycler<Any>(bind.recyclerView, listAdapter, null, false) {
            override fun loadData(page: Int, refresh: Boolean) {
                // A null keyword is sent as an empty string, so the request still goes out.
                viewModel.loadList(page, this@NewsKeyWordAc.keyword ?: "")
            }

            override fun initDivider(): RecyclerViewDivider {
                // Draws a 0.5dp line in secondaryGrey, inset 15dp on each side, and registers it
                // on the RecyclerView as well as returning it.
                return RecyclerViewTypeDivider(
                    ac,
                    0,
                    0.5f.getDp(),
                    R.color.secondaryGrey,
                    NewsImage::class.java
                ).apply {
                    setPadding(15.dp, 15.dp)
                }.also {
                    bind.recyclerView.addItemDecoration(it)
                }
            }

            override fun initEmptyView() {
                // The adapter shows this layout when it holds no items.
                adapter.setEmptyView(R.layout.inc_list_news_nodata)
            }
        }
        refreshRecycler.startLoad()

        viewModel.listData.observe(ac) {
            // With no network and an empty list, the response is dropped, and the loading view
            // stays up. Once any item is loaded, every later response is passed on, even offline.
            if (UIUtils.isNetworkConnected(ac) || listAdapter.data.isNotEmpty()) {
                bind.recyclerView.visible()
                bind.loadingView.gone()
                refreshRecycler.dealResponse(it.success, it.model, viewModel.pager)
            }
        }
    }

    lateinit var refreshRecycler: BasePagerRecycler<Any>
    /**
     * Built on first use in initViews, with cells for the keyword header and the single-image and
     * many-image news rows.
     */
    val listAdapter by lazy { ListAdapter() }

    inner class ListAdapter : BaseCellAdapter(arrayOf(
        NewsKeyWordHeaderCell(),
        NewsMixSingleImageCell(),
        NewsMixManyImageCell(),
    )), LoadMoreModule

}
