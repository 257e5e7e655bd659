/*
 * Shows a pull-to-refresh list of job entries in which each row can expand to show chart data for
 * a date range, change that range with a week picker, or be deleted. initViews binds the adapter
 * and builds a PagerRecycler whose loadData asks the view model for a page, and the view model's
 * listData feeds each result back into dealResponse. The row callbacks change the JobManager item
 * in place and then redraw only that row by its position, fetching chart data from the view model
 * when needed. initViews must run before onInitVisual or onReceiveEvent use refreshRecycler.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.FrMyJobManagerBinding
import com.torlenor.news.ui.controller.job.cell.JobManagerHistoryCell
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class JobHistoryManagerFr : BaseFr<FrMyJobManagerBinding, JobHistoryManageVM>() {
    companion object {
        fun newInstance(): JobHistoryManagerFr {
            return JobHistoryManagerFr()
        }
    }

    /**
     * When true, onInitVisual skips its first load.
     */
    var hasLoad = false
    private val expiredAdapter by threadUnsafeLazy { ListAdapter() }
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    @SuppressLint("NotifyDataSetChanged")
    fun deleteClick(position: Int, item: JobManager) {
        val action = viewModel.deleteJob(item.id)
        // The result is observed with the activity as lifecycle owner, and the toast and removal
        // happen only when it reports success.
        action.observe(ac) { entity ->
            if (entity.success) {
                PopToast(ac, "删除成功").show()
                expiredAdapter.remove(item)
                // remove already notifies the single removal; a full refresh runs only once the
                // list has become empty.
                if (expiredAdapter.data.isEmpty()) {
                    expiredAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun onSelectTime(position: Int, item: JobManager) {
        val pop = JobWeekPickPop(
            ac,
            item.startDate,
            item.endDate
        ) { dateStart: String, dateEnd: String ->
            item.startDate = dateStart
            item.endDate = dateEnd
            // The row is redrawn twice, once with the new dates and again when chart data for the
            // new range arrives.
            expiredAdapter.notifyItemChanged(position)
            viewModel.loadChartData(item.id, dateStart, dateEnd) {
                item.pvList = it
                expiredAdapter.notifyItemChanged(position)
            }
        }
        pop.show()
    }

    fun onExpandClick(position: Int, item: JobManager) {
        // Each click toggles between expanded and collapsed, but the default range and chart fetch
        // below run only when still unset.
        item.isSelected = !item.isSelected
        if (item.startDate.isEmpty()) {
            // default range: the current week, from day 1 to day 7
            val date = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Calendar.SUNDAY is 1, and which Sunday this picks depends on the locale's first day
            // of week, so the range runs from that day six days forward.
            date[Calendar.DAY_OF_WEEK] = 1
            item.startDate = format.format(date.time)
            date.add(Calendar.DAY_OF_WEEK, 6)
            item.endDate = format.format(date.time)
        }
        expiredAdapter.notifyItemChanged(position)
        // Chart data is fetched only once per item, and later expansions reuse the stored pvList
        // until a new range is picked.
        if (item.pvList == null) {
            viewModel.loadChartData(item.id, item.startDate, item.endDate) {
                item.pvList = it
                expiredAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // The isInitialized check is needed because events can arrive before initViews has created
        // refreshRecycler.
        if (::refreshRecycler.isInitialized && event.type == 45) {
            refreshRecycler.startLoad()
        }
    }

    override fun initViews(view: View, b: Bundle?) {
        val bind = bind
        bind.recyclerView.bind(expiredAdapter)
        (bind.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // Load-more is turned off on the refresh layout, so the list is loaded through startLoad
        // and pull-to-refresh.
        bind.refreshLayout.setEnableLoadMore(false)
        refreshRecycler = object :
            PagerRecycler<Any>(bind.recyclerView, expiredAdapter, bind.refreshLayout) {
            override fun loadData(page: Int, more: Boolean) {
                viewModel.getData(page)
            }
        }
        // Each listData emission hands its success flag, model and pager to dealResponse, which
        // updates the adapter and refresh state.
        viewModel.listData.observe(this) { entity ->
            refreshRecycler.dealResponse(entity.success, entity.model, entity.pager)
        }
    }

    override fun onInitVisual() {
        super.onInitVisual()
        if (hasLoad) return
        refreshRecycler.startLoad()
    }

    /**
     * The adapter is inner so that its single cell type's three callbacks bind to this fragment's
     * row handlers.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf(
        JobManagerHistoryCell(::onExpandClick, ::onSelectTime, ::deleteClick)
    )) {
        /**
         * This override only delegates to the base implementation.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }


}
