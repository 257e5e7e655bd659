/*
 * Shows the job list for one category inside the job home pager. newInstance stores the category
 * id in the arguments, and initViews reads it back, fills the list with seven loading placeholders
 * and requests data. A successful result replaces the whole list with the jobs, or with an empty
 * marker, and then a trailing look-all row. A failed result leaves the current rows in place. The
 * adapter is built from four cells, and JobLookAllCell claims LookAll models through canHandle.
 */
package com.torlenor.news.ui.controller.job

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.CommonRecyclerListBinding
import com.torlenor.news.databinding.JobLookAllItemBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.controller.job.cell.JobEmpty
import com.torlenor.news.ui.controller.job.cell.JobEmptyCell
import com.torlenor.news.ui.controller.job.cell.JobInfoCell
import com.torlenor.news.ui.controller.job.cell.JobItemLoadingCell
import com.torlenor.news.util.ext.onSafeClick

class JobHomeListFr : BaseFr<CommonRecyclerListBinding, JobHomeListVm>() {

    companion object {
        const val CATEGORY_ID = "categoryId"

        fun newInstance(categoryId: String): JobHomeListFr {
            return JobHomeListFr().apply {
                arguments = bundleOf(CATEGORY_ID to categoryId)
            }
        }
    }

    /**
     * Called by the hosting screen on pull-to-refresh. It requests again without putting the
     * loading placeholders back.
     */
    fun refresh() {
        loadList()
    }

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(view: View, bundle: Bundle?) {
        bind.recyclerView.bind(listAdapter)
        bind.recyclerView.setPadding(
            bind.recyclerView.paddingLeft,
            8.dp,
            bind.recyclerView.paddingRight,
            30.dp
        )
        // Missing arguments give an empty category id.
        categoryId = arguments?.getString(CATEGORY_ID) ?: ""
        val list = ArrayList<Any>(7)
        repeat(7) {
            list.add(LoadingModel())
        }
        listAdapter.setList(list)
        loadList()
    }

    fun scrollToTop() {
        bind.recyclerView.scrollToPosition(0)
    }

    private var categoryId = ""

    private fun loadList() {
        // Each call registers a new observer, tied to this fragment, on what loadList returns.
        viewModel.loadList(categoryId).observe(this) {
            if (it.success) {
                // The list scrolls to its first row before it is replaced, so new data is shown
                // from the top.
                bind.recyclerView.scrollToPosition(0)
                val list = arrayListOf<Any>()
                if (it.model.isNotEmpty()) {
                    list.addAll(it.model)
                } else {
                    // An empty result shows a single JobEmpty row. With the trailing LookAll, that
                    // gives 2 rows, while 3 jobs give 4 rows.
                    list.add(JobEmpty())
                }
                list.add(LookAll())
                listAdapter.setList(list)
            }
        }
    }

    private inner class ListAdapter : BaseCellAdapter(
        JobInfoCell(),
        JobItemLoadingCell(),
        JobLookAllCell(),
        JobEmptyCell(),
    )

    private class JobLookAllCell : BaseCell<LookAll, JobLookAllCell.VH>() {

        class VH(itemView: View) : BaseBindHolder<JobLookAllItemBinding>(itemView)

        override fun canHandle(model: Any): Boolean {
            return model is LookAll
        }

        override fun createHolder(parent: ViewGroup): VH {
            val binding = JobLookAllItemBinding.inflate(parent.getInflater(), parent, false)
            return VH(binding.root).apply {
                bind = binding
            }
        }

        override fun convert(holder: VH, item: LookAll) {
            // The click is set on every bind and opens the full job list.
            holder.bind.tvLookAll.onSafeClick {
                JobListAc.openPage(holder.itemView.context)
            }
        }
    }

    /**
     * A marker type with no data that only selects JobLookAllCell.
     */
    private class LookAll
}
