/*
 * Divider decoration for a list backed by a BaseAdapter: for each child it draws the inherited
 * divider only when the child is neither the first nor the last adapter item and the item after it
 * is a CommonComment.
 */
package com.torlenor.news.ui.controller.secondhand.decoration

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.news.ui.controller.secondhand.model.CommonComment

class DDivider(
    context: Context,
    @ColorInt
    dividerColor: Int,
    @Dimension
    dividerWidth: Int,
    @Dimension
    dividerPadding: Int
) : RecyclerViewDivider(context, dividerColor, dividerWidth, dividerPadding) {

    override fun drawRectChild(
        parent: RecyclerView,
        view: View?,
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (view == null) return

        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as BaseAdapter<*, *>
        val data = adapter.data

        // Skips position 0, the last item and -1 (no adapter position); e.g. with 5 items only
        // positions 1 to 3 pass, so data[position + 1] stays in range.
        if (position < 1 || position >= data.size - 1) {
            return
        }
        // Only draw the divider when the next item is a comment
        if (data[position + 1] is CommonComment) {
            super.drawRectChild(parent, view, canvas, left, top, right, bottom)
        }
    }
}
