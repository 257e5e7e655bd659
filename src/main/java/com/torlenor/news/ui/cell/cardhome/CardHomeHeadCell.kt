/*
 * Renders a CardHomeHead model as a list header row that shows its title, or collapses the whole
 * row when the model is flagged as selected.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.cardhome.CardHomeHead

class CardHomeHeadCell(activity: Context):BaseCell<CardHomeHead, CardHomeHeadCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is CardHomeHead
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.item_card_home_head, parent, false))
    }

    override fun onBindViewHolder(position: Int, vh: VH, item: CardHomeHead) {
        // Rows are recycled, so both branches set visibility explicitly; without the VISIBLE
        // branch, a row hidden for a selected item would stay hidden when rebound to an unselected
        // one. The title is not updated while the row is hidden.
        if(item.isSelected){
            vh.llRoot.visibility = View.GONE
        }else{
            vh.llRoot.visibility = View.VISIBLE
            vh.tvTitle.text = item.title;
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var btnAll: TextView = itemView.findViewById(R.id.btnAll)
        val llRoot: View = itemView.findViewById(R.id.llRoot)
    }
}
