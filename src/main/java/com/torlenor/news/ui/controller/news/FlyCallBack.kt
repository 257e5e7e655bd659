/*
 * Binds JsonArrayCallbackO to NewsFlyerItem by passing its class, adding no behaviour of its own.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsFlyerItem

class FlyCallBack : JsonArrayCallbackO<NewsFlyerItem> {
    constructor(c: Class<NewsFlyerItem>) : super(c)
}
