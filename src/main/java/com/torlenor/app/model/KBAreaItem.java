/*
 * Reads id as an int defaulting to 0 and intro and name as strings defaulting to empty.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class KBAreaItem extends NewsClass {
	public KBAreaItem(JSONObject json_obj) {
		id = JsonGetInt(json_obj, "id", 0);
		intro = JsonGetString(json_obj, "intro", "");
		name = JsonGetString(json_obj, "name", "");
	}
	public int id;
	public String intro;
	public String name;
}
