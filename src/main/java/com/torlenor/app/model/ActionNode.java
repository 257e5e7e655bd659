/*
 * Reads actionURL, actionKEY and host from JSON as strings, empty when missing; action and
 * isRequireParam are never read from JSON and start as ACTION_NONE and false.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class ActionNode extends NewsClass {

	public ActionNode(JSONObject json_obj) {
		actionURL = JsonGetString(json_obj, "actionURL", "");
		actionKEY = JsonGetString(json_obj, "actionKEY", "");
		host = JsonGetString(json_obj, "host", "");
		action = EnumAction.ACTION_NONE;
		isRequireParam = false;
	}

	public EnumAction action;
    public String actionURL;
    public String actionKEY;
    public String host;
    public boolean isRequireParam;
}
