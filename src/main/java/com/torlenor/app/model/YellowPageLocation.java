/*
 * Holds a listing's postal code, address and coordinates; a missing lat or lng becomes 0.0, which
 * can't be told apart from a real zero coordinate.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageLocation extends NewsClass {
	public YellowPageLocation(JSONObject obj) {
		pcode = JsonGetString(obj, "pcode", "");
		address = JsonGetString(obj, "address", "");
		lat = JsonGetDouble(obj, "lat", 0.0);
		lng = JsonGetDouble(obj, "lng", 0.0);
	}

	public String pcode;
	public String address;
	public double lat;
	public double lng;
}
