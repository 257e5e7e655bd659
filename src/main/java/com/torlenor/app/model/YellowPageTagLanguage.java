/*
 * Holds a listing's language tag; field is read as an int here, while the city, service and price
 * tags read field as a string.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageTagLanguage extends NewsClass {
	public YellowPageTagLanguage(JSONObject obj) {
		language = JsonGetInt(obj, "language", 0);
		tag = JsonGetString(obj, "tag", "");
		field = JsonGetInt(obj, "field", 0);
		title = JsonGetString(obj, "title", "");
	}

	public int language;
	public String tag;
	public int field;
	public String title;
}
