/*
 * Draws the colour divider under an item only when that item and the next adapter item are both
 * instances of the given type, so lines appear only inside runs of that type.
 */
package com.torlenor.kit.base.recycler

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewTypeDivider(
    context: Context,
    mOrientation: Int,
    dividerHeight: Int,
    @ColorRes color: Int,
    private val type: Class<*>
) : RecyclerViewDivider(context, mOrientation, dividerHeight, color) {
    override fun drawRectChild(
        parent: RecyclerView,
        view: View?,
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {

        if (view == null)return
        // Example: with data A, A, B and type A, position 0 draws; position 1 does not because B
        // follows; the last position never draws because it has no next item.
        var cur = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as BaseAdapter<*, *>
        val data = adapter.data
        if(cur < 0 || cur >= data.size)return//未初始化
        /**
         * 不同类型,忽略
         */
      if(!type.isAssignableFrom(data[cur]!!::class.java))return
        /**
         * 下一个也是，所以允许画
         */
        val next = if(data.size > ++cur) data[cur] else null
      if(next == null || !type.isAssignableFrom(next::class.java))return
        super.drawRectChild(parent, view, canvas, left, top, right, bottom)
    }

}
