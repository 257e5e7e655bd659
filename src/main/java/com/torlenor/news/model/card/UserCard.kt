/*
 * A user's saved card: its number and formats, its StoreCard type and linked flyers. It does not
 * override parseJson, so callers set its fields directly.
 */
package com.torlenor.news.model.card

import com.torlenor.news.basic.BaseModel

class UserCard : BaseModel() {
    @JvmField
    var id : Int = 0
    @JvmField
    var storeCard : StoreCard = StoreCard()
    @JvmField
    var codeFormat : String = "CODE_128"
    @JvmField
    var cardNumber : String = ""
    var note : String = ""
    @JvmField
    var shareKey : String = ""
    var addType : Int = 0
    @JvmField
    var scanFormat : String = ""
    @JvmField
    var createdAt : Int = 0

    @JvmField

    var flyers : MutableList<Flyer> = mutableListOf()
}
