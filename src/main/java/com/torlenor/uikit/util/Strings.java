/*
 * Static helpers for text conversion, lenient JSON access, number parsing, money and weekday text,
 * version comparison, comma-joined arrays, and URL query building and parsing. The JSON getters
 * catch JSONException and fall back to a default instead: null for objects and strings, a new
 * empty JSONArray for arrays, and 0, false or a caller's value for numbers and booleans. The
 * methods keep no state; overloads just pass a default to the fuller version.
 */
package com.torlenor.uikit.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Strings {
    public static String encodeURIComponent(String s) {
        String result;
        try {
            // URLEncoder does form encoding, with space as '+' and ! ' ( ) ~ escaped, and the
            // replacements turn that into JavaScript encodeURIComponent style: "a b!" becomes
            // "a+b%21" and then "a%20b!". A literal '+' in the input was already encoded as %2B,
            // so only spaces are turned into %20.
            result = URLEncoder.encode(s, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("\\%21", "!")
                    .replaceAll("\\%27", "'")
                    .replaceAll("\\%28", "(")
                    .replaceAll("\\%29", ")")
                    .replaceAll("\\%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // text is not reached in practice.
            result = s;
        }
        return result;
    }

    public static String removeExt(String path) {
        // Cuts at the last dot anywhere in the string: "archive.tar.gz" gives "archive.tar", and
        // "a/b.c/file" gives "a/b" because that dot sits in a folder name.
        int p = path.lastIndexOf('.');
        if (p >= 0) return path.substring(0, p);
        return path;
    }

    public static String removeQuatoString(String s) {
        if (s == null) return "";
        // Strips one pair of quotes only when both ends are '"': "\"a\"" gives "a", "\"\"" gives
        // "", and "\"a" is returned unchanged.
        if (s.length() < 2 || s.charAt(0) != '"' || s.charAt(s.length() - 1) != '"') return s;

        return s.substring(1, s.length() - 1);
    }

    public static JSONObject getJson(String json) {
        JSONObject object;
        try {
            // Malformed JSON gives null, so callers must null-check, unlike getArray, which never
            // returns null.
            object = new JSONObject(json);
        } catch (JSONException e) {
            object = null;
        }
        return object;
    }

    public static JSONArray getArray(String string) {
        JSONArray array = null;
        try {
            array = new JSONArray(string);
        } catch (JSONException ignored) {
        }
        // Invalid text gives an empty array, so callers can iterate without a null check.
        if (array == null) array = new JSONArray();
        return array;
    }

    public static JSONArray getArray(JSONObject json, String key) {
        JSONArray array = new JSONArray();
        try {
            // A missing key or a value that is not an array leaves the empty array in place.
            array = json.getJSONArray(key);
        } catch (JSONException ignored) {
        }
        return array;
    }

    public static JSONArray getArray(JSONArray json, int key) {
        JSONArray array = new JSONArray();
        try {
            array = json.getJSONArray(key);
        } catch (JSONException ignored) {
        }
        return array;
    }

    public static JSONObject getJson(JSONArray json, int index) {
        JSONObject object = null;
        try {
            // An index out of range or an element that is not an object both give null.
            object = json.getJSONObject(index);
        } catch (JSONException ignored) {
        }
        return object;
    }

    public static JSONObject getJson(JSONObject json, String key) {
        JSONObject object = null;
        try {
            object = json.getJSONObject(key);
        } catch (JSONException ignored) {
        }
        return object;
    }

    public static String getString(JSONArray json, int index) {
        String string = null;
        try {
            string = json.getString(index);
        } catch (JSONException ignored) {
        }
        return string;
    }

    public static String getString(JSONObject json, String key) {
        return getString(json, key, null);
    }

    public static String getString(JSONObject json, String key, String def) {
        String string = def;
        try {
            // The library turns non-string values into text, so 12 comes back as "12". A JSON null
            // comes back as the text "null", which the next check turns into def, and so does a
            // stored string "null".
            string = json.getString(key);
        } catch (JSONException ignored) {
        }
        if (!"null".equals(string)) return string;
        return def;
    }

    public static double getDouble(JSONObject json, String key) {
        return getDouble(json, key, 0);
    }

    public static double getDouble(JSONObject json, String key, double def) {
        // notNull rules out both a missing key and a JSON null before the library read; a value it
        // can't turn into a number, such as "abc", also gives def.
        if (notNull(json, key)) {
            try {
                return json.getDouble(key);
            } catch (JSONException ignored) {
            }
        }
        return def;
    }

    public static boolean isNull(String text) {
        // Treats null, "" and "null" in any letter case as empty; whitespace such as " " does not
        // count as empty.
        return text == null || text.equals("") || text.equalsIgnoreCase("null");
    }

    public static int getInt(JSONObject json, String key) {
        return getInt(json, key, 0);
    }

    public static Integer getInteger(JSONObject json, String key) {
        return getInt(json, key, null);
    }

    /**
     * Taking a boxed Integer default lets getInteger return null for a missing, null or
     * non-numeric value instead of 0.
     */
    public static Integer getInt(JSONObject json, String key, Integer def) {
        Integer result = def;
        if (notNull(json, key)) {
            try {
                result = json.getInt(key);
            } catch (JSONException ignored) {
            }
        }
        return result;
    }

    public static boolean notNull(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key);
    }

    public static boolean getBool(JSONObject json, String key) {
        return getBool(json, key, false);
    }

    public static Boolean getBool(JSONObject json, String key, Boolean def) {
        if (notNull(json, key)) {
            try {
                return json.getBoolean(key);
            } catch (JSONException ignored) {
            }
        }
        return def;
    }

    public static Integer parseInteger(String s) {
        if (s == null) return null;
        try {
            // Fails to null on whitespace (" 5"), decimals ("5.0") and anything beyond int range
            // ("2147483648").
            return Integer.parseInt(s, 10);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static int parseInt(String s) {
        Integer value = parseInteger(s);
        // Failure and a real "0" both give 0, so callers that need to tell them apart must use
        // parseInteger.
        if (value == null) return 0;
        else return value;
    }

    public static Double parseDouble(String s) {
        if (s == null) return null;
        try {
            // Double.parseDouble trims surrounding whitespace, so " 2.5 " parses here even though
            // parseInteger rejects " 5".
            return Double.parseDouble(s);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String get(Object defTxt, Object... arrayText) {
        // Returns the first candidate whose text is non-empty, checking defTxt first. If none
        // qualifies, the last candidate's text is returned as is, which may be "" or null:
        // get(null, "", "x") gives "x", get("", null) gives null, and get("") gives "".
        String txt = defTxt == null ? null : defTxt.toString();
        if (txt != null && !txt.isEmpty()) return txt;
        if (arrayText.length == 0) return txt;
        for (int i = 0; i < arrayText.length; i++) {
            if (arrayText[i] == null)
                txt = null;
            else
                txt = arrayText[i].toString();
            if (txt != null && !txt.isEmpty()) return txt;
        }
        return txt;
    }

    public static String textWeek(int timeInSecond) {
        Calendar calendar = Calendar.getInstance();
        // Seconds are widened with 1000L before multiplying so the millisecond value does not
        // overflow int; the day is worked out in the device's default time zone.
        calendar.setTimeInMillis(timeInSecond * 1000L);
        int weekOfDay = calendar.get(Calendar.DAY_OF_WEEK);
        return getWeekText(weekOfDay);
    }

    public static String textMoney(BigDecimal value, String gr, String def) {
        String result;
        if (value == null) return def;
        try {
            // gr is a DecimalFormat pattern; a null value or an invalid pattern both give def.
            DecimalFormat formatter = new DecimalFormat(gr);
            result = formatter.format(value);
        } catch (Exception e) {
            result = def;
        }
        return result;
    }

    public static String textMoney(String grouping, BigDecimal amount) {
        return textMoney(amount, grouping, "");
    }

    public static String textMoney(double value, String formatStr) {
        String result = "";
        try {
            DecimalFormat formatter = new DecimalFormat(formatStr);
            result = formatter.format(value);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String textMoney(double value) {
        // Groups digits by three with exactly two decimals, so 1234567.891 becomes "1,234,567.89".
        return textMoney(value, ",###,##0.00");
    }

    public static int compare(String leftVersion, String rightVersion) {
        try {
            // Removes "-DEBUG", then compares dot-separated numbers left to right, with missing
            // parts counting as 0: "1.2" against "1.2.0" gives 0, and "1.10" against "1.9" gives
            // 1. A null version or a non-numeric part before any difference makes the result 0.
            String[] left = leftVersion.replace("-DEBUG", "").split("\\.");
            String[] right = rightVersion.replace("-DEBUG", "").split("\\.");
            int maxLen = Math.max(left.length, right.length);
            for (int i = 0; i < maxLen; i++) {
                int vLeft = i < left.length ? Integer.parseInt(left[i]) : 0;
                int vRight = i < right.length ? Integer.parseInt(right[i]) : 0;
                if (vLeft < vRight) return -1;
                if (vLeft > vRight) return 1;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static Integer[] parseArray(String text) {
        List<Integer> out = new ArrayList<>();
        // Empty pieces are skipped and non-numeric pieces become 0 through parseInt, so "1,,x,3"
        // gives [1, 0, 3].
        String[] txts = TextUtils.split(text, ",");
        for (String t : txts) {
            if (!TextUtils.isEmpty(t))
                out.add(parseInt(t));
        }
        return out.toArray(new Integer[0]);
    }

    public static String textArray(Integer[] array) {
        StringBuilder text = new StringBuilder();
        for (Integer v : array) {
            // A null element throws NullPointerException when it is unboxed.
            text.append(v.intValue());
            text.append(',');
        }
        // Drops the trailing comma; an empty array gives "".
        if (text.length() > 0) text.deleteCharAt(text.length() - 1);
        return text.toString();
    }

    public static String textArray(List<String> array) {
        StringBuilder text = new StringBuilder();
        for (String v : array) {
            // Null entries are appended as the text "null".
            text.append(v);
            text.append(',');
        }
        if (text.length() > 0) text.deleteCharAt(text.length() - 1);
        return text.toString();
    }

    public static Map<String, String> splitQuery(String query) {
        if (query == null) query = "";
        // A leading '?' is optional. The map keeps parameter order, a repeated key keeps its last
        // value, and the split is at the first '=', so "a=b=c" maps a to "b=c". An empty query
        // still yields one entry, an empty key with an empty value.
        if (query.length() > 0 && query.charAt(0) == '?') query = query.substring(1);
        Map<String, String> result = new LinkedHashMap<>();
        try {
            for (String param : query.split("&")) {
                int p = param.indexOf("=");
                // A key without '=' is stored as is, not URL-decoded. A pair with a malformed %
                // escape is skipped.
                if (p < 0) result.put(param, "");
                else try {
                    result.put(URLDecoder.decode(param.substring(0, p), "UTF-8"), URLDecoder.decode(param.substring(p + 1), "UTF-8"));
                } catch (IllegalArgumentException ignored) {
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        return result;
    }

    public static int getCurrentTimestamp() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static StringBuilder addPairUrl(StringBuilder sb, String name, Object value) {
        // Always writes '&' first, so the first pair also starts with '&'. The name is written
        // without encoding, the value is form-encoded (space as '+'), and a null value leaves
        // "name=".
        sb.append('&');
        sb.append(name);
        sb.append('=');
        if (value != null) {
            try {
                sb.append(URLEncoder.encode(value.toString(), "UTF-8"));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return sb;
    }

    public static String getValue(Map<String, String> params, String key, String def) {
        String value = params.get(key);
        // A missing key and an empty value both fall back to def.
        if (!TextUtils.isEmpty(value)) return value;
        return def;
    }

    public static String implode(String separator, List<String> data) {
        StringBuilder output = new StringBuilder();

        // Items other than the last are skipped, together with their separator, when they are
        // empty or only spaces; they are not trimmed otherwise. The last item is always added,
        // trimmed, so ["a", " ", "b "] joined with "," gives "a,b". An empty list throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < data.size() - 1; ++i) {

            if (!data.get(i).matches(" *"))
                output.append(data.get(i)).append(separator);
        }

        String lastValue = data.get(data.size() - 1);
        output.append(lastValue.trim());

        return output.toString();
    }

    public static String getWeekText(int weekOfDay) {
        String value;
        // Maps a Calendar day-of-week constant to a single Chinese weekday character; any other
        // number gives "".
        switch (weekOfDay) {
            case Calendar.MONDAY:
                value = "一";
                break;
            case Calendar.TUESDAY:
                value = "二";
                break;
            case Calendar.WEDNESDAY:
                value = "三";
                break;
            case Calendar.THURSDAY:
                value = "四";
                break;
            case Calendar.FRIDAY:
                value = "五";
                break;
            case Calendar.SATURDAY:
                value = "六";
                break;
            case Calendar.SUNDAY:
                value = "日";
                break;
            default:
                value = "";
                break;
        }
        return value;
    }
}
