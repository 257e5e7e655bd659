/*
 * Shows a loading row for a LoadingModel; its layout is inflated once and never changes per item.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SecondHandLoadingBinding
import com.torlenor.news.model.common.LoadingModel

class SecondHandLoadingCell : BaseCell<LoadingModel, SecondHandLoadingCell.VH>() {
    override fun createHolder(parent: ViewGroup): VH {
        val bind = SecondHandLoadingBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root)
            .apply {
                this.bind = bind
            }
    }

    /**
     * This is left empty because LoadingModel gives the static layout no data to show.
     */
    override fun convert(holder: VH, item: LoadingModel) {

    }

    override fun canHandle(model: Any): Boolean {
        return model is LoadingModel
    }

    inner class VH(itemView: View) : BaseBindHolder<SecondHandLoadingBinding>(itemView)
}
