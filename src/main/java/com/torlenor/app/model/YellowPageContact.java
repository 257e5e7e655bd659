/*
 * Copies a listing's contact details from JSON into string fields, each defaulting to "", so phone
 * numbers and extensions stay exactly as sent.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageContact extends NewsClass {
	public YellowPageContact(JSONObject obj) {
		name = JsonGetString(obj, "name", "");
		phone1 = JsonGetString(obj, "phone1", "");
		// Each extension is a separate field, so code joining a number and its extension should
		// expect "" when no extension is sent.
		phone1_ext = JsonGetString(obj, "phone1_ext", "");
		phone2 = JsonGetString(obj, "phone2", "");
		phone2_ext = JsonGetString(obj, "phone2_ext", "");
		email = JsonGetString(obj, "email", "");
		emailsubject = JsonGetString(obj, "emailsubject", "");
		emailbody = JsonGetString(obj, "emailbody", "");
	}

	public String name;
	public String phone1;
	public String phone1_ext;
	public String phone2;
	public String phone2_ext;
	public String email;
	public String emailsubject;
	public String emailbody;
}
