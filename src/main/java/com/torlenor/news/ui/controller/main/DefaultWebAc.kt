/*
 * An in-app browser that takes all its options from the intent. The URL, share flag and refresh
 * setting are set before initWebView is called. A missing url becomes an empty string, and
 * pull-to-refresh is always on.
 */
package com.torlenor.news.ui.controller.main

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.databinding.PageWebviewBinding

/**
 * Plain in-app browser for "url". "hide_title" hides the title bar, "hide_share" the share
 * button.
 */
@Route(path = "/news/defaultWeb")
open class DefaultWebAc : BaseWebAc<PageWebviewBinding, NoViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url") ?: ""
        hasShare = !intent.getBooleanExtra("hide_share", false)
        if (intent.getBooleanExtra("hide_title", false)) hideTitleBar()
        canRefresh = true
        initWebView(savedInstanceState)
    }
}
