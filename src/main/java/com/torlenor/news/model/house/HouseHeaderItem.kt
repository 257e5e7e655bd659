/*
 * Header model holding the sort value, a count and an optional address; hasSort starts true and
 * isCheckable starts false.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.common.ICheckable

class HouseHeaderItem : BaseModel(), ICheckable {
    var sort = 0
    @JvmField
    var count = 0
    @JvmField
    var address: String? = null
    @JvmField
    var hasSort = true
    override var isCheckable = false
}
