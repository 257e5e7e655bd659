/*
 * Array callback for NewsRelatedJobs items whose success override simply forwards the response to
 * the base handling unchanged.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.model.news.NewsRelatedJobs

internal class RandomJobsCallBack(c: Class<NewsRelatedJobs>) : JsonArrayCallbackO<NewsRelatedJobs>(c) {
    override fun success(content: JsonObject) {
        super.success(content)
    }
}
