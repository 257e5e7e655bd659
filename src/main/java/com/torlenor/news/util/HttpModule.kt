package com.torlenor.news.util

/**
 * Realtor token of the real estate module, kept after a realtor login until the next one.
 */
object HttpModule {
    var token: String? = null
        private set

    fun setHttp(token: String) {
        this.token = token
    }
}
