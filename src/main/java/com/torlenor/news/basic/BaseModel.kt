package com.torlenor.news.basic

import org.json.JSONObject

/** A uikit model too (its isSelected flag is the uikit field), so uikit lists can hold news models. */
open class BaseModel : com.torlenor.uikit.base.BaseModel() {
    /**
     * Untyped store behind the get and set operators. Each instance has its own map, and a key
     * that was never set reads as null.
     */
    private val context: MutableMap<String, Any> = HashMap()

    override operator fun get(key: String): Any? {
        return context[key]
    }

    override operator fun set(key: String, value: Any) {
        context[key] = value
    }

    override fun parseJson(json: JSONObject?) {
    }
}
