package com.torlenor.news.model.card

/**
 * One use of a card: which card and store, the barcode format and when (epoch seconds); uploaded
 * once the server has it.
 */
class UserCardHistory {
    @JvmField
    var id: Int = 0
    @JvmField
    var cardId: Int = 0
    @JvmField
    var storeId: Int = 0
    @JvmField
    var storeName: String = ""
    @JvmField
    var codeFormat: String = ""
    @JvmField
    var timestamp: Int = 0
    @JvmField
    var uploaded: Boolean = false
}
