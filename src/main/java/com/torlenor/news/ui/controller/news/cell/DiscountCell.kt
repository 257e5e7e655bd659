/*
 * Holds a list row holder that looks up an image, a title and a time view once, when the holder is
 * created. Unlike the other cells here, DiscountCell does not extend BaseCell.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

class DiscountCell {
    class VH(itemView: View) : BaseViewHolder(itemView) {
        private val ivPic: ImageView
        private val tvTitle: TextView
        private val tvTime: TextView

        init {
            ivPic = itemView.findViewById(R.id.imageViewPic)
            tvTitle = itemView.findViewById(R.id.textViewTitle)
            tvTime = itemView.findViewById(R.id.textViewTime)
        }
    }
}
