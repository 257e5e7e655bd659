/*
 * Works like the single-type divider, but draws a line under an item only when it and the next
 * adapter item each match at least one class in types. A run may therefore mix any of the listed
 * types.
 */
package com.torlenor.kit.base.recycler

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewTypesDivider(
    context: Context,
    mOrientation: Int,
    dividerHeight: Int,
    @ColorRes color: Int,
    private val types: List<Class<*>>
) : RecyclerViewDivider(context, mOrientation, dividerHeight, color) {
    /**
     * Matches when c is a listed class or a subclass of one; an empty list matches nothing, so no
     * divider is ever drawn.
     */
    private fun isType(c:Class<*>) = types.any { it.isAssignableFrom(c) }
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
        var cur = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as BaseAdapter<*, *>
        val data = adapter.data
        if(cur < 0 || cur >= data.size)return//未初始化
        /**
         * 不同类型,忽略
         */
      if(!isType(data[cur]!!::class.java))return
        /**
         * 下一个也是，所以允许画
         */
        val next = if(data.size > ++cur) data[cur] else null
      if(next == null || !isType(next::class.java))return
        super.drawRectChild(parent, view, canvas, left, top, right, bottom)
    }

}
