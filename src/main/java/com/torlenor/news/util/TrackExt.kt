package com.torlenor.news.util

import android.content.Context

/**
 * The click event of the given context; entries without a value are left out.
 */
fun fireViewClick(context: Context, eventId: String?, map: Map<String, Any?>? = null) {
    val values = HashMap<String, Any>()
    map?.forEach { (key, value) -> if (value != null) values[key] = value }
    context.fireViewClick(eventId, values)
}
