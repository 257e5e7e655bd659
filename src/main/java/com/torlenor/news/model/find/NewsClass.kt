/*
 * Gives subclasses lenient readers for org.json objects. Each getter tries the typed lookup and
 * returns the caller's default when JSONException is thrown, for example when the key is absent or
 * its value cannot be converted to the requested type. Subclasses call these getters from their
 * constructors to fill fields without their own try/catch blocks.
 */
package com.torlenor.news.model.find

import org.json.JSONException
import org.json.JSONObject

open class NewsClass {
    /**
     * Declared as String? but it only returns default_value or the result of getString, so a
     * non-null default makes !! safe at the call site.
     */
    fun JsonGetString(json: JSONObject, name: String, default_value: String): String? {
        var ret: String? = default_value
        try {
            ret = json.getString(name)
        } catch (e: JSONException) {
        }
        return ret
    }

    /**
     * The same fall-back pattern is used for Int, Long, Boolean and Double, so any failed
     * conversion silently yields default_value.
     */
    fun JsonGetInt(json: JSONObject, name: String?, default_value: Int): Int {
        var ret = default_value
        try {
            ret = json.getInt(name)
        } catch (e: JSONException) {
        }
        return ret
    }

    fun JsonGetLong(json: JSONObject, name: String?, default_value: Long): Long {
        var ret = default_value
        try {
            ret = json.getLong(name)
        } catch (e: JSONException) {
        }
        return ret
    }

    fun JsonGetBool(json: JSONObject, name: String?, default_value: Boolean): Boolean {
        var ret = default_value
        try {
            ret = json.getBoolean(name)
        } catch (e: JSONException) {
        }
        return ret
    }

    fun JsonGetDouble(json: JSONObject, name: String?, default_value: Double): Double {
        var ret = default_value
        try {
            ret = json.getDouble(name)
        } catch (e: JSONException) {
        }
        return ret
    }
}
