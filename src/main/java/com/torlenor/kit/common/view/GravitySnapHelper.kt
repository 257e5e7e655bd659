/*
 * Replaces the centre snapping of LinearSnapHelper with edge snapping on a horizontal list.
 * findSnapView picks the child whose decorated start is closest to the padded start edge, or whose
 * end is closest to the end edge for Gravity.END. calculateDistanceToFinalSnap returns the scroll
 * that puts that edge exactly on the padding. The attached RecyclerView is kept so
 * currentSnappedPosition and smoothScrollToPosition can use it; until attachToRecyclerView has run
 * they return NO_POSITION or do nothing.
 */
package com.torlenor.kit.common.view

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item lines up with the list's start (Gravity.START) or end
 * (Gravity.END) instead of its centre.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    private fun helper(lm: RecyclerView.LayoutManager) = OrientationHelper.createHorizontalHelper(lm)

    private val alignEnd get() = gravity == Gravity.END

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val h = helper(layoutManager)
        // Any gravity other than Gravity.END aligns the start. Example: a child whose decorated
        // start is at 40, with a left padding of 16, gives dx 24, a 24 px scroll that brings its
        // start onto the padding.
        val dx = if (alignEnd) h.getDecoratedEnd(targetView) - h.endAfterPadding
        else h.getDecoratedStart(targetView) - h.startAfterPadding
        return intArrayOf(dx, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Layout managers that are not linear fall back to the centre rule of LinearSnapHelper.
        val lm = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val h = helper(lm)
        var best: View? = null
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            val d = if (alignEnd) kotlin.math.abs(h.getDecoratedEnd(child) - h.endAfterPadding)
            else kotlin.math.abs(h.getDecoratedStart(child) - h.startAfterPadding)
            // The strict less-than keeps the first of two equally close children; with no children
            // the result is null.
            if (d < bestDistance) {
                bestDistance = d
                best = child
            }
        }
        return best
    }

    /** Adapter position of the item now snapped, or RecyclerView.NO_POSITION. */
    val currentSnappedPosition: Int
        get() {
            val lm = recyclerView?.layoutManager ?: return RecyclerView.NO_POSITION
            val view = findSnapView(lm) ?: return RecyclerView.NO_POSITION
            return lm.getPosition(view)
        }

    /** Scrolls smoothly until the item at position is snapped; out-of-range positions are ignored. */
    fun smoothScrollToPosition(position: Int) {
        val rv = recyclerView ?: return
        val lm = rv.layoutManager ?: return
        if (position < 0 || position >= lm.itemCount) return
        // With a null scroller nothing scrolls.
        val scroller = createScroller(lm) ?: return
        scroller.targetPosition = position
        lm.startSmoothScroll(scroller)
    }
}
