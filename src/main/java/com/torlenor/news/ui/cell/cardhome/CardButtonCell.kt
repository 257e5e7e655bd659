/*
 * Renders one HomeButton as a grid tile: its title, an icon looked up from a resource id kept as
 * text, and a badge view shown only while the button is selected. CardTitleCell uses this as the
 * only cell of its inner grid and sets isSelected there to control the badge.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.news.HomeButton
import com.torlenor.news.util.Strings

class CardButtonCell(activity: Context) : BaseCell<HomeButton, CardButtonCell.VH>(activity) {

    override fun canHandle(model: BaseModel) = model is HomeButton

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup) =
            VH(inflater.inflate(R.layout.item_card_button, parent, false))

    /**
     * Every value is written on each bind, so a reused view holder shows only the current button.
     */
    override fun onBindViewHolder(i: Int, viewHolder: VH, item: HomeButton) {
        viewHolder.tvTitle.text = item.title
        // imageUrl holds a drawable resource id as text
        viewHolder.ivAvatar.setImageResource(Strings.parseInt(item.imageUrl))
        // The badge is set both ways because view holders are recycled; setting only VISIBLE would
        // leave a stale badge on a reused tile.
        if (item.isSelected) {
            viewHolder.imageViewNew.visibility = View.VISIBLE
        } else {
            viewHolder.imageViewNew.visibility = View.GONE
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val imageViewNew: View = itemView.findViewById(R.id.imageViewNew)
    }
}
