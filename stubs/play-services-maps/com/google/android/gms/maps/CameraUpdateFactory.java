// Stand-in for Google Maps (play-services-maps), which the registry does not serve.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    /**
     * Tilt and bearing are not kept here, unlike the library's newLatLng, which moves only the
     * target.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(latLng, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(map.getCameraPosition().target, map.getCameraPosition().zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(map.getCameraPosition().target, map.getCameraPosition().zoom - 1));
    }

    /** The closest view that shows the whole box, with padding pixels free on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Before layout this uses the screen size, where the library throws instead.
        return new CameraUpdate(map -> {
            float density = map.density();
            double world = Projection.worldSize(0, density);
            double west = Projection.x(bounds.southwest.longitude, world);
            double east = Projection.x(bounds.northeast.longitude, world);
            double north = Projection.y(bounds.northeast.latitude, world);
            double south = Projection.y(bounds.southwest.latitude, world);
            double scale = Math.min((map.width() - 2.0 * padding) / (east - west), (map.height() - 2.0 * padding) / (south - north));
            float zoom = (float) (Math.log(scale) / Math.log(2));
            LatLng center = Projection.latLng((west + east) / 2, (north + south) / 2, world);
            return CameraPosition.fromLatLngZoom(center, zoom);
        });
    }
}
