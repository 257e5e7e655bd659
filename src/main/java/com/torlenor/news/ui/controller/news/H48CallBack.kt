/*
 * Binds JsonArrayCallbackO to NewsImage by passing its class, adding no behaviour of its own.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsImage

class H48CallBack : JsonArrayCallbackO<NewsImage> {
    constructor(c: Class<NewsImage>) : super(c)
}
