/*
 * Shows search results for one keyword as a tabbed pager, with one fragment per search category
 * taken from the view model's result list. openPage passes the keyword and an optional category
 * type as intent extras. initViews reads them, fills the query box and the view model keyword,
 * then builds the pager and tab indicator and selects the tab that matches the type. Child pages
 * read the shared keyword through keyWord. A search action stores the new keyword before
 * refreshing only the current page, while clearing the box either just empties the text, leaves
 * the page, or reopens the keyboard and wipes the stored keywords.
 */
package com.torlenor.news.ui.controller.news.search

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.getCurrentFragment
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.hideKeyboard
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageNewsSearchResultBinding
import com.torlenor.news.model.home.NewsTabsConfig
import com.torlenor.news.ui.controller.news.BaseNewsFr
import com.torlenor.news.ui.controller.news.INewsHome
import com.torlenor.news.ui.controller.news.search.model.Search
import com.torlenor.news.ui.controller.news.search.model.SearchType
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

class NewsSearchResultAc : BaseAc<PageNewsSearchResultBinding, NewsSearchResultVm>(), IKeyWord, ITypeMore {

    companion object {

        /**
         * Intent extra keys written by openPage and read back in initViews and initTab.
         */
        private const val KEY_WORD = "key_word"
        private const val WORD_TYPE = "word_type"

        /**
         * @param keyWord 关键词
         * @param wordType [SearchType] 搜索类型
         */
        fun openPage(context: Context, keyWord: String?, wordType: String? = null) {
            val intent = Intent(context, NewsSearchResultAc::class.java).apply {
                putExtra(KEY_WORD, keyWord)
                putExtra(WORD_TYPE, wordType)
            }
            context.startActivity(intent, null)

        }

    }

    /**
     * Treats the keyboard as shown when the visible window frame is more than 200 dp shorter than
     * the root view: a 2000 px root with a 1200 px frame differs by 800 px, which exceeds 200 dp
     * at density 3 (600 px).
     */
    private fun isKeyboardShown(view: View): Boolean {
        val softKeyboardHeight: Int = 200.dp
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = view.rootView.height
        val heightDiff: Int = screenHeight - (r.bottom - r.top)
        return heightDiff > softKeyboardHeight
    }

    /**
     * Null before the binding exists, and an empty string when the current page has no tab entry
     * or its trackType is null.
     */
    val currentTrack: String?
        get() = if (!isBindInit) null else tabList.getOrNull(bind.viewPager.currentItem)?.trackType ?: ""

    /**
     * Only pages implementing INewsHome can be refreshed or cancelled from here; any other page
     * yields null, so those calls do nothing.
     */
    private val curFrag: INewsHome?
        get() {
            val fr = bind.viewPager.getCurrentFragment()
            return if (fr is INewsHome) {
                fr
            } else {
                null
            }
        }

    private val searchKeyWord: String
        get() = bind.etQuery.text.toString().trim()

