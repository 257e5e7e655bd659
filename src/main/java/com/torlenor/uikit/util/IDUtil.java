package com.torlenor.uikit.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id for this installation: made on first use and kept in SharedPreferences, so it stays
 * the same until the app data is cleared.
 */
public class IDUtil {
    private static final String FILE = "device_id";
    private static final String KEY = "uuid";

    public static synchronized String getDeviceUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
