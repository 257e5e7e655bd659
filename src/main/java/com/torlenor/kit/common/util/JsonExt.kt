/*
 * Wraps Gsons.inst to parse a value's toString() into an object or ArrayList, and to serialize any
 * value. Parse failures print the stack trace and return null, and serialization failures return
 * an empty string.
 */
package com.torlenor.kit.common.util

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

inline fun <reified T> parseObj(json: Any?): T? {
    if (json == null) return null
    return try {
        Gsons.inst.fromJson(json.toString(), T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Any?.toJson(): String {
    return try {
        Gsons.inst.toJson(this)
    } catch (e: Exception) {
        ""
    }
}

inline fun <reified T> parseList(json: Any?): ArrayList<T>? {
    if (json == null) return null
    return try {
        // The inline reified T lets the anonymous TypeToken keep the list's element type.
        Gsons.inst.fromJson<ArrayList<T>>(json.toString(), object : TypeToken<ArrayList<T>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
