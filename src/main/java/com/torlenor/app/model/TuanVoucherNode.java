/*
 * Copies one voucher JSON object into string fields, each with a "" default.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class TuanVoucherNode extends NewsClass {
	public TuanVoucherNode(JSONObject obj) {
		voucher_number = JsonGetString(obj, "voucher_number", "");
		voucher_value = JsonGetString(obj, "voucher_value", "");
		voucher_name = JsonGetString(obj, "voucher_name", "");
		// status is read as a string, so code checking the codes listed on its field must compare
		// strings such as "1", not ints; a missing status is "" and matches none of them.
		status = JsonGetString(obj, "status", "");
		order_id = JsonGetString(obj, "order_id", "");
		phone_number = JsonGetString(obj, "phone_number", "");
		expired_time = JsonGetString(obj, "expired_time", "");
		got_time = JsonGetString(obj, "got_time", "");
		used_time = JsonGetString(obj, "used_time", "");
	}
	
	public String voucher_number;
	public String voucher_value;
	public String voucher_name;
	public String status; // 0:未激活 1:未使用 2:已使用 3:已过期
	public String order_id;
	public String phone_number;
	public String expired_time;
	public String got_time;
	public String used_time;
	
	
	

}
