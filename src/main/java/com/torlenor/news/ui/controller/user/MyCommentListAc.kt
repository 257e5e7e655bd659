/*
 * Shows the user's comments as a paged list. initViews hooks the adapter to a PagerRecycler, whose
 * loadData callback asks the view model for a page. Each response ends the pull-to-refresh and
 * goes to the pager with its success flag, items and pager info. refreshRecycler must be assigned
 * before startLoad, because the observer in loadList reads it.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageMyCommentListBinding
import com.torlenor.news.ui.controller.user.cell.MyCommentCell

class MyCommentListAc : BaseAc<PageMyCommentListBinding, MyCommentListVM>() {
    companion object {
        fun openPage(context: Context) {
            context.startActivity(Intent(context, MyCommentListAc::class.java))
        }
    }

    private lateinit var refreshRecycler: PagerRecycler<Any>
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        val itemAnimator = bind.recyclerView.itemAnimator
        // Only SimpleItemAnimator has this switch, so the cast is checked first; with it off, a
        // changed item redraws without a cross-fade.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        bind.recyclerView.bind(listAdapter)
        refreshRecycler = object : PagerRecycler<Any>(bind.recyclerView, listAdapter, bind.refreshLayout) {
            override fun loadData(page: Int, refresh: Boolean) {
                // The refresh flag is not used here, since every page goes straight to
                // dealResponse.
                loadList(page)
            }
        }
        refreshRecycler.startLoad()
    }

    private fun loadList(page: Int) {
        viewModel.loadList(page).observe(ac) {
            bind.refreshLayout.finishRefresh()
            refreshRecycler.dealResponse(it.success, it.model, it.pager)
        }
    }

    /**
     * The adapter has MyCommentCell as its only cell type, and LoadMoreModule adds load-more
     * support to it.
     */
    inner class ListAdapter : BaseCellAdapter(
        MyCommentCell(),
    ), LoadMoreModule
}
