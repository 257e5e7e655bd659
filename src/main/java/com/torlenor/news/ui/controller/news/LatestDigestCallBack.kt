/*
 * Binds JsonCallbackY to NewsLatestDigest by passing its class, adding no behaviour of its own.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.news.model.NewsLatestDigest

class LatestDigestCallBack : JsonCallbackY<NewsLatestDigest> {
    constructor(c: Class<NewsLatestDigest>) : super(c)
}
