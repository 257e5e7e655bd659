/*
 * Maps one group-buy order JSON object onto fields; every amount and id is kept as a string, and
 * only status and paytype are ints.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class TuanOrderNode extends NewsClass {
	public TuanOrderNode(JSONObject obj) {
		order_id = JsonGetString(obj, "order_id", "");
		url = JsonGetString(obj, "url", "");
		product_name = JsonGetString(obj, "product_name", "");
		// product_id is a string here, unlike the int field of the same name in TuanCouponNode and
		// TuanProduct.
		product_id = JsonGetString(obj, "product_id", "");
		// The money fields default to "0.0", which parses as a number, while quantity and tax
		// default to "", so they need a check before parsing.
		price = JsonGetString(obj, "price", "0.0");
		quantity = JsonGetString(obj, "quantity", "");
		refund_process = JsonGetString(obj, "refund_process", "");
		order_process = JsonGetString(obj, "order_process", "");
		paymoney = JsonGetString(obj, "paymoney", "0.0");
		totalprice = JsonGetString(obj, "totalprice", "0.0");
		status = JsonGetInt(obj, "status", 0);
		paytype = JsonGetInt(obj, "paytype", 0);
		tax = JsonGetString(obj, "tax", "");
	}

	public String order_id;
	public String url;
	public String product_name;
	public String product_id;
	public String price;
	public String quantity;
	public String refund_process;
	public String order_process; // 处理进度
	public String paymoney;
	public String totalprice; // 为最终价格
	public int status; // 0:待付款,1:待使用,2:退款中, 3:退款失败, 4:退款成功, 5:团购结束-已过期,
	// 6:待发货 7:已发货
	public int paytype; // 1:钱包支付 2:在线支付 3:享券支付
	public String tax;

}
