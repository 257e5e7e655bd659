/*
 * Mutable latitude and longitude pair passed to location callbacks and cached by LocationHelper.
 */
package com.torlenor.uikit.model;

public class LocationNode {
    public double lat;
    public double lng;
}
