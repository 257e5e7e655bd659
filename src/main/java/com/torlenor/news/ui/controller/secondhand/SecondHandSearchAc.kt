/*
 * Runs a search screen for second-hand items with two modes. In query mode, a flow layout of saved
 * history tags is shown while the user edits. In results mode, a paged two-column grid is shown.
 * Submitting text (IME search, a history tag or the "keywords" extra) copies it into keyword,
 * saves it to history, leaves query mode and waits until the keyboard is measured as hidden before
 * refreshing. The refresh runs through refreshRecycler into loadList and the view model's
 * searchSecondItems. Keyboard state is derived by comparing the current visible frame height with
 * rootViewHeight, which is sampled once shortly after startup.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.pop.PopConfirm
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
import com.torlenor.news.base.view.CmnMyApp.CmnSetting
import com.torlenor.news.databinding.PageSecondhandSearchBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandItemCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLoadingCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

import java.util.ArrayList

/**
 * @descption 闲置搜索
 */
@Route(path = "/news/secondHandSearch")
class SecondHandSearchAc : BaseAc<PageSecondhandSearchBinding, SecondHandSearchVM>() {

    companion object {
        /**
         * Starts the screen without extras, so defaultWord stays empty and no search starts on its
         * own.
         */
        fun openSecondhandSearch(context: Context) {
            val intent = Intent(context, SecondHandSearchAc::class.java)
            context.startActivity(intent, null)
        }
    }

    /**
     * Main-thread handler, used only for the delayed focus and keyboard request in initViews.
     */
    private val handler: Handler by lazy { Handler(mainLooper) }
    private val rootView by lazy { window.decorView }
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    /**
     * Set by the ARouter injector and read again from the same extra in initViews; a non-empty
     * value is submitted as a search immediately.
     */
    @JvmField
    @Autowired(name = "keywords")
    var defaultWord = ""

    /**
     * Last submitted search text; every page load uses it, and abandoned edits in the box are
     * reset to it.
     */
    var keyword = ""

    private var isOpenQuery = false
    /**
     * True from openQuery until closeQuery, while the history panel replaces the results.
     */
    private var isQueryMode = false

    /**
     * Lets focus open the history panel only on the first focus gained.
     */
    private var isFirstSearch = true
    /**
     * Baseline visible height, sampled in the delayed runnable just before the keyboard is
     * requested.
     */
    private var rootViewHeight = 0
    /**
     * Recomputed on every read from the decor view's visible frame, which shrinks while the
     * keyboard covers the window.
     */
    private val windowHeight: Int
        get() = Rect().run {
            rootView.getWindowVisibleDisplayFrame(this); height()
        }
    /**
     * Allows 100 px of slack: with a baseline of 2000, a height of 1950 counts as hidden (2050 >=
     * 2000), while 1200 with the keyboard up does not (1300 < 2000).
     */
    private val isKeyboardHide: Boolean
        get() = (windowHeight + 100) >= rootViewHeight
    /**
     * Invoked from the global layout listener on every layout pass with the current hidden state,
     * until the callback clears itself.
     */
    private var keyboardStatusCallback: ((EventAction<Boolean>) -> Unit)? = null

