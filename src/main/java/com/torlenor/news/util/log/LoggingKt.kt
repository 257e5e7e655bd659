/*
 * Builds the view record for a news item on the home page and timestamps it. displayTrack reads
 * the same two preference keys that Logging uses and calls Logging.logGenerate when either id is
 * missing. It returns an event map shaped like those from Logging.record, with the extra field ts
 * from getCaTime. getCaTime formats the current time in the Canada/Eastern zone.
 */
@file:JvmName("LoggingKt")

package com.torlenor.news.util.log

import android.os.Build

import com.torlenor.kit.common.util.SPUtil
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.ui.controller.debug.CrashInfo
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.util.appContext
import com.torlenor.news.util.log.Logging.LOG_SID
import com.torlenor.news.util.log.Logging.LOG_UUID

import java.util.Calendar
import java.util.TimeZone

fun <K, V> Map<K, V>.toSave() {
}

const val HAS_TRACK = "hasTrack"

val trackList = ArrayList<CrashInfo>()

/**
 * Produces at most one non-empty map per CommonNews object, because the HAS_TRACK flag is stored
 * on the item itself. A second call returns an empty map.
 */
fun CommonNews.displayTrack(ck: String): Map<String, Any> {
    val mark = this.get<Boolean>(HAS_TRACK)
    if (mark == true) {
        return emptyMap()
    }
    // The flag is set before the id check. An item reached while ids are missing returns an empty
    // map now and on every later call.
    this.set<Boolean>(HAS_TRACK, true)
    val cid = SPUtil.getString(appContext(), LOG_UUID, "")
    val sid = SPUtil.getString(appContext(), LOG_SID, "")
    if (cid!!.isEmpty() || sid!!.isEmpty()) {
        Logging.logGenerate()
        return emptyMap()
    }
    // Fixed values mark this as a home-page event: ec "首页", ea "d", cs "home-page". The item's
    // category short title goes in cd.cate.
    return mutableMapOf(
        "cid" to cid,
        "sid" to sid,
        "uid" to CmnMyApp.setting.uid.toString(),
        "ua" to "Android;version" + ProjectUtil.inst().versionName + ";Android" + Build.VERSION.RELEASE,
        "ds" to "app-info",
        "dr" to (CmnMyApp.inst.activities.getOrNull(1)?.javaClass?.simpleName ?: ""),
        "dl" to (CmnMyApp.inst.activities.getOrNull(0)?.javaClass?.simpleName ?: ""),
        "ec" to "首页",
        "ea" to "d",
        "dt" to this.title,
        "el" to "",
        "cs" to "home-page",
        "ck" to ck,
        "ci" to this.id.toString(),
        "cd" to mapOf("cate" to this.categoryShortTitle),
        "ts" to getCaTime()
    )
}

fun getCaTime(): String {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))

    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so index 2 becomes 3 and prints as "03".
    val month = calendar.get(Calendar.MONTH) + 1
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val second = calendar.get(Calendar.SECOND)

    // Produces "yyyy-MM-dd HH:mm:ss" with a 24-hour clock and zero-padded fields.
    return String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second)
}
