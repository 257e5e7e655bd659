/*
 * Callbacks a completion page offers its adapter: host activity, current query text and two
 * actions.
 */
package com.torlenor.news.base.house

import android.app.Activity

interface IHouseCompletePage {
    val activity: Activity
    val queryText: String
    fun gpsLocation()
    fun querySearch()
}
