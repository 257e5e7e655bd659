package com.torlenor.news.basic

import org.json.JSONObject

open class BaseModel {
    /**
     * Untyped store behind the get and set operators. Each instance has its own map, and a key
     * that was never set reads as null.
     */
    private val context: MutableMap<String, Any> = HashMap()

    var isSelected = false

    operator fun get(key: String): Any? {
        return context[key]
    }

    operator fun set(key: String, value: Any) {
        context[key] = value
    }

    open fun parseJson(json: JSONObject?) {
    }
}
