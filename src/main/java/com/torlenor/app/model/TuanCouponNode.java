/*
 * Copies one coupon's JSON object into fields; dates stay as the strings sent, and status and
 * product_id are ints with 0 defaults.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class TuanCouponNode extends NewsClass {
	public TuanCouponNode(JSONObject obj) {
		coupon_number = JsonGetString(obj, "coupon_number", "");
		url = JsonGetString(obj, "url", "");
		product_name = JsonGetString(obj, "product_name", "");
		// A missing status becomes 0, so it can't be told apart from a real status of 0.
		status = JsonGetInt(obj, "status", 0);
		product_id = JsonGetInt(obj, "product_id", 0);
		used_at = JsonGetString(obj, "used_at", "");
		expired_at = JsonGetString(obj, "expired_at", "");
	}
	public String coupon_number;
	public String url;
	public String product_name;
	public int status;
	public int product_id;
	public String used_at;
	public String expired_at;

}
