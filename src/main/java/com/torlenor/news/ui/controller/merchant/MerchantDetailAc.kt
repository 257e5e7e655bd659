/*
 * Shows a merchant page or a restaurant page. It reads the ids from the intent, copies them into
 * the view model, and then runs one load path chosen by isCuisine. On success, the view model's
 * data is copied into a single MerchantDetailAdapter. setGroupData builds the groups and the tab
 * list, and initIndicator turns that list into the tab row. The tab row and the two-column grid
 * keep each other in step through the adapter's group and tab index lookups. The app bar offset
 * drives the toolbar fade in setTransparent. loadMore and the event handler page through products
 * by advancing viewModel.pager after each successful response.
 */
package com.torlenor.news.ui.controller.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.MerchantDetailTabTitleBinding
import com.torlenor.news.databinding.PageMerchantDetailBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.adapter.MerchantDetailAdapter
import com.torlenor.news.ui.controller.merchant.model.FoodContact
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.ui.controller.merchant.vh.IMerchant
import com.torlenor.news.ui.controller.secondhand.SHDetailRefreshHeader
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getStatusBarHeight
import com.torlenor.news.util.log.Logging
import kotlin.math.abs
import kotlin.math.min

@Route(path = "/news/merchantInfo")
class MerchantDetailAc : BaseAc<PageMerchantDetailBinding, MerchantDetailVm>(), IMerchant {

    /**
     * One adapter serves the grid, the span lookup, the item decoration and every result handler,
     * and it is created on first use.
     */
    val adapter: MerchantDetailAdapter by threadUnsafeLazy { MerchantDetailAdapter() }

    // 数据是否在加载中
    var isLoading: Boolean = false
    /**
     * Read from the SCROLL_TO_JOB extra, and acted on only by the merchant path: setResult calls
     * scrollToJob once the adapter is filled.
     */
    private var isScrollToJob: Boolean = false

    /**
     * The injector fills these fields first; initViews then reads each one again from the intent
     * and copies it into viewModel.
     */
    @JvmField
    @Autowired(name = "uid")
    var uid: String = ""

    @JvmField
    @Autowired(name = "merchantId")
    var mid: String = ""

    @JvmField
    @Autowired(name = "isCuisine")
    var isCuisine: Boolean = false

    /**
     * 0 means no restaurant id, and any positive value switches initViews to the restaurant page.
     */
    @JvmField
    @Autowired(name = "restaurantId")
    var storeId: Int = 0

