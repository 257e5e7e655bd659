/*
 * Shows the user's saved job listings in a paged, pull-to-refresh list, with an optional header
 * row that holds the saved total and a delete-all action. The activity hands each page request to
 * a PagerRecycler, which calls loadList. loadList observes the view model, puts a header in front
 * of the first non-empty page and passes the rows back through dealResponse. Two cells render the
 * rows: one for the header and one for each JobItem. Their click callbacks open confirm dialogs
 * that call cancelFavorites and then patch the adapter's data in place.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.AcJobCollectBinding
import com.torlenor.news.databinding.IncSecondhandNofavdataBinding
import com.torlenor.news.databinding.ItemJobCollectBinding
import com.torlenor.news.databinding.JobCollectHeaderItemBinding
import com.torlenor.news.ui.controller.job.cell.JobItem
import com.torlenor.news.ui.controller.job.cell.createTagView
import com.torlenor.news.util.ext.onSafeClick

class JobCollectAc : BaseAc<AcJobCollectBinding, JobCollectVM>() {
    companion object {
        /**
         * Opens this screen with an explicit intent and no options bundle.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, JobCollectAc::class.java)
            activity.startActivity(intent, null)
        }
    }

    /**
     * count is a var so that a single cancel can lower it in place without rebuilding the header.
     */
    data class JobCollectHeader(val list: List<JobItem>, var count: Int?)

    /**
     * 收藏的工作头部
     */
    private class JobCollectHeaderCell(val allDeleteClick: (list: List<JobItem>) -> Unit) :
        BaseCell<JobCollectHeader, JobCollectHeaderCell.VH>() {

        class VH(itemView: View) : BaseBindHolder<JobCollectHeaderItemBinding>(itemView)

        override fun canHandle(model: Any): Boolean {
            return model is JobCollectHeader
        }

        override fun createHolder(parent: ViewGroup): VH {
            val binding = JobCollectHeaderItemBinding.inflate(parent.getInflater(), parent, false)
            return VH(binding.root).apply { bind = binding }
        }

        /**
         * The delete listener is set again on every bind, and it captures the list of the header
         * being bound at that time.
         */
        override fun convert(holder: VH, item: JobCollectHeader) {
            holder.bind.apply {
                holder.bind.tvDelete.onSafeClick {
                    allDeleteClick.invoke(item.list)
                }
                // A null count, which comes from a missing pager, shows an empty label rather than
                // "null".
                tvCount.text = item.count?.toString() ?: ""
            }
        }
    }

    /**
     * 收藏的工作 item
     */
    private class JobCollectCell(
        val onCancelClick: (model: JobItem, position: Int) -> Unit
    ) :
        BaseCell<JobItem, JobCollectCell.VH>() {

        class VH(itemView: View) : BaseBindHolder<ItemJobCollectBinding>(itemView)

        override fun canHandle(model: Any): Boolean {
            return model is JobItem
        }

        override fun createHolder(parent: ViewGroup): VH {
            val binding = ItemJobCollectBinding.inflate(parent.getInflater(), parent, false)
            return VH(binding.root).apply { bind = binding }
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VH, item: JobItem) {

            holder.bind.apply {
                // The top spacer is hidden only for the row at adapter position 1, which is the
                // row just below the header when a header sits at index 0.
                topSpace.visibleOrGone(holder.bindingAdapterPosition != 1)

                //整个item点击
                holder.itemView.run {
                    val context = this.context
                    this.onSafeClick {
                        JobDetailAc.start(context, item.id)
                    }
                }

                //取消
                holder.bind.tvCancel.onSafeClick {
                    onCancelClick.invoke(item, holder.bindingAdapterPosition)
                }

                tvTitle.text = item.title

                // salaryType 1 shows a fixed negotiable label and 3 adds an hourly suffix to
                // salaryRange; any other value, including unknown ones, gets the yearly suffix.
                if (item.salaryType == 1)
                    tvSalary.text = "面议"
                else if (item.salaryType == 3)
                    tvSalary.text = item.salaryRange + "加元/小时"
                else
                    tvSalary.text = item.salaryRange + "加元/年"

                tvLocation.text = item.workLocation
                tvUser.setImageResource(item.icon)
                tvContact.text = item.jobPosterName

                // Holders are recycled, so old tag views must be cleared first; otherwise tags
                // from earlier items would pile up in the row.
                llTags.removeAllViews()

                //标签区域
                if (item.isPromote)
                    llTags.addView(createTagView(holder.itemView.context, "推荐", true))
                if (item.isUrgent)
                    llTags.addView(createTagView(holder.itemView.context, "急招", false, true))

                val tags = item.tags
                // Tag order is fixed: the promote tag comes first, then the urgent tag, then any
                // custom tags; a null tags list adds nothing.
                tags?.forEach {
                    this.llTags.addView(createTagView(holder.itemView.context, it))
                }
            }

        }
    }

    private lateinit var refreshRecycler: BasePagerRecycler<Any>
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            setTitle("收藏的工作")
            titleBar.titleVDiv.toGone()
            // A pull-to-refresh always reloads from page 1, whatever page the pager last reached.
            refreshLayout.setOnRefreshListener { loadList(1) }
            recyclerView.bind(listAdapter)
            refreshRecycler = object : PagerRecycler<Any>(recyclerView, listAdapter, refreshLayout) {
                override fun loadData(pageNum: Int, isRefresh: Boolean) {
                    loadList(pageNum)
                }

                override fun initEmptyView() {
                    // Inflates the shared no-favourites layout and changes only its message before
                    // handing it to the adapter as the empty state.
                    val view = View.inflate(ac, R.layout.inc_secondhand_nofavdata, null)
                    val binding = IncSecondhandNofavdataBinding.bind(view)
                    binding.tvMsg.text = "还没有收藏的工作"
                    listAdapter.setEmptyView(view)
                }

                override fun initDivider(): RecyclerViewDivider? {
                    return null
                }
            }
            refreshRecycler.startLoad()
        }
    }

    fun loadList(page: Int) {
        // Each call observes a new LiveData from the view model, tied to the activity's lifecycle.
        viewModel.loadList(page).observe(ac) {
            val list = arrayListOf<Any>()

            val model = it.model
            val isEmpty = model.isEmpty()
            // The header is added only for page 1 and only when that page has items. Later pages
            // add rows alone, and an empty first page leaves the list empty so the empty view can
            // show.
            if (!isEmpty && page == 1) {
                list.add(JobCollectHeader(model, it.pager?.total))
            }

            list.addAll(model)
            // The combined list, with the header first when present, goes to dealResponse along
            // with the success flag and pager.
            refreshRecycler.dealResponse(it.success, list, it.pager)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ListAdapter :
        BaseCellAdapter(
            JobCollectHeaderCell { list ->
                PopConfirm(ac, "删除全部信息", "删除后将无法恢复，是否继续删除？")
                    .setOkButtonText("确认删除")
                    .setOkClickListener {
                        // The ids are taken from every JobItem now in the adapter, not from the
                        // header's captured list, so rows loaded on later pages are included.
                        viewModel.cancelFavorites(listAdapter.data.filterIsInstance<JobItem>().map { item ->
                            item.id
                        }).observe(ac) {
                            if (it.success) {
                                // Clearing the list on success removes the header too.
                                listAdapter.setList(emptyList())
                                PopToast(ac, "删除成功").show()
                            } else {
                                PopToast(ac, "删除失败").show()
                            }
                        }
                    }
                    .show()

            },
            JobCollectCell() { item, _ ->
                PopConfirm(ac, "是否取消收藏该工作", "")
                    .setOkButtonText("确定")
                    .setOkClickListener {
                        viewModel.cancelFavorites(listOf(item.id)).observe(ac) {
                            if (it.success) {
                                // The row is removed by object, not by position, so the ignored
                                // position argument does not matter.
                                listAdapter.remove(item)
                                //更新标题数量(头item一定是标题)
                                listAdapter.data.firstOrNull { it is JobCollectHeader }?.run {
                                    this as JobCollectHeader
                                    // A null count stays null. Otherwise it drops by one, so for
                                    // example 5 becomes 4.
                                    count = if (count == null) null else count!! - 1
                                    // The header is written back at index 0, which relies on it
                                    // always being the first element.
                                    listAdapter.data[0] = this
                                }
                                // A full refresh re-binds every row, so the header shows the new
                                // count and the spacer visibility matches the new positions.
                                listAdapter.notifyDataSetChanged()
                                PopToast(ac, "已取消收藏").show()
                            } else {
                                PopToast(ac, "取消收藏失败").show()
                            }
                        }
                    }.show()
            }
        )
}
