/*
 * Holds a thread-safe list of cached URL strings and writes it as JSON through SPUtil under
 * APP_LOCAL_CACHE. Changes made by update reach storage only when saveCache runs.
 */
package com.torlenor.kit.common.cachewebviewlib

import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import java.util.concurrent.CopyOnWriteArrayList

object NewsWeb {

    const val WEB_CACHE = "webcache"

    const val DYNAMIC_CACHE_LOADER = "dynamiccacheloader"

    const val APP_LOCAL_CACHE = "app_web_false_cache_v310"

    val listCache = CopyOnWriteArrayList<String>()

    fun saveCache() {
        SPUtil.put(
            BaseApplication.instance.applicationContext,
            NewsWeb.APP_LOCAL_CACHE,
            toJson(NewsWeb.listCache)
        )
    }

    /**
     * Replaces a stored entry containing the URL's part before '?' with the full URL, e.g.
     * 'a/p?x=2' replaces 'a/p?x=1'. A URL without '?', or with no match, changes nothing.
     */
    fun update(url: String) {
        var tempUrl = ""
        listCache.forEach {
            if (url.contains("?")) {
                val u = url.split("?")[0]
                if (it.contains(u)) {
                    tempUrl = it
                }
            }
        }
        if (tempUrl.isNotEmpty()) {
            listCache.remove(tempUrl)
            listCache.add(url)
        }
    }
}