    override fun initViews(bundle: Bundle?) {
        bind.apply {
            isScrollToJob = intent.getBooleanExtra(SCROLL_TO_JOB, false)
            uid = intent.getStringExtra("uid") ?: ""
            viewModel.uid = uid

            mid = intent.getStringExtra("merchantId") ?: ""
            viewModel.mid = mid

            storeId = intent.getIntExtra("restaurantId", 0)
            viewModel.storeId = storeId

            // A restaurant id asks for that restaurant's page, whatever form the route's isCuisine
            // came in (a link's isCuisine=1 reads as false).
            isCuisine = intent.getBooleanExtra("isCuisine", false) || storeId > 0
            viewModel.isCuisine = isCuisine

            // The loading image stays up until a result arrives, and both the success and failure
            // branches hide it.
            ivLoading.load(R.drawable.full_loading)
            setNavigationPaddingBottom(rootView)
            initRefreshLayout(this)
            initToolBarView(this)
            initRecyclerView(this)

            // Only one of the two load-and-observe paths runs, and both depend on the ids copied
            // into viewModel above.
            if (isCuisine) {
                viewModel.loadFoodList()
                setFoodResult(bind)
            } else {
                viewModel.loadList()
                setResult(bind)
            }

            // Both share builders return without showing anything while their detail is still
            // null.
            ivMore.onSafeClick {
                if (isCuisine) onFoodShare()
                else onShare()
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, needOffsetView = false)
        StatusBarUtil.setLightMode(this, isLightColor = false)
    }

    /**
     * The guard keeps a second request from starting while one is in flight or after the last
     * page. The item at lastPosition is rebound once while isLoading is true, and again when the
     * result arrives.
     */
    fun loadMore(lastPosition: Int) {
        if (!isLoading && adapter.hasMore) {
            isLoading = true
            adapter.notifyItemChanged(lastPosition)
            viewModel.getProductList().observe(ac) {
                if (it.success) {
                    isLoading = false
                    val pager = it.pager
                    // A response without a pager counts as having no more pages.
                    val hasMore = pager?.hasMore ?: false
                    val ps = it.model

                    // The next page comes from the page the response reports, not from the local
                    // counter. For example, page = 2 with hasMore = true sets the request page to
                    // 3. When hasMore is false the counter is left as it is.
                    if (pager != null && hasMore) {
                        viewModel.pager.page = pager.page + 1
                    }
                    adapter.hasMore = hasMore
                    adapter.notifyItemChanged(lastPosition)
                    adapter.addProducts(ps)
                } else {
                    isLoading = false
                    adapter.hasMore = false
                    adapter.notifyItemChanged(lastPosition)
                }
            }
        }
    }

    /**************************************************************************************
     * 美食餐馆分享
     **************************************************************************************/
    private fun onFoodShare() {
        val detail = viewModel.mFoodInfo
        if (detail == null) return

        val shareData = ShareModel().apply {
            title = detail.title
            content = detail.content
            // The image falls back in order: the merchant logo if it is not empty, else the first
            // photo, else an empty string.
            img = detail.merchant.logo.ifEmpty {
                detail.photos.firstOrNull() ?: ""
            }
            url = detail.shareInfo
        }

        // The listener ignores shareType and the model passed to it, and returns the prepared
        // shareData every time.
        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                return shareData
            }
        })
        popShare.show()
    }

    private fun setFoodResult(binding: PageMerchantDetailBinding) {
        binding.apply {
            viewModel.foodData.observe(ac) {
                if (it.success) {
                    val detail: FoodInfo? = viewModel.mFoodInfo
                    // The page is built from viewModel.mFoodInfo, not from the observed result.
                    if (detail == null) return@observe
                    // The loaded restaurant's id replaces storeId. mid changes only when the
                    // restaurant has a positive merchant id, and this happens before the
                    // isMerchant calls below so that they use the updated value.
                    viewModel.storeId = detail.id
                    storeId = viewModel.storeId
                    if (detail.merchant.id > 0) {
                        mid = detail.merchant.id.toString()
                        viewModel.mid = mid
                    }
                    Logging.record(
                        ac,
                        "v",
                        detail.title,
                        ck = "foodie-restaurant-item",
                        ci = detail.id.toString(),
                        ec = "美食餐馆详情页",
                        o = mapOf("merchantId" to detail.merchant.id)
                    )

                    // isMerchant shows exactly one of the user view and the merchant view.
                    merchantDetailUserView.visibleOrGone(!isMerchant()) {
                        merchantDetailUserView.initFoodClick(detail)
                    }

                    restaurantDetailHeaderView.setHeaderData(detail)
                    merchantDetailMerchantView.visibleOrGone(isMerchant()) {
                        merchantDetailMerchantView.initFoodClick(detail)
                    }
                    // Resets the top bar to fully transparent with the white icons, matching the
                    // expanded app bar.
                    setTransparent(0f)
                    // Every adapter field has to be set before setGroupData builds the groups, and
                    // initIndicator reads adapter.tabList afterwards, so these steps must keep
                    // this order.
                    adapter.isCuisine = isCuisine
                    adapter.foodInfo = detail
                    adapter.detail = detail.merchant
                    adapter.noteList = viewModel.noteList
                    adapter.menus = detail.menus.toMutableList()
                    adapter.flyer = viewModel.flyer
                    adapter.foodCommentList = viewModel.foodCommentList
                    adapter.isMerchantUser = isMerchant()

                    // A contact entry is added only if the restaurant has an address or a phone
                    // number. Its map URL comes from the first merchant place, or is empty if
                    // there is none.
                    if (detail.address.isNotEmpty() || detail.contactPhone.isNotEmpty()) {
                        val mapUrl = detail.merchant.merchantPlaces.firstOrNull()?.map ?: ""
                        adapter.foodContact =
                            FoodContact(detail.address, detail.contactPhone, mapUrl)
                    }

                    adapter.setGroupData()
                    initIndicator()

                    ivLoading.gone()
                    visible(clBottom, ivMore, restaurantDetailHeaderView, rlIndicator, recyclerView)
                } else {
                    // On failure a toast is shown, and dismissing it leaves the page.
                    ivLoading.gone()
                    PopToast(ac, "无法正常加载请重试")
                        .setDialogDismissListener {
                            onBackPressed()
                        }.show()
                }
            }
        }
    }

    private fun setResult(binding: PageMerchantDetailBinding) {
        binding.apply {
            viewModel.listData.observe(ac) {
                if (it.success) {
                    merchantDetailUserView.visibleOrGone(!isMerchant()) {
                        merchantDetailUserView.initClick(viewModel.merchantDetail)
                    }

                    merchantDetailMerchantView.visibleOrGone(isMerchant()) {
                        merchantDetailMerchantView.initClick(mid)
                    }

                    // The header and the view log need a detail, but adapter.detail below is set
                    // even when it is null.
                    val detail: MerchantInfo? = viewModel.merchantDetail
                    if (detail != null) {
                        recordData(detail)
                        merchantDetailHeaderView.setHeaderData(detail)
                    }

                    // This path takes paging state from viewModel.pager itself, not from the
                    // response. When hasMore is true its page moves forward in place, for example
                    // from 1 to 2, so the first loadMore asks for the next page.
                    val pager = viewModel.pager
                    val hasMore = pager.hasMore
                    setTransparent(0f)

                    val ps = it.model
                    if (hasMore) viewModel.pager.page = pager.page + 1

                    adapter.detail = detail
                    adapter.jobs = viewModel.jobs

                    adapter.todayProducts = viewModel.todayProducts

                    adapter.noteList = viewModel.noteList
                    adapter.commentList = viewModel.commentList

                    adapter.products = ps.toMutableList()
                    adapter.hasMore = hasMore
                    adapter.flyer = viewModel.flyer
                    adapter.ypList = viewModel.ypList
                    adapter.isMerchantUser = isMerchant()
                    adapter.setGroupData()
                    initIndicator()
                    ivLoading.gone()
                    visible(clBottom, ivMore, merchantDetailHeaderView, rlIndicator, recyclerView)

                    // This runs after setGroupData, so the group offset that scrollToJob looks up
                    // already exists.
                    if (isScrollToJob) {
                        scrollToJob()
                    }
                } else {
                    ivLoading.gone()
                    PopToast(ac, "无法正常加载请重试")
                        .setDialogDismissListener {
                            onBackPressed()
                        }.show()
                }
            }
        }
    }

    /**
     * Records a view event for the merchant, with mapType sent under the key "ad".
     */
    private fun recordData(detail: MerchantInfo) {
        Logging.record(
            ac,
            "v",
            detail.title,
            ck = "merchant-item",
            ci = detail.id.toString(),
            ec = "商家详情页",
            o = mapOf("ad" to detail.mapType)
        )
    }

    private fun initToolBarView(binding: PageMerchantDetailBinding) {
        binding.apply {
            // The status bar is transparent and draws no offset view, so this spacer takes the
            // status bar's height instead.
            vStatus.updateLayoutParams {
                height = getStatusBarHeight()
            }
        }
    }

    private fun onShare() {
        val detail = viewModel.merchantDetail
        if (detail == null) return
        val shareData = ShareModel().apply {
            title = detail.title
            content = detail.description
            img = detail.bannerImg
            url = detail.shareInfo
        }

        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                return shareData
            }
        })
        popShare.show()
    }

    /**
     * Runs on scroll state changes. It maps the first child's adapter position to a group and then
     * to a tab. A negative tab index leaves the indicator alone, and the item is set only when it
     * differs from the current one.
     */
    private fun onScrollTabChange(view: RecyclerView) {
        // 结合当前的 RecyclerView 的 item, 大致位置, 指定对应的 indicator
        val firstItemPosition = view.getChildAdapterPosition(view.getChildAt(0))
        val groupIndex = adapter.getGroupIndex(firstItemPosition)
        val tabIndex = adapter.getTabIndexByGroupIndex(groupIndex)
        if (tabIndex >= 0) {
            if (bind.indicator.currentItemIndex != tabIndex) {
                bind.indicator.setCurrentItem(tabIndex)
            }
        }
    }

    private fun onTabScroll(tabIndex: Int) {
        val groupIndex = adapter.getGroupIndexByTabIndex(tabIndex)
        if (groupIndex >= 0) {
            // 结合当前的group offset, 指定对应的 RecyclerView
            val targetPosition = adapter.getGroupOffset(groupIndex)
            if (targetPosition >= 0) {
                // Stopping the scroll first keeps an ongoing fling from carrying the list past the
                // jump target. An offset of 0 puts the group's first item at the top.
                bind.recyclerView.stopScroll()
                val layoutManager = bind.recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                }
            }
        }
    }

    private fun initRecyclerView(binding: PageMerchantDetailBinding) {
        // Two columns. View types 400 and 540 take one span each, so two fit in a row; every other
        // type takes the full width.
        val manager = GridLayoutManager(ac, 2).apply {
            orientation = RecyclerView.VERTICAL
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    when (adapter.getItemViewType(position)) {
                        400,
                        540 -> {
                            1
                        }
                        else -> 2
                    }
            }
        }
        binding.recyclerView.bind(adapter, itemDecoration = GItemDecoration(), layoutManager = manager, lifecycle = lifecycle, onScrollStateChanged = { _, _ ->
            onScrollTabChange(binding.recyclerView)
        })
    }

    private fun initIndicator() {
        bind.run {
            setIndicator(adapter.tabList)
            // A new offset listener is added every time initIndicator runs.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                appBarLayout ?: return@OnOffsetChangedListener
                val height = 100.dp
                val positiveOffsetBy100dp = abs(verticalOffset)
                // Alpha rises linearly over the first 100dp of collapse. For example, an offset of
                // -50.dp gives 50 / 100 = 0.5. Beyond 100dp the alpha is held at 1.
                val alpha = positiveOffsetBy100dp * 1f / height

                if (positiveOffsetBy100dp <= height) {
                    setTransparent(alpha)
                } else {
                    setTransparent(1f)
                }

                // 是否收缩到了头部
                val totalScrollRange = abs(appBarLayout.totalScrollRange)
                // The tab row counts as stuck only when the app bar is fully collapsed. It is
                // white then, and tertiaryGrey otherwise.
                val isSticky = totalScrollRange == positiveOffsetBy100dp
                bind.rlIndicator.setBackgroundColor(
                    if (isSticky) R.color.white.color()
                    else R.color.tertiaryGrey.color()
                )
            })
        }
    }

    private fun setIndicator(titles: List<String>) {
        bind.apply {
            // 因为有复用机制, 所以需要先移除多余的视图
            val oldTabCount: Int = indicator.childCount
            val newTabCount: Int = titles.size
            val reduceCount: Int = oldTabCount - newTabCount
            if (reduceCount > 0) {
                indicator.removeViews(newTabCount, reduceCount)
            }

            // 重新设置视图
            for (index in 0 until newTabCount) {
                //复用视图
                var itemView: View? = if (oldTabCount > index) {
                    indicator.getChildAt(index)
                } else {
                    null
                }

                if (itemView == null) {
                    // Inflating with indicator as the parent appends the new view, so it is picked
                    // up as the last child.
                    View.inflate(indicator.context, R.layout.merchant_detail_tab_title, indicator)
                    itemView = indicator.getChildAt(indicator.childCount - 1)
                }

                val tabTitleBinding = MerchantDetailTabTitleBinding.bind(itemView!!)
                tabTitleBinding.tvTitle.text = titles[index]
                // Each reused view gets a new click handler bound to its current index.
                tabTitleBinding.tvTitle.onSafeClick {
                    onTabScroll(index)
                    // Tapping the first tab expands the app bar, and any other tab collapses it.
                    appbar.setExpanded(index == 0)
                }
            }

            // Clamps the selection to the new tab count. -1 becomes 0, an index of 4 with 3 tabs
            // becomes 2, and zero tabs gives min(0, -1) = -1, which coerceAtLeast raises to 0.
            val currentItemIndex = if (indicator.currentItemIndex == -1) 0 else indicator.currentItemIndex
            val correctCurrentIndex = min(currentItemIndex, newTabCount - 1).coerceAtLeast(0)
            // 配置好indicator
            indicator.setCurrentItem(correctCurrentIndex)
        }
    }

    /**
     * tvMerchant's alpha follows num directly. The icons and the llTop background use iconAlpha,
     * which is num capped at 1. Called with 0 after each load, and with values from 0 to 1 by the
     * app bar listener.
     */
    private fun setTransparent(num: Float) {
        bind.apply {
            tvMerchant.alpha = num
            val iconAlpha = if (num >= 1f) 1f else num
            ivMore.visible()
            // At exactly zero the white icons are shown at full opacity. Any value above zero
            // switches to the grey icons, faded to iconAlpha.
            if (iconAlpha == 0f) {
                ivMore.alpha = 1f
                titleIvClose.alpha = 1f
                ivMore.setImageResource(R.drawable.detail_tabbar_icon_share_w)
                titleIvClose.setImageResource(R.drawable.s_detail_nav_back)
            } else {
                ivMore.setImageResource(R.drawable.detail_tabbar_icon_share_grey)
                ivMore.alpha = iconAlpha
                titleIvClose.setImageResource(R.drawable.s_detail_nav_back_grey)
                titleIvClose.alpha = iconAlpha
            }
            val colorTemp = R.color.lightText.color()
            val red: Int = Color.red(colorTemp)
            val green: Int = Color.green(colorTemp)
            val blue: Int = Color.blue(colorTemp)
            // Only the alpha channel is scaled; red, green and blue stay as they are. For example,
            // with a fully opaque color and iconAlpha = 0.5, alpha is (255 * 0.5).toInt() = 127.
            val alpha: Int = (Color.alpha(colorTemp) * iconAlpha).toInt()
            llTop.setBackgroundColor(Color.argb(alpha, red, green, blue))
        }
    }


    /**
     * Pulling down does not reload: the refresh callback leaves the page. The header is only 5f
     * tall.
     */
    private fun initRefreshLayout(binding: PageMerchantDetailBinding) {
        binding.apply {
            refreshLayout.setRefreshHeader(SHDetailRefreshHeader(ac))
            refreshLayout.setHeaderHeight(5f)
            refreshLayout.setOnRefreshListener {
                onBackPressed()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        when (event.type) {
            // These event types reload the today group and restart the product list. The page is
            // reset to 1 before the request, then advanced from the response as in loadMore.
            // notifyDataSetChanged follows because the whole product group is replaced.
            14, 39, 36 -> {
                viewModel.getTodayList().observe(ac) {
                    if (it.success) {
                        adapter.setTodayGroup(it.model.toMutableList())
                    }
                }
                viewModel.pager.page = 1
                viewModel.getProductList().observe(ac) {
                    if (it.success) {
                        val pager = it.pager
                        val hasMore: Boolean = pager?.hasMore ?: false
                        val ps = it.model

                        if (pager != null && hasMore) {
                            viewModel.pager.page = pager.page + 1
                        }
                        adapter.hasMore = hasMore
                        adapter.setProductGroup(ps.toMutableList())
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            37, 38 -> {
                // These event types reload the notes from page 1 and replace the note group.
                viewModel.loadNoteList(page = 1).observe(ac) {
                    if (it.success) {
                        adapter.setNoteGroup(it.model.toMutableList())
                    }
                }
            }
            41 -> {
                // 美食
                viewModel.loadFoodList()
            }
        }
    }

    // 美食菜单
    fun setMenus(menus: List<MenuBody>) {
        // Keeps the adapter and the cached mFoodInfo in step, so later reads of mFoodInfo.menus
        // see the edited menus.
        adapter.menus = menus.toMutableList()
        viewModel.mFoodInfo?.menus = menus
    }

    fun onHideClick(item: FoodDetailComment, lastPosition: Int) {
        // The local hidden flag is flipped only after the request succeeds, and then only that
        // item is redrawn.
        viewModel.onHideClick(item).observe(ac) {
            if (it.success) {
                item.isHidden = !item.isHidden
                adapter.notifyItemChanged(lastPosition)
            }
        }
    }

    /**
     * The result depends on mid, which setFoodResult may replace, so it can change once the
     * restaurant data loads.
     */
    override fun isMerchant(): Boolean {
        return mid == CmnMyApp.setting.merchantId
    }

    /**
     * Null until the restaurant data is loaded.
     */
    fun getStoreId(): Int? {
        return viewModel.mFoodInfo?.id
    }

    /**
     * Collapses the app bar and moves group 250 to the top when that group has an offset. The
     * check passes because the GridLayoutManager set in initRecyclerView is a LinearLayoutManager.
     */
    private fun scrollToJob() {
        val targetPosition = adapter.getGroupOffset(250)
        if (targetPosition >= 0) {
            bind.appbar.setExpanded(false)
            val layoutManager = bind.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(targetPosition, 0)
            }
        }
    }

    /**
     * Gives the half-width items an outer margin: left for the first column and right for the
     * second. Type 400 gets 8dp and type 540 gets 13dp. RecyclerView zeroes outRect before calling
     * this, so all other items get no offset.
     */
    inner class GItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            var column: Int
            val adapter = parent.adapter

            if (adapter is MerchantDetailAdapter) {
                val itemViewType: Int = adapter.getItemViewType(position)
                when (itemViewType) {
                    400 -> {
                        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                        if (layoutParams is GridLayoutManager.LayoutParams) {
                            column = layoutParams.spanIndex
                            when (column) {
                                0 -> outRect.left = 8.dp
                                1 -> outRect.right = 8.dp
                            }
                        }
                    }
                    540 -> {
                        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                        if (layoutParams is GridLayoutManager.LayoutParams) {
                            column = layoutParams.spanIndex
                            when (column) {
                                0 -> outRect.left = 13.dp
                                1 -> outRect.right = 13.dp
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val SCROLL_TO_JOB = "scroll_to_job"

        /**
         * Starts the page with the same extra keys that the route and initViews read. A null uid
         * or merchantId ends up as an empty string after initViews.
         */
        fun start(activity: Context, uid: String? = null, merchantId: String? = null, isCuisine: Boolean = false, restaurantId: Int? = null) {
            val intent = Intent(activity, MerchantDetailAc::class.java).apply {
                putExtra("uid", uid)
                putExtra("merchantId", merchantId)
                putExtra("isCuisine", isCuisine)
                putExtra("restaurantId", restaurantId)
            }
            activity.startActivity(intent, null)
        }
    }
}
