/*
 * Renders one search-history entry. The cell claims HistoryModel items, inflates a row with two
 * text views, and binds the entry text plus a label for its type code.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.house.HistoryModel

class QueryHistoryCell(activity: Context) : BaseCell<HistoryModel, QueryHistoryCell.VHHistory>(activity) {

  override fun canHandle(model: BaseModel): Boolean {
    return model is HistoryModel
  }

  override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHHistory {
    val itemView = inflater.inflate(R.layout.item_house_list_query_history, parent, false)
    return VHHistory(itemView)
  }

  override fun onBindViewHolder(position: Int, vh: VHHistory, item: HistoryModel) {
    vh.tvContent.text = item.text
    // Codes 2 to 6 map to a place-level label; any other code, including 0 and 1, leaves the label
    // empty.
    vh.tvType.text = when (item.type) {
      2 -> "Area"
      3 -> "City"
      4 -> "Community"
      5 -> "Sublocality"
      6 -> "Province"
      else -> ""
    }
  }

  /**
   * The holder looks up both text views once at creation, so binding does no view lookups.
   */
  inner class VHHistory(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
    val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
    val tvType = itemView.findViewById<TextView>(R.id.tvType)
  }


}
