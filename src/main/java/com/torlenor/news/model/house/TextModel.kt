/*
 * Holds four strings and, unlike its neighbours, does not extend BaseModel.
 */
package com.torlenor.news.model.house

class TextModel {
    var value = ""
    var text = ""
    var tabText = ""
    var region = ""
}