    val tabName: String?
        get() {
            return tabList.getOrNull(bind.viewPager.currentItem)?.name
        }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.keyword = intent.getStringExtra(KEY_WORD)
        val binding = bind
        binding.etQuery.setText(viewModel.keyword)
        // Moves the cursor after the prefilled keyword.
        binding.etQuery.setSelection(binding.etQuery.length())
        binding.tvCancel.onSafeClick {
            onBackPressed()
        }
        initTab(binding)
        // Returning true consumes the search action even for an empty query, so the default
        // handling does not run; other actions return false and fall through.
        binding.etQuery.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyW = searchKeyWord
                if (!TextUtils.isEmpty(keyW)) {
                    // Stored before the refresh so that keyWord already returns the new text while
                    // the current page reloads.
                    viewModel.keyword = keyW
                    curFrag?.onRefresh(true)
                    hideKeyboard()
                    // Records the query in history under a fixed key, tagged with the current tab
                    // name or an empty string.
                    saveKeyWord(ac, "key_ac_search_history", keyW, tabName ?: "")
                }
                return@setOnEditorActionListener true
            }

            false
        }
        binding.etQuery.setOnClearCallback {
            // Any running load on the current page is cancelled first, whichever branch follows.
            curFrag?.cancelJob()
            //软键盘已显示时只清空输入；否则重新弹出软键盘并清除上次的搜索结果
            if (isKeyboardShown(bind.rootView)) return@setOnClearCallback
            val fr = curFrag
            // On the combined page, clearing while the keyboard is hidden leaves the screen
            // instead of resetting the results.
            if (fr is SearchComplexFr) {
                this.onBackPressed()
            } else {
                //调起软键盘
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                bind.etQuery.requestFocus()
                // Clears both the activity keyword and each search fragment's own keyword, so no
                // page keeps the old query.
                viewModel.keyword = null
                supportFragmentManager.fragments.forEach {
                    if (it is BaseNewsSearchFr<*, *>) {
                        it.vm?.keyword = null
                    }
                }
                (bind.viewPager.getCurrentFragment() as? BaseNewsFr<*, *>)?.hideRefresh()
            }
        }

    }

    override fun onBackPressed() {
        // Posts event code 21 before finishing, whether the exit comes from the cancel button, the
        // clear callback or the system back key.
        EventBus.getDefault().post(MessageEvent(21))
        super.onBackPressed()
    }

    /**
     * Fetched from the view model on every access, so initTab and onMoreClick each read it fresh.
     */
    private val tabList: ArrayList<Search>
        get() = viewModel.getResultSearchList()

    private fun initTab(binding: PageNewsSearchResultBinding) {
        val tabList = tabList
        val typeName = intent.getStringExtra(WORD_TYPE)
        // Falls back to the first tab when no type was passed or none matches: indexOfFirst gives
        // -1, which coerceAtLeast turns into 0.
        val index = tabList.indexOfFirst { it.type == typeName }.coerceAtLeast(0)

        // Keeps up to six pages on each side alive, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 6
        val adapter = TabAdapter(supportFragmentManager, tabList)
        binding.viewPager.adapter = adapter

        //配置slid indicator
        val tabConfigs = ArrayList<NewsTabsConfig.NewsTabConfig>()
        // Builds one indicator config per tab, in pager order, using the type as both id and slug.
        for (k in tabList) {
            val config = NewsTabsConfig.NewsTabConfig()
            config.id = k.type
            config.text = k.name
            config.colorNormal = "#555555"
            config.colorActived = "#111111"
            config.slug = k.type
            tabConfigs.add(config)
        }
        //若为一项则隐藏
        binding.indicator.visibleOrGone(tabList.size > 1)
        binding.indicator.setTabConfigs(tabConfigs)
        binding.indicator.setPageSlideWithPadding(true, 13.dp)

        //绑定
        binding.indicator.setViewPager(binding.viewPager)
        //切换到当前tab
        binding.indicator.setCurrentTab(index, true)
        // The indicator and the pager are set to the same index so they start in sync.
        binding.viewPager.currentItem = index
    }

    override val keyWord: String get() = viewModel.keyword ?: ""

    override fun onMoreClick(type: SearchType) {
        // An index of 0 is ignored, as is -1 for a type not in the list, so this path never
        // selects the first tab.
        val index = tabList.indexOfLast { it.type == type.type }
        if (index > 0) {
            bind.indicator.setCurrentTab(index, true)
        }
    }

    /**
     * Maps each Search entry to a page by its type; an unmatched or null type gets
     * SearchComplexFr.
     */
    private inner class TabAdapter(fm: FragmentManager,
                                   val tabList: List<Search>) :
            FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = tabList.size

        override fun getPageTitle(position: Int): CharSequence {
            return tabList.getOrNull(position)?.name ?: ""
        }

        override fun getItem(position: Int): Fragment {
            val typeName = tabList.getOrNull(position)?.type
            return when (typeName) {
                SearchType.INFO.type -> SearchInformationFr.newInstance()
                SearchType.YELLOW_PAGE.type -> SearchYellowPageFr.newInstance()
                SearchType.JOB.type -> SearchJobFr.newInstance()
                SearchType.SECOND_HAND.type -> SearchSecondHandFr.newInstance()
                SearchType.CAR.type -> SearchCarFr.newInstance()
                SearchType.HOUSE.type -> SearchHouseFr.newInstance()
                else -> SearchComplexFr.newInstance()
            }
        }

        /**
         * POSITION_NONE makes the pager drop and rebuild its existing pages whenever
         * notifyDataSetChanged is called.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

}
