/*
 * Runs the yellow-page search screen, which switches between a history panel of past queries and a
 * paged result list. Submitting a query, by IME search, a history tag or a keyword passed in the
 * launch intent, goes through querySearch and closeQuery, which save the term, wait until the soft
 * keyboard is hidden and then refresh the pager. Results come back through loadList, which adds a
 * header row on page 1 and picks between the list, an empty view and an offline view. isQueryMode
 * and isOpenQuery are shared by the focus, clear and back handlers to decide whether back closes
 * the panel or leaves the screen.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.CmnMyApp.CmnSetting
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.ItemYellowpageBinding
import com.torlenor.news.databinding.PageYellowpageSearchBinding
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageSearchHeaderCell
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageSearchItemCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSearchHeader
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.ext.onSafeClick

@Route(path = "/news/ypSearch")
class YellowPageSearchAc : BaseAc<PageYellowpageSearchBinding, YellowPageSearchVM>() {
    companion object {
        /**
         * Adds no "keyword" extra, so initViews runs no search and instead focuses the search
         * field after its delay.
         */
        fun openYellowpageSearch(context: Context) {
            val intent = Intent(context, YellowPageSearchAc::class.java)
            context.startActivity(intent, null)
        }
    }

    @JvmField
    @Autowired(name = "keyword")
    var word: String = ""

    /**
     * Set true at the end of initViews and cleared by every closeQuery, so only the panel shown at
     * launch makes back leave the screen.
     */
    private var isOpenQuery = false
    /**
     * True while the history panel is shown. openQuery sets it and closeQuery clears it.
     */
    private var isQueryMode = false

    /**
     * The last submitted search term. It is saved to history and put back into the field when the
     * panel is closed without searching.
     */
    internal var keyword = ""
    /**
     * Makes focusing the field open the history panel only once.
     */
    private var isFirstSearch = true
    private val handler by lazy { Handler(mainLooper) }
    private lateinit var refreshRecycler: PagerRecycler<Any>

    private val rootView: View by lazy { window.decorView }
    /**
     * Keyboard-closed baseline height, taken 300 ms after setup. It stays 0 until then, so
     * isKeyboardHide reads true before that point.
     */
    private var rootViewHeight = 0
    /**
     * Pending listener fed by the global layout listener with the current keyboard state on every
     * layout pass, until it clears itself.
     */
    private var keyboardStatusCallback: ((EventAction<Boolean>) -> Unit)? = null
    /**
     * Height of the visible window area, which shrinks while the soft keyboard covers part of the
     * window.
     */
    private fun getWindowHeight(): Int {
        val outRect = Rect()
        rootView.getWindowVisibleDisplayFrame(outRect)
        return outRect.height()
    }

    /**
     * Allows 100 px of slack. With a 2000 baseline, a visible 1300 gives 1400 < 2000, so the
     * keyboard is shown; a visible 1950 gives 2050 ≥ 2000, so it is hidden.
     */
    private val isKeyboardHide: Boolean
        get() = getWindowHeight() + 100 >= rootViewHeight

    /**
     * Calls back at once if the keyboard is already hidden. Otherwise it parks the callback for
     * the layout listener, which calls it on later layout passes.
     */
    private fun setKeyboardHideCallback(cb: (EventAction<Boolean>) -> Unit) {
        if (isKeyboardHide) cb.invoke(EventAction<Boolean>(true)) else keyboardStatusCallback = cb
    }

    /**
     * Created on first access, with no locking, so it must only be touched from the main thread.
     */
    internal val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            setNavigationBottom(refreshLayout)
            // Clearing history asks for confirmation, then rebuilds the tag panel from the now
            // empty store.
            rlSearchHistoryLabel.llDelAll.onSafeClick {
                PopConfirm(ac, "确认清除", "确认要清除全部历史记录吗？").setOkClickListener {
                    CmnSetting.clearQueryYPHistories()
                    loadCompleteList()
                }.show()
            }

            // Sizes the placeholder view to the status bar height, because setStatusBar makes the
            // bar transparent.
            vStatus.layoutParams = vStatus.layoutParams.apply {
                height = StatusBarUtil.getStatusBarHeight(ac)
            }
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                keyboardStatusCallback?.invoke(EventAction<Boolean>(isKeyboardHide))
            }
            // Acts only while the field is unfocused and no page is loading. It drops the current
            // results and reopens the history panel with the keyboard up.
            etQuery.setOnClearCallback {
                if (!etQuery.hasFocus() && !viewModel.isLoadingList) {
                    //清除
                    keyword = ""
                    listAdapter.setList(mutableListOf())
                    listAdapter.removeEmptyView()
                    listAdapter.notifyDataSetChanged()
                    gone(refreshLayout)
                    etQuery.requestFocus()
                    UIUtil.showKeyboard(etQuery)
                    openQuery()
                }
            }
            // Only the first focus gain outside query mode opens the panel. Later openings come
            // from the clear callback.
            etQuery.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !isQueryMode) {
                    if (isFirstSearch && !viewModel.isLoadingList) {
                        isFirstSearch = false
                        openQuery()
                    }
                }
            }
            // Consumes the IME search action even when the text is empty, but searches only if it
            // is not. Returns false while a load runs, so the action is not handled then.
            etQuery.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !viewModel.isLoadingList) {
                    if (!TextUtils.isEmpty(etQuery.text.toString())) {
                        querySearch()
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
            etQuery.addTextChangedListener(YellowPageSearchTextWatcher(this))
            recyclerView.bind(listAdapter, { _, _, _, _ -> })
            refreshRecycler = YellowPageSearchRecycler(this@YellowPageSearchAc, this, recyclerView, listAdapter, refreshLayout)
            // Set after the pager exists. A keyword search just below clears it again through
            // closeQuery.
            isOpenQuery = true
            // Reads the launch keyword straight from the intent. A non-empty one fills the field
            // and searches right away.
            val text = intent.getStringExtra("keyword") ?: ""
            if (text.isNotEmpty()) {
                keyword = text
                etQuery.setText(text)
                querySearch()
            }
            // Records the keyboard baseline after the delay. The field is focused only when no
            // keyword search was started.
            handler.postDelayed({
                rootViewHeight = getWindowHeight()
                if (text.isEmpty()) {
                    etQuery.requestFocus()
                    UIUtil.showKeyboard(etQuery)
                }
            }, 300)

            recyclerView.addOnScrollListener(YellowPageSearchScrollListener(this,this@YellowPageSearchAc))
        }
    }


    /**
     * Page p of the results for keyword. isSearch selects the empty-result views when the page
     * returns no items.
     */
    internal fun loadList(keyword: String, p: Int, isSearch: Boolean) {
        bind.run {
            // The spinner shows only while the list is still empty, so loading a later page does
            // not cover the rows already shown.
            visibleOrGone(refreshRecycler.adapter.data.isEmpty(), loadingView)
            viewModel.searchYellowpages(keyword, p).observe(this@YellowPageSearchAc, Observer {
                refreshLayout.finishRefresh()
                val list = mutableListOf<Any>()
                if (it.success) {
                    gone(emptyViewNoIntel)
                    // The header with keyword and total is added only on page 1 and only while
                    // online.
                    if (p == 1 && UIUtils.isNetworkConnected(ac)) {
                        list.add(YellowPageSearchHeader().apply {
                            this.keyword = keyword
                            this.count = viewModel.total
                        })
                    }
                    val listData = it.model as List<YellowPageFavoriteNHistoryItem>
                    // On an empty search result the list is hidden. pager.dealResponse below still
                    // gets whatever list was built, including the header.
                    if (listData.isEmpty() && isSearch) {
                        gone(refreshLayout)
                        if (UIUtils.isNetworkConnected(ac)) {
                            gone(emptyViewNoIntel)
                            incEmptyview.tvMsg.text = "没有搜索结果"

                            visible(incEmptyview.emptyView)
                        } else {
                            visible(emptyViewNoIntel)
                            gone(incEmptyview.emptyView)
                        }
                    } else {
                        visible(refreshLayout)
                        gone(incEmptyview.emptyView)
                        for (e in listData) {
                            list.add(e)
                        }
                    }
                    // The pager is handed the response here and on a failed later page. A failed
                    // first page shows an empty or offline view instead.
                    refreshRecycler.dealResponse(it.success, list, it.pager)
                } else if (p > 1) {
                    refreshRecycler.dealResponse(it.success, list, it.pager)
                } else {
                    gone(refreshLayout)
                    if (UIUtils.isNetworkConnected(ac)) {
                        gone(emptyViewNoIntel)
                        incEmptyview.tvMsg.text = "没有搜索结果"

                        visible(incEmptyview.emptyView)
                    } else {
                        visible(emptyViewNoIntel)
                        gone(incEmptyview.emptyView)
                    }
                }
                // Cleared for every outcome, which unblocks the clear, focus and IME handlers that
                // check it.
                viewModel.isLoadingList = false
                gone(loadingView)
            })
        }
    }

    /**
     * An open consult sheet, found by the "quick" tag used when it is shown, is asked to close
     * first. Next, the history panel is closed if it is open and the launch panel is gone. Only
     * after both checks does back leave the screen.
     */
    override fun onBackPressed() {
        // 判断快速咨询弹窗是否 展示中
        val quickFr = supportFragmentManager.findFragmentByTag("quick")
        if (quickFr != null && quickFr is QuickConsultFr && quickFr.isVisible) {
            quickFr.askClose()
        } else {
            if (isQueryMode && !isOpenQuery) {
                closeQuery(false)
                return
            }
            UIUtil.hideKeyboard(bind.etQuery)
            super.onBackPressed()
        }
    }

    /**
     * Shows the history tags and title, hides the results and empty view, then rebuilds the tags
     * from storage.
     */
    private fun openQuery() {
        isQueryMode = true
        bind.run {
            gone(incEmptyview.emptyView)
            visible(flowLayout)
            visible(rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle)
            gone(refreshLayout)
        }
        loadCompleteList()
    }

    /**
     * isQuery true means submit: the term is saved to history, and the pager refresh waits until
     * the keyboard is hidden. False means cancel, which puts the last submitted term back into the
     * field.
     */
    private fun closeQuery(isQuery: Boolean) {
        isOpenQuery = false
        isQueryMode = false
        bind.run {
            etQuery.clearFocus()
            UIUtil.hideKeyboard(etQuery)
            gone(flowLayout)
            gone(rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle)
            visible(refreshLayout)
            if (isQuery) {
                CmnSetting.addQueryYPHistories(keyword)
                // The callback nulls the stored listener once it sees a hidden keyboard, so the
                // refresh runs once per submit.
                setKeyboardHideCallback {
                    if (it.obj == true) {
                        keyboardStatusCallback = null
                        refreshRecycler.onRefresh(refreshRecycler.refreshLayout!!)
                    }
                }
            } else {
                etQuery.setText(keyword)
            }
        }
    }

    private fun querySearch() {
        // Takes the term from the field, not from keyword, so history tags set the field text
        // before calling this.
        keyword = bind.etQuery.text.toString()
        closeQuery(true)
    }

    /**
     * Builds one tag per stored query; tapping a tag searches that query. The label row stays
     * visible in both branches, while an empty history hides the tag area and its title.
     */
    private fun loadCompleteList() {
        val histories = CmnSetting.queryYPHistories
        if (histories.isNotEmpty()) {
            bind.flowLayout.addCheckableTags(
                texts = histories,
                maxAll = false,
                textSize = 14,
                backgroundChecked = R.drawable.sp_search_history,
                background = R.drawable.sp_search_history,
                paddingVertical = getDp(5),
                paddingHorizontal = getDp(15)
            ) { _, index ->
                bind.etQuery.setText(histories[index])
                bind.etQuery.clearFocus()
                querySearch()
            }
            visible(bind.llSearchHistoryLabel)
        } else {
            visible(bind.llSearchHistoryLabel)
            gone(bind.flowLayout)
            gone(bind.rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle)
        }
    }

    /**
     * Renders result rows and the header row through two cells. LoadMoreModule lets the pager
     * append later pages.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf(
        YellowPageSearchItemCell(this@YellowPageSearchAc),
        YellowPageSearchHeaderCell()
    )), LoadMoreModule {
        /**
         * Wires the favorite toggle and the consult button for each bound result row.
         */
        override fun converted(holder: BaseViewHolder, item: Any, pos: Int) {
            super.converted(holder, item, pos)
            when (holder) {
                is YellowPageSearchItemCell.VH -> when (item) {
                    is YellowPageFavoriteNHistoryItem -> {
                        // The button label shows the action to take: cancel for favorited rows,
                        // add otherwise.
                        holder.tvCancel.text = if (item.isFavorite) "取消收藏" else "收藏"
                        (holder.bind).run {
                            // Logged-out users are sent to login. Cancelling asks for confirmation
                            // first, while adding does not.
                            tvCancel.onSafeClick {
                                if (item.isFavorite) { // 取消收藏
                                    if (CmnMyApp.setting.isLogin) {
                                        PopConfirm(ac, "确定要取消收藏此信息吗？", "").setOkClickListener {
                                            viewModel.cancelFavorites(listOf(item.id)).observe(this@YellowPageSearchAc, Observer {
                                                // Success is read from the view model's flag, not
                                                // the observed value. Only on success are the item
                                                // state and label flipped, so a failure leaves the
                                                // row unchanged.
                                                if (viewModel.favCanceled) {
                                                    item.isFavorite = false
                                                    holder.tvCancel.text = if (item.isFavorite) "取消收藏" else "收藏"
                                                    PopToast(ac, "已取消收藏").show()
                                                } else {
                                                    PopToast(ac, "取消收藏失败").show()
                                                }
                                            })
                                        }.show()
                                    } else {
                                        UIUtils.loginAction(ac)
                                    }
                                } else { // 收藏
                                    if (CmnMyApp.setting.isLogin) {
                                        viewModel.postFavorites(listOf(item.id)).observe(this@YellowPageSearchAc, Observer {
                                            if (viewModel.favAdded) {
                                                item.isFavorite = true
                                                holder.tvCancel.text = if (item.isFavorite) "取消收藏" else "收藏"
                                                PopToast(ac, "收藏成功").show()
                                            } else {
                                                PopToast(ac,"收藏失败").show()
                                            }
                                        })
                                    } else {
                                        UIUtils.loginAction(ac)
                                    }
                                }
                            }

                            // Opens a consult sheet for this row's category, id and tags under the
                            // "quick" tag, which is the same tag onBackPressed and the close
                            // handler use to find or hide it.
                            llConsult.onSafeClick {
                                val quickFr = QuickConsultFr.newInstance(
                                    item.yellowPageCategoryId,
                                    yellowPageId = item.id,
                                    tags = item.tags,
                                    source = "yp-search-list-app",
                                    isAbleConsultMore = item.isAbleConsultMore,
                                    buttonText = item.consultText
                                )
                                quickFr.onCloseClick = {
                                    bind.bottomPop.onHideView(supportFragmentManager, "quick")
                                }
                                bind.bottomPop.onShowView(supportFragmentManager, quickFr, "quick")
                            }
                        }
                    }
                }
            }
        }
    }
}
