/*
 * A plain holder of two doubles, read and written through getters and setters, both 0 until set.
 */
package com.torlenor.kit.base.model;

/**
 * A latitude/longitude pair; 0 means unknown.
 */
public class LocationModel {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
