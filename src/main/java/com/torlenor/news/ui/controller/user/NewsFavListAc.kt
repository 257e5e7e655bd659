/*
 * Hosts the favourites screen as three pages (articles, discounts, events) in a ViewPager paired
 * with a custom tab indicator. The indicator's children are reused or inflated so that there is
 * exactly one per title in list. initPage links the two in both directions: choosing a tab jumps
 * the pager without animation, and swiping the pager moves the indicator.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.NewsCollectPageTabTitleBinding
import com.torlenor.news.databinding.PageNewsFavListBinding

/**
 *  用户收藏的新闻列表
 */
class NewsFavListAc : BaseAc<PageNewsFavListBinding, NoViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("收藏的新闻")
        bind.llBar.titleTvTitle.setSemiBold()
        initPage()
    }

    private fun initPage() {
        bind.run {
            //page
            llBar.titleVDiv.toGone()
            viewPager.adapter = pageAdapter
            val tabIndicatorLayout = indicator
            val tabLayoutChildCount = tabIndicatorLayout.childCount
            val titleSize = list.size
            // Drops surplus tab views. For example, with 5 existing children and 3 titles, the 2
            // views from index 3 onward are removed.
            if (tabLayoutChildCount > titleSize) {
                tabIndicatorLayout.removeViews(titleSize, tabLayoutChildCount - titleSize)
            }
            for (index in 0 until titleSize) {
                // inflate child view
                val childView = when {
                    // An existing child at this index is reused; past the end, null leads to
                    // inflating a new one.
                    tabLayoutChildCount > index -> tabIndicatorLayout.getChildAt(index)
                    else -> null
                } ?: run {
                    // Inflating with a parent attaches the new view to that parent, so the new tab
                    // is fetched as the parent's last child.
                    View.inflate(ac, R.layout.news_collect_page_tab_title, tabIndicatorLayout)
                    tabIndicatorLayout.getChildAt(tabIndicatorLayout.childCount - 1)
                }
                // set title
                childView?.let {
                    val bind = NewsCollectPageTabTitleBinding.bind(it)
                    bind.tvTitle.text = list[index]
                }
            }
            // sync viewpager and tab indicator
            tabIndicatorLayout.setCurrentItem(0)
            viewPager.currentItem = 0
            // A limit equal to the tab count (3) keeps every page alive while switching tabs.
            viewPager.offscreenPageLimit = list.size
            tabIndicatorLayout.configTabLayoutConfig {
                // Only the first selected index is used to drive the pager.
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    viewPager.setCurrentItem(selectIndexList.first(), false)
                }
            }
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    bind.indicator.setCurrentItem(position)
                }
            })
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page fragment.
            pageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Created on first use in initPage, bound to this activity's fragment manager.
     */
    private val pageAdapter: TabAdapter by threadUnsafeLazy { TabAdapter(supportFragmentManager) }

    /**
     * With this behaviour, only the visible page fragment reaches the resumed state; the others
     * stop at started.
     */
    private inner class TabAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = list.size

        override fun getPageTitle(position: Int): CharSequence = list[position]

        /**
         * Position 0 gives articles and 1 gives discounts; any other index gives events.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> NewsFavListFr.newInstance()
                1 -> DiscountFavListFr.newInstance()
                else -> EventFavListFr.newInstance()
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // Causes adapter to reload all Fragments when
            // notifyDataSetChanged is called
            return POSITION_NONE
        }
    }


    companion object {

        /**
         * This order sets both the tab titles and the pages, and it must match the positions in
         * getItem.
         */
        val list = listOf("文章", "打折", "活动")

        fun openPage(context: Context) {
            context.startActivity(Intent(context, NewsFavListAc::class.java), null)
        }
    }
}
