/*
 * Hosts the job management screen, with a "我的招聘" tab and a "历史记录" tab backed by a ViewPager and a
 * custom tab indicator. initPage wires a post button that runs only after the login check and
 * opens the job posting page. It then makes or reuses one tab title per entry in list and keeps
 * the indicator and pager in sync both ways. The companion list fixes the tab count, the titles
 * and the page order used by the adapter.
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
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobManageBinding
import com.torlenor.news.databinding.NewsCollectPageTabTitleBinding
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult

class JobManageAc : BaseAc<AcJobManageBinding, NoViewModel>() {


    /**
     * Created on first access from initPage, which runs on the main thread.
     */
    private val pageAdapter: TabAdapter by threadUnsafeLazy {
        TabAdapter(supportFragmentManager)
    }

    companion object {
        private val list = listOf("我的招聘", "历史记录")
        fun start(context: Context) {
            val intent = Intent(context, JobManageAc::class.java)
            context.startActivity(intent, null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initPage()
    }

    private fun initPage() {
        with(bind) {
            tvPost.onSafeClick {
                ac.onLoginResult {
                    JobPostAc.openPage(ac)
                }
            }
            viewPager.adapter = pageAdapter
            // The indicator may already hold children from its layout. Extra ones are removed, and
            // existing ones are reused by index before any are inflated.
            val size = indicator.childCount
            if (size > list.size) {
                indicator.removeViews(list.size, size - list.size)
            }
            //inflate tab title
            for (i in list.indices) {
                // size is the count before removal, so a tab is reused only when i < size; with 0
                // children, both titles are inflated.
                var v = if (size > i) indicator.getChildAt(i) else null
                if (v == null) {
                    // Inflating with the indicator as root attaches the view to it, so the new tab
                    // is read back as its last child.
                    View.inflate(ac, R.layout.job_manager_page_tab_title, indicator)
                    v = indicator.getChildAt(indicator.childCount - 1)
                }
                v?.let {
                    NewsCollectPageTabTitleBinding.bind(it)
                        .let {
                            it.tvTitle.setText(list[i])
                        }
                }
            }
            indicator.setCurrentItem(0)
            viewPager.currentItem = 0
            // A limit equal to the page count keeps both pages alive when switching tabs.
            viewPager.offscreenPageLimit = list.size
            indicator.configTabLayoutConfig {
                // The page changes without animation, and the page listener below sends the
                // position back to the indicator.
                setOnSelectIndexChange { index, selectList, isLeave, fromInit ->
                    viewPager.setCurrentItem(
                        selectList.first().toInt(),
                        false
                    ) //indicator 由 viewPager 的页面监听同步
                }
            }
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.setCurrentItem(position)
                }
            })
            pageAdapter.notifyDataSetChanged()
        }
    }

    private inner class TabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return list[position]
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 gets the history page.
            return if (position == 0) JobManagerFr.newInstance() else JobHistoryManagerFr.newInstance()
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged treat every page as changed, so
            // the ViewPager removes each page and creates it again.
            return POSITION_NONE
        }
    }
}
