/*
 * Renders a DigestListHeader model as a fixed row inflated from item_digest_header, with no view
 * references kept in the holder.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.news.model.DigestListHeader

class DigestListHeaderCell : BaseCell<DigestListHeader, DigestListHeaderCell.VH>() {
    /**
     * Matches by type only, so every DigestListHeader instance is claimed here.
     */
    override fun canHandle(model: Any): Boolean {
        return model is DigestListHeader
    }

    inner class VH(itemView: View) : BaseViewHolder(itemView)


    override fun createHolder(parent: ViewGroup): VH {
        val item = parent.getItemView(R.layout.item_digest_header)
        return VH(item)
    }

    /**
     * Empty: no field of the model reaches the view.
     */
    override fun convert(holder: VH, item: DigestListHeader) {

    }
}
