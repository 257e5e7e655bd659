/*
 * Draws a copy of the nearest header row over the top of a RecyclerView. Each onDrawOver walks
 * back from the first visible position to the closest header and binds it into a holder created by
 * the adapter. The header is then measured at the list's inner width and drawn at the top padding.
 * The holder is kept and reused while the header's view type stays the same. A view type must be
 * registered with registerTypePinnedHeader before its rows can be pinned.
 */
package com.torlenor.news.ui.view

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row above the first visible row drawn at the top of the list. Header rows are
 * those whose view type was registered and whose creator accepts the position; the next header
 * pushes the pinned one up as it arrives.
 */
class PinnedHeaderDecoration : RecyclerView.ItemDecoration() {

    interface PinnedHeaderCreator {
        fun create(parent: RecyclerView, position: Int): Boolean
    }

    /**
     * Creators keyed by view type; registering the same type again replaces the earlier creator.
     */
    private val creators = HashMap<Int, PinnedHeaderCreator>()
    private var holder: RecyclerView.ViewHolder? = null
    /**
     * -1 until the first holder is made.
     */
    private var holderType = -1

    fun registerTypePinnedHeader(type: Int, creator: PinnedHeaderCreator) {
        creators[type] = creator
    }

    private fun isHeader(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        // A row whose view type has no creator is never a header, and otherwise the creator
        // decides for that position.
        val creator = creators[adapter.getItemViewType(position)] ?: return false
        return creator.create(parent, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val first = parent.getChildAt(0) ?: return
        val firstPos = parent.getChildAdapterPosition(first)
        if (firstPos == RecyclerView.NO_POSITION) return
        var headerPos = firstPos
        // Example: first visible position 7 with headers at 2 and 9 stops at 2; no header at or
        // before the first row draws nothing.
        while (headerPos >= 0 && !isHeader(parent, adapter, headerPos)) headerPos--
        if (headerPos < 0) return

        val type = adapter.getItemViewType(headerPos)
        // A new holder is created only for a new view type; otherwise the cached one is bound
        // again on every frame.
        if (holder == null || holderType != type) {
            holder = adapter.createViewHolder(parent, type)
            holderType = type
        }
        val header = holder!!
        adapter.bindViewHolder(header, headerPos)
        val view = header.itemView
        // Width is exact at the list width minus horizontal padding; height is exact when the
        // layout params give a positive height, otherwise unspecified so the view takes its own
        // height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val heightSpec = if (lp.height > 0) View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // the next header pushes this one up
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos > headerPos && pos != RecyclerView.NO_POSITION && isHeader(parent, adapter, pos)) {
                // Only the first later header is checked: if its top is 30 and the pinned view is
                // 48 high, offset is -18 and the pinned header is drawn 18 px higher.
                if (child.top < view.measuredHeight) offset = child.top - view.measuredHeight
                break
            }
        }
        c.save()
        // Drawing starts at the list's left and top padding, moved up by the push offset.
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        view.draw(c)
        c.restore()
    }
}
