/*
 * Shows an agency's detail screen. start() puts an id and a uid into the Intent, and initViews
 * reads them, shows a loading view and asks the view model for the detail. When listData emits a
 * successful result, the model is kept in viewModel.detail, then the three-page pager, its tab
 * indicator and the header are built from it; a failed result shows the not-found view instead.
 * The share and contact buttons either read that stored detail or switch pages. The titles in list
 * set the adapter's page count, the page titles and the indicator's children, so all three stay in
 * step.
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
import coil.load
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobAgencyDetailBinding
import com.torlenor.news.databinding.NewsCollectPageTabTitleBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.ext.onSafeClick

/**
 * describe:代理机构详情
 */

class JobAgencyDetailAc : BaseAc<AcJobAgencyDetailBinding, JobAgencyDetailVM>() {

    companion object {
        const val ID = "id"
        const val UID = "uid"
        fun start(activity: Context, id: Int, uid: Int) {
            val intent = Intent(activity, JobAgencyDetailAc::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(UID, uid)
            activity.startActivity(intent, null)
        }

        /**
         * Tab titles in page order: index 0, 1 and 2 match the branches in getItem, so reordering
         * one means reordering the other.
         */
        private val list = listOf("在招职位", "商家信息", "办公环境")
    }

    /**
     * Built on first use, which only happens in initPage after a successful load.
     */
    private val pageAdapter by threadUnsafeLazy { TabAdapter(supportFragmentManager) }

    private fun setHeadView() {
        // Does nothing until a successful result has stored the detail.
        val detail = viewModel.detail ?: return
        bind.run {
            ivLogo.load(detail.logo) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.icon_agency_default)
            }
            tvName.text = detail.title
            val subTitle = detail.subTitle
            tvSubName.visibleOrGone(subTitle.isNotEmpty()) { tvSubName.text = subTitle }
            tvDesc.visibleOrGone(detail.brief.isNotEmpty()) { tvDesc.text = detail.brief }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            ivLoading.load(R.drawable.full_loading)
            ivShare.onSafeClick { shareAgency() }
            tvContact.onSafeClick {
                // Contact jumps to page 1, the info fragment, and collapses the app bar so that
                // page's content is in view.
                viewPager.currentItem = 1
                appBar.setExpanded(false)
            }
        }

        // A missing extra reads as 0 for both id and uid.
        val id = intent.getIntExtra(ID, 0)
        viewModel.publishUid = intent.getIntExtra(UID, 0)
        bind.rlLoading.toVisible()
        viewModel.getDetail(id)
        viewModel.listData.observe(this) { ret ->
            bind.rlLoading.gone()
            gone(bind.rlLoading, bind.notFoundView)
            if (ret.success) {
                // A success result whose model is not a JobAgencyDetail throws ClassCastException
                // here.
                viewModel.detail = ret.model as JobAgencyDetail
                bind.rlContent.visible()
                initPage()
                setHeadView()
            } else
                bind.notFoundView.toVisible()
        }
    }

    private fun initPage() {
        bind.run {

            viewPager.adapter = pageAdapter
            val childCount = indicator.childCount
            // Reuses indicator children that already exist and trims any extras beyond the titles;
            // with 5 children, removeViews(3, 2) leaves 3.
            if (childCount > list.size) {
                indicator.removeViews(list.size, childCount - list.size)
            }
            for ((i, str) in list.withIndex()) {
                // For index i below the original childCount, the existing child is reused.
                // Otherwise the tab layout is inflated into the indicator, which returns the
                // parent, so the new tab is taken as its last child.
                val childView = (if (childCount > i) {
                    indicator.getChildAt(i)
                } else null) ?: View.inflate(ac, R.layout.agency_detail_page_tab_title, indicator).let {
                    indicator.getChildAt(indicator.childCount - 1)
                }
                childView?.let {
                    NewsCollectPageTabTitleBinding.bind(it).run {
                        tvTitle.text = str
                    }
                }
            }

            indicator.setCurrentItem(0)
            viewPager.currentItem = 0
            // A limit equal to the page count keeps all three fragments alive while swiping.
            viewPager.offscreenPageLimit = list.size

            // Selecting a tab moves the pager without animation, and the page listener below moves
            // the indicator back in sync.
            indicator.configTabLayoutConfig {
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    viewPager.setCurrentItem(selectIndexList.first(), false)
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

    private inner class TabAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = list.size
        /**
         * POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
         * runs, as it does at the end of initPage.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence = list[position]
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> JobAgencyPositionFr.newInstance()
                1 -> JobAgencyInfoFr.newInstance()
                else -> JobAgencyEnvFr.newInstance()
            }
        }
    }

    private fun shareAgency() {
        val data = viewModel.detail

        if (data == null) {
            return
        }
        // Copies title, description, logo and url from the loaded detail. The callback below
        // returns this same model for every shareType.
        val isShareData = ShareModel()
        isShareData.title = data.title
        isShareData.content = data.description
        isShareData.img = data.logo
        isShareData.url = data.url

        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                return isShareData
            }
        })
        popShare.show()
    }

}
