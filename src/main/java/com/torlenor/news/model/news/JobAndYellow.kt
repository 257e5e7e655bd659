/*
 * Pairs an int type with two nullable payloads; the companion defines TYPE_JOB as 1 and
 * TYPE_YELLOW as 2.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep

@Keep
class JobAndYellow(
    var type: Int,
    var newsRelateJob: NewsRelatedJobs? = null,
    var newsRelateYellow: NewsRelateYellow? = null,
) {
    companion object {
        const val TYPE_JOB = 1
        const val TYPE_YELLOW = 2
    }
}
