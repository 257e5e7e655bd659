/*
 * Holds an image and a url; the no-argument constructor sets both empty, as does the JSON one for
 * any missing key.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class GuideNode extends NewsClass {
	public GuideNode() {
		image = "";
		url = "";
	}
	public GuideNode(JSONObject json_obj) {
		image = JsonGetString(json_obj, "image", "");
		url = JsonGetString(json_obj, "url", "");
	}
	public String image;
	public String url;
}
