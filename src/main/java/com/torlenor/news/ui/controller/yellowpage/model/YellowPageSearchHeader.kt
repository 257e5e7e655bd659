/*
 * Search result header holding a match count and a keyword; it does not override parseJson.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.torlenor.kit.base.model.BaseModel

class YellowPageSearchHeader : BaseModel() {

    var count: Int = 0
    var keyword: String = ""

}
