/*
 * Extends the GlobalModel JSON callback: after the base handling, it parses the same response's
 * data.nav array into TopHomeButton items and replaces the shared NewsHomeCache channel list with
 * them.
 */
package com.torlenor.news.ui.controller.main

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.news.NewsHomeCache
import com.torlenor.news.ui.controller.news.model.TopHomeButton

class GlobalCallback internal constructor(c: Class<GlobalModel>) : JsonCallbackY<GlobalModel>(c) {
    override fun success(content: JsonObject) {
        super.success(content)
        val element = content["data"].get("nav")
        var list: ArrayList<TopHomeButton>? = null
        if (element != null) {
            // A malformed nav array is logged and swallowed, leaving list null.
            try {
                list =
                    Gsons.inst.fromJson(element.toString(), object : TypeToken<ArrayList<TopHomeButton>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A missing, empty or unparsable nav leaves the cached channels untouched instead of
        // clearing them.
        if (list.isNullOrEmpty()) return
        val cache = NewsHomeCache
        // Clear followed by addAll swaps the contents in place, so holders of this list object see
        // the new channels.
        cache.channelList.clear()
        cache.channelList.addAll(list)
    }
}
