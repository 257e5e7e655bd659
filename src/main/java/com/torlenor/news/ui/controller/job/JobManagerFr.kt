/*
 * Shows a pull-to-refresh list of job posts whose first page starts with a JobManagerHead row
 * carrying the available promotion amount, and handles each row's actions. The view model fetches
 * pages into listData, and the observer merges them into refreshRecycler. Row callbacks call the
 * view model for expiring, deleting, retiming and loading charts, then patch the adapter in place
 * by removing rows or notifying changes. refreshRecycler is set in initViews and must exist before
 * onInitVisual or an event starts a load.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.FrMyJobManagerBinding
import com.torlenor.news.databinding.ItemJobManagerBinding
import com.torlenor.news.ui.controller.job.cell.JobManagerCell
import com.torlenor.news.ui.controller.job.cell.JobManagerTitleCell
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class JobManagerFr : BaseFr<FrMyJobManagerBinding, JobManageVM>() {
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    var hasLoad = false

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Events can arrive before initViews assigns the lateinit field, and reading it then would
        // throw, so they are ignored until it is set.
        if (::refreshRecycler.isInitialized) {
            if (event.type == 44
                || event.type == 26
            ) {
                refreshRecycler.startLoad()
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        bind.apply {
            recyclerView.bind(listAdapter)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // Load more is disabled on the refresh layout.
            refreshLayout.setEnableLoadMore(false)

            refreshRecycler = object :
                PagerRecycler<Any>(recyclerView, listAdapter, refreshLayout) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    viewModel.getData(page)
                }
            }
        }

        viewModel.listData.observe(this@JobManagerFr) { result ->
            val list = mutableListOf<Any>()

            // The header row is added only when the pager reports page 1, and the count falls back
            // to 0 when postData or availableAmount is null.
            if (result.pager?.page == 1) {
                list += JobManagerHead(viewModel.postData?.availableAmount ?: 0) // 第一页增加头布局
            }

            list.addAll(result.model)
            refreshRecycler.dealResponse(result.success, list, result.pager)
        }
    }

    override fun onInitVisual() {
        super.onInitVisual()
        if (hasLoad) return

        refreshRecycler.startLoad()
    }

    /**
     * 职位管理 列表中具体的 data
     * */
    inner class ListAdapter : BaseCellAdapter(
        JobManagerCell(
            ::onExpandClick,
            ::onSelectTime,
            ::expireClick,
            ::onPromoteClick,
            ::deleteClick,
            ::onAdjustTime
        ),
        JobManagerTitleCell()
    ) {
        /**
         * The bottom spacer of a job row is hidden only at adapter position 1, which on a first
         * page is the row right after the header.
         */
        override fun converted(holder: BaseViewHolder, item: Any, position: Int) {
            super.converted(holder, item, position)
            if (holder is JobManagerCell.VH) {
                (holder.bind as ItemJobManagerBinding).bottomSpace.visibleOrGone(position != 1)
            }
        }
    }

    /**
     * 调整推廣時間
     * */
    private fun onAdjustTime(jobManager: JobManager) {
        // Reads the second space-separated token as an h:mm time with an AM/PM suffix; for a token
        // "9:30PM" this gives PM, hour 9 and minute 30. Anything not ending in AM, including an
        // empty token, is handled as PM.
        val time = jobManager.nextAutoPromoteTime.split(" ").getOrNull(1) ?: ""
        val amPM = if (time.endsWith("AM")) "AM" else "PM"
        val times = time.removeSuffix(amPM).split(":")
        var hour = times.getOrNull(0)?.toSafeInt() ?: 0
        val minute = times.getOrNull(1)?.toSafeInt() ?: 0
        hour = when (amPM) {
            "AM" -> {
                // In 12-hour form 12AM is midnight, so 12 becomes 0 and other AM hours stay as
                // they are.
                hour.takeIf { it != 12 } ?: 0
            }
            "PM" -> {
                // 12PM stays 12 and other PM hours gain 12, so 9:30PM becomes 21:30.
                hour.takeIf { it == 12 }?.toInt() ?: (hour + 12)
            }
            else -> hour
        }

        PopTimePicker(ac) { hour, minute ->
            val timeStr = String.format(Locale.getDefault(), "%02d:%02d:00", hour, minute)
            viewModel.changeTime(jobManager.id, timeStr).observe(ac) {
                PopToast(ac, "修改成功").show()
                viewModel.getData(1) // 有修改推廣時間, 需要重新獲取一下推廣時間
            }
        }.setTime(hour, minute)
            .show()
    }

    /**
     * 推广
     * */
    private fun onPromoteClick(jobManager: JobManager) {
        JobSuccessAc.start(ac, jobManager.id, jobManager.title, false)
    }

    /**
     * 点击列表中的停登
     * @param pos 停登哪条
     * @param jobManager 这条哪个职位
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun expireClick(pos: Int, jobManager: JobManager) {
        viewModel.expireJob(jobManager.id).observe(ac) {
            if (it.success) {
                PopToast(ac, "停登成功").show()
                // The row is found by identity instead of pos, so a row that was removed or
                // replaced after this callback started is skipped, not another row.
                val index = listAdapter.data.indexOfFirst { item -> item === jobManager }
                if (index >= 0) listAdapter.removeAt(index)
                // When the last row goes, the whole adapter is refreshed instead of relying on the
                // single removal.
                if (listAdapter.data.isEmpty()) listAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(MessageEvent(45))
            }
        }
    }

    /**
     * 点击列表中的删除
     * @param pos 删除哪条
     * @param jobManager 这条哪个职位
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteClick(pos: Int, jobManager: JobManager) {
        viewModel.deleteJob(jobManager.id).observe(ac) {
            if (it.success) {
                PopToast(ac, "删除成功").show()
                val index = listAdapter.data.indexOfFirst { item -> item === jobManager }
                if (index >= 0) listAdapter.removeAt(index)
                if (listAdapter.data.isEmpty()) listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 选择时间
     * @param pos 第几条
     * @param jobManager 这条哪个职位
     * */
    private fun onSelectTime(pos: Int, jobManager: JobManager) {
        JobWeekPickPop(ac, jobManager.startDate, jobManager.endDate) { startDate, endDate ->
            jobManager.startDate = startDate
            jobManager.endDate = endDate
            // The row is redrawn twice: once right away with the new dates, and again when the
            // chart data for that range arrives.
            listAdapter.notifyItemChanged(pos)

            viewModel.loadChartData(jobManager.id, startDate, endDate) {
                jobManager.pvList = it
                listAdapter.notifyItemChanged(pos)
            }
        }.show()
    }

    /**
     * 点击展开数据, 首次点击是加载数据
     * @param pos 第几条
     * @param jobManager 这条哪个职位
     * */
    private fun onExpandClick(pos: Int, jobManager: JobManager) {
        // Each tap toggles the expanded state; the dates and chart below are set up only on the
        // first expand.
        jobManager.isSelected = !jobManager.isSelected
        if (jobManager.startDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Calendar.DAY_OF_WEEK counts Sunday as 1, so subtracting DAY_OF_WEEK minus 1 moves
            // back to Sunday; on a Wednesday (4) it goes back 3 days, then adding 6 reaches
            // Saturday.
            calendar.add(
                Calendar.DAY_OF_MONTH,
                -(calendar.get(Calendar.DAY_OF_WEEK) - 1)
            )
            val start: String = format.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            val end: String = format.format(calendar.time)
            jobManager.startDate = start
            jobManager.endDate = end
        }
        listAdapter.notifyItemChanged(pos)

        // Chart data is fetched only while pvList is null, so collapsing and expanding again
        // reuses the loaded data until onSelectTime replaces it.
        if (jobManager.pvList == null) {
            viewModel.loadChartData(jobManager.id, jobManager.startDate, jobManager.endDate) {
                jobManager.pvList = it
                listAdapter.notifyItemChanged(pos)
            }
        }
    }

    companion object {
        fun newInstance() = JobManagerFr()
    }
}
