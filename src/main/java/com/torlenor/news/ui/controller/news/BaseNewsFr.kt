/*
 * Runs a paged news list inside a fragment whose layout can switch between loading, network-error
 * and list views. Subclasses call bind() on their binding first: it reads the slug, builds the
 * adapter and pager, shows the loading view and starts observing viewModel.listData. Each result
 * that arrives picks one of those views and hands the page to refreshRecycler. Later loads (first
 * visit, pull-down, retry, load-more) all go through the abstract loadList, mostly with page 1.
 */
package com.torlenor.news.ui.controller.news

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.getDeviceHeight
import com.torlenor.news.util.getStatusBarHeight
import org.greenrobot.eventbus.EventBus

abstract class BaseNewsFr<B : PageNewsStickBinding, VM : BaseNewsVm> : BaseFr<B, VM>(), INewsHome {

    /**
     * Set only by bind(); scrollToTop, hideRefresh, vm and onInitVisual check it so they do
     * nothing before binding.
     */
    private var stickBinding: PageNewsStickBinding? = null
    private var votePop: VoteResultCenterPop? = null
    lateinit var listAdapter: BaseAdapter<Any, *>
    lateinit var refreshRecycler: BasePagerRecycler<Any>

    companion object {
        const val SLUG = "slug"
    }

    fun PageNewsStickBinding.bind() {
        // A missing SLUG argument leaves the slug empty, which makes onSuccess skip its page
        // event.
        viewModel.slug = arguments?.getString(SLUG) ?: ""
        this@BaseNewsFr.stickBinding = this
        refreshLayout.setEnableRefresh(false)
        ivLoading.load(R.drawable.full_loading)
        listAdapter = initAdapter()
        if (isWhiteFooter())
            listAdapter.loadMoreModule.loadMoreView = NewsMoreView()
        // The pager's page requests are routed to loadList, so subclasses supply the loading and
        // this class supplies the paging.
        refreshRecycler = object : BasePagerRecycler<Any>(recyclerView, listAdapter, null, false) {
            override fun loadData(page: Int, refresh: Boolean) {
                loadList(page)
            }

            override fun initEmptyView() {
                setEmptyView()
            }

            override fun initDivider(): RecyclerViewDivider? {
                return null
            }
        }
        recyclerView.bind(adapter = listAdapter, layoutManager = getLayoutManager())
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        showLoading(this)
        showResult(this)
    }

    open fun setEmptyView() {
        listAdapter.setEmptyView(R.layout.news_list_empty_view)
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    abstract fun initAdapter(): BaseCellAdapter
    override fun onRefresh(refresh: Boolean) {
        loadList(1)
    }

    open fun isWhiteFooter(): Boolean {
        return false
    }

    abstract fun loadList(page: Int)

    open fun hideRefresh() {
        stickBinding?.rlRoot?.toGone()
    }

    /**
     * Non-null only after bind() has stored the binding.
     */
    val vm: VM?
        get() = if (stickBinding != null) viewModel else null

    /**
     * topPos indexes newsImage.voteList and position indexes the adapter; on success the returned
     * vote model replaces that entry in place and only that row is redrawn.
     */
    open fun toVote(optionIds: List<Int>, newsVote: NewsVote, newsImage: NewsImage, topPos: Int, position: Int) {
        viewModel.submitVote(newsVote.id, optionIds).observe(this) {
            if (it.success) {
                fireViewClick(ac, "home_channel", mapOf("votefrom" to "from_list"))
                votePop?.dismiss()
                //更新投票数据
                newsImage.voteList?.set(topPos, it.model)
                listAdapter.notifyItemChanged(position)
                PopToast(ac, "投票成功").show()
            }
        }
    }

    open fun PageNewsStickBinding.showNormal() {
        visible(recyclerView)
        gone(loadingScrollView, netErrorScrollView)
    }

    private fun showLoading(binding: PageNewsStickBinding) {
        gone(binding.recyclerView, binding.netErrorScrollView)
        visible(binding.loadingScrollView)
    }

    private fun showResult(binding: PageNewsStickBinding) {
        // Observes with the activity as the lifecycle owner, so the observer stays until the
        // activity ends.
        viewModel.listData.observe(ac) {
            binding.rlRoot.toVisible()
            binding.refreshLayout.finishRefresh()
            // With no network, a first page is treated as a network error even if the response
            // reports success.
            if (viewModel.pager.page == 1 && !UIUtils.isNetworkConnected(requireContext())) {
                binding.showNetError()
            } else if (it.success) {
                binding.showNormal()
                refreshRecycler.dealResponse(it.success, it.model as MutableList<Any>, viewModel.pager)
                onSuccess()
            } else {
                if (!UIUtils.isNetworkConnected(requireContext()) && listAdapter.data.isEmpty()) {
                    binding.showNetError()
                } else if (listAdapter.data.isEmpty()) {
                    binding.showNormal()
                    refreshRecycler.dealResponse(true, it.model as MutableList<Any>, viewModel.pager)
                    listAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    binding.showNormal()
                    // Failing with rows already on screen keeps them and reports the failure to
                    // the pager.
                    refreshRecycler.dealResponse(false, it.model as MutableList<Any>, viewModel.pager)
                }
            }
        }
    }

    open fun onSuccess() {
        if (viewModel.slug.isNotEmpty())
            // For slug "tech" on page 2 the logged name is "tech_2".
            fireViewClick(ac, "news_list_loaded_pages", mapOf("name" to viewModel.slug + "_" + viewModel.pager.page))
        EventBus.getDefault().post(MessageEvent(7, null))
    }

    open fun PageNewsStickBinding.showNetError() {
        gone(loadingScrollView, recyclerView)
        visible(netErrorScrollView)
        netErrorView.showNetErrorView()
        // Retry shows the loading view, reloads from page 1 and, when the parent is a NewsHomeFr,
        // reloads its header too.
        netErrorView.onRefreshListener = {
            showLoading(this)
            loadList(1)
            (parentFragment as? NewsHomeFr)?.loadHeaderData()
        }
    }

    fun PageNewsStickBinding.setLoadingCenter() {
        ivLoading
                // top = (屏幕高度-状态栏-tab）/2-图片高度
                .margin(topMargin = (getDeviceHeight() - getStatusBarHeight() - 45.dp) / 2 - 80.dp)
    }

    override fun scrollToTop() {
        stickBinding?.recyclerView?.scrollToPosition(0)
    }

    fun PageNewsStickBinding.setRefreshEnable(enable: Boolean) {
        // Passing false changes nothing; refresh stays as bind() left it, which is disabled.
        if (enable) {
            refreshLayout.setBackgroundResource(R.color.gray_f5)
            refreshLayout.setEnableRefresh(true)
            refreshLayout.apply {
                setRefreshHeader(WYRefreshHeader(ac))
                setHeaderHeight(50f)
                setOnRefreshListener {
                    loadList(1)
                }
            }
        }
    }

    override fun cancelJob() {
        // The waiting indicator is dismissed before the job is cancelled.
        viewModel.defUI.dismissWaiting.call()
        viewModel.job?.cancel()
    }

    override fun onInitVisual() {
        super.onInitVisual()
        // Only runs once bound; it shows the loading view again and starts the pager's first load.
        stickBinding?.apply {
            loadingScrollView.toVisible()
            refreshRecycler.startLoad()
        }
    }

}
