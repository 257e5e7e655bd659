/*
 * Shows a pair of recommendation counts in one row. The cell claims RecommendCountItem models,
 * inflates the count layout, and writes both numbers as text.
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
import com.torlenor.news.model.house.RecommendCountItem

class RecommendCountCell(
  activity: Context
): BaseCell<RecommendCountItem, RecommendCountCell.VH>(activity) {

  override fun canHandle(model: BaseModel): Boolean {
    return model is RecommendCountItem
  }

  override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
    val itemView = inflater.inflate(R.layout.item_house_recommend_count, parent, false)
    return VH(itemView)
  }

  override fun onBindViewHolder(position: Int, vh: VH, item: RecommendCountItem) {
    // available goes into tvCount and remain into tvCount1, each written with toString and no
    // grouping or other formatting.
    vh.tvCount.text = item.available.toString()
    vh.tvCount1.text = item.remain.toString()
  }

  /**
   * Text views are looked up once when the holder is created and reused on every bind.
   */
  inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
    var tvCount : TextView = itemView.findViewById(R.id.tvCount)
    var tvCount1: TextView = itemView.findViewById(R.id.tvCount1)
  }


}
