/*
 * Holds one food listing from JSON, each field filled through the NewsClass helpers, so a missing
 * or unconvertible key yields 0, 0.0 or an empty string instead of failing.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class FoodNode extends NewsClass {
	public FoodNode(JSONObject json_obj) {
		sid = JsonGetInt(json_obj, "sid", 0);
		name = JsonGetString(json_obj, "name", "");
		picture = JsonGetString(json_obj, "picture", "");
		distance = JsonGetString(json_obj, "distance", "");
		english_name = JsonGetString(json_obj, "english_name", "");
		category_name = JsonGetString(json_obj, "category_name", "");
		area_name = JsonGetString(json_obj, "area_name", "");
		// These flags and counts are ints defaulting to 0, so an absent key reads the same as a
		// real zero value.
		certificated = JsonGetInt(json_obj, "certificated", 0);
		reviews_count = JsonGetInt(json_obj, "reviews_count", 0);
		has_coupon = JsonGetInt(json_obj, "has_coupon", 0);
		star_level = JsonGetInt(json_obj, "star_level", 0);
		price = JsonGetString(json_obj, "price", "");
		url = JsonGetString(json_obj, "url", "");
		// Coordinates default to 0.0, which cannot be told apart from a real zero coordinate.
		lat = JsonGetDouble(json_obj, "lat", 0);
		lon = JsonGetDouble(json_obj, "lon", 0);
	}
	public int sid;
	public String name;
	public String picture;
	public String distance;
	public String english_name;
	public String category_name;
	public String area_name;
	public int certificated; // 是否“有图有真相”
	public int reviews_count; // 评论数
	public int has_coupon; // 该店是否有优惠
	public int star_level; // 星级
	public String price; // 人均消费价格
	public String url;
	public double lat;
	public double lon;
}
