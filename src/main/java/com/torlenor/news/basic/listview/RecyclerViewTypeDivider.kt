/*
 * Item decoration that draws the base divider only between two neighbouring adapter items that
 * both match the given model type, with each side inset by paddingWidth. Items of other types, and
 * the last item of a run, get no divider.
 */
package com.torlenor.news.basic.listview

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.news.basic.BaseModel

class RecyclerViewTypeDivider : RecyclerViewDivider {

    private val adapter: BaseRecyclerAdapter<BaseModel, *>
    private var paddingWidth: Int = 0
    private val type: Class<out BaseModel>

    constructor(context: Context, adapter: BaseRecyclerAdapter<BaseModel, *>,
                leftRightPadding: Int, topBottomSize: Int, padding: Int,
                type: Class<out BaseModel>) : super(context, leftRightPadding, topBottomSize, padding) {
        this.adapter = adapter
        this.type = type
    }

    /**
     * Sets paddingWidth after delegating to the other constructor; that constructor leaves it at
     * 0, so its dividers span the full bounds.
     */
    constructor(context: Context, adapter: BaseRecyclerAdapter<BaseModel, *>,
                leftRightPadding: Int, paddingWidth: Int, topBottomSize: Int, padding: Int,
                type: Class<out BaseModel>) : this(context, adapter, leftRightPadding, topBottomSize, padding, type) {
        this.paddingWidth = paddingWidth
    }

    override fun drawRectChild(parent: RecyclerView, child: View?, c: Canvas, leftBound: Int, topBound: Int, rightBound: Int, bottomBound: Int) {
        val position = parent.getChildAdapterPosition(child!!)
        val list = adapter.data
        // getChildAdapterPosition gives -1 for views that are not bound to a position, and the
        // range check skips them. isAssignableFrom lets subclasses of type match as well.
        if (position < 0 || position >= list.size || !type.isAssignableFrom(list[position].javaClass)) {
            return
        }
        val nextModel = if (list.size > position + 1) list[position + 1] else null
        if (nextModel == null || !type.isAssignableFrom(nextModel.javaClass)) {
            return
        }
        // Example: with bounds 0 to 1080 and paddingWidth 30, the divider spans 30 to 1050.
        super.drawRectChild(parent, child,c, leftBound + paddingWidth,
                topBound, rightBound - paddingWidth, bottomBound)
    }
}
