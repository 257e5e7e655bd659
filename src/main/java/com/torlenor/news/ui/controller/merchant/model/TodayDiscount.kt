/*
 * Model holding an optional list of second-hand items for the discount section; the list stays
 * null until set.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

class TodayDiscount : BaseModel() {
    var todayList: List<SecondHandItem>? = null
}
