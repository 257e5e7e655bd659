/*
 * Shows the jobs the user has viewed, one page at a time, with a header holding the total count
 * and delete actions. Each page first reads local rows (job id and read time) from the DAO at an
 * offset, then sends those ids to the view model. The returned models get the local read time, are
 * put back into local order, and go to the pager, with a header placed in front on page 1. The
 * adapter picks the header or job cell for each item by type. Deleting one row updates the header,
 * the list, the database and `deletedCount`, which later page offsets depend on.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.AcJobHistoryBinding
import com.torlenor.news.databinding.ItemJobHistoryBinding
import com.torlenor.news.databinding.JobHistoryHeaderItemBinding
import com.torlenor.news.db.AppDataBase
import com.torlenor.news.db.JobDao
import com.torlenor.news.ui.controller.job.cell.JobItem
import com.torlenor.news.ui.controller.job.cell.createTagView
import com.torlenor.news.util.ext.onSafeClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class JobHistoryAc : BaseAc<AcJobHistoryBinding, JobHistoryVM>() {
    /**
     * Set in `initViews` before the first load, so every load and delete click runs after it is
     * ready.
     */
    lateinit var jobDao: JobDao
    internal val listAdapter by threadUnsafeLazy { ListAdapter() }
    lateinit var refreshRecycler: PagerRecycler<Any>
    /**
     * Counts rows deleted one by one since page 1 was loaded. Later rows move up by this many in
     * the table, so the next page's offset must shrink by the same amount or those rows would be
     * skipped.
     */
    private var deletedCount = 0

    /**
     * `readAt` is taken as seconds and becomes milliseconds here. The output uses Eastern time
     * whatever the device zone is; for example, 0 formats as "1969-12-31 19:00".
     */
    fun formatTimestampCanada(timestampSeconds: Long): String {
        val timestampMillis = timestampSeconds * 1000
        val date = Date(timestampMillis)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA)
        sdf.timeZone = TimeZone.getTimeZone("Canada/Eastern")

        return sdf.format(date)
    }


    /**
     * Only after the user confirms are the table and the shown list cleared together.
     */
    internal fun allDeleteClick() {
        PopConfirm(ac, "删除全部记录", "删除后将无法恢复，是否继续删除？").setOkButtonText("确认删除")
            .setOkClickListener {
                jobDao.deleteAll()
                listAdapter.setList(emptyList())
            }.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun deleteClick(item: JobItem, i: Int) {
        // The header's count is lowered and written back at index 0, where `loadData` puts it on
        // page 1. The row is then removed from the list, the adapter and the database. If the
        // table is now empty, the list is cleared.
        PopConfirm(ac, "确定要删除此记录吗？", "").setOkClickListener {
            val data = listAdapter.data // 获取当前数据源
            val headerItem = data.find { it is JobHistoryHeader }
            (headerItem as? JobHistoryHeader)?.let {
                it.size = it.size - 1
                data[0] = it // 更新 header，但不需要整体 setList
            }
            data.remove(item)
            listAdapter.notifyItemRemoved(i) // 只移除指定位置的 item
            jobDao.deleteById(item.id)
            deletedCount++
            if (jobDao.getCount() == 0) listAdapter.setList(emptyList())
            // A full rebind follows the single removal, so the header count and the
            // positions-based top spacing in the job cells are redrawn.
            listAdapter.notifyDataSetChanged()
        }.show()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("浏览记录")
        jobDao = AppDataBase.instance.jobDao
        bind.titleBar.titleVDiv.gone()
        bind.recyclerView.bind(listAdapter)
        refreshRecycler =
            object : PagerRecycler<Any>(bind.recyclerView, listAdapter, bind.refreshLayout) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    // Pages are 1-based. With page 3 and perPage 20, the offset is 40, less the rows
                    // deleted since page 1 was loaded.
                    if (page == 1) deletedCount = 0
                    val offset = (page - 1) * this.perPage - deletedCount
                    // Local rows come in the DAO's order, and `ids` keeps that order for the sort
                    // below.
                    val originalList = jobDao.getJob(offset, this.perPage)
                    val ids = originalList.map { it.id }
                    viewModel.loadList(ids, page, perPage).observe(ac) {
                        if (it.success) {
                            // Each model takes the read time of the local row with the same id; a
                            // model with no match keeps the `viewTime` it already had.
                            it.model.forEach { item ->
                                originalList.firstOrNull { item.id == it.id }
                                    ?.let { tempInfo ->
                                        item.viewTime = formatTimestampCanada(tempInfo.readAt)
                                    }
                            }
                            // 按本地浏览记录的顺序排列
                            val sortedList = it.model.sortedBy {
                                // Gives each model its rank in `ids`, and ids not found sort last.
                                // For example, with ids [7, 3, 9] and models [9, 7], the result is
                                // [7, 9]. The rank map is rebuilt on each comparison.
                                ids.withIndex()
                                    .associate { it.value to it.index }[it.id] ?: Int.MAX_VALUE
                            }
                            val list = mutableListOf<Any>()
                            // The header is added only to a non-empty first page. Its number is
                            // the full row count from the DAO, not the size of this page.
                            if (sortedList.isNotEmpty()) {
                                if (it.pager?.page == 1) {
                                    val size = jobDao.getCount()
                                    list.add(JobHistoryHeader(size))
                                }
                            }
                            list.addAll(sortedList)
                            refreshRecycler.dealResponse(it.success, list, it.pager)
                        } else {
                            // On failure an empty list goes to the pager, together with the
                            // response's pager info.
                            refreshRecycler.dealResponse(it.success, mutableListOf<Any>(), it.pager)
                        }
                    }
                }

                override fun initEmptyView() {
                    // The empty view comes from a shared no-data layout, and its message is
                    // replaced.
                    listAdapter.setEmptyView(
                        LayoutInflater.from(ac).inflate(
                            R.layout.inc_yellowpage_nodata, bind.root, false
                        ).findViewById<View>(R.id.emptyView).apply {
                            this as LinearLayout
                            findViewById<TextView>(R.id.tvMsg).setText("没有浏览历史")
                        })
                }

                override fun initDivider(): RecyclerViewDivider? {
                    // Returning null gives the list no divider.
                    return null
                }

            }
        refreshRecycler.startLoad()
    }

    /**
     * `size` is mutable so that `deleteClick` can lower it in place.
     */
    data class JobHistoryHeader(var size: Int)
    /**
     * Shows one viewed job. Taps on the card go to the detail page, and taps on the delete button
     * go to the given callback.
     */
    private class JobHistoryCell(val deleteClick: (item: JobItem, i: Int) -> Unit) :
        BaseCell<JobItem, JobHistoryCell.VH>() {
        override fun canHandle(model: Any): Boolean {
            return model is JobItem
        }

        override fun createHolder(parent: ViewGroup): VH {
            val binding = ItemJobHistoryBinding.inflate(parent.getInflater(), parent, false)
            return VH(binding.root).apply {
                bind = binding
            }
        }

        class VH(itemView: View) : BaseBindHolder<ItemJobHistoryBinding>(itemView)

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VH, item: JobItem) {
            // 只有在第一条之后才显示
            holder.bind.topSpace.visibleOrGone(holder.bindingAdapterPosition != 1)
            /**
             * `it` is the item's context, used to build the tag views below.
             */
            holder.itemView.context.let {
                holder.itemView.onSafeClick {
                    JobDetailAc.start(it.context, item.id)
                }
                holder.bind.apply {
                    tvViewTime.setText("${(item.viewTime)} 浏览")
                    btnDelete.onSafeClick {
                        // The position is read when the button is tapped, not when the item is
                        // bound, so it stays right after earlier removals.
                        deleteClick(item, holder.bindingAdapterPosition)
                    }
                    tvTitle.setText(item.title)
                    // Salary type 1 shows a fixed label with no range, 3 shows the range per hour,
                    // and any other value shows it per year.
                    if (item.salaryType == 1) {
                        tvSalary.setText("面议")
                    } else if (item.salaryType == 3) {
                        tvSalary.setText("${item.salaryRange}加元/小时")
                    } else {
                        tvSalary.setText("${item.salaryRange}加元/年")
                    }
                    tvLocation.setText(item.workLocation)
                    tvUser.setImageResource(item.icon)
                    tvContact.setText(item.jobPosterName)
                    // Holders are reused, so the old tags are cleared first; without this, tags
                    // would pile up across rebinds.
                    llTags.removeAllViews()
                    if (item.isPromote) {
                        llTags.addView(createTagView(it, "推荐", true))
                    }
                    if (item.isUrgent) {
                        llTags.addView(createTagView(it, "急招", false, true))
                    }
                    item.tags?.forEach { tag ->
                        llTags.addView(
                            createTagView(it, tag)
                        )
                    }
                }
            }
        }
    }

    /**
     * The header row, with the total count and a delete-all action.
     */
    private class JobHistoryHeaderCell(val allDeleteClick: () -> Unit) :
        BaseCell<JobHistoryHeader, JobHistoryHeaderCell.VH>() {
        override fun canHandle(model: Any): Boolean {
            return model is JobHistoryHeader
        }

        override fun createHolder(parent: ViewGroup): VH {
            val binding = JobHistoryHeaderItemBinding.inflate(parent.getInflater(), parent, false)
            return VH(binding.root).apply {
                bind = binding
            }
        }

        class VH(itemView: View) : BaseBindHolder<JobHistoryHeaderItemBinding>(itemView)

        override fun convert(holder: VH, item: JobHistoryHeader) {
            holder.bind.apply {
                tvDelete.onSafeClick {
                    allDeleteClick.invoke()
                }
                tvCount.setText(item.size.toString())
            }
        }
    }

    /**
     * It is an inner class because its cells are built with references to the activity's own
     * delete handlers.
     */
    inner class ListAdapter :
        BaseCellAdapter(arrayOf(JobHistoryHeaderCell(::allDeleteClick), JobHistoryCell(::deleteClick))) {
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun openPage(context: Context) {
            context.startActivity(
                Intent(
                    context, JobHistoryAc::class.java
                ), null
            )
        }
    }
}
