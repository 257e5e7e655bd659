/*
 * Models one product from JSON, with scalar fields read through Strings helpers and two arrays
 * turned into lists. The tag strings and the TuanRecommendNode entries are each read inside their
 * own try block.
 */
package com.torlenor.news.model.tuan;

import com.torlenor.news.model.find.TuanRecommendNode;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuanProduct extends BaseModel {
    public String discount;
    public String img;
    /**
     * Only id has an explicit default; under the no-argument constructor the other fields keep
     * Java defaults, and both lists stay null.
     */
    public int id = 0;
    public String name;
    public String nowprice;
    public String price;
    public int sells_count;
    public int soldout;
    public List<String> tags;
    public String url;
    public String url_buy;
    public int vip;
    public int voucher;
    /**
     * Filled from the "recomd_status" array, with one TuanRecommendNode per element.
     */
    public List<TuanRecommendNode> recomd_status;

    public TuanProduct() {
    }

    public TuanProduct(JSONObject object) {
        this.id = Strings.getInt(object, "id");
        this.url = Strings.getString(object, "url", "");
        this.name = Strings.getString(object, "name", "");
        // The two price fields fall back to "0.0", while the other string fields fall back to "".
        this.price = Strings.getString(object, "price", "0.0");
        this.nowprice = Strings.getString(object, "nowprice", "0.0");
        this.sells_count =Strings.getInt(object, "sells_count");
        Strings.getInt(object, "status");//暂未使用
        this.img = Strings.getString(object,"img", "");
        this.soldout =  Strings.getInt(object, "soldout");
        this.url_buy = Strings.getString(object, "url_buy", "");
        this.discount = Strings.getString(object, "discount", "");
        // The JSON keys differ from the field names: "only_for_member" goes into vip and
        // "bind_voucher" into voucher.
        this.vip = Strings.getInt(object, "only_for_member");
        this.voucher = Strings.getInt(object, "bind_voucher");
        // The list is created before the try block, so if "tags" is missing, getJSONArray throws,
        // and the list stays empty rather than null.
        this.tags = new ArrayList<String>();
        try {
            JSONArray jsonArray = object.getJSONArray("tags");
            if (jsonArray != null)
                for (int i = 0; i < jsonArray.length(); i++) {
                    String tag = jsonArray.getString(i);
                    this.tags.add(tag);
                }
        } catch (JSONException e) {}
        // Same pattern as tags: if the array is missing, the list stays empty, and if a later
        // element is not an object, the entries before it are kept.
        this.recomd_status = new ArrayList<TuanRecommendNode>();
        try {
            JSONArray jsonArray = object.getJSONArray("recomd_status");
            if (jsonArray != null)
                for (int i = 0; i < jsonArray.length(); i++) {
                    TuanRecommendNode recommendNode = new TuanRecommendNode(jsonArray.getJSONObject(i));
                    this.recomd_status.add(recommendNode);
                }
        } catch (JSONException e) {}
    }
}
