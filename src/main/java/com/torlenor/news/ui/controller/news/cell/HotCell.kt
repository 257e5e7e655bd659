/*
 * Defines a holder whose row contains its own nested RecyclerView, found by the listView id when
 * the holder is created.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class HotCell : BaseCell<Any, com.torlenor.news.ui.controller.news.cell.HotCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private val listView: RecyclerView = itemView.findViewById(R.id.listView)
    }
}
