/*
 * Shows the recommended news feed as a paged list of mixed cells: headlines, image articles, ads,
 * comments, hot ranks, digests and a flyer entry. Paging calls loadList, which hands the page
 * number to the view model. Each successful load may fire a load-finished event, and the first
 * success asks for the notification permission. Image cells call back into track and toVote on
 * this fragment.
 */
package com.torlenor.news.ui.controller.news

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.card.FlyerListAc
import com.torlenor.news.ui.controller.news.cell.NewsAdImageCell
import com.torlenor.news.ui.controller.news.cell.NewsAdSmallCell
import com.torlenor.news.ui.controller.news.cell.NewsCommentCell
import com.torlenor.news.ui.controller.news.cell.NewsLargeAdCell
import com.torlenor.news.ui.controller.news.cell.NewsLineCell
import com.torlenor.news.ui.controller.news.cell.NewsMixHeadLineCell
import com.torlenor.news.ui.controller.news.cell.NewsMixHotRankCell
import com.torlenor.news.ui.controller.news.cell.NewsMixManyImageCell
import com.torlenor.news.ui.controller.news.cell.NewsMixNewsDigestCell
import com.torlenor.news.ui.controller.news.cell.NewsMixSingleImageCell
import com.torlenor.news.ui.controller.news.cell.NewsRecommendFlyCell
import com.torlenor.news.ui.controller.news.cell.NewsSmallAdCell
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsComment
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsLatestDigest
import com.torlenor.news.ui.controller.news.model.NewsMixHotRank
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell
import com.torlenor.news.util.fireViewClick

class NewsRecommendListFr : BaseNewsFr<PageNewsStickBinding, NewsRecommendListVm>() {

    companion object {

        fun newInstance(slug: String): NewsRecommendListFr {
            val fr = NewsRecommendListFr()
            // The slug is stored in the fragment arguments under the key "slug", so it is kept
            // when the system recreates the fragment.
            val bundle = bundleOf("slug" to slug)
            fr.arguments = bundle
            return fr
        }
    }

    /**
     * Lets requestPermission run only on the first successful load of this fragment instance.
     * Later pages and refreshes skip it.
     */
    private var hasRequest = false

    override fun loadList(page: Int) {
        viewModel.loadData(page)
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    private fun setItemDecoration() {
        // Builds a 0.5dp secondaryGrey divider whose drawing depends on the item model classes
        // given in the three lists.
        val lineItem = NewsRecyclerViewTypeDivider(
            ac,
            0,
            getDp(0.5f),
            R.color.secondaryGrey,
            listOf(NewsImage::class.java, BannerList::class.java),
            listOf(NewsMixHotRank::class.java, NewsComment::class.java),
            listOf(NewsMixHotRank::class.java, NewsLatestDigest::class.java)
        )
        lineItem.setPadding(getDp(15), getDp(15))
        bind.recyclerView.addItemDecoration(lineItem)
    }

    /**
     * Passed as a method reference to both image cells, so their tracking events end in
     * viewModel.saveTrack.
     */
    fun track(newsImage: NewsImage) {
        viewModel.saveTrack(newsImage)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The view model gets this fragment's lifecycle before the list is bound and decorated.
        viewModel.initSave(lifecycle)
        bind.bind()
        setItemDecoration()
        bind.recyclerView.updatePadding(top = getDp(10))
    }

    override fun onSuccess() {
        super.onSuccess()
        // Fires only when the pager has no further pages and the list holds data, so an empty
        // first result is not reported as load_finish.
        if (!viewModel.pager.hasMore && !viewModel.isDataEmpty) {
            val hashMap = mapOf<String, Any>(
                "newsrecommend" to "load_finish"
            )
            ac.fireViewClick("home_channel", hashMap)
        }
        if (!hasRequest) {
            hasRequest = true
            requestPermission()
        }
    }

    private fun requestPermission() {
        // 请求通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManagerCompat = NotificationManagerCompat.from(ac)
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                // Any exception from the permission request is printed and swallowed, so it cannot
                // break the list load that triggered it.
                try {
                    Permissions(this).requestList(Manifest.permission.POST_NOTIFICATIONS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun isWhiteFooter(): Boolean {
        return true
    }


    /**
     * Registers each cell type the recommend list can render. Both image cells get the
     * "info-article-list" string, the recommend flag and this fragment's callbacks. Both large and
     * small ad cells get the fragment lifecycle.
     */
    inner class ListAdapter : BaseCellAdapter(
        NewsMixHeadLineCell(),
        NewsMixManyImageCell(
            "info-article-list",
            isRecommend = true,
            track = this@NewsRecommendListFr::track,
            toVote = this@NewsRecommendListFr::toVote
        ),
        NewsMixSingleImageCell(
            "info-article-list",
            isRecommend = true,
            track = this@NewsRecommendListFr::track,
            toVote = this@NewsRecommendListFr::toVote
        ),
        NewsLineCell(),
        NewsAdImageCell(),
        NewsCommentCell(),
        NewsMixHotRankCell(),
        NewsMixNewsDigestCell(),
        NewsAdSmallCell(),
        CommonSpaceCell(),
        NewsRecommendFlyCell {
            /**
             * Opens the flyer list with a plain intent that carries no extras.
             */
            ac.startActivity(Intent(ac, FlyerListAc::class.java), null)
        },
        NewsSmallAdCell(lifecycle),
        NewsLargeAdCell(lifecycle),
    ) {

        // Only delegates to the base adapter.
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }
}
