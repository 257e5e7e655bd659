/*
 * Defines the holder for a row showing a title and a single image, both looked up by id once when
 * the holder is built.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class SimpleImageCell : BaseCell<Any, SimpleImageCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private var tvTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val ivPic: ImageView = itemView.findViewById(R.id.imageViewPic)
    }
}
