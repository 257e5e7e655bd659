/*
 * Shows each NewsLine item as the same inflated row. createHolder stores the binding, and convert
 * binds nothing, so every item looks identical.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsLineItemBinding
import com.torlenor.news.ui.controller.news.model.NewsLine

class NewsLineCell : BaseCell<NewsLine, NewsLineCell.VH>() {
    /**
     * Any NewsLine is claimed, whatever its content.
     */
    override fun canHandle(model: Any): Boolean {
        return model is NewsLine
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = NewsLineItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    /**
     * Nothing is bound per item, because the row carries no item data.
     */
    override fun convert(holder: VH, item: NewsLine) {
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsLineItemBinding>(itemView)
}
