/*
 * Shows a selected deal at route /news/newsDeals, loading it from the deals posts endpoint by
 * newsId; once the news loads the discount button is filled from it, and the list gets extra
 * bottom padding.
 */
package com.torlenor.news.ui.controller.news.types

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ActivityNewsDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.viewmodel.DiscountNewsDetailViewModel

/**
 * 作用：精选优惠详情
 */
@Route(path = "/news/newsDeals")
class DiscountNewsDetailAc : BaseNewsDetailNewAc<ActivityNewsDetailBinding, DiscountNewsDetailViewModel>() {

    override fun getPageTitle() = "折扣详情页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // leave room at the bottom for the discount button
        bind.recyclerView.apply {
            // Only the bottom padding changes to 65 dp; the other three sides keep their current
            // values.
            setPadding(paddingLeft, paddingTop, paddingRight, 65.dp)
        }
    }

    override fun resolveDisplayType(news: CommonNews) {
        // The button gets the loaded news and the scrollable view together.
        bind.discountButton.setData(news, bind.scrollable)
    }

    override fun showBottomBar() {
        bind.bottombar.visible()
    }

    override val ck = "deal-post-item"

    override fun trackDetailCk() {
        // Uses the same value as ck.
        trackCs("deal-post-item")
    }

    override fun getDetailUrl(): String {
        url = API.INFO_API + "/app-n/deals/posts/" + newsId
        addDevice2Url()
        return url
    }
}
