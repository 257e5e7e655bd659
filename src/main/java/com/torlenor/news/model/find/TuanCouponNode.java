/*
 * Builds a coupon record from a JSONObject through inherited NewsClass helpers, passing a fallback
 * for each key so absent fields become empty strings or zero.
 */
package com.torlenor.news.model.find;

import org.json.JSONObject;

public class TuanCouponNode extends NewsClass {
    public String coupon_number;
    public String expired_at;
    public String product_name;
    /**
     * The 0 initializer matches the fallback the constructor passes, so a missing "status" key
     * leaves the same value either way.
     */
    public int status = 0;
    public String url;

    public TuanCouponNode(JSONObject object) {
        this.coupon_number = JsonGetString(object, "coupon_number", "");
        this.url = JsonGetString(object, "url", "");
        this.product_name = JsonGetString(object, "product_name", "");
        this.status = JsonGetInt(object, "status", 0);
        JsonGetInt(object, "product_id", 0);
        JsonGetString(object, "used_at", "");
        this.expired_at = JsonGetString(object, "expired_at", "");
    }
}
