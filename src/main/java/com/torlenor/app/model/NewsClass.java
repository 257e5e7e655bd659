/*
 * Base class for the model types: its helpers read one typed value from a JSONObject and return
 * the given default when the key is missing or the value can't be converted, so constructors never
 * see a JSONException.
 */
package com.torlenor.app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsClass {
	
	/**
	 * A null json_obj is not caught here: the call throws NullPointerException, which is not a
	 * JSONException and reaches the caller.
	 */
	public String JsonGetString(JSONObject json_obj, String param_name, String default_value) {
		String result = default_value;
		try {
			result = json_obj.getString(param_name);
		} catch (JSONException jne) {
			
		}
		return result;
	}
	public int JsonGetInt(JSONObject json_obj, String param_name, int default_value) {
		int result = default_value;
		try {
			result = json_obj.getInt(param_name);
		} catch (JSONException jne) {
			
		}
		return result;
	}
	public long JsonGetLong(JSONObject json_obj, String param_name, long default_value) {
		long result = default_value;
		try {
			result = json_obj.getLong(param_name);
		} catch (JSONException jne) {
			
		}
		return result;
	}
	public boolean JsonGetBool(JSONObject json_obj, String param_name, boolean default_value) {
		boolean result = default_value;
		try {
			result = json_obj.getBoolean(param_name);
		} catch (JSONException jne) {
			
		}
		return result;
	}
	
	public double JsonGetDouble(JSONObject json_obj, String param_name, double default_value) {
		double result = default_value;
		try {
			result = json_obj.getDouble(param_name);
		} catch (JSONException jne) {
			
		}
		return result;
	}
}
