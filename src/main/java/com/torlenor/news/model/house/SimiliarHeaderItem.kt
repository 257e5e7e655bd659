/*
 * Holds a count and an address and does no JSON parsing of its own.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

class SimiliarHeaderItem : BaseModel() {
    var count = 0
    var address = ""
}
