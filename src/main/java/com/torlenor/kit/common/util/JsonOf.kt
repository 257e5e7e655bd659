@file:JvmName("JsonOf")

package com.torlenor.kit.common.util

/** toJson(x), the call form of x.toJson(): gson text, or "" when it cannot be written. */
@JvmName("toJsonOf")
fun toJson(value: Any?): String = value.toJson()
