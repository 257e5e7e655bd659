// Stand-in for Google Maps (play-services-maps), which the registry does not serve: turns points of
// the map into screen pixels and back, for the camera and map size it was taken at. It uses the
// Web Mercator projection of Google Maps, whose whole world is 256dp wide at zoom 0.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    /**
     * Only the camera's target and zoom are used here, and its tilt and bearing are ignored. In
     * Google Maps a rotated or tilted camera changes every screen mapping and can make the visible
     * region a four-sided shape that is not a rectangle.
     */
    Projection(CameraPosition camera, int width, int height, float density) {
        worldSize = worldSize(camera.zoom, density);
        centerX = x(camera.target.longitude, worldSize);
        centerY = y(camera.target.latitude, worldSize);
        this.width = width;
        this.height = height;
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double x(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    static double y(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static LatLng latLng(double x, double y, double worldSize) {
        double longitude = x / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(centerX + point.x - width / 2.0, centerY + point.y - height / 2.0, worldSize);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(x(location.longitude, worldSize) - centerX + width / 2.0),
                (int) Math.round(y(location.latitude, worldSize) - centerY + height / 2.0));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                LatLngBounds.builder().include(farLeft).include(farRight).include(nearLeft).include(nearRight).build());
    }
}
