/*
 * Builds the news home screen: a header list of ad, top and weather cells, a pull-to-refresh
 * layout, and a tab strip bound to a ViewPager whose pages are list fragments picked by tab type.
 * initViews wires the toolbar, refresh header and header list, asks the view model for data, then
 * builds the tabs once, guarded by hasInitTab. Tabs are built either right away from tabList or
 * when tabListLiveData first delivers a non-empty list. Pull-to-refresh reloads the header data
 * and asks the current page, found through curFrag, to refresh too. Red dots on the tabs are
 * recomputed by notifyIndicator and cleared for the canada article tab when its page is selected,
 * using a timestamp kept in SPUtil.
 */
package com.torlenor.news.ui.controller.news

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.*
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.BaseStickFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.component.tabpager.OnTabSelectListener
import com.torlenor.news.databinding.PageNewsTabmainBinding
import com.torlenor.news.model.home.NewsTabsConfig
import com.torlenor.news.ui.controller.main.CmnNewsMainAc
import com.torlenor.news.ui.controller.news.cell.NewsAdCell
import com.torlenor.news.ui.controller.news.cell.NewsTopHomeCell
import com.torlenor.news.ui.controller.news.cell.NewsWeatherCell
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.util.*
import com.torlenor.news.util.ext.*
import com.torlenor.news.util.Strings
import com.torlenor.news.util.log.Logging
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

/**
 * Gets its binding and view model through BaseFr, and handles both tab strip and pull-to-refresh
 * callbacks itself.
 */
class NewsHomeFr : BaseFr<PageNewsTabmainBinding, NewsHomeVm>(),OnTabSelectListener, OnRefreshListener {
    /**
     * Becomes true after the first successful header list result.
     */
    private var isUiInit = false
    /**
     * One instance serves both the header list binding and every successful result.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    var hasInitTab = false//avoid initializing tabs twice

    override fun initViews(view: View, bundle: Bundle?) {
        bind.run {
            ivHomeLoading.load(R.drawable.full_loading)
            ivHomeLoading.toVisible()
            rlLoadingNews.drawShadow(
                getDp(24f).toFloat(),
                shadowColor = "#cccccc".parseColor(),
                shadowRadius = getDp(10).toFloat(),
                shadowOffset = getDp(2)
            )
            initToolBar(this)
            initRefresh(this)
            initHeadRecyclerView(this)
            loadHeaderData()
            // When tabList already has entries at view creation, tabs are built at once; otherwise
            // the build waits for the view model's tab list.
            if (tabList.isNullOrEmpty()) {
                viewModel.tabListLiveData.observe(ac) {
                    // Later emissions only refresh the red dots, because the pager and indicator
                    // must be built just once.
                    if (it.isNotEmpty() && !hasInitTab) {
                        hasInitTab = true
                        rlTab.toVisible()
                        initTab(this)
                    }
                    // Runs on every emission, even an empty list.
                    notifyIndicator()
                }
            } else {
                //avoid initializing tabs twice
                if (!hasInitTab) {
                    hasInitTab = true
                    rlTab.toVisible()
                    initTab(this)
                }
                notifyIndicator()
            }
            // Every result hides the loading image and ends any running pull-to-refresh before the
            // success check.
            viewModel.listData.observe(ac) {
                ivHomeLoading.gone()
                refreshLayout.finishRefresh()
                // On success the header cells are replaced with the result's model and the list is
                // shown.
                if (it.success) {
                    isUiInit = true
                    listAdapter.setList(it.model)
                    refreshLayout.visible()
                    netErrorView.gone()
                    return@observe
                }
                // On failure the error view appears only when there is no network, so a failure
                // while connected leaves the current views as they are. Retrying from the error
                // view calls loadHeaderData again, and its result comes back through this same
                // observer.
                if (!UIUtils.isNetworkConnected(requireContext())) {
                    netErrorView.visible()
                    refreshLayout.gone()
                    netErrorView.showNetErrorView()
                    netErrorView.onRefreshListener = {
                        ivHomeLoading.toVisible()
                        netErrorView.toGone()
                        loadHeaderData()
                    }
                }
            }
            Logging.record(ac, "v", ck = "home-page", ec = "首页")
        }
    }



    private fun initTab(binding: PageNewsTabmainBinding) {
        val tabs = tabList ?: listOf()
        binding.run {
            vMask.onSafeClick {
                // With no tabs, tapping the mask does nothing.
                if (tabs.isEmpty()) return@onSafeClick

                // The popup gets the tabs and the current page index, and its item callback
                // selects the chosen index on the indicator, which is bound to the pager.
                NewsColumnBottomPop(
                    ac,
                    tabs,
                    viewPager.currentItem,
                    itemClick = {
                        binding.indicator.setCurrentTab(it, false)
                    },
                ).show()
            }
            // Keeps one page on each side of the current one alive.
            viewPager.offscreenPageLimit = 1
            // Uses the child fragment manager, so the page fragments belong to this fragment.
            val adapter = TabAdapter(childFragmentManager, tabs)
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The new page is scrolled to top only while the app bar's bottom edge is
                    // still below 48dp.
                    if (binding.appBar.bottom > getDp(48))
                        curFrag?.scrollToTop()
                    // Selecting the canada article page clears its red dot and stores the visit
                    // time.
                    clearLocalStatus(position)
                    if (tabs.isNotEmpty()) {
                        Logging.record(ac, "v", ck = "info-article-list", ci = tabs[position].slug, ec = "新闻列表", cs = "info-article-list")
                    }

                }
            })
            // Each tab becomes an indicator config whose id holds the tab type, which
            // notifyIndicator and clearLocalStatus match on; normal and active colors both take
            // fontColor.
            val tabconfigs = mutableListOf<NewsTabsConfig.NewsTabConfig>()
            tabs.forEach {
                tabconfigs.add(NewsTabsConfig.NewsTabConfig().apply {
                    id = it.type
                    text = it.name
                    colorNormal = it.fontColor
                    colorActived = it.fontColor
                    slug = it.slug
                })
            }
            if (tabs.isNotEmpty()) {
                // The first tab is logged here because ViewPager does not call onPageSelected for
                // the initial page.
                Logging.record(ac, "v", ck = "info-article-list", ci = tabs[0].slug, ec = "新闻列表", cs = "home-page")
            }
            binding.indicator.setTabConfigs(tabconfigs)
            binding.indicator.setPageSlideWithPadding(true, getDp(10))
            // The indicator is bound to the pager only after its configs are set.
            indicator.setViewPager(viewPager)
            indicator.setOnTabSelectListener(this@NewsHomeFr)
        }
    }

    override fun onPageEvent(isVisible: Boolean) {
    }
    override fun onResume() {
        super.onResume()
        // Recomputing the dots on resume shows stored status changes made while this screen was
        // away.
        notifyIndicator()
        exitRefreshNews()
    }
    private fun exitRefreshNews() {
        // Runs only when both flags are set. It collapses the app bar and spins ivLoadingNews at
        // 500ms per turn, repeating without end (-1), until the coroutine cancels it after 2000ms,
        // which is four turns.
        if (CmnMyApp.setting.isPushNews && CmnMyApp.setting.hasEnterNewsDetail) {
            bind.run {
                rlLoadingNews.toVisible()
                appBar.setExpanded(false, true)
                val animator = ObjectAnimator.ofFloat(ivLoadingNews, "rotation", 0f, 360f)
                animator.setDuration(500)
                animator.setRepeatCount(-1)
                animator.setInterpolator(LinearInterpolator())
                animator.start()
                // Bound to the view lifecycle, so if the view is destroyed within 2s the block is
                // cancelled and both flags stay set.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000)
                    animator.cancel()
                    bind.rlLoadingNews.visibility = (View.GONE)
                    CmnMyApp.setting.isPushNews = false
                    CmnMyApp.setting.hasEnterNewsDetail = false
                }
            }
        }
    }
    /**
     * Does nothing until the tabs are built and the binding exists. An unknown slug gives index -1
     * and is ignored.
     */
    fun selectPageBySlug(slug: String) {
        if (hasInitTab&&isBindInit()){
            val index = bind.indicator.tabConfigs.indexOfFirst { it.slug == slug }
            if (index >= 0) bind.indicator.setCurrentTab(index, false)
        }
    }

