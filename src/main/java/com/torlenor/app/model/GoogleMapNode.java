/*
 * Reads formatted_address as a string and builds a LocationNode from the nested geometry.location
 * object.
 */
package com.torlenor.app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleMapNode extends NewsClass {
	public GoogleMapNode(JSONObject json_obj) {
		formatted_address = JsonGetString(json_obj, "formatted_address", "");
		// location stays null if geometry or its location object is missing.
		try {
			JSONObject geo = json_obj.getJSONObject("geometry");
			JSONObject obj = geo.getJSONObject("location");
			location = new LocationNode(obj);
		} catch (JSONException jne) { }
	}	
	public LocationNode location;
	public String formatted_address;
}
