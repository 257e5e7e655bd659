/*
 * Reads values out of a gson tree without throwing on a missing key or a node of the wrong shape.
 * Each reader checks the node's kind first, and the number readers also catch
 * NumberFormatException from text that does not parse. Most default forms apply ?: to their
 * getNull* twin, and the top-level and property forms only forward to the extensions, so each
 * entry point answers alike for the same node.
 */
@file:JvmName("HomeJsonExt")

package com.torlenor.home.common.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.util.Gsons

/**
 * Safe readers for gson trees. A missing value, JSON null, or a value of the wrong kind gives the
 * type's default ("", 0, false, an empty object or array); the getNull* forms give null instead.
 */

private fun JsonElement?.prim() = if (this != null && isJsonPrimitive) asJsonPrimitive else null

/**
 * Indexing null or a non-object gives null, so chains like json["a"]["b"] stop quietly at the
 * first gap.
 */
operator fun JsonElement?.get(key: String): JsonElement? =
    if (this != null && isJsonObject) asJsonObject.get(key) else null

/**
 * This has the same static signature as the operator above, hence the separate JVM name.
 */
@JvmName("getOf")
fun get(element: JsonElement?, key: String): JsonElement? = element[key]

/**
 * Objects and arrays come back as their JSON text rather than null.
 */
fun JsonElement?.getNullString(): String? = when {
    this == null || isJsonNull -> null
    isJsonPrimitive -> asString
    else -> toString()
}

fun JsonElement?.getString(): String = getNullString() ?: ""

/**
 * A number is cut to an int (3.7 gives 3); text such as "12" parses, while "abc" or "3.5" throws
 * inside asInt and becomes null.
 */
fun JsonElement?.getNullInt(): Int? = try {
    prim()?.asInt
} catch (e: NumberFormatException) {
    null
}

fun JsonElement?.getInt(): Int = getNullInt() ?: 0

fun JsonElement?.getLong(): Long = try {
    prim()?.asLong ?: 0L
} catch (e: NumberFormatException) {
    0L
}

fun JsonElement?.getDouble(): Double = try {
    prim()?.asDouble ?: 0.0
} catch (e: NumberFormatException) {
    0.0
}

fun JsonElement?.getNullFloat(): Float? = try {
    prim()?.asFloat
} catch (e: NumberFormatException) {
    null
}

fun JsonElement?.getFloat(): Float = getNullFloat() ?: 0f

/**
 * A number is true when its int value is not 0, so 0.5 reads false; text is true only for "true"
 * in any case or "1", and other text gives false rather than null.
 */
fun JsonElement?.getNullBool(): Boolean? {
    val p = prim() ?: return null
    return when {
        p.isBoolean -> p.asBoolean
        p.isNumber -> p.asInt != 0
        else -> p.asString.equals("true", true) || p.asString == "1"
    }
}

fun JsonElement?.getBool(): Boolean = getNullBool() ?: false

fun JsonElement?.getNullObj(): JsonObject? =
    if (this != null && isJsonObject) asJsonObject else null

fun JsonElement?.getObj(): JsonObject = getNullObj() ?: JsonObject()

fun JsonElement?.getArray(): JsonArray =
    if (this != null && isJsonArray) asJsonArray else JsonArray()

// Top-level forms, e.g. getString(json["name"])
@JvmName("stringOf")
fun getString(element: JsonElement?): String = element.getString()

@JvmName("nullStringOf")
fun getNullString(element: JsonElement?): String? = element.getNullString()

@JvmName("intOf")
fun getInt(element: JsonElement?): Int = element.getInt()

@JvmName("nullIntOf")
fun getNullInt(element: JsonElement?): Int? = element.getNullInt()

@JvmName("boolOf")
fun getBool(element: JsonElement?): Boolean = element.getBool()

@JvmName("doubleOf")
fun getDouble(element: JsonElement?): Double = element.getDouble()

@JvmName("floatOf")
fun getFloat(element: JsonElement?): Float = element.getFloat()

@JvmName("objOf")
fun getObj(element: JsonElement?): JsonObject = element.getObj()

@JvmName("nullObjOf")
fun getNullObj(element: JsonElement?): JsonObject? = element.getNullObj()

@JvmName("arrayOf")
fun getArray(element: JsonElement?): JsonArray = element.getArray()

// Property forms, e.g. json["name"].string
@get:JvmName("stringProperty")
val JsonElement?.string: String get() = getString()
/**
 * Each getter would otherwise compile to the same signature as its extension function, for example
 * getInt(JsonElement).
 */
@get:JvmName("intProperty")
val JsonElement?.int: Int get() = getInt()
@get:JvmName("longProperty")
val JsonElement?.long: Long get() = getLong()
@get:JvmName("doubleProperty")
val JsonElement?.double: Double get() = getDouble()
@get:JvmName("boolProperty")
val JsonElement?.bool: Boolean get() = getBool()
@get:JvmName("objProperty")
val JsonElement?.obj: JsonObject get() = getObj()
@get:JvmName("nullObjProperty")
val JsonElement?.nullObj: JsonObject? get() = getNullObj()
@get:JvmName("arrayProperty")
val JsonElement?.array: JsonArray get() = getArray()
val JsonElement?.getString: String get() = getString()
val JsonElement?.getInt: Int get() = getInt()
val JsonElement?.getBool: Boolean get() = getBool()
val JsonElement?.getObj: JsonObject get() = getObj()

inline fun JsonObject.forEach(action: (String, JsonElement) -> Unit) {
    for ((key, value) in entrySet()) action(key, value)
}

fun JsonObject.isNotEmpty(): Boolean = size() > 0

/**
 * The anonymous TypeToken keeps the generic map type at run time for gson.
 */
fun JsonObject.toMap(): Map<String, Any?> =
    Gsons.inst.fromJson(this, object : TypeToken<Map<String, Any?>>() {}.type)

@JvmName("mapOf")
fun toMap(obj: JsonObject): Map<String, Any?> = obj.toMap()

/**
 * A null value gives JsonNull, not null.
 */
fun toJson(value: Any?): JsonElement = Gsons.inst.toJsonTree(value)
