/*
 * Model with a text value and a leftCount number; nothing here parses JSON.
 */
package com.torlenor.news.ui.controller.news.model

import com.torlenor.kit.base.model.BaseModel

class NewsExpand : BaseModel() {

    var str = ""
    var leftCount = 0
}
