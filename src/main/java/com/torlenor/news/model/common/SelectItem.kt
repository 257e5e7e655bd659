package com.torlenor.news.model.common

import com.torlenor.kit.base.event.EventAction
import com.torlenor.news.basic.BaseModel

/**
 * One choice of a filter or sort list: a numeric id and the text shown.
 */
open class SelectItem(var id: Int, var name: String) : BaseModel() {
    /** The row a list pop reports this item from. */
    var index = 0

    companion object {
        /**
         * One item per id; the block gets the id as type and sets the text as obj.
         */
        fun init(ids: IntArray, block: EventAction<String>.() -> Unit): MutableList<SelectItem> {
            return ids.mapTo(ArrayList()) { id ->
                val action = EventAction<String>()
                action.type = id
                action.block()
                SelectItem(id, action.obj ?: "")
            }
        }

        /**
         * Index of the id, 0 when absent.
         */
        fun indexOf(list: List<SelectItem>, id: Int): Int {
            return list.indexOfFirst { it.id == id }.coerceAtLeast(0)
        }

        /**
         * The item of the id, the first one when absent.
         */
        fun getItem(list: List<SelectItem>, id: Int): SelectItem = list[indexOf(list, id)]

        /**
         * The item of the name, the first one when absent.
         */
        fun getItem(list: List<SelectItem>, name: String): SelectItem =
            list[list.indexOfFirst { it.name == name }.coerceAtLeast(0)]

        fun toIds(list: List<SelectItem>): Array<Int> = list.map { it.id }.toTypedArray()
    }
}
