/*
 * Reads lat and lng as doubles, each 0.0 when missing or unconvertible.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class LocationNode extends NewsClass {
	public LocationNode(JSONObject json_obj) {
		lat = JsonGetDouble(json_obj, "lat", 0.0f);
		lng = JsonGetDouble(json_obj, "lng", 0.0f);
	}	
	public double lat;
	public double lng;
}
