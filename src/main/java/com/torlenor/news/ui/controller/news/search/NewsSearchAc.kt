/*
 * The search screen shows a loading view while the view model fetches hot rankings, then lists up
 * to ten headlines from either the 24h or the 48h list. Past queries are read from preferences on
 * every resume and shown as tags. While the trimmed query is non-empty, one row per category from
 * the view model is shown. Keyboard searches, category rows and history tags all open
 * NewsSearchResultAc and save the keyword under KEY_SEARCH. Both list builders reuse existing
 * child views, inflating or removing only the difference.
 */
package com.torlenor.news.ui.controller.news.search

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import coil.load
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.drawBackground
import com.torlenor.kit.common.util.drawTriangleEdge
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.hideKeyboard
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.NewsMixHotDigestBinding
import com.torlenor.news.databinding.NewsSearchTipItemBinding
import com.torlenor.news.databinding.PageNewsSearchBinding
import com.torlenor.news.ui.controller.news.model.NewsMixHotRank
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import kotlin.math.min

/**
 * usage: 主搜索
 */
class NewsSearchAc : BaseAc<PageNewsSearchBinding, NewsSearchVm>() {
    companion object {
        /**
         * Preference key that saveKeyWord writes to and getKeyWords reads from; the delete-all
         * dialog removes the whole key.
         */
        const val KEY_SEARCH = "key_ac_search_history"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.tvCancel.onSafeClick { super.onBackPressed() }
        //软键盘弹起
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        bind.etQuery.requestFocus()
        //热搜信息
        bind.rlLoading.visible()
        bind.ivLoading.load(R.drawable.full_loading)
        viewModel.loadData()
        // Each emission hides the loader; the divider and content block are shown only when at
        // least one of the two hot lists has items, and the block passed to visibleOrGone runs
        // convert.
        viewModel.hotLiveData.observe(this@NewsSearchAc) { news: NewsMixHotRank ->
            bind.rlLoading.gone()
            val nonEmpty = !news.h24News.isNullOrEmpty() || !news.h48News.isNullOrEmpty()
            visibleOrGone(nonEmpty, bind.middleLine, bind.clContent) {
                convert(news)
            }
        }
        /**
         * 上滑软键盘隐藏
         */
        bind.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= ViewConfiguration.get(ac).scaledTouchSlop) {
                // The keyboard is hidden once the vertical offset reaches the system touch slop,
                // so a tiny scroll does not close it; with a slop of 8 px, an offset of 8 px or
                // more hides it.
                UIUtil.hideKeyboard(ac.currentFocus)
            }
        })
        //history
        bind.llDelAll.onSafeClick { view: View ->
            PopConfirm(ac, "确认清除", "确认要清除全部历史记录吗？")
                .setOkClickListener { SPUtil.remove(ac, KEY_SEARCH);bind.llHistory.gone() }
                .show()
        }

        //搜索内容，点击键盘搜索按钮
        bind.etQuery.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty or whitespace-only query opens nothing, but the search action is still
                // consumed by returning true.
                val keyWord = getKeyWord()
                if (!TextUtils.isEmpty(keyWord)) {
                    NewsSearchResultAc.openPage(ac, keyWord)
                    // Keyboard searches are recorded with the "综合" category label.
                    saveKeyWord(ac, KEY_SEARCH, keyWord, "综合")
                }
                return@setOnEditorActionListener true
            }
            // Other IME actions return false, so the default handling applies.
            return@setOnEditorActionListener false
        }
        bind.etQuery.doAfterTextChanged {
            // Category rows are rebuilt on every text change, so each row and its click target
            // carry the current keyword; they are hidden when the trimmed text is empty.
            bind.llTypes.visibleOrGone(getKeyWord().isNotEmpty()) { setTypesView(bind) }
        }
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded here, so keywords saved from this screen or the results screen
        // appear when the user returns.
        loadHistoryList(getKeyWords(KEY_SEARCH))
    }

    fun getKeyWord(): String = bind.etQuery.text.toString().trim()

    fun setTypesView(b: PageNewsSearchBinding) {
        // This reuses existing rows: with 5 children and 3 categories, removeViews(3, 2) drops the
        // extra two; with 2 children and 3 categories, one row is inflated and the last child is
        // taken as the new row.
        val list = viewModel.getSearchList()
        val childCount = b.llTypes.childCount
        val keyWord = getKeyWord()
        val size = list.size
        if (childCount > size) b.llTypes.removeViews(size, childCount - size)
        for (i in 0 until size) {
            var view = if (childCount > i) b.llTypes.getChildAt(i) else null
            if (view == null) {
                View.inflate(ac, R.layout.news_search_tip_item, b.llTypes)
                view = b.llTypes.getChildAt(b.llTypes.childCount - 1)
            }
            view?.let {
                val item = list[i]
                val binding = NewsSearchTipItemBinding.bind(it)
                // The category name is wrapped in em tags, and replaceSearchRegex receives a bold
                // StyleSpan.
                binding.tvTitle.text = replaceSearchRegex("在“<em>${item.name}</em>”下搜索 $keyWord", StyleSpan(Typeface.BOLD))
                it.onSafeClick {
                    NewsSearchResultAc.openPage(ac, keyWord, item.type)
                    saveKeyWord(ac, KEY_SEARCH, keyWord, item.name);
                }
            }
        }
    }

    private fun loadHistoryList(list: ArrayList<String>) {
        // Blank entries are dropped before the visibility check, so a list holding only empty
        // strings hides the history block.
        list.removeAll { text: String -> text.isEmpty() }
        bind.llHistory.visibleOrGone(list.isNotEmpty()) {
            (bind.flowLayout.addCheckableTags(texts = list, toggleable = false, textSize = 14, textColor = color(R.color.blackText), background = R.drawable.sp_search_history, backgroundChecked = R.drawable.sp_search_history, paddingVertical = getDp(5), paddingHorizontal = getDp(15))
            { _: CheckedTextView, position: Int ->
                val str = list.getOrNull(position)
                NewsSearchResultAc.openPage(ac, str)
                saveKeyWord(ac, KEY_SEARCH, str.orEmpty(), "综合")
            })
        }
    }

    override fun onPause() {
        // The keyboard is hidden whenever the screen loses the foreground.
        super.onPause();hideKeyboard()
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Event type 21 clears the query, which also hides the category rows through
        // doAfterTextChanged, then requests the keyboard and focus as initViews does.
        if (event.type == 21) {
            bind.etQuery.setText(null)
            //软键盘弹起
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            bind.etQuery.requestFocus()
        }
    }

    private fun convert(news: NewsMixHotRank) {
        val b = bind
        //24h,48h
        if (news.currentIndex == 0) {
            b.tvLeft.setTextColor(parseColor("#DC3545"))
            b.tvRight.setTextColor(parseColor("#777777"))
            b.tvLeft.drawTriangleEdge(color(R.color.tag1Backgroud), getDp(3), Gravity.BOTTOM, getDp(6), 0f)
            b.tvRight.drawBackground(color(R.color.secondaryGrey), radius = 3)
        } else {
            b.tvLeft.setTextColor(parseColor("#777777"));
            b.tvRight.setTextColor(parseColor("#DC3545"))
            b.tvLeft.drawBackground(color(R.color.secondaryGrey), radius = 3)
            b.tvRight.drawTriangleEdge(color(R.color.tag1Backgroud), getDp(3), Gravity.BOTTOM, getDp(6), 0f)
        }
        // Each tab is hidden when its list is null or empty.
        b.tvLeft.visibleOrGone(!news.h24News.isNullOrEmpty())
        b.tvRight.visibleOrGone(!news.h48News.isNullOrEmpty())
        // Tab clicks change currentIndex on the shared model object and rerun convert, which
        // rebinds colours, rows and listeners.
        b.tvLeft.onSafeClick { news.currentIndex = 0; convert(news) }
        b.tvRight.onSafeClick { news.currentIndex = 1; convert(news) }

        //content
        val hot = (if (news.currentIndex == 0) news.h24News else news.h48News).orEmpty()
        val childCount = b.llContent.childCount
        // At most ten rows are shown: 15 items give 10 rows, and 4 items with 10 existing children
        // remove the last 6.
        val size = min(hot.size, 10)
        if (childCount > size) b.llContent.removeViews(size, childCount - size)
        for (i in 0 until size) {
            var view = if (childCount > i) b.llContent.getChildAt(i) else null
            if (view == null) {
                View.inflate(ac, R.layout.news_mix_hot_digest, b.llContent)
                view = b.llContent.getChildAt(b.llContent.childCount - 1)
            }
            view?.let {
                val item = hot[i]
                val binding = NewsMixHotDigestBinding.bind(it)
                binding.tvTitle.text = item.title
                // Ranks are 1-based; ranks 1 to 3 get their own colours and all later ranks are
                // grey.
                binding.tvNum.text = (i + 1).toString()
                when (i) {
                    0 -> binding.tvNum.setTextColor(parseColor("#DC3545"))
                    1 -> binding.tvNum.setTextColor(parseColor("#FF6600"))
                    2 -> binding.tvNum.setTextColor(parseColor("#D6B425"))
                    else -> binding.tvNum.setTextColor(parseColor("#999999"))
                }
                // Each row opens the detail page with its item's id, display type, redirect post
                // and external URL.
                it.onSafeClick { UIUtils.openNewsDetail(ac, item.id, item.displayType, item.redirectPost, item.externalUrl) }
            }
        }
    }
}
