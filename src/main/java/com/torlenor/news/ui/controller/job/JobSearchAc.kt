/*
 * Runs the job search screen, where the user picks an optional work location from a popup and
 * types a keyword. A search starts from either the keyboard's search key or the search button.
 * Each search is saved to shared preferences as a JSON list, newest first, with at most 10
 * entries, before the result page opens. On every resume the saved list is read back and rebuilt
 * as tappable tags that repeat a search. The location choice lives in `viewModel.jobCategory`, and
 * every search path reads it from there.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobSearchBinding
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.pop.PopMultiMenus
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class JobSearchAc : BaseAc<AcJobSearchBinding, JobSearchVM>() {
    companion object{

        private const val KEY_JOB_SEARCH_HISTORY = "key_job_search_history_word"

        fun openPage(context: Context) {
            val intent = Intent(context, JobSearchAc::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the stored JSON and parses it. A parse exception gives an empty list, and so does a
     * null result, which Gson returns for the empty default string.
     */
    private fun getHistory(): List<JobSearchHistory> {
        val history = SPUtil.getString(ac, KEY_JOB_SEARCH_HISTORY, "")
        return try {
            val type = object : TypeToken<ArrayList<JobSearchHistory>>() { }.type
            Gsons.inst.fromJson<List<JobSearchHistory>?>(history, type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        } ?: emptyList()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.apply {
            // 获取过滤数据
            viewModel.getLocationFilterList()


            etQuery.setSearchDrawableIcon(R.drawable.nav_icon_icon_search_new)

            tvDeleteAll.onSafeClick {
                PopConfirm(ac, "确认清除", "确认要清除全部历史记录吗？").apply {
                    setOkClickListener {
                        clearHistory()
                        llHistoryLabel.gone()
                    }
                }.show()
            }

            llLocation.onSafeClick {
                // Until the view model has loaded the location options, tapping here does nothing.
                val list = viewModel.itemOption ?: return@onSafeClick
                PopMultiMenus(ac, viewModel.jobCategory)
                    .initData(list.title, list.options ?: emptyList())
                    .setSelectedListener {
                        val item = it.obj as OptionSelection?
                        if (item != null) {
                            viewModel.jobCategory = item
                            // The "不限" option resets the label and border to neutral colours,
                            // hides `llSearch` and brings the keyboard back. Any other option
                            // shows its name in the theme colour and reveals `llSearch`.
                            if (item.name == "不限") {
                                bind.tvLocation.text = "工作地点"
                                bind.tvLocation.setTextColor(color(R.color.primaryText))
                                bind.llLocation.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                                bind.llSearch.gone()
                                bind.etQuery.requestFocus()
                                UIUtil.showKeyboard(bind.etQuery)
                            } else {
                                bind.tvLocation.text = item.name
                                bind.tvLocation.setTextColor(color(R.color.theme))
                                bind.llLocation.shapeBg.setStrokeColor(color(R.color.theme))
                                UIUtil.hideKeyboard(bind.etQuery)
                                bind.llSearch.visible()
                            }
                        }
                    }.show()
            }



            llNearby.onSafeClick {
                ARouter.getInstance().build("/main/lifeMap")
                        .withString("type","job")
                        .withBoolean("showBottom",false)
                        .navigation(ac)
            }

            /**
             * 键盘搜索键触发搜索
             */
            etQuery.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true for the search action consumes it, so the keyboard does not
                    // handle it again. Any other action returns false and is left to the default
                    // handling.
                    val keyword = bind.etQuery.text.toString()
                    addHistory(keyword, viewModel.jobCategory)
                    jumpToResult(keyword, viewModel.jobCategory)
                    true
                } else {
                    false
                }
            }
            tvSearch.onSafeClick {
                val keyword = bind.etQuery.text.toString()
                addHistory(keyword, viewModel.jobCategory)
                jumpToResult(keyword, viewModel.jobCategory)
            }
        }
    }

    private fun jumpToResult(keyword: String, jobCategory: OptionSelection?) {
        // The keyword and the current category are wrapped in the same record type that history
        // uses and handed to the result page.
        val history = JobSearchHistory(
            keyword = keyword,
            item = jobCategory
        )
        JobSearchResultAc.start(ac, history)
    }

    override fun onResume() {
        super.onResume()
        // The tags are rebuilt on every resume, so a search added before opening the result page
        // shows up on return. The `isBindInit` check skips this while the binding is not ready.
        if (isBindInit) {
            openQuery(bind)
            bind.etQuery.requestFocus()
            UIUtil.showKeyboard(bind.etQuery)
        }
    }

    private fun openQuery(binding: AcJobSearchBinding) {
        // 查询搜索记录
        val history = getHistory()
        // This is true when there is no history, so the tag row is shown only when it is false.
        val gotHistory = history.isEmpty()
        binding.llHistoryLabel.visibleOrGone(
            gotHistory.not(),
            caseTrue = {
                val tagList = history.map {
                    // A record with keyword "cook" and category "Beijing" becomes the tag "cook ·
                    // Beijing". Without a category name only "cook" remains. A blank keyword maps
                    // to null and is filtered out.
                    var keyword = if (it.keyword.isNullOrBlank()) null else it.keyword
                    var item = it.item?.name
                    if (keyword != null && item != null && item.isNotBlank()) {
                        var join = "$keyword · $item"
                        join
                    } else {
                        keyword
                    }
                }.filterNotNull().toMutableList()
                binding.flowLayout.addCheckableTags(
                    maxAll = false,
                    texts = tagList,
                    textSize = 14,
                    backgroundChecked = R.drawable.sp_search_history,
                    background = R.drawable.sp_search_history,
                    paddingVertical = 5.dp,
                    paddingHorizontal = 15.dp,
                ) { _, index ->
                    // 标签只包含关键字不为空的记录
                    val cur = history.filter { it.keyword.isNotBlank() }[index]
                    // Index is looked up in history filtered by non-blank keyword, the same
                    // records that produced the tags, so tag and record line up. Re-adding moves
                    // the record to the front.
                    addHistory(cur.keyword, cur.item)
                    jumpToResult(cur.keyword, cur.item)
                }
            }
        )
    }

    override fun onBackPressed() {
        UIUtil.hideKeyboard(bind.etQuery)
        super.onBackPressed()
    }

    private fun addHistory(keyword: String, jobCategory: OptionSelection?) {
        // An empty keyword is not saved, yet the caller still opens the result page.
        if (keyword.isEmpty()) return
        val newHistory = JobSearchHistory(
            keyword = keyword,
            item = jobCategory,
        )
        // 查询历史
        val oldHistory = getHistory()

        oldHistory.toMutableList().apply {
            removeAll {
                // Matches on keyword plus category id. Two records with no category both compare
                // null ids, so they count as duplicates.
                it.keyword == newHistory.keyword && it.item?.id == newHistory.item?.id
            }
            // 新增到最前面
            add(0, newHistory)

            // 最多保存10条
            if (size > 10) {
                // With 11 entries after the insert, `subList(10, 11)` is cleared, which leaves the
                // 10 newest.
                subList(10, size).clear()
            }
            // 保存历史
            SPUtil.put(ac, KEY_JOB_SEARCH_HISTORY, toJson())
        }
    }

    private fun clearHistory() {
        // After the key is removed, `getHistory` reads the empty default and returns an empty
        // list.
        SPUtil.remove(ac, KEY_JOB_SEARCH_HISTORY)
    }

    @Keep
    data class JobSearchHistory(
        val keyword: String,
        val item: OptionSelection?,
    )
}
