/*
 * Holds one discount listing from JSON: its strings default to empty and each object in the tags
 * array becomes a HouseTagNode, in order.
 */
package com.torlenor.app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscountNode extends NewsClass {
	public DiscountNode(JSONObject json_obj) {
		title = JsonGetString(json_obj, "title", "");
		url = JsonGetString(json_obj, "url", "");
		thumb = JsonGetString(json_obj, "thumb", "");
		time = JsonGetString(json_obj, "time", "");
		// tags stays null if the key is absent or not an array; a non-object element ends the
		// loop, keeping the tags built before it.
		try {
			JSONArray t_obj = json_obj.getJSONArray("tags");
			tags = new ArrayList<HouseTagNode>(t_obj.length());
			for (int nIdx = 0; nIdx < t_obj.length(); ++nIdx) {
				JSONObject obj = t_obj.getJSONObject(nIdx);
				HouseTagNode tag = new HouseTagNode(obj);
				tags.add(tag);
			}
		} catch (JSONException jne) { }
	}	
	public String title;
	public String url;
	public String thumb;
	public String time;
	public List<HouseTagNode> tags;
}
