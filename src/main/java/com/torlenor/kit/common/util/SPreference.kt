/*
 * A property delegate that reads and writes one key in the app-wide "settings" SharedPreferences
 * file. On reads, the runtime type of default picks the typed getter; on writes, the runtime type
 * of the assigned value picks the putter. The file is opened once, on first use of the companion,
 * through BaseApplication.instance, so that instance must already exist.
 */
package com.torlenor.kit.common.util

import android.content.Context
import android.content.SharedPreferences
import com.torlenor.kit.base.view.BaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SPreference<T>(
        private val name: String,
        private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {

        var preference: SharedPreferences = BaseApplication.instance
                .getSharedPreferences("settings", Context.MODE_PRIVATE)

        fun clear() {
            // This removes every key in the settings file, not just the key held by one delegate.
            preference.edit().clear().apply()
        }

    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    private fun findPreference(name: String, default: T): T = with(preference) {
        // Other types are stored as JSON. An absent key returns default.
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)!!
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> getString(name, null)?.let {
                // The target class comes from default's runtime class, so a JSON value is always
                // read back as that class, whatever subtype was stored.
                Gsons.inst.fromJson(it, (default as Any)::class.java)
            } ?: default as Any
        }

        // This cast is unchecked; a mismatch shows up only where the caller uses the value.
        return res as T
    }

    /**
     * Exactly one put runs per write, and apply() then commits it to disk asynchronously.
     */
    private fun putPreference(name: String, value: T) = with(preference.edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, Gsons.inst.toJson(value).toString())
        }
    }.apply()
}
