/*
 * Renders the "more" tile at the end of horizontal lists. Its width, height and side margins are
 * set through setters and read only when a view is created. So they must be set before the adapter
 * first creates this cell's views, and later changes do not touch views that already exist.
 */
package com.torlenor.news.ui.cell.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.common.HMoreModel

class HMoreCell(activity: Context) : BaseCell<HMoreModel, HMoreCell.VH>(activity) {

    /**
     * A width or height of 0 means the size from item_more_h is kept. The margins, by contrast,
     * are always written when the params support margins.
     */
    private var width: Int = 0
    private var height: Int = 0

    private var marginLeft: Int = 0
    private var marginRight: Int = 0

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setMarginLeft(marginLeft: Int) {
        this.marginLeft = marginLeft
    }

    fun setMarginRight(marginRight: Int) {
        this.marginRight = marginRight
    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is HMoreModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView = inflater.inflate(R.layout.item_more_h, parent, false)
        val layoutParams = itemView.layoutParams
        // For example, FoodListCell sets 126dp and 124dp, so both values replace the layout's
        // size. A cell left at 0 keeps the inflated size.
        if (this@HMoreCell.width > 0) {
            layoutParams.width = this@HMoreCell.width
        }
        if (this@HMoreCell.height > 0) {
            layoutParams.height = this@HMoreCell.height
        }
        // Margins are written only when the params support them. They are written even when they
        // are 0, which clears any margins declared in the layout.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = this@HMoreCell.marginLeft
            marginLayoutParams.rightMargin = this@HMoreCell.marginRight
        }
        itemView.layoutParams = layoutParams
        return VH(itemView)
    }

    /**
     * The tile shows static content, so binding does nothing.
     */
    override fun onBindViewHolder(index: Int, viewHolder: VH, item: HMoreModel) {}

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView)
}
