/*
 * Maps one notice JSON object onto int and string fields, passing 0 or "" as each default.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class NoticeItem extends NewsClass {
	public int id, type, read_flag;
	public String title, url, content, created_at;

	public NoticeItem(JSONObject obj) {
		id = JsonGetInt(obj, "id", 0);
		type = JsonGetInt(obj, "type", 0);
		title = JsonGetString(obj, "title", "");
		content = JsonGetString(obj, "content", "");
		url = JsonGetString(obj, "url", "");
		read_flag = JsonGetInt(obj, "read_flag", 0);
		// created_at is read from the key time.
		created_at = JsonGetString(obj, "time", "");
	}
}
