/*
 * A recycler cell that shows a LoadingModel as a placeholder row. canHandle selects this cell by
 * model type. createHolder inflates the binding and styles the loading view once for each holder.
 * convert binds nothing, because the placeholder carries no data.
 */
package com.torlenor.news.ui.controller.job.cell

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.JobItemLoadingBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.util.color

class JobItemLoadingCell : BaseCell<LoadingModel, JobItemLoadingCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is LoadingModel
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = JobItemLoadingBinding.inflate(getInflater(parent), parent, false)
        val holder = VH(binding.root)
        // bind has to be set before the next call, which reaches the loading view through it.
        holder.bind = binding
        // The shadow is drawn at creation, not in convert, so a recycled holder keeps its styling
        // without redrawing on every bind.
        holder.bind.loading.drawShadow(
            getDp(8F).toFloat(),
            strokeWidth = getDp(1F).toFloat(),
            shadowColor = parseColor("#0cdddddd"),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder))
        )
        return holder
    }

    /**
     * Left empty because LoadingModel supplies nothing to show.
     */
    override fun convert(holder: VH, item: LoadingModel) {
    }

    inner class VH(itemView: View) : BaseBindHolder<JobItemLoadingBinding>(itemView)
}
