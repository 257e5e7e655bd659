/*
 * Static helpers that read values from org.json objects and arrays, parse and format numbers,
 * dates and money, and build or split URL query strings. The JSON getters catch exceptions and
 * fall back to null, an empty array or a caller-given default, so callers test results instead of
 * catching. Typed getters check notNull first, so a missing key or JSON null yields the default.
 * The text helpers build on get and format and turn null into "" for display. No state is shared:
 * every method is static and creates its own formatter per call.
 */
package com.torlenor.news.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Strings {

	/**
	 * Malformed input is caught and returns null.
	 */
	public static JSONObject getJson(String source) {
		try {
			return new JSONObject(source);
		} catch (Exception e) {
			return null;
		}
	}

	public static JSONObject parseJson(JSONObject serverJson) {
		// Reads the "data" member of a server response; a null argument or a missing or non-object
		// "data" gives null.
		return getJson(serverJson, "data");
	}

	/**
	 * Unlike getJson, failure yields an empty array, so callers can loop without a null check.
	 */
	public static JSONArray getArray(String source) {
		try {
			return new JSONArray(source);
		} catch (Exception e) {
			return new JSONArray();
		}
	}

	/**
	 * Null json, a missing key or a non-array value all leave the fresh empty array in place.
	 */
	public static JSONArray getArray(JSONObject json, String name) {
		JSONArray array = new JSONArray();
		try {
			array = json.getJSONArray(name);
		} catch (Exception e) {
		}
		return array;
	}

	public static JSONArray getArray(JSONArray json, int index) {
		JSONArray result = new JSONArray();
		try {
			result = json.getJSONArray(index);
		} catch (Exception e) {
		}
		return result;
	}

	public static JSONObject getJson(JSONArray jsonArray, int position) {
		try {
			return jsonArray.getJSONObject(position);
		} catch (Exception e) {
			return null;
		}
	}

	public static JSONObject getJson(JSONObject json, String name) {
		try {
			return json.getJSONObject(name);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(JSONArray array, int index) {
		try {
			return array.getString(index);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(JSONObject json, String name) {
		return getString(json, name, "");
	}

	/**
	 * A thrown lookup and a value equal to the text "null" both yield dv; e.g. {"a":"null"} with
	 * dv "" gives "".
	 */
	public static String getString(JSONObject json, String name, String dv) {
		String value = "";
		try {
			value = json.getString(name);
		} catch (Exception e) {
			value = dv;
		}

		if ("null".equals(value)) {
			value = dv;
		}

		return value;
	}

	public static double getDouble(JSONObject json, String name) {
		return getDouble(json, name, 0d);
	}

	/**
	 * json must be non-null, since notNull runs outside the try; a present value that cannot
	 * convert still yields dv.
	 */
	public static double getDouble(JSONObject json, String name, double dv) {
		double value = dv;
		if (notNull(json, name)) {
			try {
				value = json.getDouble(name);
			} catch (Exception e) {
				value = dv;
			}
		}
		return value;
	}

	public static int getInt(JSONObject json, String name) {
		return getInt(json, name, 0);
	}

	public static Integer getInteger(JSONObject json, String name) {
		// Passing null selects the Integer overload, so an absent value shows as null rather than
		// 0.
		return getInt(json, name, null);
	}

	public static Integer getInt(JSONObject object, String name, Integer dv) {
		Integer value = dv;
		if (notNull(object, name)) {
			try {
				value = object.getInt(name);
			} catch (Exception e) {
			}
		}
		return value;
	}

	/**
	 * True only when the key exists and does not hold JSON null.
	 */
	public static boolean notNull(JSONObject json, String name) {
		return json.has(name) && !json.isNull(name);
	}

	public static boolean getBool(JSONObject json, String name) {
		return getBool(json, name, false);
	}

	public static Boolean getBool(JSONObject json, String name,
			Boolean defaultValue) {
		Boolean value = defaultValue;
		if (notNull(json, name)) {
			try {
				value = json.getBoolean(name);
			} catch (Exception e) {
				value = defaultValue;
			}
		}
		return value;
	}

	/**
	 * A missing key gives "", which fails the yyyy-MM-dd parse, so the result is null.
	 */
	public static Date getDate(JSONObject json, String name) {
		return parseDate(getString(json, name));
	}

	/**
	 * A missing key gives "", which BigDecimal rejects, so the result is null.
	 */
	public static BigDecimal getMoney(JSONObject json, String name) {
		return parseMoney(getString(json, name));
	}

	/**
	 * A null date or an invalid pattern is caught and returns null.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String format(Date date, String format) {
		try {
			return new SimpleDateFormat(format).format(date);
		} catch (Exception e) {
			return null;
		}
	}

	public static String formatDate(Date date) {
		return format(date, "yyyy-MM-dd");
	}

	public static String formatDateTime(Date date) {
		return format(date, "yyyy-MM-dd HH:mm");
	}

	public static String formatDateTimeWeek(Date date) {
		// The pattern quotes s so SimpleDateFormat leaves "%s" in its output, which String.format
		// then fills with the weekday text; date must be non-null.
		return String.format(format(date, "yyyy年MM月dd日 星期%'s' HH:mm"),
				textWeek(date));
	}

	public static String formatTime(Date date) {
		return format(date, "HH:mm");
	}

	/**
	 * Text such as "12a", "" or a value beyond int range returns null.
	 */
	public static Integer parseInteger(String text) {
		if (text == null)
			return null;
		try {
			int i = Integer.parseInt(text, 10);
			return i;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Failure maps to 0, so "abc" and "0" give the same result.
	 */
	public static int parseInt(String text) {
		Integer value = parseInteger(text);
		if (value == null) {
			return 0;
		} else {
			return value;
		}
	}

	public static Double parseDouble(String text) {
		if (text == null) {
			return null;
		}
		try {
			return Double.parseDouble(text);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * DateFormat.parse only needs the start of the text to match, so trailing text after the
	 * pattern is ignored.
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDate(String date, String format) {
		if (date == null) {
			return null;
		}
		DateFormat df = new SimpleDateFormat(format);
		try {
			return df.parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date parseDate(String date) {
		return parseDate(date, "yyyy-MM-dd");
	}

	public static BigDecimal parseMoney(String text) {
		return parseMoney(text, null);
	}

	/**
	 * A null text or one with grouping commas, such as "1,000", fails the BigDecimal constructor
	 * and returns defaultValue.
	 */
	public static BigDecimal parseMoney(String text, BigDecimal defaultValue) {
		BigDecimal value = defaultValue;
		try {
			value = new BigDecimal(text);
		} catch (Exception e) {
			value = defaultValue;
		}
		return value;
	}

	/**
	 * Returns the first non-empty string among value and then alts; e.g. get("", null, "x") traces
	 * "" then null then "x" and stops there. If none is non-empty, the last alt's string (possibly
	 * null) is returned.
	 */
	public static String get(Object value, Object... alts) {
		String str = null;
		if (value == null) {
			str = null;
		} else {
			str = value.toString();
		}

		if ((str == null || str.isEmpty()) && alts.length != 0) {
			for (int i = 0; i < alts.length; i++) {
				Object alt = alts[i];
				if (alt == null) {
					str = null;
				} else {
					str = alt.toString();
				}
				if (str != null && !str.isEmpty()) {
					break;
				}
			}
		}
		return str;
	}

	public static String textString(String text) {
		return text == null ? "" : text;
	}

	/**
	 * timestamp is in seconds; multiplying by 1000L widens to long before the product can overflow
	 * int.
	 */
	public static String textWeek(int timestamp) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timestamp * 1000L);
		int weekDay = c.get(Calendar.DAY_OF_WEEK);
		return getWeekText(weekDay);
	}

	/**
	 * Any value outside Calendar's DAY_OF_WEEK constants returns "".
	 */
	public static String getWeekText(int weekDay) {
		switch (weekDay) {
		case Calendar.MONDAY:
			return "一";
		case Calendar.TUESDAY:
			return "二";
		case Calendar.WEDNESDAY:
			return "三";
		case Calendar.THURSDAY:
			return "四";
		case Calendar.FRIDAY:
			return "五";
		case Calendar.SATURDAY:
			return "六";
		case Calendar.SUNDAY:
			return "日";
		}
		return "";
	}

	public static String textWeek(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int weekDay = c.get(Calendar.DAY_OF_WEEK);
		return getWeekText(weekDay);
	}

	public static String textDate(Date date) {
		return date == null ? "" : formatDate(date);
	}

	public static String textTime(Date date) {
		return date == null ? "" : formatTime(date);
	}

	public static String textDateTime(Date date) {
		return date == null ? "" : formatDateTime(date);
	}

	public static String textDate(Date date, String dateFormat) {
		// An invalid pattern makes format return null, which get replaces with the "" alternative.
		return date == null ? "" : get(format(date, dateFormat), "");
	}

	/**
	 * A null value or invalid pattern returns defaultValue.
	 */
	public static String textMoney(BigDecimal value, String format,
			String defaultValue) {
		if (value == null)
			return defaultValue;
		try {
			DecimalFormat df = new DecimalFormat(format);
			return df.format(value);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static String textMoney(String format, BigDecimal value) {
		return textMoney(value, format, "");
	}

	public static String textMoney(BigDecimal value, String defaultValue) {
		// The pattern groups by three and keeps two decimals, e.g. 1234.5 becomes "1,234.50" with
		// the default locale's symbols.
		return textMoney(value, ",###,##0.00", defaultValue);
	}

	public static String textMoney(BigDecimal value) {
		// Here "0" is the text returned for null, not a pattern.
		return textMoney(value, "0");
	}

	/**
	 * An invalid pattern leaves the result "".
	 */
	public static String textMoney(double value, String format) {
		String result = "";
		try {
			DecimalFormat df = new DecimalFormat(format);
			result = df.format(value);
		} catch (Exception e) {
		}
		return result;
	}

	public static String textMoney(double value) {
		return textMoney(value, ",###,##0.00");
	}

	public static String text(Object value, Object... alts) {
		String str = get(value, alts);
		return str == null ? "" : str;
	}

	/**
	 * Zero displays as empty text.
	 */
	public static String textCount(int count) {
		return count == 0 ? "" : String.valueOf(count);
	}

	/**
	 * 计算时间差
	 */
	public static String calcTimeInterval(long first, long end) {
		// Zero means no start time. Intervals under 60 seconds, including negative ones, report
		// one minute; divisions truncate, e.g. 3599 s gives 59 minutes and 7300 s gives 2 hours.
		if (first == 0L) {
			return "";
		}

		long interval = (end - first) / 1000;
		if (interval < 60) {
			return "1分钟";
		} else if (interval < 3600) { // 小于一小时显示X分钟
			return Long.toString(interval / 60) + "分钟";
		} else if (interval < 86400) { // 一天之内显示小时
			return Long.toString(interval / 3600) + "小时";
		} else { // 一天以上显示天
			return Long.toString(interval / 86400) + "天";
		}
	}

	public static Integer[] parseArray(String value) {
		List<Integer> list = new ArrayList<Integer>();
		// Empty pieces are skipped and non-numeric ones become 0, e.g. "1,,x,3" yields [1, 0, 3].
		for (String str : TextUtils.split(value, ",")) {
			if (!TextUtils.isEmpty(str)) {
				list.add(parseInt(str));
			}
		}
		return list.toArray(new Integer[0]);
	}

	/**
	 * Each value is followed by a comma and the last one is removed; an empty array gives "".
	 * Elements must be non-null because of intValue.
	 */
	public static String textArray(Integer[] values) {
		StringBuilder sb = new StringBuilder();
		for (Integer value : values) {
			sb.append(value.intValue());
			sb.append(',');
		}
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * A null element is appended as the text "null".
	 */
	public static String textArray(List<String> values) {
		StringBuilder sb = new StringBuilder();
		for (String value : values) {
			sb.append(value);
			sb.append(',');
		}
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	public static Map<String, String> splitQuery(String url) {
		if (url == null) {
			url = "";
		}
		// Only a leading '?' is removed; in a full URL the text before '?' stays part of the first
		// key.
		if (url.length() > 0 && url.charAt(0) == '?') {
			url = url.substring(1);
		}
		Map<String, String> query_pairs = new LinkedHashMap<String, String>();
		try {
			// An empty query still yields one entry mapping "" to "". A piece without '=' is
			// stored undecoded with an empty value. A repeated key keeps its last value. A pair with a
			// malformed % escape is skipped.
			String[] pairs = url.split("&");
			for (String pair : pairs) {
				int idx = pair.indexOf("=");
				if (idx < 0) {
					query_pairs.put(pair, "");
				} else {
					try {
						query_pairs.put(
								URLDecoder.decode(pair.substring(0, idx), "UTF-8"),
								URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
					} catch (IllegalArgumentException e) {
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
		}
		return query_pairs;
	}

	/**
	 * Printable ASCII plus DEL; tab and newline fall outside, so containFull reports them as well.
	 */
	public static boolean isHalf(char ch) {
		return ch >= 0x20 && ch <= 0x7f;
	}

	public static boolean containFull(String value) {
		if (value != null) {
			for (char ch : value.toCharArray()) {
				if (!isHalf(ch)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Seconds, the unit textWeek(int) expects.
	 */
	public static int getCurrentTimestamp() {
		// 单位: 秒
		return (int) (System.currentTimeMillis() / 1000);
	}

	/**
	 * Always prepends '&', so the caller deals with a leading separator. The name is not encoded;
	 * a null value gives "name=". URLEncoder turns a space into '+', e.g. "a b" appends "&q=a+b",
	 * which splitQuery decodes back.
	 */
	public static StringBuilder addPairUrl(StringBuilder sb, String name,
			Object value) {
		sb.append('&');
		sb.append(name);
		sb.append('=');
		if (value != null) {
			try {
				sb.append(URLEncoder.encode(value.toString(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
			}
		}
		return sb;
	}

	/**
	 * A missing key and an empty value both return dv; params must be non-null.
	 */
	public static String getValue(Map<String, String> params, String name,
			String dv) {
		String value = params.get(name);
		if (!TextUtils.isEmpty(value)) {
			return value;
		} else {
			return dv;
		}
	}
}
