/*
 * Shows a paged list of service entries for one category, filtered by category, service area, a
 * cost summed from the selected languages, and tags, all held in the shared filter view model.
 * initViews seeds the filter from intent extras, builds the filter bar and a PagerRecycler whose
 * loadData calls loadList. loadList requests the filter options only on page 1 and the listing on
 * every page. Each callback sets a flag, and setFilterView refreshes the bar only once both flags
 * are set. Filter changes, reloadData events and network events 11 and 12 drive reloads and switch
 * between the list and the offline view. Row cells toggle favorites and open a quick-consult
 * fragment in the bottom pop under the tag "quick", which onBackPressed checks first.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.RobertBaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageYellowpageCategorySearchBinding
import com.torlenor.news.ui.controller.main.AiType
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageCategorySearchBottomCell
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageCategorySearchItemCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageCategorySearchBottom
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubSubcategory
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageTag
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import androidx.appcompat.app.AppCompatActivity

@Route(path = "/news/ypList")
class YellowPageCategorySearchAc : RobertBaseAc<PageYellowpageCategorySearchBinding, YellowPageCategorySearchVM>() {

    /**
     * Filled from the "cid" extra by the ARouter injector and again in initViews, so it is set
     * even when the screen is started with a plain Intent.
     */
    @Autowired(name = "cid")
    var selectedCategoryId = 0

    companion object {

        /**
         * Passes only "cid" and "cname", so tName stays empty and no tag is preselected.
         */
        fun openYellowpageCategorySearch(context: Context, selectedCategoryId: Int, yellowPageCategoryTitle: String) {
            val intent = Intent(context, YellowPageCategorySearchAc::class.java)
            intent.putExtra("cid", selectedCategoryId)
            intent.putExtra("cname", yellowPageCategoryTitle)
            context.startActivity(intent, null)
        }
    }

    @Autowired(name = "cname")
    var categoryTitle = ""

    @Autowired(name = "tname")
    var tName = ""


    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    /**
     * These two flags are set when the filter options and the list load. They are only ever set to
     * true here, so after the first load setFilterView runs on every list response.
     */
    private var isFilterLoad = false
    private var isListLoad = false
    private lateinit var filterView: FilterBarYellowPageView;

    /**
     * Set by a reloadData event so that loadList shows the loading view even when the adapter
     * already holds data; setFilterView clears it.
     */
    var filterChanged = false;

    private lateinit var refreshRecycler: PagerRecycler<Any>

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // Reads the extras directly, replacing any injected values; a missing extra gives 0 or an
        // empty string.
        this.selectedCategoryId = intent.getIntExtra("cid", 0)
        this.categoryTitle = intent.getStringExtra("cname") ?: ""
        this.tName = intent.getStringExtra("tname") ?: ""

        val filter = viewModel.filterViewModel.filter

        // The selected category starts as a fresh subcategory built from the id and title, so the
        // first filter and list requests use selectedCategoryId.
        val subcategory = YellowPageSubSubcategory();
        subcategory.categoryId = selectedCategoryId
        subcategory.label = categoryTitle
        filter.selectedCategory = subcategory

        // A non-empty "tname" becomes a preselected tag, which loadList sends by its label.
        if (tName.length > 0) {
            viewModel.filterViewModel.filter.selectedTags.add(YellowPageTag(tName))
        }


        setNavigationBottom(bind.llAiImage)
        initRobert(bind.rlAiImage, bind.aiRobert, AiType.YP);
        onOneKeyClick()


        setNavigationBottom(bind.refreshLayout)

        // Gives the spacer the system status bar height, so content starts below the transparent
        // status bar set in setStatusBar.
        val lps = bind.vStatus!!.layoutParams
        lps.height = StatusBarUtil.getStatusBarHeight(this)
        bind.vStatus!!.layoutParams = lps

        this.filterView = FilterBarYellowPageView(this);
        this.filterView.viewModel = viewModel.filterViewModel
        this.filterView.render()
        bind.llFilterBar!!.addView(this.filterView)

        // The label is read before the filter is replaced by it.obj, so the hint uses the category
        // held before the change. A null obj returns after updating the hint, without reloading.
        this.filterView.setOnFilterChanged {
            val f = viewModel.filterViewModel.filter
            categoryTitle = f.selectedCategory?.label ?: ""
            bind.etQuery?.setHint("搜索 " + categoryTitle)
            viewModel.filterViewModel.filter = it.obj ?: return@setOnFilterChanged
            viewModel.reload()
        }

        bind.etQuery?.setHint("搜索 " + categoryTitle)
        // The query field is not focusable, so a tap opens the separate search screen instead of
        // editing here.
        bind.etQuery?.setFocusable(false)
        bind.etQuery?.onSafeClick {
            YellowPageSearchAc.openYellowpageSearch(this)
        }

        bind.recyclerView!!.bind(this.listAdapter)

        // PagerRecycler asks for each page through loadData. loadList then reports the result back
        // through dealResponse.
        this.refreshRecycler = object : PagerRecycler<Any>(bind.recyclerView, this.listAdapter, bind.refreshLayout) {
            override fun loadData(page: Int, isLoadMore: Boolean) {
                loadList(page)
            }

            override fun initEmptyView() {
                super.initEmptyView()
                this@YellowPageCategorySearchAc.listAdapter.setEmptyView(R.layout.inc_yellowpage_nodata)

            }
        }

        // The end of the list is marked instead by the YellowPageCategorySearchBottom item that
        // loadList appends.
        refreshRecycler.hasEndView = false
        refreshRecycler.startLoad()
    }

    override fun onResume() {
        super.onResume()
        // Records a view event with the category id each time the screen resumes.
        Logging.record(this, "v", "", "",
            "yp-service-list", this.selectedCategoryId.toString(), "分类列表")
    }

    /**
     * Needs both the filter options and the list to have loaded. It then shows the consult button
     * according to isAbleQuickConsult and hides the service tag row when the filter has no tags.
     * It also re-renders the bar and re-enables its pop-up, which loadList disables while loading.
     */
    private fun setFilterView() {
        // 筛选项和列表都加载完成后才刷新筛选栏
        if (isFilterLoad && isListLoad) {
            visibleOrGone(this.viewModel.isAbleQuickConsult, bind.tvOneKeyConsult)
            setNavigationBottom(bind.tvOneKeyConsult, getDp(15))

            val hasServiceTags = !viewModel.filterViewModel.filter.allTags.isEmpty()
            visibleOrGone(hasServiceTags, filterView.rootView.findViewById(R.id.llYellowPageServiceTags))

            filterView.render()

            FilterBarYellowPageView.canPop = true


            gone(bind.loadingView)

            filterChanged = false
        }
    }

    /**
     * Cost is the sum of the selected languages' values, so "2" and "3" give 5. No languages give
     * 0, and no service area gives id 0.
     */
    fun loadList(page: Int) {
        bind.llContent?.margin(0, 0, 0, 0)

        var cost = 0
        this.viewModel.filterViewModel.filter.selectedLanguages.forEach {
            cost += it.value.toInt()
        }
        val area = this.viewModel.filterViewModel.filter.selectedServiceArea
        val serviceAreaId: Int = area?.id ?: 0

        val tags = ArrayList<String>()
        this.viewModel.filterViewModel.filter.selectedTags.forEach {
            tags.add(it.label)
        }

        FilterBarYellowPageView.canPop = false
        // The loading view covers only the first load into an empty list or a reload after a
        // filter change, so load-more pages leave the list visible.
        visibleOrGone(this.refreshRecycler.adapter.data.isEmpty() || this.filterChanged, bind.loadingView)

        // Filter options are fetched only on page 1, for the current category; later pages keep
        // the bar as it is.
        if (page == 1) {
            this.viewModel.getYellowPageCategoryFilter(this.viewModel.filterViewModel.filter.selectedCategory?.categoryId ?: 0).observe(this) {
                if (it.success) {
                    isFilterLoad = true
                    setFilterView()
                }
            }
        }
        // Each call returns a new LiveData, observed with this activity as the owner.
        this.viewModel.searchYellowpagesByFilter(this.viewModel.filterViewModel.filter.selectedCategory?.categoryId ?: 0, serviceAreaId, cost, tags, page).observe(this) {
            gone(bind.loadingView)
            bind.refreshLayout.finishRefresh()
            val list = ArrayList<Any>()
            if (it.success) {
                gone(bind.emptyViewNoIntel)
                visible(bind.llContent)
                gone(bind.incEmptyview.emptyView)
                val model = it.model as List<YellowPageFavoriteNHistoryItem>
                // On an empty first page while online, the empty view is shown, the list gets a
                // 190 dp top margin and only the bottom item is passed on. Offline, the list and
                // consult button are hidden, the offline view is shown and the list stays empty.
                if (model.isEmpty() && page <= 1) {

                    if (UIUtils.isNetworkConnected(this)) {
                        if (page == 1) {
                            visible(bind.incEmptyview.emptyView)
                            bind.llContent?.margin(0, getDp(190), 0, 0)
                        }
                        list.add(YellowPageCategorySearchBottom())
                    } else {
                        gone(bind.tvOneKeyConsult)
                        gone(bind.incEmptyview.emptyView, bind.llContent)
                        visible(bind.emptyViewNoIntel)
                    }


                } else {
                    visible(bind.llContent)
                    gone(bind.incEmptyview.emptyView)
                    model.forEach { i ->
                        list.add(i)
                    }

                    // The bottom item is added only when a pager exists and reports hasMore false;
                    // a missing pager, or hasMore true or null, adds nothing.
                    if (it.pager != null ) {
                        if( it.pager?.hasMore == false)
                           list.add(YellowPageCategorySearchBottom())
                    }
                }

            } else if (page <= 1) {
                // A failed first page hides the list and shows the empty view or the offline view,
                // depending on connectivity, but still passes a bottom item. A failed later page
                // passes an empty list.
                gone(bind.llContent)
                if (UIUtils.isNetworkConnected(this)) {
                    visible(bind.incEmptyview.emptyView)
                    gone(bind.emptyViewNoIntel)
                } else {
                    gone(bind.tvOneKeyConsult)
                    gone(bind.incEmptyview.emptyView)
                    visible(bind.emptyViewNoIntel)
                }
                list.add(YellowPageCategorySearchBottom())
            }
            // Every branch reaches here with the list it built, so paging state updates on both
            // success and failure.
            this.refreshRecycler.dealResponse(it.success, list, it.pager)

            // Set even when the listing fails, so the bar still refreshes once the filter options
            // have arrived.
            isListLoad = true
            setFilterView()
        }

    }

    override fun initObserver(ac: AppCompatActivity) {
        super.initObserver(ac)
        // filterChanged is set before the refresh so that loadList shows the loading view. The
        // list stays hidden until a successful response makes it visible again.
        viewModel.reloadData.observe(ac) {
            filterChanged = true
            gone(bind.llContent)
            filterView.render()
            refreshRecycler.onRefresh(bind.refreshLayout)
        }
    }


    /**
     * Opens QuickConsultFr for the current category and title. Closing hides the pop by the tag
     * "quick", the same tag onBackPressed looks up.
     */
    private fun onOneKeyClick() {

        bind.tvOneKeyConsult.onSafeClick {
                val fr = QuickConsultFr.newInstance(
                    viewModel.filterViewModel.filter.selectedCategory?.categoryId,
                    categoryTitle, null, null, "yp-categoies-smart-search-app", false, "smart")
            fr.onCloseClick = {
                bind.bottomPop.onHideView(supportFragmentManager, "quick")
            }
            bind.bottomPop.onShowView(supportFragmentManager, fr, "quick")
        }
    }

    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentByTag("quick")

        // While the consult fragment is visible, back asks it to close instead of leaving the
        // screen.
        if (f is QuickConsultFr && f.isVisible) {
            f.askClose()
            return
        }
        super.onBackPressed()
    }

    /**
     * Set by event 11 and cleared by event 12. Page 1 reloads on event 12 only if event 11 came
     * first, so repeated 12 events load nothing extra.
     */
    private var wasUnconnnected = false
    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        if (event.type == 11) { //网络状态刷新通知
            visible(bind.emptyViewNoIntel)
            gone(bind.incEmptyview.emptyView)
            gone(bind.llContent)
            wasUnconnnected = true
        }

        if (event.type == 12) { //网络状态刷新通知
            gone(bind.emptyViewNoIntel)
            visible(bind.llContent)

            if (wasUnconnnected) {
                this.loadList(1)
            }
            wasUnconnnected = false
        }
    }

    override fun needRePageView(): Boolean {
        return true
    }

    /**
     * Holds two cell types, item rows and the bottom marker; converted adds binding only for item
     * rows.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf<BaseCell<*, *>>(

        YellowPageCategorySearchItemCell(this@YellowPageCategorySearchAc),
        YellowPageCategorySearchBottomCell(this@YellowPageCategorySearchAc)

    )) {
        @SuppressLint("SetTextI18n")
        override fun converted(holder: BaseViewHolder, item: Any, pos: Int) {

            super.converted(holder, item, pos)
            when (holder) {
                is YellowPageCategorySearchItemCell.VH -> {

                    if (item is YellowPageFavoriteNHistoryItem) {

                        // The button text follows isFavorite, and the number is 1-based, so pos 0
                        // shows "#1".
                        holder.tvCancel.text = if (item.isFavorite) "取消收藏" else "收藏"
                        visible(holder.tvNum)
                        holder.tvNum.setText("#" + (pos + 1));

                        // 收藏/取消收藏
                        holder.bind.tvCancel.onSafeClick {
                            // Removing a favorite needs login and a confirmation. Success is read
                            // from viewModel.favCanceled, not from the observed value, and only
                            // success changes the item flag and button text.
                            if (item.isFavorite) {
                                if (CmnMyApp.getSetting().isLogin()) {
                                    PopConfirm(this@YellowPageCategorySearchAc, "确定要取消收藏此信息吗？", "")
                                        .setOkClickListener {
                                            viewModel.cancelFavorites(mutableListOf(item.id)).observe(this@YellowPageCategorySearchAc) {
                                                if (viewModel.favCanceled) {
                                                    item.isFavorite = false
                                                    holder.tvCancel.text = if (item.isFavorite) "取消收藏" else "收藏"
                                                    PopToast(this@YellowPageCategorySearchAc, "已取消收藏").show()
                                                } else {
                                                    PopToast(this@YellowPageCategorySearchAc, "取消收藏失败").show()
                                                }
                                            }
                                        }.show()
                                } else {
                                    // A logged-out user is sent to login and nothing else changes.
                                    UIUtils.loginAction(this@YellowPageCategorySearchAc)
                                }
                            } else {
                                if (CmnMyApp.getSetting().isLogin()) {


                                    // Adding a favorite needs no confirmation; success is read
                                    // from viewModel.favAdded.
                                    viewModel.postFavorites(mutableListOf(item.id)).observe(this@YellowPageCategorySearchAc) {
                                        if (viewModel.favAdded) {
                                            item.isFavorite = true
                                            holder.tvCancel.text = if (item.isFavorite) "取消收藏" else "收藏"
                                            PopToast(this@YellowPageCategorySearchAc, "收藏成功").show()
                                        } else {
                                            PopToast(this@YellowPageCategorySearchAc, "收藏失败").show()
                                        }
                                    }

                                } else {
                                    UIUtils.loginAction(this@YellowPageCategorySearchAc)
                                }
                            }
                        }

                        // 立即咨询
                        holder.bind.llConsult.onSafeClick {

                            // Opens a consult for this row with its category id, id, tags,
                            // consult-more flag and consult text, under the shared "quick" tag.
                            val fr = QuickConsultFr.newInstance(
                                item.yellowPageCategoryId, null, item.id,
                                item.tags, "yp-categories-list-app",  item.isAbleConsultMore,null, item.consultText)
                            fr.onCloseClick = {
                                bind.bottomPop.onHideView(supportFragmentManager, "quick")
                            }

                            bind.bottomPop.onShowView(supportFragmentManager, fr, "quick")
                        }

                    }
                }
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }
}
