/*
 * Defines the holder for a header row with three numbered text/container pairs and an ll_select
 * view. Each is found by id once, as the holder is constructed.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class HeadlineCell : BaseCell<Any, com.torlenor.news.ui.controller.news.cell.HeadlineCell.VH>() {

    /**
     * Declared inner, so each holder keeps a reference to the HeadlineCell that creates it and
     * cannot be built without one.
     */
    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private var tvHead0: TextView = itemView.findViewById(R.id.tvHead0)
        private var llHead0: View = itemView.findViewById(R.id.llHead0)
        private var tvHead1: TextView = itemView.findViewById(R.id.tvHead1)
        private var llHead1: View = itemView.findViewById(R.id.llHead1)
        private var tvHead2: TextView = itemView.findViewById(R.id.tvHead2)
        private var llHead2: View = itemView.findViewById(R.id.llHead2)
        private var ll_select: View = itemView.findViewById(R.id.ll_select)
    }
}
