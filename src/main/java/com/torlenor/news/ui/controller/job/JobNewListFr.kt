/*
 * Shows a paged job list in a fragment, using merged-style cells when the integer type argument is
 * 0 and urgent-style cells with a favourite toggle otherwise. initViews stores the type in the
 * view model, copies the activity's filter, and builds a PagerRecycler whose loadData asks the
 * view model for a page and passes the result to dealResponse. The first page loads in
 * onInitVisual unless hasLoad is already true. Hosts can set needRefresh so onResume reloads page
 * one, or call refresh or filterRefresh directly. Each reload copies the activity filter again
 * first, so filter changes made there are picked up.
 */
package com.torlenor.news.ui.controller.job

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.base.view.VmFactory
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.addDivide
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.CommonRecyclerListBinding
import com.torlenor.news.ui.controller.job.cell.JobMergedCell
import com.torlenor.news.ui.controller.job.cell.JobUrgentCell
import com.torlenor.news.util.onLoginResult

class JobNewListFr : BaseFr<CommonRecyclerListBinding, JobNewListVm>() {
    companion object {
        const val TYPE = "type"

        /**
         * The default type 0 gives the list adapter and the divider; any other value gives the
         * urgent adapter and no divider.
         */
        fun newInstance(type: Int = 0): JobNewListFr {
            val fr = JobNewListFr()
            fr.arguments = bundleOf(TYPE to type)
            return fr
        }
    }

    /**
     * Set after the first page arrives so that onInitVisual does not start loading again; hosts
     * can reset it through setHasLoad.
     */
    private var hasLoad = false
    private var needRefresh = false

    override fun initViews(view: View, bundle: Bundle?) {
        bind.run {
            initFilter()
            ivLoading.load(R.drawable.full_loading)
            // Must run before currentAdapter is read on the next lines, because that getter
            // branches on viewModel.type.
            viewModel.type = arguments?.getInt(TYPE) ?: 0

            val adapter = currentAdapter
            recyclerView.bind(adapter)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            refreshRecycler = object : PagerRecycler<Any>(recyclerView, adapter) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    viewModel.loadList(page).observe(ac) {
                        ivLoading.toGone()
                        hasLoad = true
                        refreshRecycler.dealResponse(it.success, it.model, it.pager)
                    }
                }

                override fun initDivider(): RecyclerViewDivider? {
                    // Only type 0 lists get a divider; returning null leaves the urgent list
                    // without one.
                    return if (viewModel.type == 0) listView.addDivide() else null
                }
            }
        }
    }

    private fun initFilter() {
        // The filter comes from the activity-scoped JobListAcVm, so fragments in the same activity
        // read from one shared source.
        val json = ViewModelProvider(requireActivity().viewModelStore, VmFactory(this)).get(JobListAcVm::class.java).filter.toJson()
        // 通过 JSON 复制一份筛选条件
        viewModel.filter = json?.let {
            // If toJson returns null or parsing throws, the view model's filter ends up null.
            try {
                Gsons.inst.fromJson(it, FilterJob::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    private val urgentAdapter by threadUnsafeLazy { UrgentAdapter() }

    /**
     * Both adapters are lazy, so only the one matching the type is built when this getter is read.
     */
    private val currentAdapter: BaseCellAdapter
        get() = if (viewModel.type == 0) listAdapter else urgentAdapter

    /**
     * 重新加载
     */
    fun setNeedRefresh(need: Boolean) {
        needRefresh = need
    }

    fun getNeedRefresh(): Boolean {
        return needRefresh
    }


    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            filterRefresh()
        }
    }

    /**
     * 筛选刷新
     */
    @JvmName("filterRefresh")
    fun filterRefresh() {
        initFilter()
        needRefresh = false
        viewModel.defUI.showWaiting.postValue("加载中")
        // refreshRecycler is lateinit and only assigned in initViews, so this check skips the
        // reload when the view is not set up yet.
        if (::refreshRecycler.isInitialized) {
            viewModel.loadList(1).observe(ac) {
                refreshRecycler.dealResponse(it.success, it.model, it.pager)
            }
        }
    }

    fun refresh(callback: (() -> Unit)? = null) {
        initFilter()
        needRefresh = false
        if (::refreshRecycler.isInitialized) {
            viewModel.loadList(1).observe(ac) {
                // The callback runs before dealResponse on each emission of the loaded data.
                callback?.invoke()
                refreshRecycler.dealResponse(it.success, it.model, it.pager)
            }
        }
    }

    fun setHasLoad(hasLoad: Boolean) {
        this.hasLoad = hasLoad
    }

    fun getHasLoad(): Boolean {
        return hasLoad
    }

    lateinit var refreshRecycler: BasePagerRecycler<Any>

    override fun onInitVisual() {
        super.onInitVisual()
        if (hasLoad)
            return
        needRefresh = false
        // This relies on initViews having already assigned refreshRecycler; reading it before then
        // throws UninitializedPropertyAccessException.
        refreshRecycler.startLoad()
    }

    private inner class ListAdapter : BaseCellAdapter(arrayOf(JobMergedCell()))

    /**
     * Tapping an urgent cell toggles its favourite state when logged in, and otherwise asks for
     * login.
     */
    private inner class UrgentAdapter : BaseCellAdapter(arrayOf(JobUrgentCell { model, position ->
        if (CmnMyApp.setting.isLogin) {
            if (model.isLiked) {
                viewModel.cancelFavorites(listOf(model.id)).observe(ac) {
                    if (it.success) {
                        // The local flag is flipped only after the server call succeeds, and the
                        // same object is then written back at its position in the adapter data.
                        model.isLiked = !model.isLiked
                        currentAdapter.data[position] = model
                        PopToast(ac, "已取消收藏").show()
                    } else {
                        PopToast(ac, "取消收藏失败").show()
                    }
                }
            } else {
                viewModel.favorites(listOf(model.id)).observe(ac) {
                    if (it.success) {
                        model.isLiked = !model.isLiked
                        currentAdapter.data[position] = model
                        PopToast(ac, "收藏成功").show()
                    } else {
                        PopToast(ac, "收藏失败").show()
                    }
                }
            }
        } else {
            // After the login result, refresh reloads page one with the current filter.
            ac.onLoginResult { refresh() }
        }
    }))

}
