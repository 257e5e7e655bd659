/*
 * Small helpers that read JSON text and fields, giving a fallback value instead of throwing, plus
 * an email check and a numeric version comparison.
 */
package com.torlenor.app.util;

import android.text.TextUtils;
import android.util.Patterns;

import com.torlenor.app.util.ui.UIUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Strings {

	/**
	 * 从字符串中提取JSON对象
	 * 
	 * @param json
	 * @return 解析失败返回null
	 */
	public static JSONObject getJson(String json) {
		JSONObject jObject = null;
		if (json == null) {
			return null;
		}
		try {
			jObject = new JSONObject(json);
		} catch (JSONException e) {
		}
		return jObject;
	}

	/**
	 * 从数组中提取JSON对象
	 * 
	 * @param jsonArray
	 * @param index
	 *            索引号
	 * @return 提取失败返回null
	 */
	public static JSONObject getJson(JSONArray jsonArray, int index) {
		JSONObject jObject = null;
		try {
			jObject = jsonArray.getJSONObject(index);
		} catch (JSONException e) {
		}
		return jObject;
	}

	/**
	 * 从JSONObject中提取字串，无数据则返回null
	 */
	public static String getString(JSONObject jObject, String name) {
		return getString(jObject, name, null);
	}

	/**
	 * 从JSONObject中提取字串，无数据则返回默认值
	 * 
	 * @param jObject
	 * @param name
	 * @param defValue
	 *            默认返回值
	 * @return
	 */
	public static String getString(JSONObject jObject, String name,
			String defValue) {
		String value = defValue;
		try {
			// A missing key throws JSONException, which only shows a debug toast, and value keeps
			// defValue.
			value = jObject.getString(name);
		} catch (JSONException e) {
			UIUtils.showDebugToast("getString[" + name + "] " + e.getMessage());
		}
		// A JSON null comes back as the text "null", so it is also mapped to defValue.
		if (value == null || value.equals("null")) {
			value = defValue;
		}
		return value;
	}

	public static boolean isValidEmail(CharSequence target) {
		// Null or empty input is rejected before the platform email pattern is tried.
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target)
					.matches();
		}
	}

	/**
	 * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
	 */
	public static int compare(String version1, String version2) {
		String[] versionArr1 = version1.split("\\.");
		String[] versionArr2 = version2.split("\\.");
		// Missing segments count as 0, so "1.0" equals "1". Segments compare as numbers, so "1.2"
		// against "1.10" gives -1 because 2 < 10. Only -1, 0 or 1 is returned, and each segment
		// must parse as an int or parseInt throws NumberFormatException.
		int len = Math.max(versionArr1.length, versionArr2.length);
		for (int i = 0; i < len; i++) {
			int a = 0;
			int b = 0;
			if (i < versionArr1.length)
				a = Integer.parseInt(versionArr1[i]);
			if (i < versionArr2.length)
				b = Integer.parseInt(versionArr2[i]);
			if (a < b) {
				return -1;
			} else if (a > b) {
				return 1;
			}
		}
		return 0;
	}
}
