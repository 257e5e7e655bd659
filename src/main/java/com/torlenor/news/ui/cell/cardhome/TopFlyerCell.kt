/*
 * Adapts FlyerCell for the top flyer strip: a 150dp image width, no corners and its own row
 * layout. Only the first item gets a 15dp left inset.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.model.card.Flyer

class TopFlyerCell(activity: Context) : FlyerCell(activity) {
    init {
        imageViewWidth = 150.dp
        hasCorner = false
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_top_flyer, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(index: Int, vh: VH, item: Flyer) {
        super.onBindViewHolder(index, vh, item)
        val itemView = vh.itemView
        val layoutParams = itemView.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // Views are recycled, so non-first items must reset the margin to 0. Otherwise a view
        // reused from position 0 would keep its 15dp inset.
        if (index == 0) {
            marginLayoutParams.leftMargin = 15.dp
        } else {
            marginLayoutParams.leftMargin = 0
        }
        // The params are assigned back so that the margin change is applied on the next layout
        // pass.
        itemView.layoutParams = marginLayoutParams
    }
}
