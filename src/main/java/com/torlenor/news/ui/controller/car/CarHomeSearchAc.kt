/*
 * Runs a car-listing search screen that switches between a history-tag panel (query mode) and a
 * two-column paged results grid. Pressing Search or tapping a history tag saves the keyword and
 * leaves query mode. Loading starts once the keyboard is hidden, and the page handler then shows
 * the grid, a no-results view or a no-network view. The submitted keyword, the query-mode flags
 * and a window-height baseline for keyboard detection are shared by all handlers. Tapping outside
 * the field or dragging the list puts the field back to the last submitted keyword.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp.CmnSetting
import com.torlenor.news.databinding.PageCarSearchBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.controller.car.cell.CarHomePageItemCell
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.SHRefreshHeader
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLoadingCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult

class CarHomeSearchAc : BaseAc<PageCarSearchBinding, CarHomeSearchVM>() {

    companion object {
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, CarHomeSearchAc::class.java), null)
        }
    }

    /**
     * Baseline visible height, recorded in the delayed runnable in initViews before the keyboard
     * is shown. While it is still 0, isKeyboardHide is always true.
     */
    private var rootViewHeight: Int = 0
    /**
     * Last submitted search text. Paging and refresh use it, and the field is reset to it when an
     * edit is abandoned.
     */
    var keyword: String = ""

    /**
     * Makes the focus listener open query mode only on the first focus gain.
     */
    private var isFirstSearch = true
    /**
     * Cleared by closeQuery; onBackPressed checks it together with isQueryMode.
     */
    private var isOpenQuery: Boolean = false
    /**
     * True from openQuery until closeQuery, i.e. while the history panel replaces the results
     * grid.
     */
    private var isQueryMode: Boolean = false

    private val handler: Handler by lazy { Handler(mainLooper) }
    private val rootView: View by lazy { window.decorView }

    // 键盘状态监听
    private var keyboardStatusCallback: ((EventAction<Boolean>) -> Unit)? = null

    /**
     * Assigned in initViews, so loadList must not run before initViews has run.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    private val listAdapter: ListAdapter by threadUnsafeLazy {
        ListAdapter()
    }

    /**
     * Height of the decor view's visible frame, which shrinks while the soft keyboard covers part
     * of the window.
     */
    private val windowHeight: Int
        get() {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            return rect.height()
        }

    /**
     * The keyboard counts as hidden when the visible height is within 100 px of the baseline.
     * Baseline 2000: visible 1950 gives 2050 >= 2000, so hidden; visible 1200 gives 2050 > 1300,
     * so shown.
     */
    private val isKeyboardHide: Boolean
        get() {
            return windowHeight + 100 >= rootViewHeight
        }

    /**
     * If the keyboard is already hidden, the block runs at once and is not stored. Otherwise the
     * global layout listener calls it on every layout pass, so the block must clear
     * keyboardStatusCallback itself, as closeQuery's block does.
     */
    private fun setKeyboardHideCallback(block: (EventAction<Boolean>) -> Unit) {
        if (isKeyboardHide) {
            block.invoke(EventAction(true))
            return
        }
        keyboardStatusCallback = block
    }

    /**
     * An ACTION_DOWN outside the focused field's window bounds puts the text back to keyword,
     * drops focus and hides the keyboard. A touch exactly on an edge counts as outside. The event
     * is still passed to super, so the touched view receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus == bind.etQuery) {
                val l = IntArray(2)
                bind.etQuery.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + bind.etQuery.height
                val right = left + bind.etQuery.width
                if (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom) {
                    bind.etQuery.setText(keyword)
                    bind.etQuery.clearFocus()
                    UIUtil.hideKeyboard(bind.etQuery)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            listAdapter.loadMoreModule.loadMoreView = SHMoreView()
            refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
            refreshLayout.setHeaderHeight(50f)
            // Pull-to-refresh reloads page 1 for the current keyword.
            refreshLayout.setOnRefreshListener {
                loadList(keyword, 1, true)
            }

            incEmptyview.tvMsg.text = "没有符合条件的结果"

            etQuery.setSearchDrawableIcon(R.drawable.icon_search)
            rlSearchHistoryLabel.llDelAll.onSafeClick {
                PopConfirm(ac, "确认清除", "确认要清除全部历史记录吗？")
                        .setOkBtnColor(R.color.secondreportyellow)
                        .setOkBtnTextColor(R.color.primaryText)
                        .setOkClickListener {
                            CmnSetting.clearQueryCarHistories()
                            loadCompleteList()
                        }
                        .show()
            }
            // Runs on every layout pass and reports the current keyboard state to whichever
            // callback is pending.
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                keyboardStatusCallback?.invoke(EventAction(isKeyboardHide))
            }
            // The clear button only resets the screen when the field is unfocused and no search is
            // running. It then empties the results, hides the grid, refocuses the field with the
            // keyboard and reopens the history panel.
            etQuery.setOnClearCallback {
                if (!etQuery.hasFocus() && !viewModel!!.isSearching) {
                    keyword = ""
                    listAdapter.setList(ArrayList())
                    listAdapter.removeEmptyView()
                    listAdapter.notifyDataSetChanged()
                    gone(refreshLayout)
                    etQuery.requestFocus()
                    UIUtil.showKeyboard(etQuery)
                    openQuery()
                }
            }
            // Opens query mode only on the first focus gain. After that, the clear callback is
            // what reopens it.
            etQuery.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !isQueryMode && isFirstSearch && !viewModel!!.isSearching) {
                    openQuery()
                    isFirstSearch = false
                }
            }
            // The Search action is consumed even when the text is empty, and then no search
            // starts. While a search is running, or for any other action, false lets the default
            // handling run.
            etQuery.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !viewModel!!.isSearching) {
                    if (!TextUtils.isEmpty(etQuery.text.toString()))
                        querySearch()
                    return@setOnEditorActionListener true
                }
                false
            }
            etQuery.addTextChangedListener(object : TextWatcher {

                // Set to 1 just before setText so that the onTextChanged call it triggers skips
                // normalizing and resets the flag to 0.
                var flag_text = 0
                // Removes leading whitespace and collapses every whitespace run to one space. The
                // cursor moves left by the number of removed characters, clamped to the text. For
                // example, "  a  b" with the cursor at 6 becomes "a b" with the cursor at 6 - 3 =
                // 3.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (flag_text == 0) {
                        val oldText = s.toString()
                        val withoutLeadingSpace = oldText.replaceFirst("(^\\s*)".toRegex(), "")
                        val newText = withoutLeadingSpace.replace("\\s+".toRegex(), " ")
                        if (oldText != newText) {
                            flag_text = 1
                            val selectionStart = etQuery.selectionStart
                            etQuery.setText(newText)
                            val newSelection = (selectionStart - (oldText.length - newText.length)).coerceIn(0, newText.length)
                            etQuery.setSelection(newSelection, newSelection)
                            return
                        }
                    }
                    flag_text = 0
                }

                override fun afterTextChanged(editable: Editable) {
                    if (editable.isEmpty()) {
                        val hasFocus = etQuery.hasFocus()
                        hasFocus.toString()
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int,
                                               after: Int) {
                }
            })

            // Two-column grid in which loading placeholders, car items and the footer take one
            // column each, and any other item spans both columns.
            recyclerView.bind(listAdapter, layoutManager = GridLayoutManager(ac, 2).apply {
                orientation = RecyclerView.VERTICAL
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (listAdapter.getItemOrNull(position)) {
                            is LoadingModel, is CarItem, is SecondHandFooter -> 1
                            else -> 2
                        }
                    }
                }
            })
            // Paging wrapper whose page requests all go through loadList with the current keyword.
            refreshRecycler = object : BasePagerRecycler<Any>(recyclerView, listAdapter, refreshLayout, false) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    loadList(keyword, page, isRefresh)
                }

                // After the base start, fills the list with 8 loading placeholders that stand in
                // until the first page arrives.
                override fun startLoad() {
                    super.startLoad()
                    ArrayList<Any>().apply {
                        addAll(ArrayList<Any>() + List(8) { LoadingModel() })
                        adapter.setList(this)
                    }
                }

                // Transparent divider with 15dp padding, added to the list as it is built.
                override fun initDivider(): RecyclerViewDivider = RecyclerViewDivider(listView.context,
                        0,
                        0,
                        R.color.transparent,
                        false).apply {
                    setPadding(15.dp, 15.dp)
                    listView.addItemDecoration(this)
                }

                // Left empty because loadList shows the no-results and no-network views itself.
                override fun initEmptyView() {

                }
            }
            // After 300 ms, records the baseline height before opening the keyboard, so the
            // baseline reflects the window without the keyboard.
            handler.postDelayed({
                rootViewHeight = windowHeight
                etQuery.requestFocus()
                UIUtil.showKeyboard(etQuery)
            }, 300)
            // A user drag of the results reverts unsent edits and dismisses the keyboard, matching
            // the outside-tap handling.
            bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
                    bind.etQuery.setText(keyword)
                    bind.etQuery.clearFocus()
                    UIUtil.hideKeyboard(bind.etQuery)
                }
            })
        }
    }

    /**
     * Shows loadingView only when the adapter is empty and subscribes anew to the result on each
     * call. An empty first page hides the grid and shows no-results or no-network depending on
     * connectivity; other pages go into the list. A footer is added when the pager is null or has
     * no more. A failed later page hands an empty list to dealResponse, while a failed refresh
     * shows the empty views. Every path clears isSearching and hides loadingView.
     */
    fun loadList(keyword: String, page: Int, isRefresh: Boolean) {
        bind.run {
            visibleOrGone(refreshRecycler.adapter.data.isEmpty(), loadingView)
            viewModel!!.searchSecondItems(keyword, page).observe(ac) {
                bind.refreshLayout.finishRefresh()
                val list = arrayListOf<Any>()
                if (it.success) {
                    gone(emptyViewNoIntel)
                    val model = it.model
                    if (model.isEmpty() && isRefresh) {
                        gone(refreshLayout)
                        if (UIUtils.isNetworkConnected(ac)) {
                            gone(emptyViewNoIntel)
                            incEmptyview.tvMsg.text = "没有符合条件的结果"
                            visible(incEmptyview.emptyView)
                        } else {
                            visible(emptyViewNoIntel)
                            gone(incEmptyview.emptyView)
                        }
                    } else {
                        visible(refreshLayout)
                        gone(incEmptyview.emptyView)
                        for (e in model) {
                            list.add(e)
                        }
                    }
                    // Example: page 3 with 20 items and hasMore false yields 20 items plus a
                    // footer; with hasMore true, no footer.
                    if (it.pager?.hasMore != true) {
                        list.add(SecondHandFooter())
                    }
                    refreshRecycler.dealResponse(it.success, list, it.pager)
                } else if (!isRefresh) {
                    refreshRecycler.dealResponse(it.success, list, it.pager)
                } else {
                    gone(refreshLayout)
                    if (UIUtils.isNetworkConnected(ac)) {
                        gone(emptyViewNoIntel)
                        incEmptyview.tvMsg.text = "没有符合条件的结果"
                        visible(incEmptyview.emptyView)
                    } else {
                        visible(emptyViewNoIntel)
                        gone(incEmptyview.emptyView)
                    }
                }
                viewModel!!.isSearching = false
                loadingView.gone()
            }
        }
    }

    /**
     * Enters query mode by hiding the grid and the no-results view and showing the history tags.
     * The history title appears only when some history is stored.
     */
    private fun openQuery() {
        isQueryMode = true
        bind.run {
            incEmptyview.emptyView.gone()
            flowLayout.visible()
            if (CmnSetting.queryCarHistories.isNotEmpty()) {
                rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle.visible()
            }
            refreshLayout.gone()
            loadCompleteList()
        }
    }

    /**
     * Leaves query mode and hides the keyboard. With isLoadSearch, the keyword is saved to history
     * and loading starts once the keyboard is hidden: immediately, or on the first later layout
     * pass that reports it hidden. Without it, the field goes back to keyword.
     */
    private fun closeQuery(isLoadSearch: Boolean) {
        bind.run {
            isOpenQuery = false
            isQueryMode = false
            etQuery.clearFocus()
            UIUtil.hideKeyboard(etQuery)
            flowLayout.gone()
            rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle.gone()
            refreshLayout.visible()
            if (isLoadSearch) {
                // save search history
                CmnSetting.addQueryCarHistories(keyword)
                setKeyboardHideCallback {
                    if (it.obj == true) {
                        keyboardStatusCallback = null
                        refreshRecycler.startLoad()
                    }
                }
            } else
                etQuery.setText(keyword)
        }
    }

    /**
     * Commits the field text as the keyword, then starts the search through closeQuery.
     */
    private fun querySearch() {
        keyword = bind.etQuery.text.toString()
        closeQuery(true)
    }

    /**
     * Builds one tag per stored query. Tapping a tag copies its text into the field and searches
     * it. With no history, the tag area and its title are hidden.
     */
    private fun loadCompleteList() {
        val queryHistories: List<String> = CmnSetting.queryCarHistories
        if (queryHistories.isNotEmpty()) {
            bind.flowLayout.addCheckableTags(texts = queryHistories,
                    maxAll = true,
                    textSize = 14,
                    paddingHorizontal = 5.dp,
                    paddingVertical = 15.dp,
                    background = R.drawable.sp_search_history,
                    backgroundChecked = R.drawable.sp_search_history) { _, position ->
                // history click
                bind.etQuery.setText(queryHistories[position])
                bind.etQuery.clearFocus()
                querySearch()
            }
        } else {
            bind.run {
                flowLayout.gone()
                rlSearchHistoryLabel.rlYellowpageSecondhandsearchHistoryTitle.gone()
            }
        }
    }

    /**
     * In query mode, leaves it without searching and restores the field before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        if (isQueryMode && isOpenQuery.not()) {
            closeQuery(false)
        }
        UIUtil.hideKeyboard(bind.etQuery)
        super.onBackPressed()
    }

    /**
     * After login, asks the view model to set the opposite of the item's favorite state. Only on
     * success is the local flag flipped, a toast shown and the cell at position redrawn; on
     * failure nothing changes.
     */
    fun collectClick(item: CarItem, position: Int) {
        ac.onLoginResult {
            viewModel!!.collect(!item.isFavorite, ids = listOf(item.id)).observe(this@CarHomeSearchAc) {
                if (it.success) {
                    item.isFavorite = item.isFavorite.not()
                    PopToast(ac, if (item.isFavorite) "收藏成功" else "取消收藏成功").show()
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
    }


    /**
     * Cells for loading placeholders, car items and the footer; the car cell forwards favorite
     * taps to collectClick. LoadMoreModule supplies the loadMoreModule configured in initViews.
     */
    inner class ListAdapter : BaseCellAdapter(
            arrayOf(SecondHandLoadingCell(),
                            CarHomePageItemCell(collectClick = { t, i ->
                                        collectClick(t, i)
                                    }),
                    SecondHandFooterCell(),
            )), LoadMoreModule
}
