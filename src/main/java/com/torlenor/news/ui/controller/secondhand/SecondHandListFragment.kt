/*
 * Shows one second-hand listing tab as a paged two-column grid, with a follow header for ordinary
 * categories, end footers, and ad blocks added on some pages of the all-category tab. newInstance
 * stores the tab's id, slug and title, and initViews reads them back before wiring the refresh
 * layout, the grid span rules and a pager recycler. The pager's loadData only forwards pages above
 * 1, so page 1 comes from direct refreshList(1) calls. Those calls come from load, onInitVisual,
 * refreshNeed, pull-to-refresh and the error view's retry. refreshList builds each page's rows and
 * hands them to dealResponse, while trackDisplay queues shown item ids per slug and flushes them
 * in batches.
 */
package com.torlenor.news.ui.controller.secondhand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.base.view.VmFactory
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.SecondHandListFragmentBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.controller.secondhand.cell.CarNewAdCell
import com.torlenor.news.ui.controller.secondhand.cell.DiscountNormalAdCell
import com.torlenor.news.ui.controller.secondhand.cell.DiscountTodayAdCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandItemCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLoadingCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandSubCell
import com.torlenor.news.ui.controller.secondhand.model.DiscountAds
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.SecondHandSub
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab
import com.torlenor.news.ui.controller.user.UserLoginAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.log.SHLog

import java.util.ArrayList
import java.util.Collections

class SecondHandListFragment : BaseFr<SecondHandListFragmentBinding, SecondHandListVM>() {

    /**
     * Set only by load when the all-category tab starts with a market already chosen; onInitVisual
     * then skips its own first load.
     */
    var hasLoad = false

    //是否已加载二手列表关注信息
    private var hasLoadSub = false

    //是否需要刷新页面
    var needRefresh = false

    private lateinit var refreshRecycler: BasePagerRecycler<Any>
    /**
     * Kept as a field so the header built in refreshList, the follow list from loadSub and the
     * toggle in subClick all share one value.
     */
    private var subId = 0 // 分类是否已关注 0：否 非0:关注id


    /**
     * Ad types eligible on the all-category tab, in display order: entry k is shown on page 3 * (k
     * + 1).
     */
    private val adIndexList = ArrayList<Int>()

    private var slug = ""
    private var tabName = ""

    companion object {
        const val ID = "tab_id" //页面分类id
        const val SLUG = "slug" //页面分类slug
        const val TAB_NAME = "tabName" //分类名称
        /**
         * initViews reads these arguments back, using 0 and empty strings when they are absent.
         */
        fun newInstance(tab: SecondHandTab): SecondHandListFragment {
            return SecondHandListFragment().apply {
                arguments = bundleOf(ID to tab.id, SLUG to tab.slug, TAB_NAME to tab.title)
            }
        }
    }

