/*
 * Image fields with no parseJson override, so parsing uses BaseModel's.
 */
package com.torlenor.news.model.news

import com.torlenor.kit.base.model.BaseModel

class ImageHub : BaseModel() {
    var cover = ""
    var multiple: MutableList<String> = ArrayList()
    var focus = ""
}
