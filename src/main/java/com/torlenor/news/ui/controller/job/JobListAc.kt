/*
 * Hosts a two-tab job list screen in which a pager of list fragments, one per tab position, is
 * kept in step with a tab indicator in both directions. The filter popup writes the chosen filter
 * into the view model, flags every added list fragment for refresh and reloads the visible page
 * straight away. The badge next to the filter button is recomputed for the selected tab whenever
 * the tab or the filter changes. Pull-to-refresh is handed to the current page, which ends the
 * header animation through its callback. initViews reads the starting tab before initPage runs, so
 * the pager and the indicator open on that tab.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getCurrentFragment
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.databinding.AcJobNewListBinding
import com.torlenor.news.databinding.NewsCollectPageTabTitleBinding
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

@Route(path = "/news/allJobs")
class JobListAc : BaseAc<AcJobNewListBinding, JobListAcVm>(), OnRefreshListener {

    companion object {
        /**
         * Intent extra key for the starting tab. It is written by openPage and read in initViews,
         * which falls back to 0 when it is absent.
         */
        const val INDEX = "index"
        /**
         * Tab titles. Their count sets the pager's page count, its offscreen limit and how many
         * indicator children are kept.
         */
        private val list = listOf("全部职位", "雇主急招")

        fun openPage(context: Context, index: Int = 0) {
            context.startActivity(Intent(context, JobListAc::class.java).apply {
                putExtra(INDEX, index)
            }, null)
        }
    }

    private var index = 0
    /**
     * Created on first access in initPage, bound to this activity's fragment manager.
     */
    private val pageAdapter: TabAdapter by threadUnsafeLazy { TabAdapter(supportFragmentManager) }
    val VM: JobListAcVm get() = viewModel

    override fun initViews(bundle: Bundle?) {
        index = intent.getIntExtra(INDEX, 0)
        VM.getCategoryFilterList()
        initPage()
        initRefresh(bind)
        bind.tvFilter.onSafeClick {
            // The last argument is true only while the second tab is selected.
            val pop = PopJobFilterPop(ac, VM.filter, bind.indicator.currentItemIndex == 1)
            pop.onSearch = {
                VM.filter = it
                changeFilterCount(bind)
                supportFragmentManager.fragments.forEach { fr ->
                    if (fr is JobNewListFr && fr.isAdded) {
                        // Pages other than the visible one only get a flag here. The visible page
                        // is reloaded directly below through filterRefresh.
                        fr.setNeedRefresh(true)
                    }
                }
                (bind.viewPager.getCurrentFragment() as? JobNewListFr)?.filterRefresh()
            }
            pop.show()
        }
        bind.tvQuery.onSafeClick {
            startActivity(Intent(this@JobListAc, JobSearchAc::class.java), null)
        }
    }

    private fun initRefresh(binding: AcJobNewListBinding) {
        binding.refreshLayout.run {
            setRefreshHeader(WYRefreshHeader(ac))
            setHeaderHeight(50f)
            setOnRefreshListener(this@JobListAc)
        }
    }

    override fun onResume() {
        super.onResume()
        Logging.record(ac, "v", "", "", "job-post-list", "", "工作列表")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When the binding is not ready, or the current page is not a JobNewListFr, nothing calls
        // finishRefresh here.
        if (isBindInit) {
            (bind.viewPager.getCurrentFragment() as? JobNewListFr)?.refresh {
                bind.refreshLayout.finishRefresh()
            }
        }
    }

    private fun changeFilterCount(binding: AcJobNewListBinding) {
        // The count depends on the selected tab index, so it is recomputed on every tab switch as
        // well as after a search.
        val filterCount = VM.filter.getFilterCount(binding.indicator.currentItemIndex)
        binding.tvFilterCount.visibleOrGone(filterCount > 0) {
            binding.tvFilterCount.text = filterCount.toString()
        }
    }

    private fun initPage() {
        val pageBinding = bind
        bind.viewPager.adapter = pageAdapter
        val count = pageBinding.indicator.childCount
        // Drops surplus indicator children. For example, with 4 children in the layout, 2 views
        // are removed starting at index 2.
        if (count > list.size) {
            pageBinding.indicator.removeViews(list.size, count - list.size)
        }
        // Reuse existing tab views and inflate the missing ones
        list.forEachIndexed { index, _ ->
            val childAt =
                if (count > index) pageBinding.indicator.getChildAt(index) else null
            (childAt
                ?: View.inflate(
                    ac,
                    R.layout.news_collect_page_tab_title,
                    pageBinding.indicator
                )
                    .run {
                        // View.inflate with a parent attaches the new view and returns the parent,
                        // so the fresh tab is fetched as the last child.
                        pageBinding.indicator.getChildAt(pageBinding.indicator.childCount - 1)
                    })
                ?.apply {
                    NewsCollectPageTabTitleBinding.bind(this).run {
                        tvTitle.text = list[index]
                        // Keeps the existing left, top and bottom padding and sets only the right
                        // padding, to 15dp.
                        tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, 15.dp, tvTitle.paddingBottom)
                    }
                }
        }
        pageBinding.indicator.setCurrentItem(index)
        pageBinding.viewPager.setCurrentItem(index)
        // With two pages and a limit of two, both list fragments stay created while the user
        // switches tabs.
        pageBinding.viewPager.offscreenPageLimit = list.size
        pageBinding.indicator.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                bind.viewPager.setCurrentItem(selectIndexList.first(), false)
                changeFilterCount(pageBinding)
            }
        }
        pageBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the indicator in step when the user swipes the pager instead of tapping a
                // tab.
                bind.indicator.setCurrentItem(position)
                changeFilterCount(pageBinding)
            }
        })
        pageAdapter.notifyDataSetChanged()
    }

    override fun needRePageView(): Boolean {
        return true
    }

    private inner class TabAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // The position given to the fragment is the tab index, matching the indices used for
            // the filter count.
            return JobNewListFr.newInstance(position)
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reports every page as changed, so notifyDataSetChanged makes the pager drop and
            // re-add its existing pages.
            return POSITION_NONE
        }
    }
}