    /**
     * 加载列表数据
     */
    fun refreshList(page: Int) {
        // Ads are requested only for the all-category tab (id 0) and only on a full reload, so the
        // eligible types are rebuilt once per refresh.
        if (page == 1 && viewModel.categoryId == 0L) {
            viewModel.loadAds().observe(this) {
                viewModel.adResData = it
                adIndexList.clear()
                // An ad type is offered only when its list has exactly 4 entries.
                if (viewModel.adResData?.model?.todayDiscounts?.size == 4) {
                    adIndexList.add(DiscountAds.AD_TYPE_TODAY)
                }
                if (viewModel.adResData?.model?.beforeDiscounts?.size == 4) {
                    adIndexList.add(DiscountAds.AD_TYPE_BEFORE)
                }
                if (viewModel.adResData?.model?.cars?.size == 4) {
                    adIndexList.add(DiscountAds.AD_TYPE_CAR)
                }
            }
        }
        loadSub()
        // Scoped to the parent's ViewModelStore, so tabs under the same parent get the same
        // SecondHandPageVM; with no parent, null is passed.
        val pageVm = if (parentFragment != null) ViewModelProvider(
            parentFragment!!.viewModelStore, VmFactory(this)
        )[SecondHandPageVM::class.java] else null
        viewModel.loadList(page, categorySlug = slug, viewModel = pageVm).observe(this) {
            bind.refreshLayout.finishRefresh()
            gone(bind.netErrorView)
            val pager = it.pager
            val hasMore = pager?.hasMore == true
            //此时所有的item集合
            val allData = ArrayList<Any>()
            val listModel = it.model as List<Any>
            //如果是需要添加头部(仅刷新)
            if (page == 1 && isCategoryNotAllAndDiscount()) {
                bind.recyclerView.setPadding(
                    bind.recyclerView.paddingLeft,
                    0,
                    bind.recyclerView.paddingRight,
                    bind.recyclerView.paddingBottom
                )
                // count falls back to 0 when the response has no pager.
                val subModel = SecondHandSub(
                    count = pager?.total ?: 0,
                    categoryId = viewModel.categoryId,
                    tabName = tabName,
                    subId = subId
                )
                allData.add(subModel)
                if (listModel.isEmpty()) {
                    val footer = SecondHandFooter().apply {
                        title = "暂时没有内容"
                    }
                    allData.add(footer)
                }
            }
            // Example: page 2 with no items but hasMore true adds nothing, and the same page with
            // hasMore false adds only a footer.
            if (listModel.isNotEmpty()) {
                allData.addAll(listModel)
                //有数据且没有下一页,则添加footer
                if (!hasMore) {
                    allData.add(SecondHandFooter())
                }
            } else if (page != 1) {
                //无数据且没有下一页,则添加footer
                if (!hasMore) {
                    allData.add(SecondHandFooter())
                }
            } else if (!UIUtils.isNetworkConnected(ac) && listAdapter.data.all { d -> d is LoadingModel }) {
                visible(bind.netErrorView)
                bind.netErrorView.showNetErrorView()
            }
            if (viewModel.categoryId == 0L) {
                // Example: page 3 uses index 0, page 6 index 1 and page 9 index 2. Pages 12 and up
                // get no ad, and if fewer types are eligible the later slots are skipped.
                if (page % 3 == 0 && page > 0 && page < 10) {
                    if (page == 3) {
                        // The shuffle runs on page 3 only, so each reload picks a random order
                        // that stays the same for pages 6 and 9.
                        Collections.shuffle(adIndexList)
                    }
                    val showIndex = adIndexList.getOrNull((page / 3) - 1)
                    if (showIndex != null) {
                        val adObj = viewModel.adResData?.model?.getTypeAd(showIndex)
                        if (adObj != null) {
                            allData.add(adObj)
                        }
                    }
                }
            }
            // The pager receives the fully assembled rows, including header, footer and ad,
            // together with the success flag and paging data.
            refreshRecycler.dealResponse(it.success, allData, pager)
        }
    }

