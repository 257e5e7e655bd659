/*
 * Reads a nested user object into UserInfo plus a time string, an action string and five counters,
 * each defaulting to empty or 0.
 */
package com.torlenor.app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Meta extends NewsClass {
	
	public Meta(JSONObject json_obj) {
		// user stays null if the user key is absent or not an object.
		try {
			JSONObject who = json_obj.getJSONObject("user");
			user = new UserInfo(who);
		} catch (JSONException jne) {
			
		}
		time = JsonGetString(json_obj, "time", "");
		action = JsonGetString(json_obj, "action", "");
		focus_count = JsonGetInt(json_obj, "focus_count", 0);
		// The field is answer_count but the JSON key read is answer_comment_count.
		answer_count = JsonGetInt(json_obj, "answer_comment_count", 0);
		view_count = JsonGetInt(json_obj, "view_count", 0);
		articles = JsonGetInt(json_obj, "articles", 0);
		clicks = JsonGetInt(json_obj, "clicks", 0);
	}
	public UserInfo user;
	public String time;
	public String action;
	
	public int focus_count; // 关注数
	public int answer_count;
	public int view_count;
	public int articles;
	public int clicks;
}
