// Stand-in for Google Maps (play-services-maps), which the registry does not serve: a polygon on a
// map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    /** What a polygon needs of its map. */
    public interface Host {
        void onPolygonRemoved(Polygon polygon);
    }

    private final Host host;
    private final List<LatLng> points;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    public Polygon(Host host, PolygonOptions options) {
        this.host = host;
        points = new ArrayList<>(options.points);
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        host.onPolygonRemoved(this);
    }
}
