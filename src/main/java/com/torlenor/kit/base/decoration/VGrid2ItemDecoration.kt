/*
 * Computes the item offsets for a two-column GridLayoutManager list. Items before offset go to the
 * optional offsetDecoration. Each later pair of items counts as one row. Their horizontal insets
 * follow their span, and their top and bottom insets depend on how close they are to the end of
 * the adapter.
 */
package com.torlenor.kit.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VGrid2ItemDecoration(
    private val offset: Int = 0,
    private val firstLine: Int = 0,
    private val lastLine: Int = 0,
    private val top: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val gridType: Int = -1,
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
        // A view with no adapter position reports -1, which is below any offset of zero or more,
        // so it takes the offsetDecoration path.
        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        val len: Int = adapter?.itemCount ?: -1
        if (pos < offset) {
            offsetDecoration?.invoke(outRect, view, parent, state)
        } else {
            if (adapter != null) {
                var left: Int = 0
                var right: Int = 0
                // Span 0 uses left and right as given, and any other span swaps them, so the two
                // columns mirror each other. Views without grid layout params get no horizontal
                // inset.
                if (view.layoutParams is GridLayoutManager.LayoutParams) {
                    val gridParams =
                        view.layoutParams as? GridLayoutManager.LayoutParams
                    val position = gridParams?.spanIndex
                    if (position == 0) {
                        left = this.left
                        right = this.right
                    } else {
                        left = this.right
                        right = this.left
                    }
                }
                // A gridType of -1 matches every view type; other view types leave outRect as it
                // was passed in.
                if (adapter.getItemViewType(pos) == gridType || gridType == -1) {
                    if (pos == len - 1) {//last
                        outRect.apply {
                            // Positions offset and offset+1 form the first row, so they take
                            // firstLine as their top.
                            top =
                                if (exceptLast) 0 else (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VGrid2ItemDecoration.top)
                            this.left = if (exceptLast) 0 else left
                            this.right = if (exceptLast) 0 else right
                            this.bottom = if (exceptLast) 0 else lastLine
                        }
                    } else if (pos == len - 2) {//last -1
                        outRect.apply {
                            top = (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VGrid2ItemDecoration.top)
                            this.left = left
                            this.right = right
                            // An even count len - offset means the last row is full, so this item
                            // shares it. For example, with len 10 and offset 0, position 8 also
                            // gets lastLine.
                            this.bottom =
                                if (exceptLast) lastLine else (if ((len - offset) % 2 == 0) lastLine else this@VGrid2ItemDecoration.bottom)
                        }
                    } else if (pos == len - 3) {//last -2
                        outRect.apply {
                            top = (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VGrid2ItemDecoration.top)
                            this.left = left
                            this.right = right
                            // With exceptLast the final item is dropped from the grid. With len 9
                            // and offset 0, the remaining eight items end on positions 6 and 7, so
                            // position 6 also gets lastLine.
                            this.bottom =
                                if (exceptLast) (if ((len - offset) % 2 == 0) this@VGrid2ItemDecoration.bottom else lastLine) else this@VGrid2ItemDecoration.bottom
                        }
                    } else {//central
                        outRect.apply {
                            top = (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VGrid2ItemDecoration.top)
                            this.left = left
                            this.right = right
                            this.bottom = this@VGrid2ItemDecoration.bottom
                        }
                    }
                }
            }
        }
    }

}
