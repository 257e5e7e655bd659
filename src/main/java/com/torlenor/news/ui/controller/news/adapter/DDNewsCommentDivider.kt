/*
 * Draws the parent divider for a row only when the data item after that row is a NewsUserComment,
 * by filtering each per-child draw call against the adapter's data list.
 */
package com.torlenor.news.ui.controller.news.adapter

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.news.ui.controller.news.model.NewsUserComment

/**
 * 自定义分割线，只在下一项是评论时绘制
 */
class DDNewsCommentDivider(context: Context, width: Int, color: Int, offset: Int) :

    RecyclerViewDivider(context, width, color, offset) {

    override fun drawRectChild(
        parent: RecyclerView, child: View?, c: Canvas,
        left: Int, top: Int, right: Int, bottom: Int
    ) {
        child ?: return
        val childAdapterPosition = parent.getChildAdapterPosition(child)
        with((parent.adapter as BaseAdapter<*, *>).data) {
            // Skips position 0, the last row (it has no next item), a child with no adapter
            // position (NO_POSITION is -1) and rows whose next item is null or not a comment; e.g.
            // with 5 items only positions 1 to 3 can draw.
            if (childAdapterPosition < 1 ||
                childAdapterPosition >= size - 1 ||
                get(childAdapterPosition + 1)?.let { NewsUserComment::class.java.isAssignableFrom(it.javaClass) } != true) {
                return
            }
            super.drawRectChild(parent, child, c, left, top, right, bottom)
        }

    }
}
