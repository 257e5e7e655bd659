/*
 * Shows a selected event at route /news/newsEvents, loading it from the events posts endpoint by
 * newsId, keeping the bottom bar visible and using event-post-item both as ck and in
 * trackDetailCk.
 */
package com.torlenor.news.ui.controller.news.types

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ActivityNewsDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.viewmodel.EventNewsDetailViewModel

/**
 * 作用：精选活动详情
 */
@Route(path = "/news/newsEvents")
class EventNewsDetailAc : BaseNewsDetailNewAc<ActivityNewsDetailBinding, EventNewsDetailViewModel>() {

    override fun getPageTitle() = "活动详情页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun trackDetailCk() {
        trackCs("event-post-item")
    }

    override fun showBottomBar() {
        bind.bottombar.visible()
    }

    /**
     * Left empty, so no view is adjusted from the loaded event.
     */
    override fun resolveDisplayType(news: CommonNews) {
    }

    override val ck = "event-post-item"

    override fun getDetailUrl(): String {
        // For newsId 5 this gives INFO_API followed by /app-n/events/posts/5.
        url = API.INFO_API + "/app-n/events/posts/" + newsId
        addDevice2Url()
        return url
    }

}
