package com.torlenor.news.model.card

import com.torlenor.news.basic.BaseModel

/**
 * Declares no parseJson, so these fields keep their defaults until they are assigned directly.
 */
class UserCard : BaseModel() {
    var id : Int = 0
    var storeCard : StoreCard = StoreCard()
    /**
     * Separate from storeCard.codeFormat.
     */
    var codeFormat : String = "CODE_128"
    var cardNumber : String = ""
    var note : String = ""
    var shareKey : String = ""
    var addType : Int = 0
    var scanFormat : String = ""
    var createdAt : Int = 0

    var flyers : MutableList<Flyer> = mutableListOf()
}
