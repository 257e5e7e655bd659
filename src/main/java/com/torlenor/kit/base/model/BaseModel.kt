package com.torlenor.kit.base.model

import com.google.gson.JsonObject

/**
 * Base of the gson-filled models: callbacks call parseJson with the "data" object of a response.
 * Each instance also carries a selected flag for list screens and its own untyped key/value store
 * (a key that was never set reads as null).
 */
open class BaseModel {
    private val context: MutableMap<String, Any?> = HashMap()

    var isSelected = false

    /** The same flag as isSelected, under the name some callers use. */
    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedFlag") set(value) {
            isSelected = value
        }

    operator fun get(key: String): Any? = context[key]

    @Suppress("UNCHECKED_CAST")
    @JvmName("getAs")
    fun <T> get(key: String): T? = context[key] as T?

    operator fun set(key: String, value: Any?) {
        context[key] = value
    }

    @JvmName("setAs")
    fun <T> set(key: String, value: T) {
        context[key] = value
    }

    open fun parseJson(json: JsonObject) {
    }
}
