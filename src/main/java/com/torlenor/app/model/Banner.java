/*
 * Holds one banner read from JSON; a missing or unconvertible key leaves id and outer at 0 and
 * title, image and url empty.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class Banner extends NewsClass {
	public Banner(JSONObject json_obj) {
		id = JsonGetInt(json_obj, "id", 0);
		outer = JsonGetInt(json_obj, "outer", 0);
		title = JsonGetString(json_obj, "title", "");
		image = JsonGetString(json_obj, "image", "");
		url = JsonGetString(json_obj, "url", "");
	}
	public int id;
	public int outer;
	public String title;
	public String image;
	public String url;
}
