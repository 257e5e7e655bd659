/*
 * Shows a paged list of discount items that can be narrowed by category, using the loading and
 * adapter hooks of BaseNewsFr. Ordinary paging goes through loadList, which clears the category
 * when page 1 is requested. A tap on the filter cell sets the category on the view model, cancels
 * any running job and reloads page 1 through onFilterClick. newInstance stores the slug and the
 * FULL flag in the arguments, and initViews reads the flag back. FULL is the key defined in
 * NewsEventListFr's companion.
 */
package com.torlenor.news.ui.controller.news

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.card.FlyerListAc
import com.torlenor.news.ui.controller.news.NewsEventListFr.Companion.FULL
import com.torlenor.news.ui.controller.news.cell.NewsAdImageCell
import com.torlenor.news.ui.controller.news.cell.NewsDiscountAdSmallCell
import com.torlenor.news.ui.controller.news.cell.NewsDiscountCell
import com.torlenor.news.ui.controller.news.cell.NewsDiscountFilterCell
import com.torlenor.news.ui.controller.news.cell.NewsDiscountGrabCell
import com.torlenor.news.ui.controller.news.cell.NewsDiscountSmallAdCell
import com.torlenor.news.ui.controller.news.cell.NewsFlyerListCell
import com.torlenor.news.ui.controller.news.cell.NewsLargeAdCell
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import com.torlenor.news.ui.controller.news.model.NewsDiscountFilter
import com.torlenor.news.ui.controller.news.model.NewsDiscountGrab
import com.torlenor.news.ui.controller.news.model.NewsTab

class NewsDiscountListFr :
    BaseNewsFr<PageNewsStickBinding, NewsDiscountListVm>() {
    override fun loadList(page: Int) {
        // Requesting page 1 resets categoryId to 0, so a refresh drops a chosen category while
        // later pages keep it. For example, after picking category 7, page 2 still loads with 7,
        // but a reload of page 1 goes back to 0.
        if (page == 1)
            viewModel.categoryId = 0
        viewModel.loadData(page, false)
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    inner class ListAdapter : BaseCellAdapter(
        NewsAdImageCell(),
        NewsLargeAdCell(lifecycle),
        //小广告
        NewsDiscountAdSmallCell(),
        NewsDiscountSmallAdCell(lifecycle),
        NewsDiscountCell(),
        NewsDiscountGrabCell(),
        NewsDiscountFilterCell(::onFilterClick),
        NewsFlyerListCell {
            /**
             * The activity is read once into a local, so the same instance serves as both the
             * Intent's context and the caller of startActivity.
             */
            val ac = ac
            ac.startActivity(Intent(ac, FlyerListAc::class.java), null)
        },
    ), LoadMoreModule

    private fun onFilterClick(index: Int, filter: NewsDiscountFilter) {
        // The tapped index must lie within filter.list and point at a NewsTab; otherwise the index
        // lookup or the cast throws.
        viewModel.categoryId = (filter.list[index] as NewsTab).id
        // A new category cancels a load still running and restarts from page 1.
        viewModel.job?.cancel()
        // This passes true, while loadList always passes false, so the view model can tell a
        // filter reload apart from ordinary paging.
        viewModel.loadData(1, true)
    }

    override fun initViews(v: View, savedInstanceState: Bundle?) {
        val bind = bind
        bind.bind()
        setItemDecoration()
        // Missing arguments give null, and the == true check treats that the same as false.
        if (arguments?.getBoolean(FULL) == true) {
            bind.setLoadingCenter()
            bind.setRefreshEnable(true)
        }
    }

    private fun setItemDecoration() {
        val discountType = NewsDiscount::class.java
        val grabType = NewsDiscountGrab::class.java
        //间隔
        val dp = getDp(.5f)
        // Adds a 0.5dp secondaryGrey divider inset 15dp on each side; the three type lists passed
        // in decide which rows it applies to.
        bind.recyclerView.addItemDecoration(
            NewsRecyclerViewTypeDivider(
                ac,
                0,
                dp,
                R.color.secondaryGrey,
                listOf(BannerList::class.java, discountType),
                listOf(grabType),
                listOf(grabType)
            ).apply {
                setPadding(getDp(15), getDp(15))
            }
        )
    }

    override fun isWhiteFooter() = true

    companion object {

        /**
         * The slug may be null, and full defaults to false, so the list is in non-full mode unless
         * asked otherwise.
         */
        fun newInstance(slug: String?, full: Boolean = false): NewsDiscountListFr {
            val fr = NewsDiscountListFr()
            fr.arguments = bundleOf(
                "slug" to slug,
                FULL to full
            )
            return fr
        }
    }
}
