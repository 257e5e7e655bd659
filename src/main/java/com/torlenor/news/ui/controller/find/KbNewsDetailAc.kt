package com.torlenor.news.ui.controller.find

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageWebviewBinding
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc

/**
 * 口碑资讯详情: the items are news articles, so the id is handed to the news detail screen, as
 * NewsDetailAc does.
 */
@Route(path = "/news/kbNewsDetail")
class KbNewsDetailAc : BaseAc<PageWebviewBinding, NoViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        startActivity(Intent(this, NormalNewsDetailAc::class.java).apply {
            putExtra("id", intent.getIntExtra("id", 0))
        }, null)
        finish()
    }
}
