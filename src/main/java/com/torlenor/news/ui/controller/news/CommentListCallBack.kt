/*
 * Binds JsonArrayCallbackO to NewsComment by passing its class, adding no behaviour of its own.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsComment

class CommentListCallBack : JsonArrayCallbackO<NewsComment> {
    constructor(c: Class<NewsComment>) : super(c)
}
