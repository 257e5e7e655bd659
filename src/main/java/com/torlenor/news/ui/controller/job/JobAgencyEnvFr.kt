/*
 * Shows the agency's environment photos in a two-column grid, using the detail held by the
 * JobAgencyDetailVM it shares with its host. The photos are read once, when the views are built,
 * so they appear only if detail is already loaded by then. Tapping a photo opens ImageSetAc with
 * every photo URL and the value given by the cell.
 */
package com.torlenor.news.ui.controller.job

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.CommonRecyclerListBinding
import com.torlenor.news.ui.controller.job.cell.JobAgencyEnvCell
import com.torlenor.news.ui.controller.main.ImageSetAc

/**
 * 机构->公司环境图片集的fr
 */
class JobAgencyEnvFr: BaseFr<CommonRecyclerListBinding, NoViewModel>() {
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(view: View, bundle: Bundle?) {
        with(bind) {
            recyclerView.bind(listAdapter,layoutManager = GridLayoutManager(context,2) )
            recyclerView.setPadding(8.dp, 8.dp, 8.dp, 8.dp)
            (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            val viewModel = getSharedVM<JobAgencyDetailVM>()
            // A missing detail is treated as no photos.
            val photos = viewModel.detail?.photos ?: emptyList()
            listAdapter.setList(photos)
            // Exactly one of the grid and the scroll view is visible, and an empty photo list
            // shows the scroll view.
            recyclerView.visibleOrGone(photos.isNotEmpty())
            scrollView.visibleOrGone(photos.isEmpty())
        }

    }

    private inner class ListAdapter : BaseCellAdapter(
            arrayOf(
                    JobAgencyEnvCell {
                        val viewModel = getSharedVM<JobAgencyDetailVM>()
                        /**
                         * Photos are read again at tap time rather than taken from the adapter.
                         */
                        val photos = viewModel.detail?.photos ?: emptyList()
                        ac.startActivity(Intent(ac, ImageSetAc::class.java).apply {
                            putExtra("intent_urls", photos.toTypedArray())
                            // The cell's callback argument is passed through unchanged as the
                            // starting index.
                            putExtra("intent_index", it)
                        }, null)
                    }
            )
    )

    companion object {
        fun newInstance() = JobAgencyEnvFr()
    }
}