    // 键盘已收起时立即回调，否则等待键盘收起后回调
    private fun setKeyboardHideCallback(callback: (EventAction<Boolean>) -> Unit) {
        if (isKeyboardHide) callback(EventAction(true)) else keyboardStatusCallback = callback
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus == bind.etQuery) {
                //获取控件相对于窗口的X,Y轴的位置
                val outLocation = IntArray(2)
                bind.etQuery.getLocationInWindow(outLocation)
                val left = outLocation[0]
                val top = outLocation[1]
                val bottom = top + bind.etQuery.height
                val right = left + bind.etQuery.width
                // Bounds are exclusive, so a touch exactly on the box edge also counts as outside;
                // both the touch and the box position are in window coordinates.
                if (ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom) {
                    //若不在区域内，则恢复关键词、清除焦点并隐藏软键盘
                    bind.etQuery.setText(keyword)
                    bind.etQuery.clearFocus()
                    UIUtil.hideKeyboard(bind.etQuery)
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view it landed on.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Records a view event keyed "market-post-search-list" each time the screen resumes.
        Logging.record(
            ac,
            "v",
            "",
            "",
            "market-post-search-list",
            "",
            "集市搜索结果页"
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            listAdapter.loadMoreModule.loadMoreView = SHMoreView()
            refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
            refreshLayout.setHeaderHeight(50f)
            // Pull-to-refresh reloads page 1 of the last submitted keyword, not the text currently
            // in the box.
            refreshLayout.setOnRefreshListener {
                loadList(keyword, 1, true)
            }
            incEmptyview.tvMsg.text = "没有符合条件的结果"
            etQuery.setSearchDrawableIcon(R.drawable.icon_search)

            setNavigationBottom(refreshLayout)

            rlSearchHistoryLabel.llDelAll.onSafeClick {
                // On confirm, stored histories are cleared; loadCompleteList then sees an empty
                // list and hides the panel and its title.
                PopConfirm(ac, "确认清除", "确认要清除全部历史记录吗？")
                    .setOkBtnColor(R.color.secondreportyellow)
                    .setOkBtnTextColor(R.color.primaryText)
                    .setOkClickListener {
                        CmnSetting.clearQuerySecondHandHistories()
                        loadCompleteList()
                    }.show()
            }

            vStatus.run {
                val lp = layoutParams
                // Sizes the spacer view to the status bar height, since the status bar is made
                // transparent.
                lp.height = StatusBarUtil.getStatusBarHeight(ac)
                layoutParams = lp
            }
            // Drives keyboardStatusCallback, because the only signal for keyboard changes here is
            // a change in layout.
            rootView.viewTreeObserver.addOnGlobalLayoutListener { keyboardStatusCallback?.invoke(EventAction(isKeyboardHide)) }

            etQuery.setOnClearCallback {
                // Acts only when the box is unfocused and no search is in flight. It drops the
                // results, hides the grid, then refocuses, shows the keyboard and reopens the
                // history panel.
                if (!etQuery.hasFocus() && !viewModel.isSearching) {//非键盘唤起情况下才弹出
                    keyword = ""
                    listAdapter.setList(arrayListOf())
                    listAdapter.removeEmptyView()
                    listAdapter.notifyDataSetChanged()

                    gone(refreshLayout)
                    etQuery.requestFocus()
                    UIUtil.showKeyboard(etQuery)
                    openQuery()
                }
            }
            etQuery.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !isQueryMode && isFirstSearch && !viewModel.isSearching) {
                    openQuery()
                    isFirstSearch = false
                }
            }

            etQuery.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !viewModel.isSearching) {
                    val words = etQuery.text.toString()
                    if (!TextUtils.isEmpty(words))
                        querySearch()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            etQuery.addTextChangedListener(object : TextWatcher {
                // Guards re-entry: setText below fires onTextChanged again, and the nested call
                // sees 1, skips normalizing and resets the flag to 0.
                var flag_text: Int = 0
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (flag_text == 0) {
                        var temp = s.toString()
                        val old = temp
                        // Removes leading whitespace and collapses each whitespace run to one
                        // space; for example, "  a   b" (7 chars) becomes "a b" (3 chars).
                        temp = temp.replaceFirst("(^\\s*)".toRegex(), "")
                        temp = temp.replace("\\s+".toRegex(), " ")
                        if (old != temp) {
                            flag_text = 1
                            val index = etQuery.selectionStart
                            etQuery.setText(temp)
                            // The old cursor index moves back by the removed characters and is
                            // clamped to the shortened text.
                            val newIndex = (index - (old.length - temp.length)).coerceIn(0, temp.length)
                            // For the example above, a cursor at 7 moves to 7 - 4 = 3, the end of
                            // the new text.
                            etQuery.setSelection(newIndex, newIndex)
                            return
                        }
                    }
                    flag_text = 0
                }

                override fun afterTextChanged(editable: Editable) {
                    if (editable.isEmpty()) {
                        // Any change that leaves the box empty, including setText(keyword) with an
                        // empty keyword, reopens the history panel.
                        openQuery()

                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }
            })

            recyclerView.bind(
                listAdapter,
                layoutManager = GridLayoutManager(ac, 2).apply {
                    orientation = RecyclerView.VERTICAL
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (listAdapter.getItemOrNull(position)) {
                                is LoadingModel, is SecondHandItem, is SecondHandFooter -> 1
                                else -> 2
                            }
                        }
                    }
                }
            )
            refreshRecycler = object : BasePagerRecycler<Any>(
                recyclerView,
                listAdapter,
                refreshLayout,
                false
            ) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    // Every page request uses the stored keyword, so edits not yet submitted never
                    // reach the query.
                    loadList(keyword, page, isRefresh)
                }

                // Before loading, the list is replaced with 8 LoadingModel placeholders, which
                // fill four grid rows as a skeleton.
                override fun startLoad() {
                    super.startLoad()
                    val loading = arrayListOf<Any>()
                    loading.addAll(ArrayList<LoadingModel>(8).apply {
                        repeat(8) {
                            add(LoadingModel())
                        }
                    })
                    adapter.setList(loading)
                }

                // Uses a transparent divider with 15dp padding, and the divider adds itself to the
                // list as a decoration.
                override fun initDivider(): RecyclerViewDivider {
                    return RecyclerViewDivider(listView.context, 0, 0, R.color.transparent, false).apply {
                        setPadding(15.getDp(), 15.getDp())
                        listView.addItemDecoration(this)
                    }
                }

                // Does nothing; loadList switches its own empty and no-network views.
                override fun initEmptyView() {
                }

            }
            // Waits 300 ms, then takes the baseline height before showing the keyboard. The focus
            // request can then open the history panel through the first-focus listener.
            handler.postDelayed({
                rootViewHeight = windowHeight
                etQuery.requestFocus()
                UIUtil.showKeyboard(etQuery)
            }, 300)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // A user drag drops unsubmitted edits back to the last searched keyword and
                    // hides the keyboard.
                    if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
                    etQuery.setText(keyword)
                    etQuery.clearFocus()
                    UIUtil.hideKeyboard(etQuery)
                }
            })
            // Setting the text also runs the whitespace normalizer before querySearch reads it.
            defaultWord = intent.getStringExtra("keywords") ?: ""
            if (defaultWord.isNotEmpty()) {
                bind.etQuery.setText(defaultWord)
                querySearch()
            }
        }
    }

    /**
     * Shows the full-screen loading view only while the adapter is empty, so the placeholder and
     * append paths skip it. Each call observes a fresh result from searchSecondItems. A success
     * fills the list, and an empty first page switches to an empty or no-network view. A failure
     * on a later page is passed to dealResponse with no data, while a failure on a refresh shows
     * the empty or no-network view. Every result clears the view model's isSearching and hides the
     * loading view.
     */
    fun loadList(query: String, page: Int, isRefresh: Boolean) {
        bind.run {
            visibleOrGone(refreshRecycler.adapter.data.isEmpty(), loadingView)
            viewModel.searchSecondItems(query, page).observe(this@SecondHandSearchAc) {
                refreshLayout.finishRefresh()
                val data = arrayListOf<Any>()
                if (it.success) {
                    gone(emptyViewNoIntel)
                    val list = it.model as List<SecondHandItem>
                    // An empty result counts as "no results" only on a refresh; an empty later
                    // page still goes through the append path.
                    if (list.isEmpty() && isRefresh) {
                        gone(refreshLayout)
                        if (!UIUtils.isNetworkConnected(this@SecondHandSearchAc)) {
                            visible(emptyViewNoIntel)
                            gone(incEmptyview.emptyView)
                        } else {
                            gone(emptyViewNoIntel)
                            incEmptyview.tvMsg.text = "没有符合条件的结果"
                            visible(incEmptyview.emptyView)
                        }
                    } else {
                        visible(refreshLayout)
                        gone(incEmptyview.emptyView)
                        list.forEach { mls ->
                            data.add(mls)
                        }
                    }
                    val pager = it.pager
                    // A missing pager is treated as the last page. For example, a final page of 6
                    // items yields 7 entries, the last being the footer, and an empty refresh
                    // yields only the footer.
                    if (pager == null || !pager.hasMore) {
                        data.add(SecondHandFooter())
                    }
                    refreshRecycler.dealResponse(it.success, data, it.pager)
                } else if (!isRefresh) {
                    refreshRecycler.dealResponse(it.success, data, it.pager)
                } else {
                    gone(refreshLayout)
                    if (!UIUtils.isNetworkConnected(this@SecondHandSearchAc)) {
                        visible(emptyViewNoIntel)
                        gone(incEmptyview.emptyView)
                    } else {
                        gone(emptyViewNoIntel)
                        incEmptyview.tvMsg.text = "没有符合条件的结果"
                        visible(incEmptyview.emptyView)
                    }
                }
                viewModel.isSearching = false
                gone(loadingView)
            }
        }
    }

    fun openQuery() {
        // Marks query mode so that back-press and the focus listener act on it. The history title
        // appears only when histories exist.
        isQueryMode = true
        gone(bind.incEmptyview.emptyView)
        bind.run {
            visible(flowLayout)
            if (CmnSetting.getQuerySecondHandHistories().isNotEmpty())
                visible(rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle)
            gone(refreshLayout)
            loadCompleteList()
        }
    }

    /**
     * Leaves query mode, hides the keyboard and shows the results grid. With saveHistory, the
     * keyword is stored and the refresh is deferred until the keyboard is measured as hidden; the
     * callback removes itself so later layouts do not refresh again. Without it, the box is reset
     * to the last submitted keyword.
     */
    private fun closeQuery(saveHistory: Boolean) {
        isOpenQuery = false
        isQueryMode = false
        bind.run {
            etQuery.clearFocus()
            UIUtil.hideKeyboard(etQuery)
            gone(flowLayout)
            gone(rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle)
            visible(refreshLayout)
            if (saveHistory) {
                CmnSetting.addQuerySecondHandHistories(keyword)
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
        // The text is copied to keyword before closeQuery, so both the saved history and the loads
        // use this value.
        keyword = bind.etQuery.text.toString()
        closeQuery(true)
    }

    private fun loadCompleteList() {
        val list = CmnSetting.getQuerySecondHandHistories()
        if (list.isNotEmpty()) {
            // Tags are not toggleable. Tapping one puts its text in the box, drops focus and
            // submits it as a search.
            bind.flowLayout.addCheckableTags(
                texts = list,
                toggleable = false,
                textSize = 14,
                backgroundChecked = R.drawable.sp_search_history,
                background = R.drawable.sp_search_history,
                paddingVertical = 5.getDp(),
                paddingHorizontal = 15.getDp()) { _, index ->
                bind.run {
                    etQuery.setText(list[index])
                    etQuery.clearFocus()
                    querySearch()
                }
            }
        } else {
            bind.run {
                gone(flowLayout)
                gone(rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle)
            }
        }
    }

    override fun onBackPressed() {
        // Back while in query mode with isOpenQuery false leaves the panel without saving history.
        // The keyboard is then hidden and the default back handling runs.
        if (isQueryMode && !isOpenQuery) {
            closeQuery(false)
        }
        UIUtil.hideKeyboard(bind.etQuery)
        super.onBackPressed()
    }

    /**
     * Cells cover placeholders, items and the footer, and LoadMoreModule supplies the
     * loadMoreModule configured in initViews.
     */
    inner class ListAdapter : BaseCellAdapter(
        SecondHandLoadingCell(), SecondHandItemCell(false, "market-post-search-list"), SecondHandFooterCell()
    ), LoadMoreModule
}
