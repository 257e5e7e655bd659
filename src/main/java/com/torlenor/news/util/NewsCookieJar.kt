/*
 * Keeps response cookies in memory per request host and returns them on later requests. Both
 * callbacks lock the same map, so OkHttp may call them from several threads. On each load, any
 * stored cookie named _51newsapp is dropped and, for the cookie domain, rebuilt from the app
 * settings. The companion holds one shared instance.
 */
package com.torlenor.news.util

import android.text.TextUtils

import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.global.API

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedList

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class NewsCookieJar : CookieJar {
    private val cookieStore = mutableMapOf<String, MutableList<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(cookieStore) {
            // Cookies are keyed by exact host, not by cookie domain, so they are only sent back to
            // the host that received them.
            var cks = cookieStore[url.host]
            if (cks == null) {
                cks = LinkedList(cookies)
                cookieStore[url.host] = cks
            } else {
                //如果服务器中发送的cookie的名字不在集合中就添加进去
                //已存在同名cookie时保留原有的
                outer@
                for (ck in cookies) {
                    for (value in cks) {
                        if (ck.name == value.name) {
                            continue@outer
                        }
                    }
                    cks.add(ck)
                }
            }
        }

    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val target = synchronized(cookieStore) {
            // Taking the copy inside the lock keeps the removal and addition below off the shared
            // list.
            val cks = cookieStore[url.host] ?: mutableListOf()
            ArrayList(cks)
        }
        val iterator = target.iterator()
        while (iterator.hasNext()) {
            if ("_51newsapp" == iterator.next().name) {
                iterator.remove()
            }
        }
        if (domainMatches(url.host, API.COOKIE_DOMAIN)) {
            //注入我们自行定义的cookie
            if (!TextUtils.isEmpty(CmnMyApp.setting.cookies)) {
                try {
                    val valueEncoded = URLEncoder.encode(CmnMyApp.setting.cookies, "UTF-8")
                    // expiresAt takes milliseconds, so the stored expiry, in seconds, is
                    // multiplied by 1000.
                    target.add(Cookie.Builder().domain(API.COOKIE_DOMAIN).name("_51newsapp").path("/").value(valueEncoded).expiresAt(CmnMyApp.setting.cookiesExpire * 1000L).build())
                } catch (ignore: UnsupportedEncodingException) {
                }
            }
        }
        return target
    }

    private fun domainMatches(host: String, domain: String): Boolean {
        // A leading dot is ignored. For .example.com, both example.com and news.example.com match,
        // but badexample.com does not, because the suffix must follow a dot.
        val d = domain.removePrefix(".")
        if (d.isEmpty()) {
            return false
        }
        return host.equals(d, ignoreCase = true) || host.endsWith(".$d", ignoreCase = true)
    }

    companion object {
        @JvmStatic
        val inst = NewsCookieJar()
    }
}
