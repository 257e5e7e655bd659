/*
 * Extension functions on Banner that report its tracking URLs and, on a click, open the route or
 * deep link carried in the url's dest query parameter.
 */
package com.torlenor.news.ui.controller.news.model

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.view.trackCs
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.util.UIUtils

/**
 * 外链曝光
 */
fun Banner.trackView() {
    logurl?.run {
        if (isNotEmpty()) {
            NewsTrackView.loadLogUrl(this)
            // Clearing logurl means a repeated call finds it empty and skips the exposure report.
            logurl = ""
        }
    }
}

/**
 * 外链曝光和点击
 */
fun Banner.clickView(context: Context) {
    val urlStr = url ?: ""
    if (urlStr.length > 0) {
        NewsTrackView.loadLogUrl(urlStr)
        val uri = Uri.parse(urlStr)
        val dest = uri.getQueryParameter("dest").orEmpty().trim()
        if (dest.length > 0) {
            trackCs("app-ads")
            val url = dest.replace("route=", "")
            if (url.startsWith("news://51app/")) {
                try {
                    ARouter.getInstance().build(Uri.parse(url)).navigation(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                UIUtils.doDeepLink(context, url, true)
            }

        }
    }

}