    /**
     * 全部和优惠没有关注分类功能
     */
    private fun isCategoryNotAllAndDiscount(): Boolean {
        // Id 0 is the all tab and -101 the discount tab; every other id is an ordinary category
        // that can be followed.
        return viewModel.categoryId != 0L && viewModel.categoryId != -101L
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        bind.netErrorView.showNetErrorBgView(parseColor("#FCDC3F"))
        // Retry hides the error view, restores the placeholders and reloads from page 1.
        bind.netErrorView.onRefreshListener = {
            gone(bind.netErrorView)
            refreshRecycler.startLoad()
            refreshList(1)
        }
        viewModel.categoryId = arguments?.getLong(ID) ?: 0L
        slug = arguments?.getString(SLUG) ?: ""
        tabName = arguments?.getString(TAB_NAME) ?: ""
        // Sets the custom load-more view used when the pager asks for the next page.
        listAdapter.loadMoreModule.loadMoreView = SHMoreView()
        bind.refreshLayout.run {
            setRefreshHeader(SHRefreshHeader(requireContext()))
            setHeaderHeight(50f)
            setOnRefreshListener { refreshList(1) }
        }
        //取消item刷新动画
        (bind.recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations stops the header row from flashing when
            // notifyItemChanged(0) updates its follow state.
            supportsChangeAnimations = false
        }
        bind.recyclerView.bind(
            adapter = listAdapter, layoutManager = GridLayoutManager(ac, 2).apply {
                orientation = RecyclerView.VERTICAL
                // With 2 spans, loading placeholders, product items and footers take one column
                // each, and the header and ad rows span the full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        //加载、商品和footer占一列，其余占满两列
                        val itemViewModel = listAdapter.getItemOrNull(position)
                        return if (itemViewModel is LoadingModel || itemViewModel is SecondHandItem || itemViewModel is SecondHandFooter) {
                            1
                        } else {
                            2
                        }
                    }
                }
            }
        )
        refreshRecycler =
            object : BasePagerRecycler<Any>(bind.recyclerView, listAdapter, null, false) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    // Page 1 is skipped here because every full reload already calls
                    // refreshList(1) itself after startLoad.
                    if (page > 1) {
                        refreshList(page)
                    }
                }

                override fun initDivider(): RecyclerViewDivider {
                    return RecyclerViewDivider(
                        requireContext(), 0, 0, R.color.transparent, false
                    )
                }

                override fun startLoad() {
                    super.startLoad()
                    val list = ArrayList<Any>()
                    // Eight placeholders fill four grid rows, and the offline check in refreshList
                    // uses them to tell that no real data has been shown yet.
                    list.addAll(List(8) {
                        LoadingModel()
                    })
                    adapter.setList(list)
                }

                override fun initEmptyView() {
                    listAdapter.setEmptyView(R.layout.inc_list_nodata)
                }
            }
        load()
    }

    /**
     * 加载数据
     * 全部分类在已选市场时自动加载
     */
    private fun load() {
        val ac = this.ac
        // Only the all-category tab loads here, and only when the activity implements IMarket with
        // a market id above 0; other tabs wait for onInitVisual.
        if (viewModel.categoryId == 0L && ac is IMarket) {
            if (ac.marketId > 0) {
                refreshRecycler.startLoad()
                refreshList(1)
                hasLoad = true
            }
        }
    }

    /**
     * 重新刷新二手列表页面
     */
    fun refreshNeed() {
        // A caller sets needRefresh; the flag is cleared before reloading so the request is
        // handled once.
        if (needRefresh) {
            refreshRecycler.startLoad()
            needRefresh = false
            refreshList(1)
        }
    }

    /**
     * 加载关注信息列表
     */
    fun loadSub() {
        // The follow list is requested once per fragment after a success; a failed response leaves
        // hasLoadSub false, so the next refreshList tries again.
        if (isCategoryNotAllAndDiscount() && !hasLoadSub) {
            viewModel.loadSubList().observe(this) {
                if (it.success) {
                    hasLoadSub = true
                    // The followed category is matched by title against tabName, and no match
                    // yields 0, meaning not followed.
                    val findItem = it.model?.firstOrNull { item -> item.categoryTitle == tabName }
                    subId = findItem?.id ?: 0
                    //更新关注按钮状态
                    val list = listAdapter.data
                    // The response may arrive before or after the list, so the field holds the
                    // value for a later header build, and an existing header at position 0 is
                    // patched in place.
                    if (list.isNotEmpty()) {
                        val subModel = list.firstOrNull() as? SecondHandSub
                        subModel?.subId = subId
                        listAdapter.notifyItemChanged(0)
                    }
                }
            }
        }
    }

    /**
     * 首次可见时未加载过则刷新
     */
    override fun onInitVisual() {
        super.onInitVisual()
        // Skips the first-visible load when load already started the list for this fragment.
        if (hasLoad) return
        needRefresh = false
        refreshRecycler.startLoad()
        refreshList(1)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen flushes this slug's queued item ids at once.
        SHLog.shBatch(slug)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed flush and any other queued messages so nothing runs after the
        // view is gone.
        handler.removeCallbacks(trackRun)
        handler.removeCallbacksAndMessages(null)
    }

    private val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }

    /**
     * Each cell renders one row type; the item cell reports every displayed item to trackDisplay
     * unless the tab is the discount one.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            SecondHandLoadingCell(),
            SecondHandItemCell(false, "market-post-list", trackView = { item: SecondHandItem ->
                //优惠页面不跟踪
                if (viewModel.categoryId != -101L) {
                    trackDisplay(item)
                }
            }),
            SecondHandSubCell(this@SecondHandListFragment::subClick),
            SecondHandFooterCell(),
            DiscountTodayAdCell(),
            DiscountNormalAdCell(),
            CarNewAdCell(),
        )
    ), LoadMoreModule

    /**
     * list 页面item 追踪
     */
    private val trackRun = Runnable { SHLog.shBatch(slug) }
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun trackDisplay(item: SecondHandItem) {
        // Copies the queued ids for this slug, or starts an empty list, before appending.
        val trackIds = ArrayList(SHLog.shUploadMap[slug] ?: emptyList())
        // The hasTrack flag on the item object makes sure each item is queued only once.
        if (item.get("hasTrack") != true) {
            trackIds.add(item.id)
            SHLog.shUploadMap[slug] = trackIds
        }
        // Example: with 9 ids queued, a tenth new item triggers an immediate flush. Below that,
        // each new item restarts a 5-minute timer, so the flush follows the last new item.
        if (trackIds.size >= 10) {
            SHLog.shBatch(slug)
        } else {
            if(item.get("hasTrack") != true) {
                handler.removeCallbacks(trackRun)
                handler.postDelayed(trackRun, 5 * 60 * 1000L)
            }
        }
        item.set("hasTrack", true)
        // Runs for every display, even when the item was already tracked.
        SHLog.addDistrict(item, slug)
    }


    /**
     * 关注分类的 添加删除按钮
     */
    fun subClick(subModel: SecondHandSub, position: Int) {
        // Guests are sent to login with request code 11; on RESULT_OK the parent fragment reloads
        // its follow data instead of following right away.
        if (!CmnMyApp.setting.isLogin) {
            val intent = Intent(ac, UserLoginAc::class.java)
            ActivityResult(this).startForResult(intent, 11) { _, resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    (parentFragment as? SecondHandPageFr)?.loadSub()
                }
            }
            return
        }
        // A subId other than 0 means the category is followed, so the tap unfollows; otherwise it
        // follows.
        if (subModel.subId != 0) {
            //删除关注可直接删除，不需要弹窗
            viewModel.deleteSub(ac, subModel).observe(ac) {
                if (it.success) {
                    val list = listAdapter.data
                    if (list.isNotEmpty()) {
                        // Both the field and the header row are reset, so a later page-1 rebuild
                        // in refreshList shows the same state.
                        subId = 0
                        val subModel0 = list.firstOrNull() as? SecondHandSub
                        subModel0?.subId = 0
                        listAdapter.notifyItemChanged(0)
                        PopToast(ac, "已取消订阅").show()
                    }
                }
            }
        } else {
            viewModel.makeSub(ac, subModel).observe(ac) {
                if (it.success) {
                    val list = listAdapter.data
                    if (list.isNotEmpty()) {
                        // The new follow id comes from the response, with 0 as a fallback when the
                        // model is missing.
                        subId = it.model?.id ?: 0
                        val subModel0 = list.firstOrNull() as? SecondHandSub
                        subModel0?.subId = it.model?.id ?: 0
                        listAdapter.notifyItemChanged(0)
                        //如果第一次关注，则弹窗提示
                        if (!SPUtil.getBoolean(ac, "sh_sub_pop_confirm_show", false)) {
                            SecondHandSubPopConfirm(
                                ac,
                                "您已关注“${subModel.tabName}”分类，有新品上架会第一时间推送通知您。"
                            ).show()
                        } else {
                            PopToast(ac, "已订阅成功").show()
                        }
                    }
                }
            }
        }
    }
}
