/*
 * Turns one JSON object into a feed entry: scalar fields are copied through the inherited JsonGet
 * helpers with zero or empty-string defaults. The optional image list, list_vars object and meta
 * object are each read in their own try block, so a missing or malformed part leaves only that
 * field empty or null.
 */
package com.torlenor.app.model;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsItem extends NewsClass {
	public String type;
	public int outer;
	public int id;
	public String category;
	public String time;
	public String title;
	public String summary;
	public String image;
	public String url;
	public FeatureInfo list_var;
	public List<String> more_image; // padded to at least 3 entries
	public Meta meta;
	public int comments_num;
	public int saved;
	public String fav_time;
	public String weburl;
	public String share_image;
	public String logurl;
	public float imgratio;

	public NewsItem(JSONObject obj) {
		type = JsonGetString(obj, "type", "");
		outer = JsonGetInt(obj, "outer", 0);
		id = JsonGetInt(obj, "id", 0);
		category = JsonGetString(obj, "category", "");
		title = JsonGetString(obj, "title", "");
		summary = JsonGetString(obj, "summary", "");
		image = JsonGetString(obj, "image", "");
		url = JsonGetString(obj, "url", "");
		// The JSON key is web_url, while the field is weburl.
		weburl = JsonGetString(obj, "web_url", "");
		time = JsonGetString(obj, "time", "");
		share_image = JsonGetString(obj, "share_image", "");
		comments_num = JsonGetInt(obj, "comments_num", 0);
		saved = JsonGetInt(obj, "saved", 0);
		fav_time = JsonGetString(obj, "fav_time", "");
		logurl = JsonGetString(obj, "logurl", "");
		more_image = new LinkedList<String>();
		// One try covers the whole loop, so an element that throws ends the copy and keeps only
		// the entries read before it; a missing array leaves the list empty.
		try {
			JSONArray arr = obj.getJSONArray("more_image");
			for (int i = 0; i < arr.length(); ++i) {
				String str = arr.getString(i);
				if (str == null) {
					str = "";
				}
				more_image.add(str);

			}
		} catch (JSONException e) {
		}
		imgratio = (float) JsonGetDouble(obj, "imgratio", 0.0);
		// Pads the list to three entries: two images get one "" appended, no images get three, and
		// five images are left as they are.
		for (int i = more_image.size(); i < 3; i++) {
			more_image.add("");
		}

		try {
			// The key is the plural list_vars; list_var stays null when that key is absent or not
			// an object, and meta below behaves the same way.
			JSONObject g_list_var = obj.getJSONObject("list_vars");
			this.list_var = new FeatureInfo(g_list_var);
		} catch (JSONException e) {
		}

		try {
			JSONObject g_meta = obj.getJSONObject("meta");
			this.meta = new Meta(g_meta);
		} catch (JSONException e) {
		}
	}
}
