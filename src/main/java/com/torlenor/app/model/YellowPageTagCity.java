/*
 * Holds a listing's city tag: an int cityid defaulting to 0, plus tag, field and title strings
 * defaulting to "".
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageTagCity extends NewsClass {
	public YellowPageTagCity(JSONObject obj) {
		cityid = JsonGetInt(obj, "cityid", 0);
		tag = JsonGetString(obj, "tag", "");
		field = JsonGetString(obj, "field", "");
		title = JsonGetString(obj, "title", "");
	}

	public int cityid;
	public String tag;
	public String field;
	public String title;
}
