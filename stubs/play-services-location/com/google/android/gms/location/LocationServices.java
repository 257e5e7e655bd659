// Stand-in for Google Play services location (play-services-location), whose client hands every
// request to the Play services app, which this host does not have: the entry point that gives an
// activity its location client.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
