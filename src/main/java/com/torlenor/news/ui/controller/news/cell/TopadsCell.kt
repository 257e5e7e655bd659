/*
 * Defines the holder for a row made of a single image, found by its imageViewPic id when the
 * holder is constructed.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class TopadsCell : BaseCell<Any, com.torlenor.news.ui.controller.news.cell.TopadsCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private val ivPic: ImageView

        init {
            ivPic = itemView.findViewById(R.id.imageViewPic)
        }
    }
}
