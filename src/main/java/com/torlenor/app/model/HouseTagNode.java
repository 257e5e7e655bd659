/*
 * Reads a tag name and up to three RGB components from JSON; getColor packs them into one opaque
 * int.
 */
package com.torlenor.app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseTagNode extends NewsClass {

	public HouseTagNode(JSONObject json_obj) {
		tag_name = JsonGetString(json_obj, "tag_name", "");
		try {
			JSONArray tag_color = json_obj.getJSONArray("tag_color");
			// Entries past the third are ignored; a missing or unreadable entry ends the loop and
			// leaves the remaining components at 99.
			for (int nIdx = 0; nIdx < tag_color.length(); ++nIdx) {
				if (nIdx >= 3)
					break;
				int cv = tag_color.getInt(nIdx);
				color[nIdx] = cv;
			}
		} catch (JSONException jne) { }
	}
	
	// 不透明的ARGB颜色值
	public int getColor() {
		// Subtracting 16777216 sets alpha to 255: the default {99, 99, 99} gives 6513507 -
		// 16777216 = -10263709, which is 0xFF636363.
		return color[0] * 65536 - 16777216 + color[1] * 256 + color[2];
	}
	public String tag_name;
	public int[] color = {99, 99, 99}; // RGB颜色分量
}
