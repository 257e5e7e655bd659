/*
 * Shows a footer row whose only dynamic content is the title taken from a SecondHandFooter.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SecondHandListFooterBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter

class SecondHandFooterCell : BaseCell<SecondHandFooter, SecondHandFooterCell.VH>() {
    inner class VH constructor(itemView: View) : BaseBindHolder<SecondHandListFooterBinding>(itemView) {
    }

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandFooter
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SecondHandListFooterBinding.inflate(parent.getInflater(),parent,false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    override fun convert(holder: VH, item: SecondHandFooter) {
        // The title is set on every bind, so a recycled footer always shows the current item's
        // title.
        holder.bind.tvTitle.text = item.title
    }
}
