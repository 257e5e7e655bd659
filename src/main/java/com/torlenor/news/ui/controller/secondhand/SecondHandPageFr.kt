/*
 * Second-hand market home: a ViewPager of SecondHandListFragment pages, one per category tab, with
 * an indicator row of titles above it. Tabs come from the view model's getTabs LiveData. Each
 * successful reply rebuilds the shared tabs list, the indicator titles and the pager adapter, then
 * selects the tab whose id equals the "cid" argument. The indicator and the pager forward
 * selection to each other through their listeners. loadSub reaches the list pages through
 * childFragmentManager.
 */
package com.torlenor.news.ui.controller.secondhand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.SecondHandPageBinding
import com.torlenor.news.databinding.SecondHandPageTabTitleBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult

/**
 * 二手市场首页: one SecondHandListFragment per category tab. The tab with id "cid" (argument) is
 * selected first.
 */
class SecondHandPageFr : BaseFr<SecondHandPageBinding, SecondHandPageVM>() {

    companion object {
        const val CID = "cid"

        /**
         * The cid put in arguments is read back in showTabs to pick the first selected tab.
         */
        fun newInstance(cid: Long): SecondHandPageFr = SecondHandPageFr().apply {
            arguments = Bundle().apply { putLong(CID, cid) }
        }
    }

    private val tabs = ArrayList<SecondHandTab>()

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        // The spacer view is given the status bar height, so the header below it starts under the
        // status bar.
        bind.vStatus.layoutParams = bind.vStatus.layoutParams.apply { height = StatusBarUtil.getStatusBarHeight(ac) }
        bind.titleIvClose.onSafeClick { ac.onBackPressed() }
        bind.tvSecondhandSearch.onSafeClick { SecondHandSearchAc.openSecondhandSearch(ac) }
        bind.llPublish.onSafeClick {
            ac.onLoginResult { SecondHandPublishAc.openSecondhandPublish(ac) }
        }
        // An adapter is set before any data arrives; getCount is 0 while tabs is still empty.
        bind.viewPager.adapter = TabAdapter(childFragmentManager)
        bind.indicator.configTabLayoutConfig {
            // Only the first selected index is used, and the pager jumps to it without a smooth
            // scroll.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                bind.viewPager.setCurrentItem(selectIndexList.first(), false)
            }
        }
        bind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                bind.indicator.setCurrentItem(i)
            }
        })
        viewModel.getTabs().observe(this) {
            // A failed reply leaves the tabs already shown as they are.
            if (!it.success) return@observe
            tabs.clear()
            // The list fragment treats category 0 as "all".
            if (it.model.none { tab -> tab.id == 0L }) tabs.add(SecondHandTab().apply { title = "全部" })
            tabs.addAll(it.model)
            showTabs()
        }
    }

    private fun showTabs() {
        // The old titles are removed first so that a second reply doesn't add its titles after
        // them.
        bind.indicator.removeAllViews()
        tabs.forEach { tab ->
            View.inflate(ac, R.layout.second_hand_page_tab_title, bind.indicator)
            // View.inflate with a root attaches the new view and returns the root, so the new
            // title is taken as the root's last child.
            SecondHandPageTabTitleBinding.bind(bind.indicator.getChildAt(bind.indicator.childCount - 1)).tvTitle.text = tab.title
        }
        // A fresh adapter, together with POSITION_NONE, makes the pager rebuild its pages for the
        // new tab list.
        bind.viewPager.adapter = TabAdapter(childFragmentManager)
        val cid = arguments?.getLong(CID) ?: 0L
        // indexOfFirst gives -1 when no tab matches, and coerceAtLeast turns that into the first
        // tab: cid 7 with tab ids [0, 3, 5] selects index 0.
        val index = tabs.indexOfFirst { it.id == cid }.coerceAtLeast(0)
        bind.indicator.setCurrentItem(index)
        bind.viewPager.currentItem = index
    }

    /**
     * Reloads the subscription state of every category page (after a login).
     */
    fun loadSub() {
        // Only list fragments currently held by childFragmentManager are reached, so pages that
        // were never created are not reloaded here.
        childFragmentManager.fragments.filterIsInstance<SecondHandListFragment>().forEach { it.loadSub() }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and
     * neighbouring pages stay started.
     */
    private inner class TabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The tab is read from the shared tabs list when the pager asks for the page.
         */
        override fun getItem(position: Int): Fragment = SecondHandListFragment.newInstance(tabs[position])

        override fun getCount(): Int = tabs.size

        /**
         * POSITION_NONE marks every existing page as stale, so the pager recreates pages rather
         * than keeping them by position.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }
}
