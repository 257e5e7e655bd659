/*
 * Displays a RentalItem row that switches between a normal house layout and a disabled state.
 * createVH inflates the rental item layout into a VH, whose base RentalViewHolder resolves the
 * shared cover, title, price and tag views. onBindViewHolder then either shows the disabled panel
 * with a default cover or hands the full bind to RentalViewHolder.onBindView.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.model.rental.RentalItem

class RentalCell(activity: Context) : BaseCell<RentalItem, RentalCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is RentalItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_rental_item, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(position: Int, vh: VH, item: RentalItem) {
        // All three visibilities are set in both branches because a holder can be bound again to a
        // different item; otherwise a holder last used for a disabled item would keep its house
        // panel hidden.
        if (item.disabled) {
            vh.llHouse.visibility = View.GONE
            vh.llDisable.visibility = View.VISIBLE
            vh.vDisable.visibility = View.VISIBLE
            vh.ivAvatar.setImageResource(R.drawable.bg_default)
        } else {
            vh.llHouse.visibility = View.VISIBLE
            vh.llDisable.visibility = View.GONE
            vh.vDisable.visibility = View.GONE
            vh.onBindView(item)
        }
    }


    inner class VH(itemView: View) : RentalViewHolder(itemView) {
        var llMain: View = itemView.findViewById(R.id.llMain)
        var ivChange: ImageView = itemView.findViewById(R.id.ivChange)
        var llHouse: View = itemView.findViewById(R.id.llHouse)
        var llDisable: View = itemView.findViewById(R.id.llDisable)
        var vDisable: View = itemView.findViewById(R.id.vDisable)
    }
}
