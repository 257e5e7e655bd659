/*
 * Draws RecyclerView dividers only after an item of a currentModels class that is followed by an
 * item outside nextModels. It also sets a child's top margin to -15dp when that item or the one
 * before it belongs to offsetModels. For each child the base divider visits, it looks up the
 * previous, current and next adapter items, adjusts the margin, then decides whether to draw.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin

class NewsRecyclerViewTypeDivider(
    context: Context,
    dividerWidth: Int,
    dividerHeight: Int,
    dividerColor: Int,
    //需要显示的
    private val currentModels: List<Class<*>>,
    private val nextModels: List<Class<*>>,
    /**需要调整间距的类型*/
    private val offsetModels: List<Class<*>> = listOf(),
) : RecyclerViewDivider(context, dividerWidth, dividerHeight, dividerColor) {
    /**
     * True when c is a listed class or a subclass or implementor of one.
     */
    private fun List<Class<*>>.isType(c: Class<*>): Boolean {
        return any { it.isAssignableFrom(c) }
    }

    override fun drawRectChild(
        parent: RecyclerView,
        view: View?,
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        view?.apply {

            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter as BaseAdapter<*, *>
            val currentModel = adapter.getItemOrNull(childAdapterPosition)
            // Positions past the data list, such as extra footer rows, get neither a margin change
            // nor a divider.
            if (childAdapterPosition >= adapter.data.size) return
            val viewType = adapter.getItemViewType(childAdapterPosition)
            val nextModel = adapter.getItemOrNull(childAdapterPosition + 1)
            val prevModel = adapter.getItemOrNull(childAdapterPosition - 1)
            val findViewHolderForAdapterPosition =
                adapter.recyclerView.findViewHolderForAdapterPosition(childAdapterPosition)

            // Example: if the previous item is an offset type, the current item is pulled up by
            // 15dp as well.
            val containOffsetModel =
                (prevModel != null && offsetModels.isType(prevModel.javaClass)) || (currentModel != null && offsetModels.isType(
                    currentModel.javaClass
                ))
            // These two view types keep their margins untouched. Every other child has its top
            // margin set on each draw, to -15dp or back to 0.
            if (viewType != 268436275 && viewType != 268436002) {
                //统一调整margin
                findViewHolderForAdapterPosition?.itemView?.margin(
                    top = if (containOffsetModel) {
                        getDp(-15)
                    } else {
                        0
                    }
                )
            }
            // The last item has no next model, so no divider is drawn below it.
            if (currentModel != null && currentModels.isType(currentModel.javaClass)) {
                if (nextModel != null) {
                    if (!nextModels.isType(nextModel.javaClass)) {
                        super.drawRectChild(parent, view, canvas, left, top, right, bottom)
                    }
                }
            }
        }
    }
}
