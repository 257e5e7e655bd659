/*
 * Wraps a list of UserCard entries, empty until assigned, as a Java field.
 */
package com.torlenor.news.model.cardhome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.card.UserCard

class CardListModel : BaseModel() {
    @JvmField
    var cards: List<UserCard> = ArrayList()
}
