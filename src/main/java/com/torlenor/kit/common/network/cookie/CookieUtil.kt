package com.torlenor.kit.common.network.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies the servers set, in memory for the life of the process, and sends them back
 * on matching requests. Expired cookies are dropped.
 */
class CookieUtil private constructor() {
    companion object {
        val instance by lazy { CookieUtil() }
    }

    private val cookies = mutableListOf<Cookie>()

    fun initCookieJar(): CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(this@CookieUtil.cookies) {
                for (c in cookies) {
                    this@CookieUtil.cookies.removeAll { it.name == c.name && it.domain == c.domain && it.path == c.path }
                    this@CookieUtil.cookies.add(c)
                }
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
            val now = System.currentTimeMillis()
            cookies.removeAll { it.expiresAt < now }
            cookies.filter { it.matches(url) }
        }
    }
}
