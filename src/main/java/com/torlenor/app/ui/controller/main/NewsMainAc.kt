/*
 * Main activity registered at the ARouter path "/main/newsMain". On start, and again for each new
 * intent, it reads the "tab" and "slug" extras to switch the main tab, open the yellow page screen
 * or select a page by slug. openIntent handles push extras: a "route" query parameter in the
 * deeplink URL is navigated with ARouter, any other URL goes to UIUtils.doDeepLink, and then the
 * push id is logged. onDestroy releases the web view manager, saves the web cache and closes the
 * update popup.
 */
package com.torlenor.app.ui.controller.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.app.R
import com.torlenor.app.ui.controller.user.PlayUserFr
import com.torlenor.app.util.PushOpenLogUtil
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.cachewebviewlib.NewsWeb
import com.torlenor.kit.common.cachewebviewlib.WebViewManager
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.setSafeImage
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.main.CmnNewsMainAc
import com.torlenor.news.ui.controller.main.UpdatePop
import com.torlenor.news.ui.controller.user.UserFr
import com.torlenor.news.ui.controller.yellowpage.YellowPageAc
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.onLoginResult

/**
 * 首页, 导航入口
 */

@Route(path = "/main/newsMain")
class NewsMainAc : CmnNewsMainAc() {
    // 入口参数: tab 序号或名称
    @JvmField
    @Autowired(name = "tab")
    var selectTab: String? = null

    // 入口参数: 按 slug 选择页面
    @JvmField
    @Autowired(name = "slug")
    var slug: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        selectTab(intent)

        // 设置版本更新提示
        setTabNew(CmnMyApp.setting.newVersionHint != 0, 4)
        // 推送统计
        PushOpenLogUtil.upload()
        // 预加载Web缓存
        WebViewManager.prepare(applicationContext)
        bind.ivMidBarBottom.setSafeImage(R.drawable.tabbar_icon_add)
    }

    /**
     * Reads the extras straight from the given intent, overwriting the injected fields. A numeric
     * value from 0 to 4 selects that tab, so "3" calls changeMainTab(3), while "9" or an unknown
     * name changes nothing.
     */
    private fun selectTab(intent: Intent) {
        selectTab = intent.getStringExtra("tab")
        val tabIndex = selectTab?.toIntOrNull()
        if (tabIndex != null && tabIndex <= 4 && tabIndex >= 0) {
            changeMainTab(tabIndex)
        }
        if (selectTab != null) {
            // Named values are mapped to tabs. "chat" switches to tab 3 only through the
            // onLoginResult callback.
            when (selectTab) {
                "rewardCards" -> changeMainTab(0)
                "chat" -> ac.onLoginResult { changeMainTab(3) }   // 聊天
                "user" -> changeMainTab(4)               // 我的
                "ypCategory" -> {                        // 黄页
                    val intent = Intent(this, YellowPageAc::class.java)
                    startActivity(intent, null)
                }
            }
        }
        // The slug is handled independently of the tab, so one intent can both switch a tab and
        // select a page. A missing or empty slug is skipped.
        slug = intent.getStringExtra("slug")
        if (!slug.isNullOrEmpty()) {
            selectPageBySlug(slug.orEmpty())
        }
    }

    override fun onReceiveEvent(ev: MessageEvent) {
        super.onReceiveEvent(ev)
        // Event type 29 shows the update popup.
        if (ev.type == 29) {
            UpdatePop.pop()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    companion object {
        const val INTENT_PUSH_URL = "deeplink"
        const val INTENT_PUSH_ID = "tid"
    }

    /**
     * The job is cancelled, the web views are torn down and the cache is saved before the
     * superclass teardown runs. The popup is released after it.
     */
    override fun onDestroy() {
        UIUtils.job?.cancel()
        WebViewManager.destroy()
        NewsWeb.saveCache()
        super.onDestroy()
        UpdatePop.onDestroy()
    }

    override fun openIntent(intent: Intent) {
        super.openIntent(intent)
        val url = intent.getStringExtra(INTENT_PUSH_URL) ?: ""
        val tid = intent.getStringExtra(INTENT_PUSH_ID) ?: ""
        if (url.isNotEmpty()) {
            trackCs("app-push")
            var route: String? = null
            try {
                route = Uri.parse(url).getQueryParameter("route")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!route.isNullOrEmpty()) {
                try {
                    ARouter.getInstance().build(Uri.parse(route)).navigation(ac)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                UIUtils.doDeepLink(this, url)
            }
            // The push id is parsed with Strings.parseInt and logged only when a deeplink URL was
            // present.
            Strings.parseInt(tid).let { PushOpenLogUtil.log(it) }
        }
    }

    override fun getUserFr(): UserFr {
        return PlayUserFr()
    }
}
