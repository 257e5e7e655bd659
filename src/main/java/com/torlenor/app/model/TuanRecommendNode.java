/*
 * Holds one recommendation's name and int status, read from JSON with "" and 0 as defaults.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class TuanRecommendNode extends NewsClass {
	public TuanRecommendNode(JSONObject obj) {
		this.name = JsonGetString(obj, "name", "");
		this.status = JsonGetInt(obj, "status", 0);
	}
	public String name;
	public int status;

}
