/*
 * Shows a paged list of job positions for an agency, using a JobAgencyDetailVM obtained through
 * the activity's viewModelStore. Page one is not fetched here: it comes from the VM's pageData and
 * is handed to the pager right after startLoad. Later pages are requested through
 * vm.getJobs(pager), and each observed result goes to dealResponse, which receives the success
 * flag, model and pager.
 */
package com.torlenor.news.ui.controller.job

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.base.view.VmFactory
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.CommonRecyclerListBinding
import com.torlenor.news.ui.controller.job.cell.JobAgentPositionCell

class JobAgencyPositionFr : BaseFr<CommonRecyclerListBinding, NoViewModel>() {

    companion object {
        fun newInstance() = JobAgencyPositionFr()
    }

    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    /**
     * This is assigned in initViews, which must run before any load, because the load callback
     * refers to it.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    override fun initViews(view: View, bundle: Bundle?) {
        val vm = ViewModelProvider(requireActivity().viewModelStore, VmFactory(this))
            .get(JobAgencyDetailVM::class.java)
        bind.recyclerView.bind(listAdapter)
        (bind.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        refreshRecycler = object : PagerRecycler<Any>(
                bind.recyclerView,
                listAdapter,
                null
        ) {
            // When pager is 1 or less, nothing happens, so a refresh does not fetch page one
            // again. For example, pager 2 calls getJobs(2).
            override fun loadData(pager: Int, isRefresh: Boolean) {
                // the first page comes from vm.pageData
                if (pager > 1)
                    // Each call for a later page adds a new observer on the result of getJobs.
                    vm.getJobs(pager).observe(this@JobAgencyPositionFr.ac) {
                        refreshRecycler.dealResponse(it.success, it.model, it.pager)
                    }
            }
        }
        refreshRecycler.startLoad()
        // If pageData is null, the first page never receives a response.
        vm.pageData?.apply {
            refreshRecycler.dealResponse(success, model, pager)
        }
    }

    private inner class ListAdapter : BaseCellAdapter(JobAgentPositionCell()), LoadMoreModule
}
