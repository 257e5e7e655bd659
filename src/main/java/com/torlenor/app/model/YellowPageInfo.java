/*
 * Builds one directory listing from JSON. Plain fields are read first, then seven nested objects,
 * each parsed into its own model class in a separate try block, and last an array of images. A
 * missing or non-object nested part leaves only that field null, so readers must null-check
 * contact, share, location, service, city, price and languages.
 */
package com.torlenor.app.model;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YellowPageInfo extends NewsClass {
	public YellowPageInfo(JSONObject obj) {
		id = JsonGetInt(obj, "id", 0);
		title = JsonGetString(obj, "title", "");
		summary = JsonGetString(obj, "summary", "");
		url = JsonGetString(obj, "url", "");
		is_sticky = JsonGetBool(obj, "is_sticky", false);
		// is_highlight arrives as an int and any nonzero value counts, so 2 gives true, while
		// is_sticky and is_fav use the boolean helper.
		is_highlight = (JsonGetInt(obj, "is_highlight", 0) != 0);
		is_fav = JsonGetBool(obj, "is_fav", false);
		time = JsonGetString(obj, "time", "");
		description = JsonGetString(obj, "description", "");
		publish_time = JsonGetString(obj, "publish_time", "");

		try {
			JSONObject contact_obj = obj.getJSONObject("contact");
			this.contact = new YellowPageContact(contact_obj);
		} catch (JSONException e) {
		}
		try {
			JSONObject share_obj = obj.getJSONObject("share");
			this.share = new YellowPageShare(share_obj);
		} catch (JSONException e) {
		}
		try {
			JSONObject location_obj = obj.getJSONObject("location");
			this.location = new YellowPageLocation(location_obj);
		} catch (JSONException e) {
		}
		try {
			JSONObject service_obj = obj.getJSONObject("service");
			this.service = new YellowPageTagService(service_obj);
		} catch (JSONException e) {
		}
		try {
			JSONObject city_obj = obj.getJSONObject("city");
			this.city = new YellowPageTagCity(city_obj);
		} catch (JSONException e) {
		}
		try {
			JSONObject price_obj = obj.getJSONObject("price");
			this.price = new YellowPagePrice(price_obj);
		} catch (JSONException e) {
		}
		try {
			JSONObject lan_obj = obj.getJSONObject("languages");
			this.languages = new YellowPageTagLanguage(lan_obj);
		} catch (JSONException e) {
		}
		try {
			// images is created by its field initializer, which Java runs before this constructor
			// body, so add has a list to fill. One try around the loop means a non-object element
			// ends the copy and keeps the images read before it.
			JSONArray images_obj = obj.getJSONArray("images");
			for (int i = 0; i < images_obj.length(); ++i) {
				JSONObject image_obj = images_obj.getJSONObject(i);
				YellowPageImage image = new YellowPageImage(image_obj);
				images.add(image);
			}
		} catch (JSONException e) {
		}

	}

	public int id;
	public String title;
	public String summary;
	public String url;
	public boolean is_sticky;
	public boolean is_highlight;
	public boolean is_fav;
	public String time;
	public String description;

	public YellowPageContact contact;
	public String publish_time;
	public YellowPageShare share;
	public YellowPageLocation location;
	/**
	 * Never null after construction, unlike the nested object fields, which can be.
	 */
	public List<YellowPageImage> images = new LinkedList<YellowPageImage>();
	public YellowPageTagService service;
	public YellowPageTagCity city;
	public YellowPagePrice price;
	public YellowPageTagLanguage languages;

}
