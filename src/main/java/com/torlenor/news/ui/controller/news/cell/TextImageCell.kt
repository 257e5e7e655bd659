/*
 * Defines the holder for a row combining a title, one image and a tvLike text. Each view is looked
 * up by id once, when the holder is created.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class TextImageCell : BaseCell<Any, TextImageCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private var tvTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val ivPic: ImageView = itemView.findViewById(R.id.imageViewPic)
        private val tvLike: TextView = itemView.findViewById(R.id.textViewLike)
    }
}
