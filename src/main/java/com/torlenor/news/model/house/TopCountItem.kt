/*
 * Holds one transactionType number, which Java code reads as a plain field.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

class TopCountItem : BaseModel() {
    @JvmField
    var transactionType = 0
}
