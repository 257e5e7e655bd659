/*
 * Builds a directory group from JSON: its id, its name and a list of category items that exists
 * even when the array is missing.
 */
package com.torlenor.app.model;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YellowPageCategory extends NewsClass {
	public YellowPageCategory(JSONObject obj) {
		category_id = JsonGetInt(obj, "category_id", 0);

		group_name = JsonGetString(obj, "group_name", "");

		item = new LinkedList<YellowPageCategoryItem>();
		try {
			JSONArray items = obj.getJSONArray("item");
			for (int i = 0; i < items.length(); ++i) {
				// This inner try skips only the bad element and the loop goes on, so for [obj, 5,
				// obj] the list gets two items; a missing item array leaves the list empty.
				try {
					JSONObject item_obj = items.getJSONObject(i);
					YellowPageCategoryItem test = new YellowPageCategoryItem(
							item_obj);
					item.add(test);
				} catch (JSONException e) {
				}
			}
		} catch (JSONException e) {
		}
	}

	public int category_id;
	public String group_name;
	public List<YellowPageCategoryItem> item;
}
