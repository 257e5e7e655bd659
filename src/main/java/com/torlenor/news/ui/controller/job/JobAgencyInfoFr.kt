/*
 * Shows one job agency detail record as a single cell in a recycler list, reading the record from
 * a JobAgencyDetailVM obtained through the activity's viewModelStore. If the record is null, the
 * list is hidden and the scroll view is shown instead.
 */
package com.torlenor.news.ui.controller.job

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.view.VmFactory
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.CommonRecyclerListBinding
import com.torlenor.news.ui.controller.job.cell.JobAgencyInfoCell

class JobAgencyInfoFr : BaseFr<CommonRecyclerListBinding, NoViewModel>() {

    companion object {
        fun newInstance() = JobAgencyInfoFr()
    }

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(view: View, bundle: Bundle?) {
        bind.recyclerView.bind(listAdapter)
        (bind.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // The VM comes from the activity's store, so this fragment gets the same instance as
        // others using that store. `detail` is read once here, so later changes to it are not
        // shown.
        val detail = ViewModelProvider(requireActivity().viewModelStore, VmFactory(this))
            .get(JobAgencyDetailVM::class.java).detail
        bind.recyclerView.visibleOrGone(detail != null) {
            // The list always holds exactly one item, the detail record itself.
            listAdapter.setList(listOf(detail!!))
        }
        // This condition is the opposite of the recycler's, so at most one of the two views is
        // visible.
        bind.scrollView.visibleOrGone(detail == null)
    }

    private inner class ListAdapter : BaseCellAdapter(JobAgencyInfoCell()), LoadMoreModule
}
