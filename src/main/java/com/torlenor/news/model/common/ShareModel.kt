package com.torlenor.news.model.common

import com.torlenor.kit.base.model.BaseModel

/**
 * Extends the kit BaseModel, not com.torlenor.news.basic.BaseModel, and every field defaults to
 * empty.
 */
class ShareModel : BaseModel() {
    var title = ""
    var content = ""
    var img = ""
    var url = ""
    var mpPath = ""
}
