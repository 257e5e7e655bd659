/*
 * Holds one job listing from JSON: title, url, location and time default to empty, sticky and
 * highlight to 0, and each tags object becomes a HouseTagNode.
 */
package com.torlenor.app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobNode extends NewsClass {
	public JobNode(JSONObject json_obj) {
		title = JsonGetString(json_obj, "title", "");
		url = JsonGetString(json_obj, "url", "");
		location = JsonGetString(json_obj, "location", "");
		time = JsonGetString(json_obj, "time", "");
		sticky = JsonGetInt(json_obj, "sticky", 0);
		highlight = JsonGetInt(json_obj, "highlight", 0);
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
	public String location;
	public String time;
	public List<HouseTagNode> tags;
	public int sticky;
	public int highlight;
}
