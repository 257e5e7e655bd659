/*
 * Holds a listing's price tag as four strings read from JSON with "" defaults, so the price itself
 * stays text and is never parsed as a number.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPagePrice extends NewsClass {
	public YellowPagePrice(JSONObject obj) {
		price = JsonGetString(obj, "price", "");
		title = JsonGetString(obj, "title", "");
		tag = JsonGetString(obj, "tag", "");
		field = JsonGetString(obj, "field", "");
	}

	public String price;
	public String title;
	public String tag;
	public String field;
}
