/*
 * List cell for the end-of-list marker. canHandle claims only NoMoreItem models, createVH inflates
 * the fixed no-data layout, and binding sets nothing because the layout carries no item data.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter

class NoMoreCell(activity: Context) : BaseCell<NoMoreCell.NoMoreItem, NoMoreCell.VH>(activity) {

  override fun canHandle(model: BaseModel): Boolean {
    return model is NoMoreItem
  }

  override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
    val itemView = inflater.inflate(R.layout.item_no_data, parent, false)
    return VH(itemView)
  }

  override fun onBindViewHolder(position: Int, vh: VH, item: NoMoreItem) {
  }

  inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView)

  /**
   * Marker model with no fields; placing an instance in the list makes this cell draw the row.
   */
  class NoMoreItem() : BaseModel() {
  }
}
