/*
 * Holds two int flags, read from a JSON object or set to 0 by the no-arg constructor, which
 * matches the JSON defaults.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class SettingsNode extends NewsClass {
	public int isShowGuide;
	public int isOpenPay;
	public SettingsNode(JSONObject obj) {
		isOpenPay = JsonGetInt(obj, "isOpenPay", 0);
		isShowGuide = JsonGetInt(obj, "isShowGuide", 0);
	}
	
	public SettingsNode() {
		isOpenPay = 0;
		isShowGuide = 0;
	}
}
