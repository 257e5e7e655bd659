/*
 * Holds a listing's service tag: an int serviceid defaulting to 0, plus tag, field and title
 * strings defaulting to "".
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageTagService extends NewsClass {
	public YellowPageTagService(JSONObject obj) {
		serviceid = JsonGetInt(obj, "serviceid", 0);
		tag = JsonGetString(obj, "tag", "");
		field = JsonGetString(obj, "field", "");
		title = JsonGetString(obj, "title", "");
	}

	public int serviceid;
	public String tag;
	public String field;
	public String title;
}