    /**
     * The discount tab follows the flyer status, the canada article tab follows the stored visit
     * time, and every other tab is cleared.
     */
    private fun notifyIndicator() {
        bind.indicator.tabConfigs.forEach {
            when {
                it.id == "discount" -> it.isShowRed = CmnMyApp.CmnSetting.getFlyerNewStatus()
                (it.id == "article" && it.slug == "canada") -> {//render red point in Canada-tab
                    setLocalStatus(it)
                }
                else -> it.isShowRed = false
            }
        }
        // Redraws the indicator after the flags change.
        bind.indicator.notifyDataSetChanged()
    }

    private fun initHeadRecyclerView(binding: PageNewsTabmainBinding) {
        // After binding, the item animator is cast to SimpleItemAnimator and its change animations
        // are turned off, so cells updated in place redraw without a cross-fade.
        binding.headListView.bind(listAdapter)
        (binding.headListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun initToolBar(binding: PageNewsTabmainBinding) {
        // Sizes the status spacer to the status bar height so the toolbar sits below it.
        binding.vStatus.apply {
            val lp = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams = lp.apply {
                height = StatusBarUtil.getStatusBarHeight(ac)
            }
        }
        binding.etQuery.onSafeClick {
            // A search tap logs a click with searchname set, then opens search.
            val map = mapOf(Pair("searchname", "home_search"))
            fireViewClick(ac, "home_channel", map)
            UIUtils.openSearch(ac)
        }
    }

    private fun initRefresh(binding: PageNewsTabmainBinding) {
        // Only pull-down refresh is allowed; load more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshHeader(WYRefreshHeader(ac))
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setHeaderHeight(50f)
    }

    override fun onTabSelect(position: Int) {
        val map = HashMap<String, String>()
        // An empty name is used when tabList is null or the position is out of range.
        map["tabname"] = tabList?.getOrNull(position)?.name ?: ""
        fireViewClick(ac, "news_tab_click", map)
    }

    override fun onTabReselect(position: Int) {
        // The result is ignored; only the call's own effect inside ClickUtil takes place.
        ClickUtil.isFastClickV2()
    }

    /** Shows a red point on the `Canada` tab when it may have updates since the last visit. **/
    private fun setLocalStatus(it: NewsTabsConfig.NewsTabConfig) {
        //up date in each Eastern-AM-06:00
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        // The reference point is the latest 06:00 Eastern. At 03:00 on day 10 it becomes 06:00 on
        // day 9, and at 07:00 on day 10 it becomes 06:00 on day 10.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 6) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, 6)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Seconds since the epoch.
        val time = calendar.timeInMillis / 1000
        // A missing value reads as 0, so a tab never visited always shows the dot.
        val local = SPUtil.getInt(ac, "LOCAL_NEW_TIME", 0)
        it.isShowRed = local < time
    }

    /** Clears the red point of the `Canada` tab and stores the visit time. **/
    internal fun clearLocalStatus(position: Int) {
        val tab = tabList?.getOrNull(position)
        // Only the canada article tab is affected; other positions change nothing.
        if (tab != null && tab.type == "article" && tab.slug == "canada") {
            bind.indicator.tabConfigs.forEach {
                if (it.id == "article" && it.slug == "canada") {
                    // Stored under the same key that setLocalStatus reads, so the next check
                    // compares against this visit.
                    SPUtil.put(ac, "LOCAL_NEW_TIME", Strings.getCurrentTimestamp())
                    it.isShowRed = false
                    return@forEach
                }
            }
            bind.indicator.notifyDataSetChanged()
        }
    }

    fun loadHeaderData() {
        // The result arrives through the listData observer set up in initViews.
        viewModel.loadData()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches resumed.
     */
    private inner class TabAdapter(
        fragmentManager: FragmentManager,
        val tabList: List<NewsTab>
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            val tabItem =tabList.getOrNull(position)
            return tabItem?.name ?: ""
        }

        override fun getItem(position: Int): Fragment {
            val tabItem =tabList.getOrNull(position)
            // Article tabs split on isRecommend. An unknown type or a missing item falls back to
            // the article list with the tab's slug, or an empty slug.
            return when (tabItem?.type) {
                "article" -> {
                    if (tabItem.isRecommend)
                        NewsRecommendListFr.newInstance(tabItem.slug) else NewsArticleListFr.newInstance(tabItem.slug)
                }
                "event" -> NewsEventListFr.newInstance(tabItem.slug)
                "topic" -> NewsTopicListFr.newInstance(tabItem.slug)
                "video" -> NewsVideoListFr.newInstance(tabItem.slug)
                "discount" -> NewsDiscountListFr.newInstance(tabItem.slug)
                "article-comment" -> NewsCommentListFr.newInstance(tabItem.slug)
                else -> NewsArticleListFr.newInstance(tabItem?.slug ?: "")
            }
        }
    }

    override fun onTabScroll(offset: Int, offsetPx: Int) {
    }

    override fun onReceiveEvent(msg: MessageEvent) {
        super.onReceiveEvent(msg)
        // Type 16 scrolls the current page to top and expands the app bar at once without
        // animation; type 7 only ends the refresh animation.
        when (msg.type) {
            16 -> {
                curFrag?.scrollToTop()
                bind.appBar.setExpanded(true, false)
            }
            7 -> bind.refreshLayout.finishRefresh()
        }
    }

    internal val curFrag: INewsHome?
        get() {
            // Returns the current page only when it implements INewsHome, so callers can skip
            // other pages by null check.
            val fr = bind.viewPager.getCurrentFragment()
            if (fr != null && (fr is INewsHome)) return fr
            return null
        }

    /**
     * Header list adapter with three cell types; the ad cell receives this fragment's lifecycle.
     */
    private inner class ListAdapter :
        BaseCellAdapter(
            arrayOf<BaseCell<*, *>>(
                NewsAdCell(lifecycle),
                NewsTopHomeCell(),
                NewsWeatherCell()
            )
        ), LoadMoreModule

    /**
     * Besides the header, the current page refreshes with false, and setRobert is called only when
     * ac is a CmnNewsMainAc. The header's spinner ends when listData answers or a type 7 event
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHeaderData()
        curFrag?.onRefresh(false)
        (ac as? CmnNewsMainAc)?.setRobert()
    }

    /** List taps are never held back here: this home has no drag-collapsed header. */
    fun disableListClick(): Boolean = false

    /** Whether the current tab's list is scrolled down from its top. */
    fun canCurListScroll(): Boolean =
        (bind.viewPager.getCurrentFragment() as? BaseStickFr)?.canScroll() == true

    fun changeTabSelect(id: String) {
    }

    /**
     * Returns null.
     */
    override fun getFrName(): String? {
        return null
    }
}
