/*
 * Shows a progress-bar loading row for any HeadLoadIng model in the list. createHolder inflates
 * the layout, and convert binds nothing because the row displays no item data.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ProgressBarLoadingViewBinding

class NewsProgressLoadingCell : BaseCell<HeadLoadIng, NewsProgressLoadingCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is HeadLoadIng
    }

    override fun createHolder(parent: ViewGroup): VH {
        // Passing the parent lets the layout params resolve against it, while false leaves
        // attaching the view to the list.
        val inflate = ProgressBarLoadingViewBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(inflate.root)
        vh.bind = inflate
        return vh
    }

    /**
     * The body is empty because the loading view has no per-item state to set on rebind.
     */
    override fun convert(holder: NewsProgressLoadingCell.VH, item: HeadLoadIng) {}

    inner class VH(itemView: View) : BaseBindHolder<ProgressBarLoadingViewBinding>(itemView)
}
