/*
 * Defines the holder for a text-only row with a title, a body text and a tvLike text. All three
 * are found by id at construction.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class SimpleTextCell : BaseCell<Any, SimpleTextCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private var tvTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val tvContent: TextView = itemView.findViewById(R.id.textViewContent)
        private val tvLike: TextView = itemView.findViewById(R.id.textViewLike)
    }
}
