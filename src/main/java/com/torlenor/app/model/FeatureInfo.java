/*
 * Reads typeid as an int, 0 when missing, and typeids and keywords as strings, empty when missing,
 * from one JSON object.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class FeatureInfo extends NewsClass {
	public FeatureInfo(JSONObject json_obj) {
		typeid = JsonGetInt(json_obj, "typeid", 0);
		typeids = JsonGetString(json_obj, "typeids", "");
		keywords = JsonGetString(json_obj, "keywords", "");
	}
	public int typeid;
	public String typeids;
	public String keywords;
}
