// Stand-in for Google Maps (play-services-maps), which the registry does not serve: how a new map
// starts (camera and controls).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    CameraPosition camera;
    Boolean mapToolbarEnabled;
    Boolean rotateGesturesEnabled;
    Boolean compassEnabled;
    Boolean ambientEnabled;

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    /** Ambient mode is for wearables; kept only. */
    public GoogleMapOptions ambientEnabled(boolean enabled) {
        ambientEnabled = enabled;
        return this;
    }
}
