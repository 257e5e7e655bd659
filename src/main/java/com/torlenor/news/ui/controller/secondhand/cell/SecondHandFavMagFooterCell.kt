/*
 * Shows a fixed footer row at the end of the favourites management list. The row binds no data
 * from its SecondHandFooter.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.SecondhandFavMagListFooterBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter

class SecondHandFavMagFooterCell : BaseCell<SecondHandFooter, SecondHandFavMagFooterCell.VH>() {
    inner class VH constructor(itemView: View) :
        BaseBindHolder<SecondhandFavMagListFooterBinding>(itemView) {
    }

    /**
     * This is the same check as SecondHandFooterCell, so both cells accept every SecondHandFooter.
     */
    override fun canHandle(model: Any): Boolean {
        return model is SecondHandFooter
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SecondhandFavMagListFooterBinding.inflate(parent.getInflater(),parent,false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    /**
     * The footer layout is static, so nothing is bound and the item's fields go unused.
     */
    override fun convert(holder: VH, item: SecondHandFooter) {
    }
}
