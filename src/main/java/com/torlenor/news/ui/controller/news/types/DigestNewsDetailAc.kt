/*
 * Shows a news digest item at route /news/newsEssentials, using the same articles endpoint and ck
 * as the brief screen but keeping the bottom bar hidden.
 */
package com.torlenor.news.ui.controller.news.types

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.common.util.gone
import com.torlenor.news.databinding.ActivityNewsDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.viewmodel.DigestNewsDetailViewModel

/**
 * 作用：新闻精华
 */
@Route(path = "/news/newsEssentials")
class DigestNewsDetailAc : BaseNewsDetailNewAc<ActivityNewsDetailBinding, DigestNewsDetailViewModel>() {

    override fun getPageTitle() = "新闻详情页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun resolveDisplayType(news: CommonNews) {
        // Hidden here as well as in showBottomBar, so the bar stays gone whichever of the two
        // hooks runs.
        bind.bottombar.gone()
    }

    override fun showBottomBar() {
        bind.bottombar.gone()
    }

    override val ck = "info-article-item"

    override fun getDetailUrl(): String {
        // For newsId 7 this yields INFO_API followed by /app-n/articles/7.
        url = API.INFO_API + "/app-n/articles/" + newsId
        addDevice2Url()
        return url
    }

}
