/*
 * Computes item offsets for a two-span StaggeredGridLayoutManager list. It treats items from
 * offset onward as consecutive pairs when placing the first-row and bottom-row margins. The span
 * index sets the horizontal insets, the distance from the end of the adapter sets the bottom, and
 * a view-type filter decides which items are touched at all.
 */
package com.torlenor.kit.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class VStaggered2ItemDecoration(
    private val offset: Int = 0,
    private val firstLine: Int = 0,
    private val lastLine: Int = 0,
    private val top: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val staggeredType: Int = -1,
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
        // A view with no adapter position reports -1, which counts as below offset whenever offset
        // is zero or more.
        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        val len: Int = adapter?.itemCount ?: -1
        if (pos < offset) {
            offsetDecoration?.invoke(outRect, view, parent, state)
        } else {
            if (adapter != null) {
                var left: Int = 0
                var right: Int = 0
                // Span 0 uses left and right as given, and any other span swaps them, mirroring
                // the gap between columns. Views without staggered layout params keep 0 on both
                // sides.
                if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    val staggeredParams =
                        view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                    val position = staggeredParams?.spanIndex
                    if (position == 0) {
                        left = this.left
                        right = this.right
                    } else {
                        left = this.right
                        right = this.left
                    }
                }
                // staggeredType -1 matches every view type; other types leave outRect untouched.
                if (adapter.getItemViewType(pos) == staggeredType || staggeredType == -1) {
                    when {
                        pos == len - 1 -> {//last
                            outRect.apply {
                                // Without exceptLast, the final item still takes firstLine when it
                                // is among the first two grid items, as with len 2 and offset 0.
                                top =
                                    if (exceptLast) 0 else (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VStaggered2ItemDecoration.top)
                                this.left = if (exceptLast) 0 else left
                                this.right = if (exceptLast) 0 else right
                                this.bottom = if (exceptLast) 0 else lastLine
                            }
                        }
                        pos == len - 2 -> {//last -1
                            outRect.apply {
                                top =
                                    (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VStaggered2ItemDecoration.top)
                                this.left = left
                                this.right = right
                                // An even count len - offset means the final pair fills a row, so
                                // this item also takes lastLine. For example, with len 7 and
                                // offset 1, the grid ends on positions 5 and 6.
                                this.bottom =
                                    if (exceptLast) lastLine else (if ((len - offset) % 2 == 0) lastLine else this@VStaggered2ItemDecoration.bottom)
                            }
                        }
                        pos == len - 3 -> {//last -2
                            outRect.apply {
                                top =
                                    (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VStaggered2ItemDecoration.top)
                                this.left = left
                                this.right = right
                                this.bottom =
                                    if (exceptLast) (if ((len - offset) % 2 == 0) this@VStaggered2ItemDecoration.bottom else lastLine) else this@VStaggered2ItemDecoration.bottom
                            }
                        }
                        else -> {//central
                            outRect.apply {
                                top =
                                    (if ((pos) - offset == 0 || (pos) - offset == 1) firstLine else this@VStaggered2ItemDecoration.top)
                                this.left = left
                                this.right = right
                                this.bottom = this@VStaggered2ItemDecoration.bottom
                            }
                        }
                    }
                }
            }
        }
    }

}
