/*
 * Reads and writes one private preferences file, opened again by name on each call. put queues its
 * write with apply, and the typed getters return defValue when the key is missing.
 */
package com.torlenor.kit.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store over one SharedPreferences file. put picks the storage method from the
 * value's type; a null value removes the key. Other types are stored as their toString().
 */
public class SPUtil {
    private static final String FILE_NAME = "sp_util";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key stored under another type, such as a string written by put's fallback,
        // makes SharedPreferences throw ClassCastException.
        return sp(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
