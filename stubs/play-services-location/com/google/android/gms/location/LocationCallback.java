// Stand-in for Google Play services location (play-services-location): what a caller of
// requestLocationUpdates is told when a new fix arrives.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
