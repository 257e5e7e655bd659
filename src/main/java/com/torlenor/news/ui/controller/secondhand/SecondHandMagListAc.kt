/*
 * Hosts the used-goods management screen, with two pages of SecondHandMagListFg for on-sale and
 * off-shelf items in a ViewPager. A custom tab indicator is kept in step with the pager in both
 * directions. The list of titles sets the page count, the page titles and the indicator tabs. The
 * screen also offers a become-merchant link to non-merchants and a publish button behind a login
 * check, and it posts a MessageEvent on back press.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.NewsCollectPageTabTitleBinding
import com.torlenor.news.databinding.PageSecondhandMagListBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 二手交易管理Ac
 */
@Route(path = "/news/usedMagList")
class SecondHandMagListAc : BaseAc<PageSecondhandMagListBinding, SecondHandMagListVM>() {
    companion object {
        const val HEADER_HEIGHT = 50f

        fun openSecondhandMag(context: Context) {
            val intent = Intent(context, SecondHandMagListAc::class.java)
            context.startActivity(intent, null)
        }

        val list = listOf("在售物品", "下架物品")
    }

    /**
     * Only the visible page's fragment is resumed; the other is held at the started state.
     */
    private inner class TabAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence {
            return list[position]
        }

        override fun getItem(i: Int): Fragment {
            return when(i){
                0->{
                    // Page 0 passes 1 and page 1 passes 2 to newInstance; any other index falls
                    // back to 1.
                    SecondHandMagListFg.newInstance(1)
                }
                1->{
                    SecondHandMagListFg.newInstance(2)
                }
                else->{
                    SecondHandMagListFg.newInstance(1)
                }
            }
        }

        override fun getCount(): Int = list.size

        /**
         * Reports every page as changed, so notifyDataSetChanged at the end of initViews makes the
         * pager drop and re-instantiate its pages instead of keeping them in place.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

    }
    private val pageAdapter: TabAdapter by threadUnsafeLazy { TabAdapter(supportFragmentManager) }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("物品管理")

        bind.run {
            toBeMerchant.visibleOrGone(!CmnMyApp.setting.isMerchant)
            toBeMerchant.onSafeClick {
                UIUtils.openOutWebView(ac, API.MERCHANT_51 + "/merchants/become-51-sales")
            }

            //发布
            llPublish.onSafeClick {
                ac.onLoginResult {
                    SecondHandPublishAc.openSecondhandPublish(ac)
                }
            }

            viewPager.adapter = pageAdapter

            //初始化指示器
            for (index in 0 until list.size) {
                // Reuses a tab view already in the indicator at this index. Otherwise it inflates
                // one into the indicator and takes the newly appended last child, so repeated runs
                // don't add extra tabs.
                val view = if (indicator.childCount > index) {
                    indicator.getChildAt(index)
                } else {
                    null
                } ?: run {
                    View.inflate(ac, R.layout.news_secondhand_page_tab_title, indicator)
                    indicator.getChildAt(indicator.childCount - 1)
                }

                if (view != null) {
                    NewsCollectPageTabTitleBinding.bind(view).run {
                        tvTitle.text = list[index]
                    }
                }
            }
            indicator.setCurrentItem(0)
            viewPager.currentItem = 0
            // With a limit equal to the page count, both pages stay alive while the user switches
            // tabs.
            viewPager.offscreenPageLimit = list.size
            indicator.configTabLayoutConfig {
                // Tab taps move the pager without animation, and page swipes move the indicator,
                // so the two stay in step.
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    viewPager.setCurrentItem(selectIndexList.first(), false)
                }
            }
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(i: Int) {
                    indicator.setCurrentItem(i)
                }
            })

            pageAdapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
       // Posted before super finishes the activity, and only on the back key, not on other ways of
       // closing.
       EventBus.getDefault().post(MessageEvent(27))
        super.onBackPressed()
    }

}
