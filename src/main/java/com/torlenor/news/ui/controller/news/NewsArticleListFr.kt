/*
 * Shows one page of news articles in a scrolling list, on top of BaseNewsFr. Page loads go
 * straight to the view model, and ListAdapter renders items through a fixed set of cells.
 * initViews binds the views first, then attaches a thin divider decoration. It then copies the
 * "full" flag from the fragment arguments into the view model, where a true value switches on
 * centered loading and pull-to-refresh.
 */
package com.torlenor.news.ui.controller.news

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.cell.NewsAdImageCell
import com.torlenor.news.ui.controller.news.cell.NewsAdSmallCell
import com.torlenor.news.ui.controller.news.cell.NewsCommentCell
import com.torlenor.news.ui.controller.news.cell.NewsLargeAdCell
import com.torlenor.news.ui.controller.news.cell.NewsLineCell
import com.torlenor.news.ui.controller.news.cell.NewsMixHeadLineCell
import com.torlenor.news.ui.controller.news.cell.NewsMixManyImageCell
import com.torlenor.news.ui.controller.news.cell.NewsMixSingleImageCell
import com.torlenor.news.ui.controller.news.cell.NewsSmallAdCell
import com.torlenor.news.ui.controller.news.cell.NewsTopicDetailHotCell
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsHotArticle
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class NewsArticleListFr : BaseNewsFr<PageNewsStickBinding, NewsArticleListVm>() {
    companion object {
        /**
         * Argument key under which newInstance stores the full flag and initViews reads it back.
         */
        const val FULL = "is_full_ac"
        /**
         * The slug goes into the arguments under "slug", and full defaults to false when it is
         * omitted.
         */
        fun newInstance(slug: String, full: Boolean = false): NewsArticleListFr =
            NewsArticleListFr().apply {
                arguments = bundleOf(
                    "slug" to slug,
                    FULL to full
                )
            }
    }

    override fun loadList(page: Int) = viewModel.loadData(page)
    override fun initAdapter() = ListAdapter()

    /**
     * Any slug other than "canada" counts as local; ListAdapter reads this when it is built, so
     * viewModel.slug must already be set by then.
     */
    private fun isLocal(): Boolean = viewModel.slug != "canada"

    /**
     * Three of these cells share the "info-article-list" string, and the two mix-image cells also
     * get the local flag and the toVote callback.
     */
    inner class ListAdapter : BaseCellAdapter(
        NewsMixHeadLineCell(),
        NewsMixManyImageCell("info-article-list", isLocal(), toVote = ::toVote),
        NewsMixSingleImageCell("info-article-list", isLocal(), toVote = ::toVote),
        NewsAdImageCell(),
        NewsCommentCell(),
        NewsTopicDetailHotCell("info-article-list"),
        NewsAdSmallCell(),
        CommonSpaceCell(),
        NewsLineCell(),
        NewsSmallAdCell(lifecycle),
        NewsLargeAdCell(lifecycle)
    )

    private fun setItemDecoration() {
        /**
         * The divider is 0.5dp high, converted to pixels, and drawn in secondaryGrey; the three
         * class lists pick which item types the divider treats specially.
         */
        val divider = NewsRecyclerViewTypeDivider(
            ac, 0, 0.5f.getDp(), R.color.secondaryGrey,
            listOf(NewsImage::class.java, BannerList::class.java),
            listOf(NewsHotArticle::class.java),
            listOf(NewsHotArticle::class.java)
        )
        /**
         * Sets 15dp of padding on both sides of the divider.
         */
        divider.setPadding(15.dp, 15.dp)
        bind.recyclerView.addItemDecoration(divider)
    }

    override fun initViews(view: View, bundle: Bundle?) {
        bind.run {
            bind()
            setItemDecoration()
            // With no arguments this stays null; with arguments but no FULL key, getBoolean gives
            // false.
            viewModel.isFull = arguments?.getBoolean(FULL)
            // Only an explicit true changes the loading indicator and turns on refresh.
            if (viewModel.isFull == true) {
                setLoadingCenter()
                setRefreshEnable(true)
            }
        }
    }

    override fun isWhiteFooter() = true
}
