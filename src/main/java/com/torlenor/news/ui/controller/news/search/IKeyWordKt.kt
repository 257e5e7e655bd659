/*
 * Top-level helpers for search history and keyword highlighting. History lists are stored as JSON
 * string arrays in SPUtil under a key the caller chooses; getKeyWords reads them and saveKeyWord
 * rewrites them. The title helpers wrap matches of an IKeyWord context's keyword in <em> tags,
 * then pass the text to the kit's span builders.
 */
@file:JvmName("IKeyWordKt")

package com.torlenor.news.ui.controller.news.search

import android.content.Context
import android.text.SpannableStringBuilder

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.view.getSimpleUid
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.replaceSearchRegexBold
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.appContext
import com.torlenor.news.util.color
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.getCaTime

/**
 * A missing value, a null parse result or malformed JSON each yield an empty mutable list, so
 * callers need no null check.
 */
fun getKeyWords(key: String): ArrayList<String> {
    val json = SPUtil.getString(appContext(), key, null)
    return try {
        if (json != null) {
            val gt = object : TypeToken<ArrayList<String>>() {}.type
            Gsons.getInst().fromJson<ArrayList<String>>(json.toString(), gt) ?: ArrayList()
        } else {
            ArrayList()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

/**
 * Matching is case-sensitive: with keyword "MLS", the title "mls listing" stays unmarked. A
 * context that is not IKeyWord gets its title unmarked.
 */
fun Context.getSearchTitle(title: String): SpannableStringBuilder {
    val kw = (this as? IKeyWord)?.keyWord ?: ""
    val marked = if (kw.isNotEmpty()) {
        title.replace(kw, "<em>$kw</em>")
    } else {
        title
    }
    return marked.replaceSearchRegex(color(R.color.theme))
}

/**
 * Matching is case-insensitive and regex-escaped, and the tags keep the title's own casing.
 */
fun Context.setKeyWordBoldTitle(title: String): SpannableStringBuilder {
    val kw = (this as? IKeyWord)?.keyWord ?: ""
    val marked = if (kw.isNotEmpty()) {
        "(?i)${Regex.escape(kw)}".toRegex().replace(title) { "<em>${it.value}</em>" }
    } else {
        title
    }
    return marked.replaceSearchRegexBold()
}

/**
 * Keeps history most-recent-first, without duplicates and at most ten long. Saving "公寓" when it
 * sits third moves it to index 0, and an eleventh new keyword drops the entry at index 10.
 */
fun saveKeyWord(context: Context, key: String, keyword: String, tabName: String, trackName: String = "search") {
    if (keyword.isEmpty()) return
    val keywords = getKeyWords(key)
    if (keywords.contains(keyword)) {
        keywords.remove(keyword)
    }
    keywords.add(0, keyword)
    if (keywords.size > 10) {
        keywords.removeAt(10)
    }
    keywords.removeAll { it.isEmpty() }

    SPUtil.put(context, key, keywords.toJson())

    // After saving, logs the search as a click event tagged with the stored uuid and the user's
    // uid.
    val uuid = SPUtil.getString(context, "log_uuid", "")!!
    fireViewClick(context, trackName, mapOf("uuid" to "${uuid.getSimpleUid()}_${CmnMyApp.setting.uid}", "tabName" to tabName, "keyword" to keyword, "time" to getCaTime()))
}
