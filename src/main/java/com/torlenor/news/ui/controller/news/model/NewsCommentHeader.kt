/*
 * Header model with a news id, news type and text; nothing here parses JSON.
 */
package com.torlenor.news.ui.controller.news.model

import com.torlenor.kit.base.model.BaseModel

class NewsCommentHeader : BaseModel() {

    var newsId: String? = ""
    var newsType: String? = ""
    var str = ""
}
