/*
 * Reads a user's nickname, uid and avatar from JSON; the key is avatar while the field is
 * user_avatar.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class UserInfo extends NewsClass {
	public String user_avatar;
	public String nickname;
	public int uid;

	public UserInfo(JSONObject obj) {
		nickname = JsonGetString(obj, "nickname", "");
		uid = JsonGetInt(obj, "uid", 0);
		user_avatar = JsonGetString(obj, "avatar", "");
	}

}
