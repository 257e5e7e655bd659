package com.torlenor.kit.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: head before the first item, end after the last one, divider
 * between items, and top/bottom on every item (all px).
 */
class HItemDecoration(
    private val top: Int = 0,
    private val head: Int = 0,
    private val end: Int = 0,
    private val divider: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) head else divider
        outRect.right = if (position == count - 1) end else 0
        outRect.top = top
        outRect.bottom = bottom
    }
}
