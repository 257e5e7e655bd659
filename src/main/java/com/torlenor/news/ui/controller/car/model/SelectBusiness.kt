/*
 * Holds one selectable item with an optional date range and two flags.
 */
package com.torlenor.news.ui.controller.car.model

import com.torlenor.kit.base.model.BaseModel

class SelectBusiness(
    val id: Int = 0,
    val title: String,
    var startDate: String? = null,
    var endDate: String? = null,
    var enableBusiness: Boolean = true,
    var isShowError: Boolean = false
) : BaseModel() {

    /**
     * True only for an enabled item with neither date set; a disabled item is never empty.
     */
    val isEmpty: Boolean
        get() = enableBusiness && startDate.isNullOrEmpty() && endDate.isNullOrEmpty()

}
