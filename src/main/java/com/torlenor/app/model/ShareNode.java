/*
 * Carries share text, an avatar and a link, each read from JSON with a "" default; the no-arg
 * constructor sets the same empty values, so callers get "" rather than null from either path.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class ShareNode extends NewsClass {
	public ShareNode(JSONObject obj) {
		title = JsonGetString(obj, "title", "");
		content = JsonGetString(obj, "content", "");
		avatar = JsonGetString(obj, "avatar", "");		
		url = JsonGetString(obj, "url", "");
	}
	public ShareNode() {
		title = "";
		content = "";
		avatar = "";		
		url = "";
	}
	public String title;
	public String content;
	public String avatar;
	public String url;

}
