/*
 * Builds a voucher record from a JSONObject using inherited NewsClass helpers, storing every kept
 * field as a string with "" as the fallback.
 */
package com.torlenor.news.model.find;

import org.json.JSONObject;

public class TuanVoucherNode extends NewsClass {
    public String expired_time;
    /**
     * Unlike the coupon and order records, status is kept as text here, so comparisons must use
     * string values.
     */
    public String status;
    public String voucher_name;
    public String voucher_number;
    public String voucher_value;

    public TuanVoucherNode(JSONObject object){
        this.voucher_number = JsonGetString(object, "voucher_number", "");
        this.voucher_value = JsonGetString(object, "voucher_value", "");
        this.voucher_name = JsonGetString(object, "voucher_name", "");
        this.status = JsonGetString(object, "status", "");
        JsonGetString(object, "order_id", "");
        JsonGetString(object, "phone_number", "");
        this.expired_time = JsonGetString(object, "expired_time", "");
        JsonGetString(object, "got_time", "");
        JsonGetString(object, "used_time", "");
    }
}
