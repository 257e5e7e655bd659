/*
 * Builds a home screen with a header list, an auto-playing ad banner, and a row of category tabs,
 * each backed by a child service-list fragment shown in the childRecyclerView container. A refresh
 * calls viewModel.loadData and refreshes the attached child lists. The listData observer then
 * fills the adapter and banner and calls setIndicator, which rebuilds the index-aligned fragments
 * and tags lists and the tab views. Tab selection calls setFragment, which reads both lists by the
 * selected index. The app bar offset drives the toolbar colour fade, and consult popups share the
 * QUICK tag that isPopShow and showClose look up.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getFractionColor
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.showFragment
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.YellowPageBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.news.PublishBottomPop
import com.torlenor.news.ui.controller.news.cell.NewsNetVH
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageCatVPCell
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageMerchantCell
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageServiceTitleCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.goUserFragment
import com.torlenor.news.util.ext.onSafeClick
import kotlin.math.abs

class YellowPageFr : BaseFr<YellowPageBinding, YellowPageVM>(), OnRefreshListener {
    /**
     * Tag id of the selected tab, passed to every child list on refresh; it stays null until a tab
     * has been selected.
     */
    private var categoryId: String? = null

    companion object {
        /**
         * SMART is passed as the consult type; QUICK is the fragment tag every bottom popup is
         * shown and hidden under.
         */
        const val SMART = "smart"
        const val QUICK = "quick"

        fun newInstance(): YellowPageFr {
            return YellowPageFr()
        }
    }

    /**
     * fragments and tags are filled together in setIndicator, so position i in both belongs to the
     * same category.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tags = mutableListOf<String>()
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Sizes the spacer view to the status bar so the header content starts below it.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(ac)
        bind.vStatus.apply {
            layoutParams.height = statusBarHeight
            setLayoutParams(layoutParams)
        }
        bind.ivBack.onSafeClick {
            ac.onBackPressed()
        }
        (ac as BaseActivity<*, *>).setNavigationBottom(
            bind.tvBottomQuick, 16.dp
        )
        (ac as BaseActivity<*, *>).setNavigationBottom(
            bind.childRecyclerView
        )
        bind.llAdd.onSafeClick {
            fireViewClick(ac, "yellow_page", hashMapOf("name" to "create"))
            PublishBottomPop(ac) {
                //跳转到个人页
                ac.goUserFragment()
            }.show()
        }
        //将banner的宽高强制置为不同屏幕的宽高比
        val w = getDeviceWidth() - 30.dp
        // Integer arithmetic keeps an 80:345 ratio: for w = 1050 px, h = 1050 * 80 / 345 = 243,
        // with the fraction dropped.
        val h = w * 80 / 345
        bind.bannerView.widthAndHeight(w, h)
        // initRefresh starts the first load here, before the tab listener and banner are
        // configured.
        initRefresh()
        initHeaderRecycler()
        initIndicator()
        bind.emptyView.onSafeClick {
            onRefresh(bind.refreshLayout)
        }
        initBanner()
        bind.clSearch.onSafeClick {
            showSmartQuick()
        }
        bind.llSearchBg.onSafeClick {
            YellowPageSearchAc.openYellowpageSearch(ac)
        }
        bind.bannerView.drawShadow(3.dp.toFloat(), shadowColor = "#999999".parseColor(), shadowRadius = 10.dp.toFloat())
        bind.clSearch.drawShadow(
            25.dp.toFloat(),
            shadowColor = "#cccccc".parseColor(),
            shadowRadius = 10.dp.toFloat()
        )
        bind.tvBottomQuick.drawShadow(
            25.dp.toFloat(), shadowColor = "#dddddd".parseColor(),
            shadowRadius = 10.dp.toFloat(),
            backgroundColor = color(R.color.theme)
        )
        bind.tvBottomQuick.onSafeClick {
            showSmartQuick()
        }
        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses; the
        // shadow shows only at full collapse.
        bind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarLayout ?: return@OnOffsetChangedListener
            bind.llShadow.visibleOrGone(abs(verticalOffset) == appBarLayout.totalScrollRange)
            // alpha is the collapsed distance over this height: with height 300, an offset of -150
            // gives 0.5 and -450 gives 1.5, which is passed as 1f and also reveals the floating
            // quick button; a height of 0 or less skips this step.
            val height = bind.llMeasure.height - 24.dp
            if (height > 0) {
                val abs = abs(verticalOffset)
                val alpha = (abs * 1.0 / height).toFloat()
                if (abs <= height) {
                    setTranslateActionBar(alpha)
                } else {
                    setTranslateActionBar(1f)
                }
                bind.tvBottomQuick.visibleOrGone(alpha >= 1)
            }
        })
    }

    /**
     * Opens the smart-search consult popup; its close callback hides the popup through the same
     * QUICK tag.
     */
    private fun showSmartQuick() {
        val fr = QuickConsultFr.newInstance(
            type = SMART, source = "yp-home-smart-search-app"
        )
        fr.onCloseClick = {
            bind.bottomPop.onHideView(childFragmentManager, QUICK)
        }
        bind.bottomPop.onShowView(childFragmentManager, fr, QUICK)
    }

    /**
     * 透明渐变
     */
    private fun setTranslateActionBar(alpha: Float) {
        // Each colour blends from the first to the second value by alpha, so the top bar moves
        // from the theme colour toward white as the header collapses.
        val colorTop = getFractionColor(alpha, color(R.color.theme), Color.WHITE)
        val colorTopBg = getFractionColor(
            alpha, "#1F000000".parseColor(), color(R.color.theme)
        )
        val
                colorSearch = getFractionColor(
            alpha, "#1F000000".parseColor(), color(R.color.secondaryGrey)
        )
        bind.llMeasure.setBackgroundColor(colorTop)
        bind.llToolBar.setBackgroundColor(colorTop)
        //渐变顶部文字按钮
        bind.ivLogoService.alpha = 1 - alpha
        bind.ivBack.alpha = 1 - alpha
        bind.ivSearch.alpha = 1 - alpha
        bind.ivLogoServiceBlack.alpha = alpha
        bind.ivSearchBlack.alpha = alpha
        bind.ivBackBlack.alpha = alpha
        bind.llAdd.shapeBg.setSolidColor(colorTopBg)
        bind.llSearchBg.shapeBg.setSolidColor(colorSearch)
        bind.etQuery.setTextColor(
            getFractionColor(
                alpha, "#B3FFFFFF".parseColor(), color(R.color.tertiaryText)
            )
        )
    }

    private fun initBanner() {
        // Banner pages change every 10000 ms with a 1000 ms scroll animation and loop without end;
        // each page is built by NewsNetVH.
        bind.bannerView
            .setIndicatorVisibility(View.VISIBLE)
            .setInterval(10000)
            .setCanLoop(true)
            .setAutoPlay(true)
            .setScrollDuration(1000)
            .setIndicatorSliderColor("#99f8f8f8".parseColor(), "#FFFFFF".parseColor())
            .setHolderCreator {
                NewsNetVH()
            }
    }

    /**
     * True only while a fragment tagged QUICK is attached and visible.
     */
    fun isPopShow() =
        childFragmentManager.findFragmentByTag(QUICK)?.isVisible == true

    /**
     * Delegates closing to the popup itself, and only when it is a visible QuickConsultFr.
     */
    fun showClose() {
        val fragment = childFragmentManager.findFragmentByTag(QUICK)
        if (fragment is QuickConsultFr && fragment.isVisible) {
            fragment.askClose()
        }
    }

    /**
     * The first load is started directly, without the pull gesture; the listener set below handles
     * later pulls.
     */
    private fun initRefresh() {
        visible(bind.loadingView)
        onRefresh(bind.refreshLayout)
        bind.refreshLayout.apply {
            setRefreshHeader(YPRefreshHeader(requireContext()))
            // A footer height of 0 leaves no load-more area.
            setHeaderHeight(50f)
            setFooterHeight(0f)
            setOnRefreshListener(this@YellowPageFr)
        }
    }

    private fun initHeaderRecycler() {
        bind.recyclerView.bind(listAdapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is visible only when the ad list was non-empty, so looping is stopped or
        // started only in that case.
        if (bind.bannerView.visibility == View.VISIBLE) {
            bind.bannerView.stopLoop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (bind.bannerView.visibility == View.VISIBLE) {
            bind.bannerView.stopLoop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (bind.bannerView.visibility == View.VISIBLE) {
            bind.bannerView.startLoop()
        }
    }

    private fun initIndicator() {
        bind.indicator.configTabLayoutConfig {
            // Only the first selected index is used. fromIndex below 0 means no earlier tab was
            // selected, so the app bar collapses only when switching between tabs.
            setOnSelectIndexChange { fromIndex, selectIndexList, fromUser, animate ->
                //按服务种类加载数据
                setFragment(selectIndexList.first())
                if (fromIndex >= 0) {
                    bind.appbar.setExpanded(false)
                }
            }
        }
    }

    /**
     * index must be valid for both tags and fragments. The tags of all attached service fragments
     * are passed along with the chosen one.
     */
    private fun setFragment(index: Int) {
        //加载列表,tag区分fragment
        categoryId = tags[index]
        showFragment(
            R.id.childRecyclerView,
            childFragmentManager,
            tags[index],
            fragments[index],
            childFragmentManager.fragments.filterIsInstance<YellowPageServiceFragment>().mapNotNull { it.tag }.toTypedArray()
        )
    }

    /**
     * Also called from initRefresh and from a tap on the empty view; each child list reloads with
     * the current categoryId.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadData()
        //刷新同时刷新其下的列表
        childFragmentManager.fragments.forEach {
            if (it is YellowPageServiceFragment) it.refresh(categoryId)
        }
    }

    override fun initObserver(fr: Fragment) {
        // model.one feeds the header list and model.two the tabs; a null in either becomes an
        // empty list.
        viewModel.listData.observe(fr) {
            val list = it.model.one ?: emptyList()
            val quickSearchList = (it.model.two ?: emptyList())
            if (!UIUtils.isNetworkConnected(requireContext())) {
                bind.emptyView.toVisible()
                bind.refreshLayout.toGone()
                bind.llTop.toGone()
            } else {
                // With a network connection, the refresh animation ends and the loading and empty
                // views hide. The header list updates only on success, but the banner and tabs are
                // rebuilt in every case.
                visible(bind.refreshLayout, bind.llTop)
                bind.refreshLayout.finishRefresh()
                gone(bind.loadingView, bind.emptyView)
                if (it.success) {
                    listAdapter.setList(list)
                }
                val ad = viewModel.getAd()
                // The banner is shown only for a non-null, non-empty ad list, and the block builds
                // its pages from that list.
                bind.bannerView.visibleOrGone(ad.isNullOrEmpty().not()) {
                    bind.bannerView.create(ad)
                }
                setIndicator(quickSearchList)

            }
        }
    }

    /**
     * Every call creates new child fragment instances, while existing tab views are reused; a null
     * category name becomes an empty title.
     */
    private fun setIndicator(data: List<YellowPageMarkWrap>) {
        //获取tab标题
        val tabTitleList = mutableListOf<String>()
        fragments.clear()
        tags.clear()
        data.forEach {
            tabTitleList.add(it.name ?: "")
            val childCategoryFragment =
                YellowPageServiceFragment.newInstance(it.id.toString())
            // Opens a consult popup for the tapped item's yellow page under the QUICK tag; nothing
            // happens when yellowPage is null.
            childCategoryFragment.onPriceClick = { item ->
                item.yellowPage?.apply {
                    val quickFr =
                        QuickConsultFr.newInstance(
                            categoryId = yellowPageCategoryId,
                            yellowPageId = id,
                            tags = tags,
                            isAbleConsultMore = isAbleConsult,
                            source = "yp-home-select-list-app",
                            buttonText = consultText
                        )
                    quickFr.onCloseClick = {
                        bind.bottomPop.onHideView(childFragmentManager, QUICK)
                    }
                    bind.bottomPop.onShowView(childFragmentManager, quickFr, QUICK)
                }
            }
            fragments.add(childCategoryFragment)
            tags.add(it.id.toString())
        }
        //tab初始化
        //多余的tab删除
        val currentCount = bind.indicator.childCount
        val newCount = tabTitleList.size
        // Trims surplus tabs: with 5 existing views and 3 titles, removeViews(3, 2) keeps the
        // first three for reuse.
        if (currentCount > newCount) {
            bind.indicator.removeViews(newCount, currentCount - newCount)
        }
        //设置新数据
        for (i in tabTitleList.indices) {
            val view =
                if (currentCount > i) bind.indicator.getChildAt(i) else null
            // View.inflate with a root attaches the view and returns the root, so the new tab is
            // read back as the last child.
            val newView = view ?: let {
                //新增子view
                View.inflate(
                    bind.indicator.context, R.layout.yellow_page_tab_title, bind.indicator
                )
                bind.indicator.getChildAt(bind.indicator.childCount - 1)
            }
            (newView as? ShapeBgTextView)?.text = tabTitleList[i]
        }
        //设置选中位置,-1为未选中状态
        var currentIndex = bind.indicator.currentItemIndex.let { if (it == -1) 0 else it }
        currentIndex = currentIndex.coerceAtMost((newCount - 1).coerceAtLeast(0))
        bind.indicator.setCurrentItem(currentIndex)
    }

    /**
     * 黄页列表adapter
     */
    private inner class ListAdapter : BaseCellAdapter(arrayOf(
        YellowPageCatVPCell(childFragmentManager),
        YellowPageMerchantCell(applyClick = {
            UIUtils.openOutWebView(ac, API.MERCHANT_51 + "/merchants/become-51-merchant")
        }, {
            // A null merchant is ignored; otherwise the click is tracked and the merchant detail
            // opens with its uid and id.
            if (it != null) {
                trackCs("app-news-yp-home-recommend-merchants")
                MerchantDetailAc.start(ac, it.uid.toString(), merchantId = it.id.toString())
            }
        }, {
            // Tracked under the same event key as the merchant click; the detail page opens only
            // when the item has a yellow page id.
            trackCs("app-news-yp-home-recommend-merchants")
            it?.yellowPage?.id?.let { yellowpageId ->
                YellowPageDetailAc.openDetail(requireContext(), yellowpageId)
            }
        }),
        YellowPageServiceTitleCell(),
        CommonSpaceCell(),
    ))
}
