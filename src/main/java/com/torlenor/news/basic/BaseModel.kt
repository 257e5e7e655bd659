package com.torlenor.news.basic

/**
 * A uikit model too, so uikit lists can hold news models: isSelected is the uikit field and
 * parseJson the uikit no-op, which subclasses override with a nullable or non-null JSONObject.
 */
open class BaseModel : com.torlenor.uikit.base.BaseModel() {
    /**
     * Untyped store behind the get and set operators. Each instance has its own map, and a key
     * that was never set reads as null.
     */
    @Transient private val context: MutableMap<String, Any> = HashMap()

    override operator fun get(key: String): Any? {
        return context[key]
    }

    override operator fun set(key: String, value: Any) {
        context[key] = value
    }
}
