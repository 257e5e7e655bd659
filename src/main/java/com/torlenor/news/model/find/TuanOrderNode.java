/*
 * Copies an order's fields out of a JSONObject using inherited NewsClass helpers, with a fallback
 * value for every key. Most values, including quantities and amounts, stay as text; only status
 * and paytype are read as integers.
 */
package com.torlenor.news.model.find;

import org.json.JSONObject;

public class TuanOrderNode extends NewsClass {
    public String order_id ;
    public String url ;
    public String product_name ;
    public String product_id ;
    public String price ;
    public String quantity ;
    public String order_process ;
    public String paymoney ;
    public String totalprice ;
    public int status = 0;
    public int paytype = 0;
    public String tax ;
    public TuanOrderNode(JSONObject object){
            this.order_id = JsonGetString(object, "order_id", "");
            this.url = JsonGetString(object, "url", "");
            this.product_name = JsonGetString(object, "product_name", "");
            this.product_id = JsonGetString(object, "product_id", "");
            // Amount fields fall back to "0.0" rather than an empty string, so any code that later
            // parses them as numbers gets zero instead of an empty value; quantity and tax still
            // fall back to "".
            this.price = JsonGetString(object, "price", "0.0");
            this.quantity = JsonGetString(object, "quantity", "");
            JsonGetString(object, "refund_process", "");
            this.order_process = JsonGetString(object, "order_process", "");
            this.paymoney = JsonGetString(object, "paymoney", "0.0");
            this.totalprice = JsonGetString(object, "totalprice", "0.0");
            // Both integer fields fall back to 0, the same value their initializers already hold.
            this.status = JsonGetInt(object, "status", 0);
            this.paytype = JsonGetInt(object, "paytype", 0);
            this.tax = JsonGetString(object, "tax", "");
    }
}
