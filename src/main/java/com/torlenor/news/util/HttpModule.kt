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

/**
 * Path, under the real estate site, of the page that logs a realtor in by token and redirects.
 */
const val LOGIN_TOKEN = "token-login"
