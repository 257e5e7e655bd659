package com.torlenor.news.ui.controller.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.navigation.NavigationBarView
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.showFragment
import com.torlenor.news.R
import com.torlenor.news.base.view.RobertBaseAc
import com.torlenor.news.databinding.PageNewsMainBinding
import com.torlenor.news.ui.controller.card.CardHomeFr
import com.torlenor.news.ui.controller.chat.ChatHomeFr
import com.torlenor.news.ui.controller.news.NewsHomeFr
import com.torlenor.news.ui.controller.news.PublishBottomPop
import com.torlenor.news.ui.controller.user.UserFr
import com.torlenor.news.util.ext.onSafeClick

/**
 * Main screen: a bottom bar over five slots. 0 news, 2 life (cards and flyers), 3 chat, 4 user;
 * slot 1 sits in the middle under the publish button and opens the publish panel instead of a
 * page.
 */
abstract class CmnNewsMainAc : RobertBaseAc<PageNewsMainBinding, CmnNewsMainVm>() {
    private val titles = arrayOf("资讯", "发布", "生活", "消息", "我的")

    // Menu position of each slot: the publish slot (1) is placed in the middle.
    private val orders = intArrayOf(0, 2, 1, 3, 4)
    private var curTab = -1

    override fun initViews(savedInstanceState: Bundle?) {
        bind.barBottom.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        bind.barBottom.itemIconTintList = null
        titles.forEachIndexed { i, title -> bind.barBottom.menu.add(Menu.NONE, i, orders[i], title) }
        bind.barBottom.setOnItemSelectedListener {
            if (it.itemId == 1) {
                showPublish()
                false
            } else {
                showTab(it.itemId)
                true
            }
        }
        bind.llMidBarBottom.onSafeClick { showPublish() }
        changeMainTab(0)
        setRobert()
        openIntent(intent)
    }

    open fun getUserFr(): UserFr = UserFr()

    private fun newTab(index: Int): Fragment = when (index) {
        2 -> CardHomeFr()
        3 -> ChatHomeFr.newInstance()
        4 -> getUserFr()
        else -> NewsHomeFr()
    }

    private fun showTab(index: Int) {
        if (index == curTab) return
        curTab = index
        val tag = "mainTab$index"
        showFragment(R.id.container, tag, supportFragmentManager.findFragmentByTag(tag) ?: newTab(index),
            (0..4).filter { it != index }.map { "mainTab$it" }.toTypedArray())
        bind.rlAiImage.visibility = if (index == 0) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun showPublish() {
        PublishBottomPop(ac) { changeMainTab(4) }.show()
    }

    /**
     * Selects a slot by index; 1 opens the publish panel.
     */
    fun changeMainTab(index: Int) {
        if (index == 1) {
            showPublish()
            return
        }
        bind.barBottom.selectedItemId = index
        showTab(index)
    }

    /**
     * Shows or clears the dot on the slot at index.
     */
    fun setTabNew(show: Boolean, index: Int) {
        if (show) bind.barBottom.getOrCreateBadge(index).clearNumber()
        else bind.barBottom.removeBadge(index)
    }

    /**
     * Switches to the news tab and opens its channel with this slug.
     */
    fun selectPageBySlug(slug: String) {
        changeMainTab(0)
        (supportFragmentManager.findFragmentByTag("mainTab0") as? NewsHomeFr)?.selectPageBySlug(slug)
    }

    /** Reloads the floating AI entry of the home page. */
    fun setRobert() {
        initRobert(bind.rlAiImage, bind.aiRobert, AiType.HOME)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openIntent(intent)
    }

    /**
     * Handles what the splash screen passes on: a shared route, or the chat of an IM push.
     */
    open fun openIntent(intent: Intent) {
        val route = intent.getStringExtra("route")
        if (!route.isNullOrEmpty()) {
            intent.removeExtra("route")
            try {
                ARouter.getInstance().build(Uri.parse(route)).navigation(ac)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val push = intent.getStringExtra("ImPushInfo")
        if (!push.isNullOrEmpty()) {
            intent.removeExtra("ImPushInfo")
            val info = try {
                Gsons.inst.fromJson(push, ImPushInfo::class.java)
            } catch (e: Exception) {
                null
            } ?: return
            if (!info.route.isNullOrEmpty()) {
                try {
                    ARouter.getInstance().build(Uri.parse(info.route)).navigation(ac)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!info.chatId.isNullOrEmpty()) {
                TUIUtils.startChat(info.chatId, info.chatName, info.chatType)
            }
        }
    }
}
