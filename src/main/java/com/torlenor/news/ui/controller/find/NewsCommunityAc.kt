/*
 * Opens one of four categorised news lists inside a single container. initViews reads a category
 * string from the launching intent's extras, sets a Chinese page title and adds either a
 * NewsArticleListFr or a NewsEventListFr, each built with a fixed slug and true. The fragment is
 * added only when savedInstanceState is null, because on recreation the fragment manager restores
 * the earlier fragment and adding again would stack a second copy. An unknown or missing category
 * leaves the container empty and the title unchanged.
 */
package com.torlenor.news.ui.controller.find

import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageListFrCommonBinding
import com.torlenor.news.ui.controller.news.NewsArticleListFr
import com.torlenor.news.ui.controller.news.NewsEventListFr

class NewsCommunityAc : BaseAc<PageListFrCommonBinding, NoViewModel>() {

    companion object {
        /**
         * Extra key whose string value is compared with the four literal category names in
         * initViews.
         */
        const val INTENT_CATEGORY = "intent_category"
        const val INTENT_HOME = "intent_home"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without extras a fresh empty Bundle is used, so getString below returns null and no
        // branch matches.
        var extras: Bundle? = intent.extras
        if (extras == null) {
            extras = Bundle()
        }
        // Nothing in initViews reads INTENT_HOME back after it is set here.
        extras.putBoolean(INTENT_HOME, false)
        val string = extras.getString(INTENT_CATEGORY)
        // Each branch adds its fragment unless one was restored, and returns, so at most one fragment is added per call.
        if ("community_chinese" == string) {
            setTitle("华社简讯")
            val mFragmentManager = supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            val mFragment = NewsArticleListFr.newInstance("chinese", true)
            if (savedInstanceState == null) mFragmentTransaction.add(R.id.container, mFragment)
            // commit runs even when nothing was added, so a restored activity commits an empty
            // transaction.
            mFragmentTransaction.commit()
            return
        }

        if ("community_business" == string) {
            setTitle("工商活动")
            val mFragmentManager = supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            val mFragment = NewsEventListFr.newInstance("events", true)
            if (savedInstanceState == null) mFragmentTransaction.add(R.id.container, mFragment)
            mFragmentTransaction.commit()
            return
        }

        if ("life_cate" == string) {
            setTitle("探店")
            val mFragmentManager = supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            val mFragment = NewsArticleListFr.newInstance("eat-drink", true)
            if (savedInstanceState == null) mFragmentTransaction.add(R.id.container, mFragment)
            mFragmentTransaction.commit()
            return
        }

        if ("life_play_shopping" == string) {
            setTitle("玩乐")
            val mFragmentManager = supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            val mFragment = NewsArticleListFr.newInstance("travel", true)
            if (savedInstanceState == null) mFragmentTransaction.add(R.id.container, mFragment)
            mFragmentTransaction.commit()
            return
        }
    }
}
