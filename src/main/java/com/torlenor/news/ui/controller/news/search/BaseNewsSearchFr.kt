/*
 * Abstract base fragment for search result lists that reads the keyword from the hosting activity
 * and hands it to the view model before each load. onResume reloads page 1 only when that keyword
 * has changed, while onRefresh always reloads page 1. Both routes go through loadList, which is
 * the single place that fetches data, updates the empty view's hint and delegates to
 * viewModel.loadList. onSuccess sends a tracking event after page 1 loads. initViews must run
 * first, because it inflates emptyView and sets up the scroll listener.
 */
package com.torlenor.news.ui.controller.news.search

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.view.getSimpleUid
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.BaseNewsFr
import com.torlenor.news.ui.controller.news.BaseNewsVm
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.log.caTime

abstract class BaseNewsSearchFr<B : PageNewsStickBinding, VM : BaseSearchVm> : BaseNewsFr<B, VM>() {
    /**
     * Set in initViews and null before that, so setEmptyView and the hint update in loadList do
     * nothing until then.
     */
    var emptyView: View? = null

    //每次页面显示都检查下搜索关键字是否修改,有改变就重新搜索
    override fun onResume() {
        super.onResume()
        // The keyword is null, and so treated as empty, when the activity does not implement
        // IKeyWord.
        val keyword = (ac as? IKeyWord)?.keyWord
        if (keyword.isNullOrEmpty()) {
            viewModel.keyword = null
            hideRefresh()
        } else {
            // For example, coming back with the same keyword "abc" skips the fetch, while "abd"
            // reloads page 1.
            if (keyword != viewModel.keyword) {
                viewModel.keyword = keyword
                viewModel.defUI.showWaiting.postValue("加载中")
                loadList(1)
            }
            // This logs on every resume with a non-empty keyword, changed or not.
            if (isBindInit()) {
                Logging.record(ac, "v", ck = "general-search-list", cs = (ac as? NewsSearchResultAc)?.currentTrack ?: "", ec = "首页综合搜索结果")
            }
        }
    }


    override fun onRefresh(refresh: Boolean) {
        viewModel.defUI.showWaiting.postValue("加载中")
        // The list is reset to the top before page 1 replaces its contents.
        scrollToTop()
        this.loadList(1)
    }

    override fun setEmptyView() {
        emptyView?.let {
            listAdapter.setEmptyView(it)
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val bind = bind
        bind.bind()
        bind.setLoadingCenter()
        emptyView = View.inflate(ac, R.layout.search_complex_empty_item, null)
        val recyclerView = bind.recyclerView
        // 滑动时收起键盘
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls of at least the touch slop close the keyboard; upward
                // scrolls and small jitters keep it open.
                if (dy >= ViewConfiguration.get(ac).scaledTouchSlop) {
                    UIUtil.hideKeyboard(ac.currentFocus)
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        // 页面生命周期绑定
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    recyclerView.removeOnScrollListener(listener)
                }
                else -> {

                }
            }
        })
    }

    override fun loadList(page: Int) {
        val keyword = (ac as? IKeyWord)?.keyWord
        if (keyword.isNullOrEmpty()) {
            viewModel.keyword = null
            hideRefresh()
        } else {
            // The hint is rewritten before each load, so an empty result names the current
            // keyword.
            emptyView?.findViewById<ShapeBgTextView>(R.id.tvSearchHint)?.text = "抱歉，未找到 “${keyword}” 相关结果"
            viewModel.keyword = keyword
            viewModel.loadList(page)
        }

    }

    override fun onSuccess() {
        // Fires only for the first page and only when the view model reports that it contains the
        // keyword.
        if ((viewModel as BaseNewsVm).pager.page == 1 && viewModel.isContainKeyWord()) {
            // Joins the simplified stored "log_uuid" and the app uid with "_"; the !! throws if
            // getString returns null.
            val uuid = Pair("uuid", "${SPUtil.getString(requireContext(), "log_uuid", "")!!.getSimpleUid()}_${CmnMyApp.setting.uid}")
            val tabName = Pair("tabName", (ac as? NewsSearchResultAc)?.tabName ?: "")
            val keyword = Pair("keyword", viewModel.keyword)
            val time = Pair("time", caTime)
            fireViewClick(ac, "search_house_ad", mapOf(uuid, tabName, keyword, time))
        }
    }

}
