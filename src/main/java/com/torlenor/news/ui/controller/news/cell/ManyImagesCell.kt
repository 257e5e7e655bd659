/*
 * Defines the holder for a row with a title, a tvLike text, and a LinearLayout containing three
 * image slots. Views are looked up by id once per holder.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class ManyImagesCell : BaseCell<Any, ManyImagesCell.VH>() {

    /**
     * tvTitle is set by its initializer and the rest in init; Kotlin runs both in declaration
     * order during construction, so every view is assigned before the holder is used.
     */
    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private var tvTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val tvLike: TextView

        private val lvPics: LinearLayout
        private val ivPic1: ImageView
        private val ivPic2: ImageView
        private val ivPic3: ImageView

        init {
            tvLike = itemView.findViewById(R.id.textViewLike)

            lvPics = itemView.findViewById(R.id.lvPics)
            ivPic1 = itemView.findViewById(R.id.imageViewPic1)
            ivPic2 = itemView.findViewById(R.id.imageViewPic2)
            ivPic3 = itemView.findViewById(R.id.imageViewPic3)
        }
    }
}
