/*
 * Asks for a fine or coarse location permission through a permission library, then leaves the real
 * lookup to a subclass's getLocation, which reports back through onLocation. Every outcome reaches
 * the caller as an EventAction with a numeric type: 3 once permission is granted and before the
 * lookup starts, 4 when denied, 5 when denied for good, 1 with a node for a usable fix, and 2 when
 * a coordinate is zero. The isStop flag ties the calls together: requestLocation clears it,
 * stopLocation sets it, and onLocation drops reports while it is set.
 */
package com.torlenor.uikit.util;

import android.Manifest;
import android.app.Activity;

import com.torlenor.uikit.base.EventAction;
import com.torlenor.uikit.base.EventCallback;
import com.torlenor.uikit.model.LocationNode;
import com.torlenor.uikit.util.permission.WYAndPermission;
import com.yanzhenjie.permission.AndPermission;

public abstract class LocationHelper {
    protected Activity activity;
    public LocationHelper(Activity activity) {
        this.activity = activity;
    }
    /**
     * Static, so it is shared by every instance and subclass; it stays null until some helper
     * reports a fix with both coordinates non-zero.
     */
    private static LocationNode lastLocation;

    public static LocationNode getLastLocation() {
        return lastLocation;
    }

    public boolean hasPermission(boolean fine) {
        return AndPermission.hasPermissions(activity, getPermission(fine));
    }

    public void requestLocation(EventCallback<LocationNode> callback, boolean fine) {
        isStop = false;
        WYAndPermission.with(activity).runtime().permission(getPermission(fine)).onGranted(permissions -> {
            if (callback != null) {
                EventAction<LocationNode> action = new EventAction<>();
                action.type = 3;
                callback.onEvent(action);
                // The lookup starts only when a callback was given, so a null callback requests
                // the permission and does nothing more.
                getLocation(callback, fine);
            }
        }).onDenied(permissions -> {
            if (callback != null) {
                EventAction<LocationNode> action = new EventAction<>();
                // Type 5 means the user denied the permission for good, type 4 means a plain
                // denial that can be asked again.
                action.type = AndPermission.hasAlwaysDeniedPermission(activity, getPermission(fine)) ? 5 : 4;
                callback.onEvent(action);
            }
        }).start();
    }

    public void stopLocation() {
        isStop = true;
    }

    protected boolean isStop;

    protected void onLocation(EventCallback<LocationNode> callback, double lat, double lng) {
        if (!isStop && callback != null) {
            EventAction<LocationNode> action = new EventAction<>();
            // Either coordinate at exactly zero counts as no fix, so (0, 12.5) becomes a type 2
            // event with no obj and leaves lastLocation unchanged.
            if (lat != 0 && lng != 0) {
                LocationNode node = new LocationNode();
                lastLocation = node;
                node.lat = lat;
                node.lng = lng;
                action.obj = node;
                action.type = 1;
            } else {
                action.type = 2;
            }
            callback.onEvent(action);
        }
    }

    protected abstract void getLocation(EventCallback<LocationNode> callback, boolean fine);

    protected String getPermission(boolean fine) {
        return fine ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION;
    }
}
