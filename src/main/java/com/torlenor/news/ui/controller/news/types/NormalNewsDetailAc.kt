/*
 * Detail screen for a normal news article, opened through the /news/newsDetail route or openPage.
 * It fills in the base detail activity's hooks: it builds the article URL from newsId and shows
 * the bottom bar.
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

@Route(path = "/news/newsDetail")
class NormalNewsDetailAc :
    BaseNewsDetailNewAc<ActivityNewsDetailBinding, NormalNewsDetailViewModel>() {

    override fun getPageTitle() = "新闻详情页"

    override val ck = "info-article-item"

    override fun getDetailUrl(): String {
        // url is set before addDevice2Url and returned after it, so the returned value includes
        // whatever that call does to url.
        url = API.INFO_API + "/app-n/articles/" + newsId
        addDevice2Url()
        return url
    }

    override fun showBottomBar() {
        bind.bottombar.visible()
    }

    override fun resolveDisplayType(news: CommonNews) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    companion object {
        fun openPage(context: Context, id: Int) {
            val intent = Intent(context, NormalNewsDetailAc::class.java)
            // Passes the article id as the "id" Int extra.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
