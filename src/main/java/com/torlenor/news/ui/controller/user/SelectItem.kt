/*
 * A selectable id/name pair that can record its position in a list. The companion helpers find an
 * item's position or the item itself by id or name, and extract all ids in list order.
 */
package com.torlenor.news.ui.controller.user

import com.torlenor.kit.base.model.BaseModel

open class SelectItem : BaseModel{
    var id: String
    var name: String
    /**
     * 所在位置索引
     */
    var index:Int = 0

    constructor() {
        this.id = ""
        this.name = ""
    }

    constructor(id: String, name: String) {
        this.id = id
        this.name = name
    }

    companion object{
        /**
         * @return 返回id所在位置索引
         */
        fun indexOfId(list: List<SelectItem>, id:String): Int{
            // The first match wins when ids repeat.
            list.forEachIndexed { index, item ->
                if (item.id == id) return index
            }
            // A missing id also returns 0, so it cannot be told apart from a match at the first
            // position.
            return 0
        }

        fun getItemById(list: List<SelectItem>, id: String): SelectItem{
            val index = indexOfId(list, id)
            // If no item matches, the first element is returned. An empty list throws
            // IndexOutOfBoundsException.
            return list[index]
        }

        fun indexOfName(list: List<SelectItem>, name:String): Int{
            list.forEachIndexed { index, item ->
                if (item.name == name) return index
            }
            return 0
        }

        fun getItem(list: List<SelectItem>, name: String): SelectItem{
            val index = indexOfName(list, name)
            // This follows the same rules as getItemById: with no match it returns the first
            // element, and on an empty list it throws.
            return list[index]
        }

        fun toIds(list: List<SelectItem>): Array<String> {
            val ids = ArrayList<String>()
            list.forEach { ids.add(it.id) }
            return ids.toTypedArray()
        }
    }
}
