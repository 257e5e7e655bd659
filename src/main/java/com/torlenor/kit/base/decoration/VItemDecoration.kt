/*
 * Sets item offsets for a single-column list. Items before offset go to the optional
 * offsetDecoration, the first decorated item takes first as its top, and the final item takes last
 * as its bottom. With exceptLast the final item gets no inset and the item before it takes last
 * instead.
 */
package com.torlenor.kit.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VItemDecoration(
    private val offset: Int = 0,
    private val first: Int = 0,
    private val last: Int = 0,
    private val top: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val exceptLast: Boolean = false,
    private val offsetDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        val len: Int = adapter?.itemCount ?: -1
        if (pos < offset) {
            offsetDecoration?.invoke(outRect, view, parent, state)
        } else {
            if (pos == len - 1) {
                outRect.apply {
                    // The first-item check only matters in a one-item list, such as len 1 with
                    // offset 0. There position 0 gets first above and last below, unless
                    // exceptLast clears all four sides.
                    top = if (exceptLast) 0 else (if ((pos) - offset == 0) first else this@VItemDecoration.top)
                    left = if (exceptLast) 0 else this@VItemDecoration.left
                    right = if (exceptLast) 0 else this@VItemDecoration.right
                    bottom = if (exceptLast) 0 else this@VItemDecoration.last
                }
            } else if (pos == len - 2) {
                outRect.apply {
                    top = if ((pos) - offset == 0) first else this@VItemDecoration.top
                    left = this@VItemDecoration.left
                    right = this@VItemDecoration.right
                    bottom = if (exceptLast) last else this@VItemDecoration.bottom
                }
            } else {
                outRect.apply {
                    top = if (pos - offset == 0) first else this@VItemDecoration.top
                    left = this@VItemDecoration.left
                    right = this@VItemDecoration.right
                    bottom = this@VItemDecoration.bottom
                }
            }
        }
    }
}
