/*
 * Holds a listing's share link, title and body, each read from JSON with a "" default.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageShare extends NewsClass {
	public YellowPageShare(JSONObject obj) {
		url = JsonGetString(obj, "url", "");
		title = JsonGetString(obj, "title", "");
		body = JsonGetString(obj, "body", "");
	}

	public String url;
	public String title;
	public String body;
}
