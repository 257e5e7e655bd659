/*
 * Holds one directory category's id, name and count from JSON, with 0, "" and 0 as defaults.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageCategoryItem extends NewsClass {
	public YellowPageCategoryItem(JSONObject obj) {
		id = JsonGetInt(obj, "id", 0);
		category = JsonGetString(obj, "category", "");
		count = JsonGetInt(obj, "count", 0);
	}

	public int id;
	public String category;
	public int count;
}
