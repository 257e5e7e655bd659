/*
 * Builds a group-buy product from JSON. Scalar fields come through the inherited helpers. The tags
 * array and the recomd_status array of objects are then copied into lists, and those lists exist
 * even when the JSON lacks the arrays.
 */
package com.torlenor.app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuanProduct extends NewsClass {
	public TuanProduct(JSONObject obj) {
		super();
		this.id = JsonGetInt(obj, "id", 0);
		this.url = JsonGetString(obj, "url", "");
		this.name = JsonGetString(obj, "name", "");
		// Both prices are kept as strings, each with a "0" default.
		this.price = JsonGetString(obj, "price", "0");
		this.nowprice = JsonGetString(obj, "nowprice", "0");
		this.sells_count = JsonGetInt(obj, "sells_count", 0);
		this.status = JsonGetInt(obj, "status", 0);
		this.img = JsonGetString(obj, "img", "");
		this.soldout = JsonGetInt(obj, "soldout", 0);
		this.url_buy = JsonGetString(obj, "url_buy", "");
		this.discount = JsonGetString(obj, "discount", "");
		this.time_remain = JsonGetLong(obj, "time_remain", 0L);
		// vip and voucher come from the keys only_for_member and bind_voucher, which differ from
		// the field names.
		this.vip = JsonGetInt(obj, "only_for_member", 0);
		this.voucher = JsonGetInt(obj, "bind_voucher", 0);
		this.tags = new ArrayList<String>();
		// The try wraps the whole loop, so an element that throws ends the copy and keeps the tags
		// read before it; an absent array leaves the list empty.
		try {
			JSONArray arr = obj.getJSONArray("tags");
			if (arr != null) {
				for (int i = 0; i < arr.length(); i++) {
					String tag = arr.getString(i);
					this.tags.add(tag);

				}
			}
		} catch (JSONException e) {
		}

		this.recomd_status = new ArrayList<TuanRecommendNode>();
		// Each element must be an object: for [obj, 7, obj] the first becomes a TuanRecommendNode,
		// the 7 throws, and the third is never read.
		try {
			JSONArray arr = obj.getJSONArray("recomd_status");
			if (arr != null) {
				for (int i = 0; i < arr.length(); i++) {
					JSONObject j = arr.getJSONObject(i);
					TuanRecommendNode node = new TuanRecommendNode(j);
					this.recomd_status.add(node);

				}
			}
		} catch (JSONException e) {
		}
	}

	public int id;
	public String url;
	public String name;
	public String price;
	public String nowprice;
	public int sells_count;
	public int status;
	public String img;
	public int soldout;
	public String url_buy;
	public String discount; // 这个是直接算好成数
	public List<String> tags;
	public long time_remain; // 秒数
	public int vip; // 是否会员团
	public int voucher; // 是否享券团
	public List<TuanRecommendNode> recomd_status; // 推荐状态集合
}
