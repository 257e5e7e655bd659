/*
 * Defines the holder for a row with two text views, tvToday and tvTodayTitle. Both are looked up
 * in init, so they are set before any binding code reads them.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class TodayCell : BaseCell<Any, com.torlenor.news.ui.controller.news.cell.TodayCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private val tvToday: TextView
        private val tvTodayTitle: TextView

        init {
            tvToday = itemView.findViewById(R.id.textViewToday)
            tvTodayTitle = itemView.findViewById(R.id.textViewTitle)
        }
    }
}
