/*
 * Shows a brief news item at route /news/brief, loading it from the articles endpoint keyed by the
 * inherited newsId and keeping the bottom bar visible; openPage starts it directly, passing the id
 * as the "id" extra.
 */
package com.torlenor.news.ui.controller.news.types

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ActivityNewsDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.viewmodel.NormalNewsDetailViewModel

/**
 * 作用：简讯
 */
@Route(path = "/news/brief")
class BriefNewsDetailActivity : BaseNewsDetailNewAc<ActivityNewsDetailBinding, NormalNewsDetailViewModel>() {

    override fun getPageTitle() = "新闻详情页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun showBottomBar() {
        bind.bottombar.visible()
    }

    override val ck = "info-article-item"

    override fun resolveDisplayType(news: CommonNews) {
    }

    override fun getDetailUrl(): String {
        // For newsId 42 this gives INFO_API followed by /app-n/articles/42.
        url = API.INFO_API + "/app-n/articles/" + newsId
        addDevice2Url()
        // Returns url as it stands after addDevice2Url, so any change that call makes to the field
        // is included.
        return url
    }

    companion object {
        fun openPage(context: Context, id: Int) {
            Intent(context, BriefNewsDetailActivity::class.java)
                .apply { putExtra("id", id) }
                .also { context.startActivity(it, null) }
        }
    }
}
