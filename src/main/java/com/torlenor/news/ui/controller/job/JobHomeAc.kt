/*
 * Runs a screen of job categories: a tab strip over a ViewPager with one job list per category,
 * under a header area and a pull-to-refresh layout. initViews puts the post button behind the
 * login check, sets up refresh, builds the tabs from the category JSON kept in the app settings,
 * and starts the view model load. Each listData emission ends any running refresh, fills the
 * header and rebuilds the tabs. Tab selection moves the pager and page changes move the tab, so
 * the two stay in step.
 */
package com.torlenor.news.ui.controller.job

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getCurrentFragment
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.AcJobHomeBinding
import com.torlenor.news.ui.controller.merchant.model.JobCategory
import com.torlenor.news.util.onLoginResult
import com.torlenor.news.util.ext.onSafeClick
import kotlin.math.min

@Route(path = "/news/jobList")
class JobHomeAc : BaseAc<AcJobHomeBinding, JobHomeVM>(), OnRefreshListener {

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun initViews(bundle: Bundle?) {
        bind.tvPost.onSafeClick {
            ac.onLoginResult {
                JobPostAc.openPage(ac)
            }
        }
        initRefresh()
        initIndicator()
        loadData(bind)
    }

    private fun initRefresh() {
        bind.refreshLayout.setRefreshHeader(JobRefreshHeader(ac))
        // Header height is 50 and footer height is 0, so this layout only gives pull-down refresh
        // and onRefresh below handles it.
        bind.refreshLayout.setHeaderHeight(50F)
        bind.refreshLayout.setFooterHeight(0F)
        bind.refreshLayout.setOnRefreshListener(this)
    }

    private fun loadData(bind: AcJobHomeBinding) {
        viewModel.loadData()
        bind.loadingView.visible()
        // The observer is registered once, from initViews, and handles both the first load and
        // every pull-to-refresh. That is why it clears the refresh state and rebuilds the tabs
        // each time. A null emission throws at res!!.
        viewModel.listData.observe(this) { res ->
            bind.refreshLayout.finishRefresh()
            bind.loadingView.gone()
            bind.coordinatorLayout.visible()
            bind.headerView.setHeaderView(res!!)
            initIndicator()
        }
    }

    private fun initIndicator() {
        bind.indicator.configTabLayoutConfig {
            // The pager jumps to the first newly selected index without page animation.
            setOnSelectIndexChange { pre, cur, select, unselected ->
                bind.viewPager.setCurrentItem(cur.first(), false)
            }
        }
        // The stored categories are parsed from their string form. Any parse error is logged and
        // treated as no categories, and then the tabs and pager are left unchanged.
        val list = try {
            Gsons.inst.fromJson<ArrayList<JobCategory>>(
                CmnMyApp.setting.jobPageCategoriesMenus.toString(),
                object : TypeToken<ArrayList<JobCategory>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (list.isNullOrEmpty()) return
        setIndicator(list)
    }

    private fun setIndicator(list: ArrayList<JobCategory>) {
        // Categories with an id of zero or less never become tabs. This mutates the parsed list
        // before the count is taken.
        list.removeAll { it.id <= 0 }
        val nowCount = bind.indicator.childCount
        val count = list.size
        // Tab views are reused by position and the surplus is cut from the end. For example, 5
        // existing tabs and 3 categories remove 2 views starting at index 3.
        if (nowCount > count) {
            bind.indicator.removeViews(count, nowCount - count)
        }
        for (i in 0 until count) {
            var childAt = if (nowCount > i) {
                bind.indicator.getChildAt(i)
            } else {
                null
            }
            if (childAt == null) {
                // The inflated tab is appended to the indicator, so it is fetched back as the last
                // child.
                View.inflate(bind.indicator.context, R.layout.yellow_page_tab_title, bind.indicator)
                childAt = bind.indicator.getChildAt(bind.indicator.childCount - 1)
            }
            (childAt as? ShapeBgTextView)?.text = list[i].title
        }
        // Keep the current selection, clamped to the new tab count
        val selectedIndex = min(bind.indicator.currentItemIndex.let {
            // -1 means nothing is selected yet, which maps to the first tab. A previous index of 4
            // with 3 tabs clamps to min(4, 2) = 2.
            if (it == -1) 0 else it
        }, (count - 1).coerceAtLeast(0))
        bind.indicator.setCurrentItem(selectedIndex)
        bind.viewPager.offscreenPageLimit = 1
        // Each rebuild installs a fresh adapter built from the filtered category list.
        val tabAdapter = TabAdapter(supportFragmentManager, list)
        bind.viewPager.adapter = tabAdapter
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.indicator.setCurrentItem(position)
                // While the app bar is not collapsed, show the selected list from its top
                if (bind.appbar.bottom > 48.dp) {
                    (bind.viewPager.getCurrentFragment() as? JobHomeListFr)
                        ?.scrollToTop()
                }
            }
        }
        // The previous listener is removed so that repeated rebuilds do not stack page listeners.
        pageChangeListener?.let { bind.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = listener
        bind.viewPager.addOnPageChangeListener(listener)
    }

    /**
     * The header reload ends the refresh through the listData observer. Only the visible list
     * fragment is refreshed.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadData()
        (bind.viewPager.getCurrentFragment() as? JobHomeListFr)?.refresh()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
     * neighbouring pages stop at STARTED.
     */
    private class TabAdapter(
        fragmentManager: FragmentManager,
        val tabList: List<JobCategory>
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabList.getOrNull(position)?.title ?: ""
        }

        override fun getItem(position: Int): Fragment {
            // Each page gets its category id as a string argument.
            return JobHomeListFr.newInstance(tabList.getOrNull(position)?.id.toString())
        }
    }
}
