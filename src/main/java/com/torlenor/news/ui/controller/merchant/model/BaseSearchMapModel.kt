/*
 * Shared base for search-map entries: coordinates start at 0.0, mapType at "all", and subclasses
 * may override the empty mapDescription.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

open class BaseSearchMapModel : BaseModel(){
    var title = ""
    open val mapDescription: String? get() = ""
    var latitude = 0.0
    var longitude = 0.0
    var needOffset = false
    var mapType = "all"
    var showDistance = true
    var showTitle = true
    var isSpecial = false
}
