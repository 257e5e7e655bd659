/*
 * An activity that hosts YellowPageFr in R.id.fragmentContent, behind the robot view set up by
 * initRobert. An optional "route" extra is first opened through ARouter, and the fragment is then
 * added 1000 ms later from a main-looper handler. onDestroy clears that handler, so the delayed
 * add cannot run after the activity is destroyed. A back press first asks the fragment to close
 * its open pop-up and only finishes the page when no pop-up is showing.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.showFragment
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.RobertBaseAc
import com.torlenor.news.databinding.PageYellowPageBinding
import com.torlenor.news.ui.controller.main.AiType
import com.torlenor.news.util.log.Logging

class YellowPageAc : RobertBaseAc<PageYellowPageBinding, NoViewModel>() {
    companion object {
        /**
         * No extras are set, so a page opened this way has no route and shows its fragment at
         * once.
         */
        fun openPage(context: Context) {
            val intent = Intent(context, YellowPageAc::class.java)
            context.startActivity(intent, null)
        }
    }

    private val handler by lazy {
        Handler(mainLooper)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setNavigationBottom(bind.llAiImage)
        initRobert(bind.rlAiImage, bind.aiRobert, AiType.YP)
        // A missing or empty value shows the fragment immediately; any other value is treated as
        // an ARouter URI.
        val route = intent.getStringExtra("route")
        if (route.isNullOrEmpty()) {
            setFragment()
        } else {
            try {
                ARouter.getInstance().build(Uri.parse(route)).navigation(ac)
            } catch (e: Exception) {
                // an invalid route must not keep the page from opening
            }
            // Both branches end with the fragment shown; when a route is given, it is added after
            // a 1000 ms delay on handler.
            handler.postDelayed({
                setFragment()
            }, 1000L)
        }
        // A view event with the key "yp-service-home" is logged each time initViews runs.
        Logging.record(ac, "v", ck = "yp-service-home", ec = "黄页主页")
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    private fun setFragment() {
        showFragment(
            R.id.fragmentContent,
            "YellowPageFr",
            YellowPageFr.newInstance(),
            arrayOf()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed setFragment call so it never touches a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        // Only the first YellowPageFr found is checked. If its pop-up is showing, the back press
        // only closes it. Otherwise the loop breaks and the default back handling runs, which it
        // also does when no such fragment exists.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is YellowPageFr) {
                if (fragment.isPopShow()) {
                    fragment.showClose()
                    return
                }
                break
            }
        }
        super.onBackPressed()
    }
}
