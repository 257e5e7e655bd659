/*
 * Shows a paged list of comments for one news item, using the item id, message id and input flag
 * from the launching intent. Setup runs in order: it reads the extras, wires the comment button,
 * then builds the adapter and pager and observes the view model's comment list data. Each load
 * result finishes the refresh, logs a view event once and passes the page to the pager. Comments
 * posted through the comment button are inserted straight into the adapter.
 */
package com.torlenor.news.ui.controller.news

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.ActivityNewsCommentListBinding
import com.torlenor.news.ui.controller.news.adapter.DDNewsCommentDivider
import com.torlenor.news.ui.controller.news.adapter.NewsCommentsAdapter
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.helper.NewsCommentManager
import com.torlenor.news.ui.controller.news.model.NewsUserComment
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.viewmodel.NormalNewsDetailViewModel

@Route(path = "/news/commentList")
class NewsCommentListAc : BaseAc<ActivityNewsCommentListBinding, NormalNewsDetailViewModel>() {

    @JvmField
    @Autowired(name = "id")
    var id: Int = 0

    @JvmField
    @Autowired(name = "message_id")
    var messageId: String = ""

    @JvmField
    @Autowired(name = "input")
    var input: Boolean = false

    private lateinit var listAdapter: NewsCommentsAdapter
    private lateinit var refreshRecycler: PagerRecycler<Any>

    /**
     * Stays true until the first list result arrives, so the view is logged once per activity
     * instance, even when initData runs again.
     */
    var needRecord = true

    override fun initViews(bundle: Bundle?) {
        // Extras must be read first because initData builds the adapter and loads with id and
        // messageId.
        handleIntentData()
        initClickEvents()
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClickEvents() {
        bind.llComment.onSafeClick {
            onCommentLinkClicked(it)
        }
    }

    private fun onCommentLinkClicked(view: View) {
        // The callback receives the newly posted comment and inserts it into the visible list.
        NewsCommentManager.onCommentClick(ac, id) {
            onCommentAdded(it)
        }
        Logging.record(
            ac, ea = "c", ck = "info-article-item-review-click",
            ci = id.toString(), ec = "新闻评论点击"
        )
    }

    private fun onCommentAdded(comment: NewsUserComment) {
        // Returns silently if initData has not yet built the adapter.
        if (!::listAdapter.isInitialized) return
        val hasComment = listAdapter.data.any { it is NewsUserComment }
        // When comments already exist, the new one goes to index 1 and the list scrolls to the top
        // after 100 ms.
        if (hasComment) {
            listAdapter.addData(1, comment)
            bind.newsCommentListView.getRvNewsComment().postDelayed({
                bind.newsCommentListView.getRvNewsComment().scrollToPosition(0)
            },100)
        } else {
            // Otherwise it is appended and index 1 is removed, e.g. [A, B] becomes [A, B, c] and
            // then [A, c]; item 0 is then redrawn.
            listAdapter.addData(listAdapter.data.size, comment)
            if (listAdapter.data.size > 1) {
                listAdapter.removeAt(1)
            }
            listAdapter.notifyItemChanged(0)
        }
    }

    private fun handleIntentData() {
        // Overwrites the injected fields, using 0, an empty string and false when an extra is
        // missing.
        id = intent.getIntExtra("id", 0)
        messageId = intent.getStringExtra("message_id")?:""
        input = intent.getBooleanExtra("input", false)
    }

    private fun initData() {
        listAdapter = NewsCommentsAdapter(this, id, messageId)
        bind.newsCommentListView.getRvNewsComment().bind(listAdapter, divider =
            DDNewsCommentDivider(
                this,
                0,
                getDp(0.5f),
                R.color.secondaryGrey
            ).setPadding(beginWidth = getDp(66), endWidth = getDp(15))
        )
        refreshRecycler =
            object : PagerRecycler<Any>(
                bind.newsCommentListView.getRvNewsComment(), bind.newsCommentListView.getAdapter()!!, bind.refreshLayout
            ) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    loadList(page)
                }

                // The divider is already attached in the bind call above, so none is supplied
                // here.
                override fun initDivider(): RecyclerViewDivider? {
                    return null
                }

            }
        listAdapter.loadMoreModule.loadMoreView = NewsCommentMoreView()
        refreshRecycler.loadRefresh()
        // initData can run again on a type 4 event; clearing old observers keeps each result from
        // being handled more than once.
        viewModel.commentListData.removeObservers(ac)
        viewModel.commentListData.observe(ac, Observer {
            onCommentListLoaded(it as ResData<*>)
        })

    }

    private fun onCommentListLoaded(data: ResData<*>) {
        bind.refreshLayout.finishRefresh()
        if (needRecord) {
            recordData()
            needRecord = false
        }
        val currentPage = viewModel.commentPager.page
        // The end view is hidden only when the first page is also the last, e.g. a single short
        // page; a later page, or a first page with more to come, keeps it.
        if (currentPage == 1 && !viewModel.commentPager.hasMore) {
            refreshRecycler.hasEndView = false
        } else {
            refreshRecycler.hasEndView = true
        }
        refreshRecycler.dealResponse(
            data.success,
            data.model as List<Any>,
            viewModel.commentPager
        )
    }

    private fun recordData() {
        viewModel.mNewsSubject?.let {
            Logging.record(
                ac,
                "v",
                it.title,
                ck = getCk(it.itemType),
                ci = id.toString()
            )
        }
    }

    private fun getCk(s: String?): String {
        // Event and event-comment types share one key and discount has its own; null or any other
        // type falls back to the article key.
        return if (s == NewsType.EVENT_COMMENT.value || s == NewsType.EVENT.value) {
            "event-post-comment-list"
        } else if (s == NewsType.DISCOUNT.value) {
            "deal-post-comment-list"
        } else {
            "info-article-comment-list"
        }
    }

    private fun loadList(pn: Int) {
        viewModel.loadList(id.toString(), messageId, pn)
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Type 4 events rebuild the adapter and pager and reload from the start.
        if (event.type == 4) {
            initData()
        }
    }

    /**
     * Back always finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }
}
