/*
 * Holds a region's id, intro and name plus one KBAreaItem per object in its items array.
 */
package com.torlenor.app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KBAreaRegion extends NewsClass { 

	public KBAreaRegion(JSONObject json_obj) {
		id = JsonGetInt(json_obj, "id", 0);
		intro = JsonGetString(json_obj, "intro", "");
		name = JsonGetString(json_obj, "name", "");
		// items stays null when the key is absent or not an array.
		try {
			JSONArray it_obj = json_obj.getJSONArray("items");
			items = new ArrayList<KBAreaItem>(it_obj.length());
			for (int nIdx = 0; nIdx < it_obj.length(); ++nIdx) {
				// The inner catch skips only a non-object element and the loop goes on, so items
				// may hold fewer entries than the array.
				try {
					JSONObject obj = it_obj.getJSONObject(nIdx);
					KBAreaItem item = new KBAreaItem(obj);
					items.add(item);
				} catch (JSONException jne) {
					
				}
			}
		} catch (JSONException jne) {
			
		}
	}
	
	
	public int id;
	public String intro;
	public String name;
	public List<KBAreaItem> items;
}
