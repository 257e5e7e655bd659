/*
 * Holds one lazily built Gson that also writes null fields, exposed to Java as inst().
 */
package com.torlenor.kit.common.util

import com.google.gson.GsonBuilder

object Gsons {
    @get:JvmName("inst")
    val inst by lazy {
        GsonBuilder()
                .serializeNulls()
                .create()
    }

    fun getInst(): com.google.gson.Gson = inst
}
