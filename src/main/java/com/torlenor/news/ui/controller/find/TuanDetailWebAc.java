/*
 * Shows a group-buy product page in a WebView above a bottom bar with current price,
 * struck-through old price, discount and a per-second countdown, and turns certain page URLs into
 * native actions. initViews reads the intent extras, builds a WebViewDelegate whose doAction
 * intercepts navigation, starts the PayPal service when payment is enabled, and fetches a brief
 * product detail that overwrites the fields and starts the countdown. A payment URL carries an
 * order id that tuanOrderDetail resolves into either a TuanPaymentAc launch (payment_type 1) or a
 * PayPal PaymentActivity launch (type 2). onActivityResult posts each outcome to the server and
 * shows success or failure dialogs whose listeners move on to coupon, order or product pages.
 */
package com.torlenor.news.ui.controller.find;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalPaymentDetails;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.torlenor.news.R;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageWebviewTuanDetailBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.base.webview.WebViewDelegate;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.common.ShareModel;
import com.torlenor.news.model.find.TuanOrderNode;
import com.torlenor.news.ui.controller.user.MyCouponListAc;
import com.torlenor.news.ui.controller.user.MyOrderListAc;
import com.torlenor.news.ui.controller.user.UserLoginAc;
import com.torlenor.news.util.UIUtils;
import com.torlenor.news.util.Utils;
import com.torlenor.kit.common.util.UIUtil;
import com.torlenor.uikit.view.pop.PopWaiting;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TuanDetailWebAc extends BaseAc<PageWebviewTuanDetailBinding, NoViewModel> {

	/**
	 * Product id from the intent, 0 when absent; sent as "id" to the brief-detail endpoint and
	 * forwarded to the buy page.
	 */
	int product_id;
	/**
	 * Set to 1 when this page is reopened from a cancelled or finished payment;
	 * view_order_listener then skips opening the order list.
	 */
	private int type = 0;
	/**
	 * Page URL; when the intent gives none it is filled from the brief-detail response before
	 * loading, and it is also the shared URL.
	 */
	String surl = "";
	private WebViewDelegate webViewDelegate;
	private String share_title = "";
	private String share_pic = "";
	boolean bShowShareMenu = true;
	View lvBottomBar;
	Button btnBuy;
	/**
	 * True while a PayPal verification request is in flight; blocks a second verification and
	 * keeps the dialog listeners from finishing the activity meanwhile.
	 */
	boolean isSending = false;
	/**
	 * One configuration shared by the service start in initViews and every PaymentActivity launch,
	 * so both use the same environment and client id.
	 */
	private static final PayPalConfiguration config = new PayPalConfiguration()
	.environment(API.PAYPAL_CONFIG)
	.clientId(API.PAYPAL_CLIENTID)
	.acceptCreditCards(false)
	.merchantName("Sample Deals")
	.merchantPrivacyPolicyUri(Uri.parse("http://tuan.deals.example/html/privacy"))
	.merchantUserAgreementUri(Uri.parse("http://tuan.deals.example/html/terms"));
	boolean isShowBar = true;
	boolean isSoldOut = false;
	TuanOrderNode order;
	String orderid;
	/**
	 * Static, so every instance of this activity shares it; doAction resets it to -1 on each
	 * intercepted URL and sets 1 or 2 just before tuanOrderDetail reads it.
	 */
	static int payment_type = -1; //1: stripe, 2: paypal
	String nowprice;
	String price;
	String discount = "";
	TextView tvPrice, tvOldPrice, tvDiscount, tvTime;
	private LayoutInflater inflate;
	/**
	 * Seconds left on the deal; set from "time_remain" and lowered by one on each handler tick.
	 */
	long iTime = 0;
	/**
	 * Created only when the server reports a positive remaining time, which is why onDestroy
	 * null-checks it.
	 */
	private Timer mCountDownTimer;
	String buyurl = "";
	/**
	 * Built once by initListener and reused by both result dialogs.
	 */
	DialogInterface.OnClickListener view_coupon_listener, view_order_listener, cancel_listener, retry_listener;

	@Override
	public void onBackPressed() {
		// Falls back to the default back handling only when the delegate reports it could not step
		// back in the page history.
		if (!webViewDelegate.goBack()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// The rest of setup reads settings and login state from this singleton, so it is
		// initialized first if the activity starts before the app did it.
		if (!CmnAppSetting.inst().isInitialized) CmnAppSetting.inst().init(getApplicationContext());
		setContentView(R.layout.page_webview_tuan_detail);
		inflate = LayoutInflater.from(this.getApplicationContext());

		Intent intent = getIntent();
		product_id = intent.getIntExtra("intent_int_id", 0);
		type = intent.getIntExtra("intent_int_type", 0);
		String title = intent.getStringExtra("intent_string_title");
		surl = intent.getStringExtra("intent_string_url");
		share_title = intent.getStringExtra("intent_string_share_title");
		share_pic = intent.getStringExtra("intent_string_share_pic");
		bShowShareMenu = intent.getBooleanExtra("intent_bool_share", true);
		isSoldOut = intent.getBooleanExtra("intent_bool_soldout", false);
		// The price keys are read as strings even though named as doubles, so callers must put
		// String extras or these stay null.
		price = intent.getStringExtra("intent_double_oldprice");
		nowprice = intent.getStringExtra("intent_double_nowprice");
		discount = intent.getStringExtra("intent_string_discount");
		buyurl = intent.getStringExtra("intent_string_buyurl");
		isShowBar = intent.getBooleanExtra("intent_bool_showbar", true);
		setTitle(title == null ? "" : title);
		setHasShare(bShowShareMenu);

		// The lambda reads the fields when sharing happens, so values replaced later by the server
		// response are the ones shared.
		popShare.setOnShareData(
				(menuTag, node) -> {
					node.setUrl(surl);
					node.setContent(getResources().getString(R.string.share_title));
					node.setTitle(share_title);
					if (share_pic != null && !share_pic.isEmpty()) {
						node.setImg(share_pic);
					} else {
						node.setImg(CmnAppSetting.inst().logoPath);
					}
					return node;
				});

		// Must run before any dialog is shown, since the dialogs only take the listener fields
		// built here.
		initListener();
		// doAction returns 1 after handling a URL here, -1 when CmnAppSetting has an action
		// registered for the URL's host, and 0 otherwise.
		webViewDelegate = new WebViewDelegate(this, findViewById(android.R.id.content)) {
			@Override
			protected int doAction(WebView view, String url) {
				// lvBottomBar is assigned further down, but doAction only runs once a page loads,
				// which happens after that assignment.
				if (isShowBar) {
					lvBottomBar.setVisibility(View.VISIBLE);
					View vTitleRight = findViewById(R.id.titleIvShare);
					if (vTitleRight != null) vTitleRight.setVisibility(View.VISIBLE);
				} else {
					lvBottomBar.setVisibility(View.GONE);
					View vTitleRight = findViewById(R.id.titleIvShare);
					if (vTitleRight != null) vTitleRight.setVisibility(View.GONE);
				}
				// Cleared on every navigation so a stale payment kind never carries into the next
				// tuanOrderDetail call.
				payment_type = -1;
				if (url.endsWith("/user/coupon/stripe_charged-1")) {
					showPaymentSucess();
					return 1;
				} else if (url.endsWith("/user/order/stripe_charged-1")) {

					if (CmnAppSetting.inst().isLogin()) {
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(TuanDetailWebAc.this, MyOrderListAc.class);
						startActivity(intent);
					} else {
						UIUtils.loginAction(TuanDetailWebAc.this);
					}
					finish();
					return 1;
				} else if (CmnAppSetting.inst().settings != null && CmnAppSetting.inst().settings.isOpenPay == 1
						&& url.endsWith("payment-stripe")) {
					// Order id sits between "id-" and the suffix; e.g. ".../id-123/payment-stripe"
					// gives head at "id-", start three chars later, stop at "/payment-stripe", so
					// orderid is "123". "id-" at position 0 is treated as not found.
					int head = url.indexOf("id-");
					if (head > 0) {
						int start = head + 3;
						int stop = url.indexOf("/payment-stripe");
						if (stop > 0) {
							orderid = url.substring(start, stop);
							payment_type = 1;
							tuanOrderDetail(orderid);
							return 1;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				} else if (CmnAppSetting.inst().settings != null && CmnAppSetting.inst().settings.isOpenPay == 1
						&& url.endsWith("payment-paypal")) {
					// Same extraction as the stripe branch, with the "/payment-paypal" suffix as
					// the stop marker.
					int head = url.indexOf("id-");
					if (head > 0) {
						int start = head + 3;
						int stop = url.indexOf("/payment-paypal");
						if (stop > 0) {
							orderid = url.substring(start, stop);
							payment_type = 2;
							tuanOrderDetail(orderid);
							return 1;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				} else {
					// URLs whose host has a registered app action are handed back with -1 before
					// the login check is made.
					String host = Utils.parseHost(url);
					if (CmnAppSetting.inst().getAction(host) != null) {
						return -1;
					}
					if (url.endsWith("/account/login")) {
						UIUtils.loginAction(TuanDetailWebAc.this);
						return 1;
					}
				}
				return 0;
			}

			@Override
			protected void onLoad() {
				// Reload always goes to surl, not to the page currently shown.
				loadUrl(surl, null);
			}

			@Override
			protected void onPageFinished(WebView view, String url) {
				// Unlike doAction, this only shows the bar and never hides it.
				if (isShowBar) {
					lvBottomBar.setVisibility(View.VISIBLE);
					View vTitleRight = findViewById(R.id.titleIvShare);
					if (vTitleRight != null) vTitleRight.setVisibility(View.VISIBLE);
				}
			}
		};
		View viewBottom = findViewById(R.id.viewBottom);
		tvPrice = (TextView) findViewById(R.id.textViewPrice);
		tvOldPrice = (TextView) findViewById(R.id.textViewOldPrice);
		tvDiscount = (TextView) findViewById(R.id.textViewDiscount);
		tvTime = (TextView) findViewById(R.id.textViewTime);
		lvBottomBar = findViewById(R.id.bottombar);

		btnBuy = (Button) findViewById(R.id.buttonBuy);
		if (isSoldOut) {
			btnBuy.setText(getResources().getString(R.string.sold_out));
		}
		tvPrice.setText("$"+nowprice);
		String sPrice = getResources().getString(R.string.tuan_old_price) + "$"+price;
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("<STRIKE>"+sPrice+"</STRIKE>");

		// The strike-through is applied twice, once by paint flag and once by the STRIKE markup.
		tvOldPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		tvOldPrice.setText(UIUtil.textHtml(sbuilder.toString()), BufferType.SPANNABLE);

		if (discount != null && !discount.isEmpty()) {
			tvDiscount.setText(discount);
		} else {
			tvDiscount.setVisibility(View.GONE);
		}

		if (!isShowBar) {
			lvBottomBar.setVisibility(View.GONE);
		}

		// Loads at once only when the intent supplied a URL; otherwise the brief-detail response
		// sets surl and loads it.
		if (surl != null && !surl.isEmpty()) {
			webViewDelegate.load();
		}

		// The PayPal service is started only when payment is switched on; a null ComponentName
		// means it could not be started, which is reported with a toast.
		if (CmnAppSetting.inst().settings != null && CmnAppSetting.inst().settings.isOpenPay == 1) {
			Intent intent2 = new Intent(this, PayPalService.class);

			intent2.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
			ComponentName name = startService(intent2);
			if (name == null) {
				UIUtils.showToast(R.string.start_paypal_failed);
			}
		}

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", product_id);
		// Fetches the product summary by id; its values replace those from the intent, so the bar
		// shows server data once this returns.
		AppClient.get(API.API_HOST+"/get_tuan_briefproductdetail", params, new JsonCallbackO(){
			@Override
			public void success(JSONObject object) throws JSONException {
				JSONObject data = object.getJSONObject("data");
				if (surl == null || surl.isEmpty()) {
					surl = data.getString("url");
					webViewDelegate.load();
				}
				int soldout = data.getInt("soldout");
				isSoldOut = soldout == 1;
				price = data.getString("price");
				nowprice = data.getString("nowprice");
				discount = data.getString("discount");
				iTime = data.getLong("time_remain");
				buyurl = data.getString("url_buy");
				share_title = data.getString("name");
				share_pic = data.getString("thumb");

				// A remaining time of zero or less marks the deal sold out and starts no timer.
				if (iTime > 0) {
					mCountDownTimer = new Timer();
					countDown();
				} else {
					isSoldOut = true;
				}
				// Repaints the whole bar, including price and discount, which
				// updateCountDownStatus does not touch.
				updateStatus();
			}
		});
	}

	@Override
	public void onDestroy() {
		// Stop service when done
		stopService(new Intent(this, PayPalService.class));
		// Cancelling the timer and dropping queued tick messages stops the handler from touching
		// views after the activity is gone.
		if (mCountDownTimer != null) mCountDownTimer.cancel();
		mHandler.removeMessages(4);
		super.onDestroy();
	}

	/**
	 * new BigDecimal throws on a non-numeric price; the currency is fixed to CAD.
	 */
	private PayPalPayment getThingToBuy(String paymentIntent, String title, String price) {
		return new PayPalPayment(new BigDecimal(price), "CAD", title, paymentIntent);
	}

	/**
	 * First tick fires with no delay and then every 1000 ms, so iTime drops by one right after the
	 * countdown starts; the timer thread only posts message 4 and leaves view work to mHandler.
	 */
	void countDown(){
		mCountDownTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				TuanDetailWebAc.this.mHandler
				.sendEmptyMessage(4);
			}
		}, 0, 1000);
	}

	private void initListener(){

		// setResult(RESULT_OK) lets a parent page that launched this one with request 4 finish as
		// well.
		view_coupon_listener = (dialog, which) -> {
			if (CmnAppSetting.inst().isLogin()) {
				Bundle bundle = new Bundle();
				Intent intent = new Intent();
				intent.putExtras(bundle);
				intent.setClass(TuanDetailWebAc.this, MyCouponListAc.class);
				startActivity(intent);
			} else {
				UIUtils.loginAction(TuanDetailWebAc.this);
			}
			setResult(RESULT_OK);
			if (!isSending) finish();
		};

		// type 1 marks a page already opened from the order flow, so it only returns a result
		// instead of opening the order list again.
		view_order_listener = (dialog, which) -> {
			if (type != 1) {
				if (CmnAppSetting.inst().isLogin()) {
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					intent.putExtras(bundle);
					intent.setClass(TuanDetailWebAc.this, MyOrderListAc.class);
					startActivity(intent);
				} else {
					UIUtils.loginAction(TuanDetailWebAc.this);
				}
			}
			setResult(RESULT_OK);
			if (!isSending) finish();
		};

		// Reopens the ordered product's page with the bar hidden and type 1; Integer.parseInt
		// throws if the order's product_id is not numeric.
		cancel_listener = (dialog, which) -> {
			if (!isSending) {
				if (order != null) {
					if (CmnAppSetting.inst().isLogin()) {
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						bundle.putInt("intent_int_type", 1);
						bundle.putString("intent_string_title", order.product_name);
						bundle.putString("intent_string_url", order.url);
						bundle.putInt("intent_int_id", Integer.parseInt(order.product_id));
						bundle.putBoolean("intent_bool_showbar", false);

						intent.putExtras(bundle);
						intent.setClass(TuanDetailWebAc.this, TuanDetailWebAc.class);
						startActivity(intent);
					} else {
						UIUtils.loginAction(TuanDetailWebAc.this);
					}
				}
				setResult(RESULT_OK);
				finish();
			}
		};

		// Fetches the order again, which relaunches payment using whatever payment_type the last
		// intercepted URL set.
		retry_listener = (dialog, which) -> {
			if (!isSending) {
				if (CmnAppSetting.inst().settings != null && CmnAppSetting.inst().settings.isOpenPay == 1) {
					tuanOrderDetail(orderid);
				}
			}
		};
	}

	/**
	 * Fetches the order by id and starts payment; an order price of zero or less shows a JSON
	 * error toast instead.
	 */
	private void tuanOrderDetail(String orderid) {
		Map<String, Object> params = new HashMap<>();
		params.put("order_id", orderid);
		AppClient.get(API.API_HOST+"/get_tuan_orderdetail", params, new JsonCallbackO(){
			@Override
			public void success(JSONObject object) throws JSONException {
				JSONObject data = object.getJSONObject("data");
				order = new TuanOrderNode(data);
				if (Float.parseFloat(order.price) > 0.0d) {

					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					// Type 1 opens TuanPaymentAc with request code 0; any other value goes to
					// PayPal with request code 1.
					if (payment_type == 1) {
						bundle.putString("intent_string_id", order.order_id);
						bundle.putString("intent_string_name", order.product_name);
						bundle.putString("intent_string_paymoney", order.paymoney);
						bundle.putInt("intent_int_paytype", order.paytype);
						intent.putExtras(bundle);
						intent.setClass(TuanDetailWebAc.this, TuanPaymentAc.class);
						startActivityForResult(intent, 0);
					} else {
						TuanDetailWebAc.this.orderid = order.order_id;
						PayPalPayment payment = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, order.product_name, order.paymoney);
						payment.invoiceNumber(TuanDetailWebAc.this.orderid);
						// Subtotal is paymoney minus tax; e.g. paymoney "11.30" and tax "1.30"
						// give 10.00, sent to PayPal with 0.00 shipping.
						Float subtotal = Float.parseFloat(order.paymoney) - Float.parseFloat(order.tax);
						Float totalprice = Float.parseFloat(order.price);
						Float tax = Float.parseFloat(order.tax);
						// Item lines and details are added only when paymoney and totalprice match
						// as strings, so "11.3" against "11.30" skips them.
						if (order.paymoney.equalsIgnoreCase(order.totalprice)) {
							totalprice = Float.parseFloat(order.price);
							// Integer.decode reads the quantity, so a leading "0" is taken as
							// octal and "0x" as hex.
							PayPalItem[] items = { new PayPalItem(order.product_name, Integer.decode(order.quantity), new BigDecimal(
									String.format(Locale.US, "%.2f", totalprice)), "CAD", order.product_name) };
									// Optional: include payment details
									BigDecimal shipping = new BigDecimal("0.00");
									BigDecimal	tax1 = new BigDecimal(
											String.format(Locale.US, "%.2f", tax));
									BigDecimal	subtotal1 = new BigDecimal(
											String.format(Locale.US, "%.2f", subtotal));
									PayPalPaymentDetails paymentDetails = new PayPalPaymentDetails(shipping, subtotal1, tax1);
									payment.items(items);
									payment.paymentDetails(paymentDetails);
						}
						// let PayPal collect the shipping address
						payment.enablePayPalShippingAddressesRetrieval(true);

						// Checks whether the SDK can process the payment before opening its
						// activity; otherwise a failure toast is shown.
						if (payment.isProcessable()) {
							Intent intent2 = new Intent(TuanDetailWebAc.this, PaymentActivity.class);
							intent2.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);

							intent2.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
							startActivityForResult(intent2, 1);
						}
						else {
							UIUtils.showToast(R.string.pay_failed);
						}
					}

				} else {
					UIUtils.showToast(R.string.json_error);
				}
			}
		});
	}

	/**
	 * Does nothing when sold out; a logged-out user is sent to login with request 5, whose success
	 * calls this again.
	 */
	public void onClickBuy(View v) {

		if (!isSoldOut) {
			if (!CmnAppSetting.inst().isLogin()) {
				Bundle bundle = new Bundle();
				Intent intent = new Intent();
				intent.putExtras(bundle);
				intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
				startActivityForResult(intent, 5);
			} else {
				// The buy page opens as another instance of this activity with share and bar off,
				// under request 4 so its success closes this page too.
				if (buyurl != null && !buyurl.isEmpty()) {
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					bundle.putInt("intent_int_id", product_id);
					bundle.putString("intent_string_url", buyurl);
					bundle.putBoolean("intent_bool_share", false);
					bundle.putBoolean("intent_bool_showbar", false);

					intent.putExtras(bundle);
					intent.setClass(getApplicationContext(), TuanDetailWebAc.class);
					startActivityForResult(intent, 4);
				}
			}
		}
	}

	/**
	 * Success dialog offers coupon list, order list or the ordered product page through the shared
	 * listeners.
	 */
	void showPaymentSucess() {

		View contentView = inflate.inflate(R.layout.dialog_tuan, (ViewGroup)findViewById(R.id.dialog));

		AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

		builder.setView(contentView);

		builder.setPositiveButton(R.string.view_coupon, view_coupon_listener);

		builder.setNeutralButton(R.string.view_order, view_order_listener);

		builder.setNegativeButton(R.string.btn_ok, cancel_listener);

		final AlertDialog alterDialog = builder.create();
		Window dialogWindow = alterDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER );
		dialogWindow.setWindowAnimations(R.style.mystyle);
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
		//background must be setted
		alterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		alterDialog.show();
	}

	/**
	 * Failure dialog shows the server message, or a default text when msg is empty; its buttons
	 * reuse cancel_listener and retry_listener.
	 */
	void showPaymentFailed(String msg) {

		View contentView = inflate.inflate(R.layout.dialog_tuan, (ViewGroup)findViewById(R.id.dialog));

		ImageView imgTip = (ImageView) contentView.findViewById(R.id.imageView1);
		imgTip.setImageResource(R.drawable.pay_icon_failed);
		TextView textTip = (TextView) contentView.findViewById(R.id.textView1);
		if (msg.isEmpty()) {
			textTip.setText(R.string.pay_failed);
		} else {
			textTip.setText(msg);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

		builder.setNegativeButton(R.string.other_payment, cancel_listener);

		builder.setNeutralButton(R.string.retry, retry_listener);

		builder.setView(contentView);

		final AlertDialog alterDialog = builder.create();
		Window dialogWindow = alterDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER );
		dialogWindow.setWindowAnimations(R.style.mystyle);
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
		//background must be setted
		alterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		alterDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// Request 0 is the TuanPaymentAc result; on success its returned extras are posted to
		// get_tuan_orderpay while a waiting popup is shown.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				String stripeToken = data.getStringExtra("intent_string_id");
				String paymoney = data.getStringExtra("intent_string_paymoney");
				final PopWaiting pd = new PopWaiting(this, getResources().getString(R.string.calling_pay));
				pd.show();

				Map<String, Object> params = new HashMap<String, Object>();
				params.put("order_id",	stripeToken);
				params.put("stripe_token",	paymoney);
				AppClient.post(API.API_HOST+"/get_tuan_orderpay", params, new JsonCallbackO() {

					@Override
					public void success(JSONObject object) throws JSONException {

						JSONObject data = object.getJSONObject("data");

						String status = data.getString("code");
						String msg = data.getString("message");
						// Only a "TRADE_SUCCESS" code counts as paid; any other code shows its
						// message in the failure dialog.
						if (status.equalsIgnoreCase("TRADE_SUCCESS")) {
							showPaymentSucess();
						} else {
							showPaymentFailed(msg);
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						pd.dismiss();
						isSending = false;
					}

					@Override
					public void onFailure(JSONObject object, int stateCode, String msg, Throwable error) {
						showPaymentFailed("");
						return;
					}
				});
			} else if (resultCode == RESULT_FIRST_USER) {
				showPaymentFailed("");
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				PaymentConfirmation confirm =
						data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
				if (confirm != null) {
					// A second confirmation arriving while one is still being verified is ignored.
					if (isSending) {
						return;
					}
					isSending = true;

					final PopWaiting pd = new PopWaiting(this, getResources().getString(R.string.calling_pay));
					pd.show();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("order_id",	orderid);
					params.put("payment_id", confirm.getProofOfPayment().getPaymentId());
					AppClient.post(API.API_HOST+"/get_tuan_orderverify_new", params, new JsonCallbackO() {

						@Override
						public void success(JSONObject object) throws JSONException {

							// Popup and flag are cleared before parsing, so a missing code or
							// message still leaves the screen usable and shows the default
							// failure.
							pd.dismiss();
							isSending = false;

							JSONObject data = object.getJSONObject("data");
							try {
								String status = data.getString("code");
								String msg = data.getString("message");
								if (status.equalsIgnoreCase("TRADE_SUCCESS")) {
									showPaymentSucess();
								} else {
									showPaymentFailed(msg);
								}
							} catch (JSONException e) {
								showPaymentFailed("");
							}

						}

						@Override
						public void onFailure(JSONObject object, int stateCode, String msg, Throwable error) {
							pd.dismiss();
							isSending = false;
							showPaymentFailed(msg);
							return;
						}
					});
				}
			}
			else if (resultCode == RESULT_CANCELED) {
				UIUtils.showToast(R.string.pay_canceled);
				if (CmnAppSetting.inst().isLogin()) {
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					bundle.putInt("intent_int_type", 1);
					bundle.putString("intent_string_title", order.product_name);
					bundle.putString("intent_string_url", order.url);
					bundle.putInt("intent_int_id", Integer.parseInt(order.product_id));
					bundle.putBoolean("intent_bool_showbar", false);

					intent.putExtras(bundle);
					intent.setClass(TuanDetailWebAc.this, TuanDetailWebAc.class);
					startActivity(intent);
				} else {
					UIUtils.loginAction(TuanDetailWebAc.this);
				}
				finish();
			} else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
				UIUtils.showToast(R.string.pay_failed);
				finish();
			}
		} else if (requestCode == 4) {
			if (resultCode == RESULT_OK) {
				finish();
			}
		} else if (requestCode == 5) {
			if (resultCode == RESULT_OK) {
				onClickBuy(null);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Whole days in a second count; e.g. 93784 s gives 1 day, then getHours 2, getMins 3, getSecs
	 * 4.
	 */
	public long getDays(long iSec){
		return iSec / (60*60*24);
	}

	public long getHours(long iSec){
		return (iSec % (60*60*24)) / (60*60);
	}

	public long getMins(long iSec){
		return (iSec % (60*60)) / 60;
	}

	public long getSecs(long iSec){
		return iSec % 60;
	}

	/**
	 * Full repaint of the bar after the brief-detail response; the tick handler uses
	 * updateCountDownStatus, which updates only the time and the sold-out label.
	 */
	public void updateStatus(){
		if (isSoldOut) {
			btnBuy.setText(getResources().getString(R.string.sold_out));
		}
		tvPrice.setText("$"+nowprice);
		String sPrice = getResources().getString(R.string.tuan_old_price) + "$"+price;
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("<STRIKE>"+sPrice+"</STRIKE>");

		tvOldPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		tvOldPrice.setText(UIUtil.textHtml(sbuilder.toString()), BufferType.SPANNABLE);

		if (discount != null && !discount.isEmpty()) {
			tvDiscount.setVisibility(View.VISIBLE);
			tvDiscount.setText(discount);
		} else {
			tvDiscount.setVisibility(View.GONE);
		}

		if (iTime > 0) {
			int days = (int) getDays(iTime);
			int hours = (int) getHours(iTime);
			int mins = (int) getMins(iTime);
			int secs = (int) getSecs(iTime);
			String sTime = "";
			// Zero days, hours or minutes are left out but seconds always appear; 3600 s reads as
			// 1 hour and 0 seconds.
			if (days > 0) {
				sTime += days + getResources().getString(R.string.day);
			}
			if (hours > 0) {
				sTime += hours + getResources().getString(R.string.hour);
			}
			if (mins > 0) {
				sTime += mins + getResources().getString(R.string.min);
			}
			sTime += secs + getResources().getString(R.string.second);
			tvTime.setText(sTime);
		} else {
			// Once time runs out the label shows just "0".
			tvTime.setText("0");
		}
	}

	public void updateCountDownStatus(){
		if (isSoldOut) {
			btnBuy.setText(getResources().getString(R.string.sold_out));
		}

		if (iTime > 0) {
			int days = (int) getDays(iTime);
			int hours = (int) getHours(iTime);
			int mins = (int) getMins(iTime);
			int secs = (int) getSecs(iTime);
			String sTime = "";
			if (days > 0) {
				sTime += days + getResources().getString(R.string.day);
			}
			if (hours > 0) {
				sTime += hours + getResources().getString(R.string.hour);
			}
			if (mins > 0) {
				sTime += mins + getResources().getString(R.string.min);
			}
			sTime += secs + getResources().getString(R.string.second);
			tvTime.setText(sTime);
		} else {
			tvTime.setText("0");
		}
	}

	/**
	 * Created with the no-argument constructor during activity construction, so it runs on the
	 * main thread's looper and can touch views.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 4) {	//定时器命令
				// Ticks already queued when the timer is cancelled still arrive and push iTime
				// below zero, which the display shows as "0".
				iTime--;
				if (iTime <= 0) {
					isSoldOut = true;
					mCountDownTimer.cancel();
				}
				updateCountDownStatus();
			}
			super.handleMessage(msg);
		}
	};
}
