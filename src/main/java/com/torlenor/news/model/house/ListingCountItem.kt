/*
 * Pairs a mutable count, exposed as a plain Java field, with an isCompany flag fixed at
 * construction.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

class ListingCountItem(var isCompany: Boolean) : BaseModel() {
    @JvmField
    var count = 0
}
