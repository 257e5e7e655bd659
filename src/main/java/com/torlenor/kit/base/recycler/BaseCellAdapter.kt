/*
 * A multi-type adapter whose view type is the index of the first cell that accepts the item, so
 * the order of cells sets the priority. Items that no cell accepts get UNKNOWN_VIEW and a hidden,
 * empty TextView holder. Each bind casts the cell for the holder's type, calls its convert, then
 * calls the converted hook with the holder's position.
 */
package com.torlenor.kit.base.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseCellAdapter( private val cells: Array<BaseCell<*, *>>) : BaseAdapter<Any, BaseViewHolder>() {

    /** The cells listed one by one, as most adapters pass them. */
    constructor(cell: BaseCell<*, *>, vararg more: BaseCell<*, *>) : this(arrayOf(cell, *more))

    /**
     * Every cell is linked back to this adapter. A cell instance shared by several adapters keeps
     * only the adapter built last.
     */
    init {
        for (cell in cells) {
            cell.cellAdapter = this
        }
    }


    final override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return getViewType(item)
    }

    /**
     * A null item maps to 0, the first cell's type. For example, with cells [A, B], an item that
     * only B accepts gets 1, and an item both accept gets 0.
     */
    private fun getViewType(item: Any?): Int {
        if (item == null) {
            return 0
        }
        cells.forEachIndexed { index, cell ->
            if (cell.canHandle(item)) return index
        }
        return UNKNOWN_VIEW
    }

    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Unmatched items are skipped at creation, so cells is never indexed with UNKNOWN_VIEW.
        if (isUnknownType(viewType)) return UnknownVH(TextView(parent.context))
        return cells[viewType].createHolder(parent)
    }

    final override fun convert(holder: BaseViewHolder, item: Any) {
        if (isUnknownType(holder.itemViewType)) {
            (holder as UnknownVH).convert(item)
        } else {
            // 这里做强制转换
            (cells[holder.itemViewType] as BaseCell<Any, BaseViewHolder>).convert(holder, item)
        }
        // absoluteAdapterPosition is the holder's position in the whole adapter at bind time.
        converted(holder, item, holder.absoluteAdapterPosition)
    }

    final override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        if (isUnknownType(holder.itemViewType)) {
            (holder as UnknownVH).convert(item)
        } else {
            // 这里做强制转换
            (cells[holder.itemViewType] as BaseCell<Any, BaseViewHolder>).convert(holder, item, payloads)
        }
        converted(holder, item, holder.absoluteAdapterPosition, payloads)
    }

    private fun isUnknownType(viewType: Int) = viewType == UNKNOWN_VIEW

    protected open fun converted(holder: BaseViewHolder, item: Any, pos: Int) {

    }

    protected open fun converted(holder: BaseViewHolder, item: Any, pos: Int, payloads: List<Any>) {

    }


    companion object {
        /**
         * Lookup treats this value as "no cell", so it stays distinct only while cells holds fewer
         * entries than this.
         */
        const val UNKNOWN_VIEW = 2457
    }

    class UnknownVH(view: TextView) : BaseViewHolder(view) {

        var tvContent: TextView = view

        init {
            // GONE makes unmatched items take up no space in the list.
            view.visibility = View.GONE
        }

        fun convert(item: Any) {
        }
    }
}
