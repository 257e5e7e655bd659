/*
 * These static helpers share one listener and one cached lastLocation. startLocation, run directly
 * or through the permission helper's granted callback, asks each enabled provider for a single
 * update delivered on the main looper, and the listener stores whatever fix arrives.
 * getLastKnownLocation then returns the newest of that cache and each provider's stored fix. Every
 * system lookup goes through MyApp.app, so these helpers work only after the Application has set
 * that field in onCreate.
 */
package com.torlenor.app.global;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.torlenor.app.component.MyApp;
import com.torlenor.app.util.permission.OnPermissionCallback;
import com.torlenor.app.util.permission.PermissionHelper;

/**
 * The device location for the older screens, from the platform's GPS and network providers.
 */
public class GPS {
    /**
     * Only these two providers are consulted, both for counting enabled ones and for reading
     * fixes.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /**
     * The listener writes this field on the main thread and getLastKnownLocation reads it; it
     * stays null until the first fix arrives.
     */
    private static Location lastLocation;

    /**
     * One listener serves every request; each single-update request ends after delivering its one
     * fix.
     */
    private static final LocationListener listener = new LocationListener() {
        @Override public void onLocationChanged(Location location) { lastLocation = location; }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };

    private static LocationManager manager() {
        return (LocationManager) MyApp.app.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean hasPermission() {
        // Either a fine or a coarse grant counts, so a coarse-only grant still lets startLocation
        // and getLastKnownLocation query providers.
        return ContextCompat.checkSelfPermission(MyApp.app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MyApp.app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** A helper for the activity that starts locating once the permission is granted. */
    public static PermissionHelper getPermissionHelper(Activity activity) {
        return PermissionHelper.getInstance(activity, new OnPermissionCallback() {
            // A grant starts locating at once; a decline or a need for explanation does nothing
            // here.
            @Override public void onPermissionGranted(String permissionName, int requestCode, Object... params) { startLocation(); }
            @Override public void onPermissionDeclined(String permissionName, int requestCode, Object... params) { }
            @Override public void onPermissionNeedExplanation(String permissionName, Object... params) { }
        });
    }

    public static void request(PermissionHelper permissionHelper) {
        // Only fine location is requested, although hasPermission also accepts coarse.
        permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** How many location providers (GPS, network) are switched on: 0 means location is off. */
    public static int isOPen() {
        int open = 0;
        for (String provider : PROVIDERS) {
            // For example, with GPS off and network on, this returns 1.
            if (manager().isProviderEnabled(provider)) open++;
        }
        return open;
    }

    /** Asks every enabled provider for one fix; getLastKnownLocation returns the newest. */
    @SuppressLint("MissingPermission")
    public static void startLocation() {
        // Without either permission this returns silently and makes no request.
        if (!hasPermission()) return;
        for (String provider : PROVIDERS) {
            if (manager().isProviderEnabled(provider)) {
                // Delivering on the main looper means the caller needs no Looper thread of its
                // own.
                manager().requestSingleUpdate(provider, listener, Looper.getMainLooper());
            }
        }
    }

    /** The newest fix this class received, else the newest the providers still hold, else null. */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation() {
        Location best = lastLocation;
        // Without permission the providers cannot be read, so only the cached fix, possibly null,
        // is returned.
        if (!hasPermission()) return best;
        for (String provider : PROVIDERS) {
            Location location = manager().getLastKnownLocation(provider);
            // Fixes are compared by their UTC time in ms and the newest is kept; for example, a
            // cached fix at 1000 loses to a GPS fix at 1500.
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }
}
