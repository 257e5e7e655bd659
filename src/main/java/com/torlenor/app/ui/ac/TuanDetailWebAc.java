/*
 * Shows a group-buy product page in an embedded web view, with a bottom bar of prices and a
 * countdown, and takes payment through either a Stripe screen or the PayPal SDK. The web view
 * delegate's doAction checks each URL passed to it. Pages ending in payment-stripe or
 * payment-paypal yield an order id, set payment_type and call tuanOrderDetail. That method fetches
 * the order and starts TuanPaymentAc (request code 0) or PaymentActivity (REQUEST_CODE_PAYMENT).
 * onActivityResult posts the Stripe token or PayPal payment id to the server and shows a success
 * or failure dialog whose buttons share four listeners. initViews also fetches brief product data,
 * and a Timer posts message 4 to mHandler every second, which counts iTime down on the handler's
 * thread and redraws the bar.
 */
package com.torlenor.app.ui.ac;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalPaymentDetails;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.global.Config;
import com.torlenor.app.model.TuanOrderNode;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.ui.base.webview.WebViewDelegate;
import com.torlenor.app.util.Utils;
import com.torlenor.app.util.ui.UIUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity starts new instances of itself: the buy button and the "buy again" paths open the
 * same class with INTENT_BOOL_SHOWBAR false, so nested pages hide the price bar and share item.
 */
public class TuanDetailWebAc extends ShareFragmentActivity implements OnMenuItemClickListener{
	/**
	 * When a nested buy page returns RESULT_OK, this page finishes too, so a finished purchase
	 * closes the whole chain of pages.
	 */
	private static final int REQUEST_CODE_TO_BUY = 4;//從团购页面跳轉過來
	/**
	 * Intent extra keys read in initViews. The OLDPRICE and NOWPRICE keys are read with
	 * getStringExtra, so callers put string values under them despite the names.
	 */
	public static final String INTENT_INT_ID = "intent_int_id";
	public static final String INTENT_INT_TYPE = "intent_int_type";	
	public static final String INTENT_STRING_TITLE = "intent_string_title";
	public static final String INTENT_STRING_URL = "intent_string_url";
	public static final String INTENT_STRING_SHARE_TITLE = "intent_string_share_title";
	public static final String INTENT_STRING_SHARE_PIC = "intent_string_share_pic";
	public static final String INTENT_BOOL_SHARE = "intent_bool_share";
	public static final String INTENT_BOOL_SHOWBAR = "intent_bool_showbar";//是否显示底部按钮，默认为true
	public static final String INTENT_BOOL_SOLDOUT = "intent_bool_soldout";//是否已经卖完
	public static final String INTENT_DOUBLE_OLDPRICE = "intent_double_oldprice";
	public static final String INTENT_DOUBLE_NOWPRICE = "intent_double_nowprice";
	public static final String INTENT_STRING_DISCOUNT = "intent_string_discount";
	public static final String INTENT_STRING_BUYURL = "intent_string_buyurl";
	/**
	 * Only view_order_listener reads this; with 1 it opens no order list and just sets the result
	 * and finishes.
	 */
	private int type = 0;//0表示从应用主界面浏览webview，1表示购买
	
	/**
	 * One static configuration is used twice: when starting PayPalService and again in the
	 * PaymentActivity intent. Environment and client id come from Config and API, and card
	 * payments are turned off.
	 */
	private static PayPalConfiguration config = new PayPalConfiguration().environment(Config.PAYPAL_CONFIG).clientId(API.PAYPAL_CLIENTID)
		      				      .acceptCreditCards(false)
		                          .merchantName("Example Shop")
		                          .merchantPrivacyPolicyUri(Uri.parse("http://deals.shop.example/html/privacy"))
		                          .merchantUserAgreementUri(Uri.parse("http://deals.shop.example/html/terms"));
	//--------------------------------------------	
	private WebViewDelegate webViewDelegate;//内置浏览器
	/**
	 * Request code for the PayPal PaymentActivity; the Stripe screen uses the literal 0 instead.
	 */
	private static final int REQUEST_CODE_PAYMENT = 1;//处理发起支付且获得返回结果
	/**
	 * A RESULT_OK coming back under this code reruns onClickBuy, so the purchase continues after
	 * logging in.
	 */
	private static final int REQUEST_CODE_TO_LOGIN = 5;//從去购买页面跳轉到登録页面
	/**
	 * doAction and onPageFinished compare URLs against this case-insensitively to decide whether
	 * the bottom bar shows; if it is empty at start, the brief-detail response fills it.
	 */
	String surl="";//地址链接
	private String share_title = "";//分享标题
	private String share_pic = "";//分享图片	
	/**
	 * Null until onCreateOptionsMenu runs; doAction and onPageFinished use it to toggle the share
	 * item.
	 */
	Menu menu;//顶部清除按钮
	boolean bShowShareMenu = true;//是否有分享按钮
	
	/**
	 * Set by DownloadTask to the Content-Length of share_pic, or 0 when the URL is malformed or
	 * the connection fails.
	 */
	int mPic_size = 0;

	////////////////////////////////////////////////////////////////////////	
	Button btnBuy;			
	TextView tvPrice,tvOldPrice,tvDiscount,tvTime;
	/**
	 * True while a PayPal verification request is pending; the dialog listeners skip finishing or
	 * retrying while it is set.
	 */
	boolean isSending = false;	
	boolean isShowBar = true;//是否显示底部栏
	boolean isSoldOut = false;//是否已经买完了
	
	String price;//原价
	String nowprice;//我们的售价
	String discount = "";//节省百分比
	String buyurl = "";//去购买的网页
	/**
	 * Created only when the server reports time_remain above zero; cancelled by the handler at
	 * zero and in onDestroy.
	 */
	private Timer mCountDownTimer;//倒计时
	/**
	 * Last order loaded by tuanOrderDetail; the cancel listener and the PayPal-cancel path read
	 * its name, url and product id to reopen the page.
	 */
	TuanOrderNode order;
	View viewBottom;
	////////////////////////////////////////////////////////////////////////
	private LayoutInflater inflate;
	/**
	 * Created once in initListener and reused as the buttons of both payment dialogs.
	 */
	DialogInterface.OnClickListener view_coupon_listener;	
	DialogInterface.OnClickListener view_order_listener;
	DialogInterface.OnClickListener cancel_listener;
	DialogInterface.OnClickListener retry_listener;
	private ProgressDialog pd;
	/**
	 * First parsed from the payment URL, then overwritten with order.order_id before PayPal
	 * starts; the PayPal verification posts this value.
	 */
	String orderid;
	RelativeLayout lvBottomBar;
	/**
	 * Static, so every instance of this activity shares it, nested ones included. doAction resets
	 * it to -1 on each call, and tuanOrderDetail treats any value other than 1 as PayPal.
	 */
	static int payment_type = -1;//1代表Stripe，2代表paypal
	
	int product_id;
	/**
	 * Remaining seconds of the deal; each handler tick subtracts one.
	 */
	long iTime = 0;
	
	@Override
	public void onBackPressed() {
		// The activity closes only when the delegate's goBack returns false.
		if (!webViewDelegate.goBack()) {
			super.onBackPressed();
		}
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_webview_tuan_detail);		
		inflate = LayoutInflater.from(getApplicationContext());
		Intent intent = getIntent();
		product_id = intent.getIntExtra(INTENT_INT_ID, 0);
		type = intent.getIntExtra(INTENT_INT_TYPE, 0);
		String stitle = intent.getStringExtra(INTENT_STRING_TITLE);
		surl = intent.getStringExtra(INTENT_STRING_URL);
		share_title = intent.getStringExtra(INTENT_STRING_SHARE_TITLE);
		share_pic = intent.getStringExtra(INTENT_STRING_SHARE_PIC);
		bShowShareMenu = intent.getBooleanExtra(INTENT_BOOL_SHARE, true);	
		isSoldOut = intent.getBooleanExtra(INTENT_BOOL_SOLDOUT, false);
		// These intent values are only first guesses: the brief-detail response overwrites them
		// and redraws the bar through updateStatus.
		price = intent.getStringExtra(INTENT_DOUBLE_OLDPRICE);
		nowprice = intent.getStringExtra(INTENT_DOUBLE_NOWPRICE);
		discount = intent.getStringExtra(INTENT_STRING_DISCOUNT);
		buyurl = intent.getStringExtra(INTENT_STRING_BUYURL);
		isShowBar = intent.getBooleanExtra(INTENT_BOOL_SHOWBAR, true);
		setTopBar(stitle);
		
		// Must run before any payment dialog can appear, because those dialogs take these listener
		// fields as their buttons.
		initListener();
		
		
		//-------------------------------------------------
		webViewDelegate = new WebViewDelegate(this) {
			@Override
			protected int doAction(WebView view,final String url) {	
				//是否为详情页地址
				if(url.equalsIgnoreCase(surl) && isShowBar==true){
					lvBottomBar.setVisibility(View.VISIBLE);
					MenuItem item = menu.findItem(R.id.menu_item_share);
					if(item!=null) item.setVisible(true);
				}else{
					lvBottomBar.setVisibility(View.GONE);
					MenuItem item = menu.findItem(R.id.menu_item_share);
					if(item!=null) item.setVisible(false);
				}
				// Cleared on every URL so a stale payment type never carries over; only the two
				// payment branches below set it again.
				payment_type = -1;
				// A Stripe coupon charge that has completed shows the success dialog in place of
				// the page.
				if(url.endsWith("/user/coupon/stripe_charged-1")){
					showPaymentSucess();
					return 1;
				}
				// A completed order charge leads to the order list, or to login if no user is
				// signed in, and then this page closes.
				if(url.endsWith("/user/order/stripe_charged-1")){
					if(AppSetting.isLogin){
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(TuanDetailWebAc.this, MyOrderListAc.class);
						startActivity(intent);
					}else{
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
						startActivity(intent);
					}
		    		finish();
		    		return 1;
		    	}
				//进入支付步骤
				if(AppSetting.settings!=null && AppSetting.settings.isOpenPay==1 
						&& url.endsWith("payment-stripe")){//Stripe支付方式
					// Example: for "x/id-123/payment-stripe", i points at "id-", i+3 skips that
					// prefix, j is where "/payment-stripe" starts, so orderid becomes "123". An
					// id- at index 0 or a missing marker returns 0.
					int i = url.indexOf("id-");
					if(i>0){
						i = i+3;						
						int j = url.indexOf("/payment-stripe");
						if(j>0){
							orderid = url.substring(i, j);
							payment_type = 1;
							tuanOrderDetail(orderid);
							return 1;
						}else{
							return 0;
						}
					}else{
						return 0;
					}
				}
				//进入支付步骤
				if(AppSetting.settings!=null && AppSetting.settings.isOpenPay==1 
						&& url.endsWith("payment-paypal")){//paypal支付方式
					// Same extraction as the Stripe branch, but it marks the order for PayPal with
					// payment_type 2.
					int i = url.indexOf("id-");
					if(i>0){
						i = i+3;						
						int j = url.indexOf("/payment-paypal");
						if(j>0){
							orderid = url.substring(i, j);
							payment_type = 2;
							tuanOrderDetail(orderid);
							return 1;
						}else{
							return 0;
						}
					}else{
						return 0;
					}
				}
				
				//其它合法action
				String host = Utils.parseHost(url);				
				if(AppSetting.getAction(host)!=null) 
					return -1;
				
				//去登录页面
				if(url.endsWith("/account/login")){
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					bundle.putInt("intent_int_restart", 1);
					intent.putExtras(bundle);
					intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
					startActivity(intent);
					return 1;
				}
				
				return 0;
			}
			@Override
			protected void onLoad() {
				// load() ends up here; the brief-detail callback sets surl first when the intent
				// had none.
				loadUrl(surl, null);
			}
			@Override
			protected void onPageFinished(WebView view, String url) {		
				//隐藏或显示bottom bar
				if(url.equalsIgnoreCase(surl) && isShowBar==true){
					lvBottomBar.setVisibility(View.VISIBLE);
					if(menu!=null){
						MenuItem item = menu.findItem(R.id.menu_item_share);
						if(item!=null) item.setVisible(true);
					}					
				}
			}
		};
		
		
		// Finds the platform action-bar title by resource name so a tap scrolls the page to the
		// top; the null check covers layouts without that view.
		View title = findViewById(getResources().getIdentifier(
				"action_bar_title", "id", "android"));
		if (title != null) {
			title.setClickable(true);
			title.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					webViewDelegate.scrollToTop();
				}
			});
		}
		
		viewBottom = findViewById(R.id.viewBottom);
		tvPrice = (TextView) findViewById(R.id.textViewPrice);
		tvOldPrice = (TextView) findViewById(R.id.textViewOldPrice);
		tvDiscount = (TextView) findViewById(R.id.textViewDiscount);
		tvTime = (TextView) findViewById(R.id.textViewTime);
		lvBottomBar = (RelativeLayout) findViewById(R.id.bottombar);
		btnBuy = (Button) findViewById(R.id.buttonBuy);
		// First drawing of the bar from intent values; updateStatus repeats it after the server
		// answers.
		if(isSoldOut) btnBuy.setText(getResources().getString(R.string.sold_out));
		tvPrice.setText("$"+nowprice);
		String s = "<STRIKE>"+getResources().getString(R.string.tuan_old_price)+"$"+price+"</STRIKE>";//加一条删除阐述线
		// Strike-through is applied twice: through the STRIKE tag in the HTML and by ORing the
		// strike flag into tvPrice's paint flags.
		tvOldPrice.setPaintFlags(tvPrice.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);//另一种加删除阐述线方式
		tvOldPrice.setText(Html.fromHtml(s), BufferType.SPANNABLE);
		//优惠信息
		if(discount!=null && !discount.isEmpty()) tvDiscount.setText(discount);
		else tvDiscount.setVisibility(View.GONE);
		//如果要隐藏底部dock
		if(isShowBar==false) lvBottomBar.setVisibility(View.GONE);
				
		// Loads right away only when the intent gave a URL; otherwise the brief-detail callback
		// loads later.
		if (surl!=null && !surl.isEmpty()) webViewDelegate.load();
		
		//-------加载paypal
		if(AppSetting.settings!=null && AppSetting.settings.isOpenPay==1){
			Intent intentservice = new Intent(this, PayPalService.class);
			intentservice.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
			if(startService(intentservice)==null) UIUtils.showToastShort(R.string.start_paypal_failed);
		}
		//-------------------------
		if(share_pic!=null && !share_pic.isEmpty()){
			// The task only probes the picture's size; the picture is not kept.
			DownloadTask task = new DownloadTask(this);					
    		task.execute(share_pic);
    	}
		
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", product_id);
		/** Get the tuan info **/
		AppClient.get(API.API_HOST + "/get_tuan_briefproductdetail", params, new JsonCallback(){

			@Override
			protected void success(JSONObject data) throws JSONException {			
				JSONObject json = data.getJSONObject("data");
				//loadurl
				if(surl==null || surl.isEmpty()){
					surl = json.getString("url");
					webViewDelegate.load();
				}
				//soldout
				int sold = json.getInt("soldout");	
				// Only a soldout value of 1 counts as sold out.
				isSoldOut = sold==1?true:false;
				price = json.getString("price");
				nowprice = json.getString("nowprice");
				discount = json.getString("discount");
				iTime = json.getLong("time_remain");//倒计时
				buyurl = json.getString("url_buy");
				share_title = json.getString("name");				
				share_pic = json.getString("thumb");				
				//倒计时
				if(iTime>0){
					mCountDownTimer = new Timer();			
					countDown();//開始更新时间
				}else{
					isSoldOut = true;
				}
				updateStatus();
			}
			
		});
		
		 
	}
	
	
	@Override  
    public boolean onCreateOptionsMenu(Menu menu) {
		// Saved so doAction and onPageFinished can show or hide the share item later.
		this.menu = menu;
    	getMenuInflater().inflate(R.menu.tuan_close, menu);
    	// Share is hidden when INTENT_BOOL_SHARE is false, as on the buy page started by
    	// onClickBuy.
    	if(!bShowShareMenu){
    		MenuItem item = menu.findItem(R.id.menu_item_share);
    		if(item!=null) item.setVisible(false);
    	}
    	return super.onCreateOptionsMenu(menu);
    }  
      
    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back through web history first; close finishes at once.
        int itemId = ((MenuItem) item).getItemId();  
        switch (itemId) {
        case android.R.id.home:
        	onBackPressed();
        	break;        
        case R.id.action_close:
        	finish();
        	break;
        case R.id.menu_item_share:
        	// Fills the inherited shareNode from the current URL and title, using the app logo
        	// when there is no share picture.
        	overridePendingTransition(0, 0);
    		shareNode.url = surl;
    		shareNode.content = getResources().getString(R.string.share_title);
    		shareNode.title = share_title;
    		if(share_pic!=null && !share_pic.isEmpty()) shareNode.avatar = share_pic;
    		else shareNode.avatar = AppSetting.logoPath;
    		showShare(shareNode);
            break;
        }
        
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    public void onDestroy() {
        // The pending message 4 is removed along with the timer so no tick touches the views after
        // destruction.
        stopService(new Intent(this, PayPalService.class));
        if(mCountDownTimer!=null) mCountDownTimer.cancel();
        mHandler.removeMessages(4);
        super.onDestroy();
    }
    
    /**
     * The amount is parsed from the string into a BigDecimal in the fixed currency "CAD"; a
     * non-numeric string throws NumberFormatException.
     */
    private PayPalPayment getThingToBuy(String paymentIntent, String name, String price) {
        return new PayPalPayment(new BigDecimal(price), "CAD", name, paymentIntent);
    }
    
    //--------------------------------------------------------------------------------------------------	
  	void countDown(){//订阅timer
  		// The TimerTask runs on the Timer's own thread, so it only posts message 4 and leaves all
  		// view changes to mHandler.
  		TimerTask timerTask = new TimerTask() {
        	
          	@Override
        	public void run() {
        		mHandler.sendEmptyMessage(4);
        	}
        };
        // Zero delay and a 1000 ms period: the first tick comes at once, so iTime drops by one
        // right after updateStatus draws it.
        mCountDownTimer.schedule(timerTask, 0, 1000);
  	}
  	
  	//--------------------------------------------------------------------------------------------------
  	private void initListener(){
    	// Opens the coupon list, or login when signed out. It sets RESULT_OK so a parent waiting
    	// on REQUEST_CODE_TO_BUY also closes, and skips finishing while a verification is pending.
    	view_coupon_listener = new DialogInterface.OnClickListener() {
  			
  			public void onClick(DialogInterface dialog, int which) {
  				
  				if (AppSetting.isLogin) {
  					Bundle bundle = new Bundle();						
  	    			Intent intent = new Intent();						
  	    			intent.putExtras(bundle);
  	    			intent.setClass(TuanDetailWebAc.this, MyCouponListAc.class);
  	    			startActivity(intent);
  				}else{
  					Bundle bundle = new Bundle();						
  	    			Intent intent = new Intent();
  	    			intent.putExtras(bundle);
  	    			intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
  	    			startActivity(intent);
  				}    			
  				setResult(RESULT_OK);
  				if(!isSending) finish();
  			}
  		};
  		
  	  	view_order_listener = new DialogInterface.OnClickListener() {
  			
  			public void onClick(DialogInterface dialog, int which) {
  				
  				// With type 1 the page came from a detail page, so no list is opened and the
  				// listener only returns.
  				if(type==1){//從詳細页面进去的
  					//back
  				}else{
  					if (AppSetting.isLogin) {
  						Bundle bundle = new Bundle();						
  		    			Intent intent = new Intent();						
  		    			intent.putExtras(bundle);
  		    			intent.setClass(TuanDetailWebAc.this, MyOrderListAc.class);
  		    			startActivity(intent);
  					}else{
  						Bundle bundle = new Bundle();						
  		    			Intent intent = new Intent();
  		    			intent.putExtras(bundle);
  		    			intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
  		    			startActivity(intent);
  					}
  				}
  				setResult(RESULT_OK);
  				if(!isSending) finish();
  			}
  		};
  		
  		// Does nothing while isSending. Otherwise, when an order is loaded, it reopens that
  		// order's page as a new buy-state instance with the bar hidden, or opens login, and then
  		// always finishes.
  		cancel_listener = new DialogInterface.OnClickListener() {
  			
  			public void onClick(DialogInterface dialog, int which) {
  				
  				if(!isSending){
	  				//再购买
	  				if(order!=null){
	  					if (AppSetting.isLogin) {
	  						Bundle bundle = new Bundle();
	  						Intent intent = new Intent();
	  				    	bundle.putInt(INTENT_INT_TYPE, 1);//表示已经进入购买状态
	  				    	bundle.putString(INTENT_STRING_TITLE, order.product_name);
	  				    	bundle.putString(INTENT_STRING_URL, order.url);
	  				    	bundle.putInt(INTENT_INT_ID, Integer.parseInt(order.product_id));
	  				    	bundle.putBoolean(INTENT_BOOL_SHOWBAR, false);
	  				    	intent.putExtras(bundle);						
	  				    	intent.setClass(TuanDetailWebAc.this, TuanDetailWebAc.class);
	  				    	startActivity(intent); 					
	  					}else{
	  						Bundle bundle = new Bundle();						
	  		    			Intent intent = new Intent();
	  		    			intent.putExtras(bundle);
	  		    			intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
	  		    			startActivity(intent);
	  					}
	  				}
	  				setResult(RESULT_OK);
		  			finish();
  				}
  			}
  		};
  		
  		// Retry refetches the same orderid, so the payment restarts with whatever payment_type is
  		// current.
  		retry_listener = new DialogInterface.OnClickListener() {
  			
  			public void onClick(DialogInterface dialog, int which) {				
  				if (!isSending){
  					if(AppSetting.settings!=null && AppSetting.settings.isOpenPay==1)
  						tuanOrderDetail(orderid);
  				}
  			}
  		};
    }
	//--------------------------------------------------------------------------------------------------
  	private void tuanOrderDetail(String orderid) {
  		// Fetches the order, checks its price, then starts the payment screen picked by
  		// payment_type.
  		Map<String, Object> params = new HashMap<String, Object>();
  		params.put("order_id", orderid);
		/** get the order detail **/
  		AppClient.get(API.API_HOST + "/get_tuan_orderdetail", params, new JsonCallback(){			
			@Override
			protected void success(JSONObject data) throws JSONException {
				JSONObject json = data.getJSONObject("data");
				order = new TuanOrderNode(json); 
				// Any price that is not above zero, including 0 or NaN, only shows a JSON error
				// toast and starts no payment.
				float f = Float.valueOf(Float.parseFloat(order.price));
				if(!(f>0)) UIUtils.showToastShort(R.string.json_error);
				else{
					Bundle bundle = new Bundle();
    				Intent intent = new Intent();
					// Type 1 opens the Stripe screen under request code 0; any other value builds
					// a PayPal payment.
					if(payment_type==1){
    					bundle.putString("intent_string_id", order.order_id);
    	    			bundle.putString("intent_string_name", order.product_name);
    	    			bundle.putString("intent_string_paymoney", order.paymoney);//支付的现金
    	    			bundle.putInt("intent_int_paytype", order.paytype);
    	    			intent.putExtras(bundle);						
    	    			intent.setClass(TuanDetailWebAc.this, TuanPaymentAc.class);
    	    			startActivityForResult(intent, 0);
    				}else{
    					TuanDetailWebAc.this.orderid = order.order_id;//记录到内存中
    					// The charge is paymoney, and the order id becomes the invoice number.
    					PayPalPayment payment = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, order.product_name, order.paymoney);
    					payment.invoiceNumber(TuanDetailWebAc.this.orderid);//提交订单号码
    					// Example: paymoney "11.30" and tax "1.30" give f3 = 10.00, used below as
    					// the subtotal formatted with "%.2f".
    					Float f1 = Float.parseFloat(order.paymoney);
    					Float f2 = Float.parseFloat(order.tax);
    					Float f3 = (f1-f2);
    					f3.toString();
    					// Items and a breakdown are attached only when paymoney equals totalprice
    					// as text; otherwise PayPal receives only the total. Shipping is 0.00, the
    					// unit price is order.price, and the quantity is read by Integer.decode.
    					if(order.paymoney.equalsIgnoreCase(order.totalprice)){
    						Float f4 = Float.parseFloat(order.price);
    						PayPalItem[] items = { 
    								new PayPalItem(order.product_name, Integer.decode(order.quantity), new BigDecimal(String.format("%.2f", f4)), "CAD", order.product_name)
    				        }; 
    				        
    				        payment.items(items);
    						//--------------------------------
    				        PayPalPaymentDetails paymentDetails = new PayPalPaymentDetails(new BigDecimal("0.00"), new BigDecimal(String.format("%.2f", f3)), new BigDecimal(String.format("%.2f", f2)));
    				        payment.items(items).paymentDetails(paymentDetails);
    					}
    					//--------------------------------
    					payment.enablePayPalShippingAddressesRetrieval(true);
    					//--------------------------------
    					if(payment.isProcessable()){//paypal检测
	    					Intent intent2 = new Intent(TuanDetailWebAc.this, PaymentActivity.class);
	    					intent2.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
	    					intent2.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
	    					startActivityForResult(intent2, REQUEST_CODE_PAYMENT);
    					}else{
    						UIUtils.showToastShort(R.string.pay_failed);
    					}
    				}
				}
			}
  		});
  	}
  	
  	//--------------------------------------------------------------------------------------------------
  	public void onClickBuy(View view){
  		//跳入api购买页面
  		if(!isSoldOut){
	  		if(!AppSetting.isLogin){
	  			Bundle bundle = new Bundle();						
		    	Intent intent = new Intent();						
		    	intent.putExtras(bundle);
		    	intent.setClass(TuanDetailWebAc.this, UserLoginAc.class);
		    	startActivityForResult(intent, REQUEST_CODE_TO_LOGIN);
	  		}else{
	  			if(buyurl!=null && !buyurl.isEmpty()){
	  				Bundle bundle = new Bundle();
	  				Intent intent = new Intent();
	  		    	bundle.putInt(INTENT_INT_ID, product_id);
	  		    	bundle.putString(INTENT_STRING_URL, buyurl);
	  		    	bundle.putBoolean(INTENT_BOOL_SHARE, false);
	  		    	bundle.putBoolean(INTENT_BOOL_SHOWBAR, false);
		    		intent.putExtras(bundle);						
		    		intent.setClass(getApplicationContext(), TuanDetailWebAc.class);
		    		startActivityForResult(intent, REQUEST_CODE_TO_BUY); 
	  			}
	  		}
  		}
  	}
  	
  	//--------------------------------------------------------------------------------------------------	
  	//支付成功
  	void showPaymentSucess(){
  		// Success dialog: coupon, order and OK buttons all map to the shared listeners, and the
  		// layout keeps its default icon and text.
  		View view = inflate.inflate(R.layout.dialog_tuan, (ViewGroup) findViewById(R.id.dialog));
  		//--------------------------------------------------------------------------------------
    	AlertDialog.Builder dialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
    	dialog.setView(view);
    	dialog.setPositiveButton(R.string.view_coupon, view_coupon_listener);
    	dialog.setNeutralButton(R.string.view_order, view_order_listener);
    	dialog.setNegativeButton(R.string.btn_ok, cancel_listener);
        final AlertDialog ad = dialog.create();
        Window window = ad.getWindow();    
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.mystyle);  // 添加动画 
        window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// A transparent background drops the default frame around the custom layout.
		ad.getWindow().setBackgroundDrawable(new ColorDrawable(0));//去掉边框的灰白色背景
        ad.show(); 
  	}
  	//支付失败
  	void showPaymentFailed(String message){
  		View view = inflate.inflate(R.layout.dialog_tuan, (ViewGroup) findViewById(R.id.dialog));
    	// Uses the same layout as success but swaps in the failure icon; an empty message falls
    	// back to the generic failure string.
    	ImageView imageView1 = (ImageView) view.findViewById(R.id.imageView1);
    	imageView1.setImageResource(R.drawable.pay_icon_failed);
    	TextView textView1 = (TextView) view.findViewById(R.id.textView1);
    	if(message.isEmpty()) textView1.setText(R.string.pay_failed);
    	else textView1.setText(message);
		//--------------------------------------------------------------------------------------
    	AlertDialog.Builder dialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
    	// Offers only two choices: other payment (cancel_listener) or retry (retry_listener).
    	dialog.setNegativeButton(R.string.other_payment, cancel_listener);
    	dialog.setNeutralButton(R.string.retry, retry_listener);
    	dialog.setView(view);
        final AlertDialog ad = dialog.create();
        Window window = ad.getWindow();    
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.mystyle);  // 添加动画 
        window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		ad.getWindow().setBackgroundDrawable(new ColorDrawable(0));//去掉边框的灰白色背景
        ad.show(); 
  	}
  	//--------------------------------------------------------------------------------------------------
  	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The Stripe screen returns the order id, and a token under the "intent_string_paymoney"
		// key; both are posted for charging. RESULT_FIRST_USER shows the failure dialog with the
		// default text.
		if(requestCode==0){
  			//Stripe
  			if(resultCode==RESULT_OK){
	  			String orderid = data.getStringExtra("intent_string_id");
				String token = data.getStringExtra("intent_string_paymoney");//获得Stripe传回来的token
				pd = ProgressDialog.show(this, getResources().getString(R.string.hint),getResources().getString(R.string.calling_pay));
				//发送验证请求
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("order_id", orderid);
				params.put("stripe_token", token);
		  		AppClient.post(API.API_HOST + "/get_tuan_orderpay", params, new JsonCallback() {
	
					@Override
					protected void success(JSONObject data) throws JSONException {
						JSONObject json = data.getJSONObject("data");
						String code = json.getString("code");
						String message = json.getString("message");
						if(code.equalsIgnoreCase("TRADE_SUCCESS")){
							showPaymentSucess();
						}else{
							showPaymentFailed(message);					
						}
	
					}
					// The progress dialog is dismissed here rather than in success or onFailure.
					@Override
					public void onFinish() {	
						super.onFinish();
						pd.dismiss();
						isSending = false;
					}
	
					@Override
					public void onFailure(JSONObject data, int code, String message,Throwable error) {
						showPaymentFailed("");
					}
				});
			}else if(resultCode==RESULT_FIRST_USER){
				showPaymentFailed("");
			}
  		}
  		//paypal支付
  		if(requestCode== REQUEST_CODE_PAYMENT){
  			if(resultCode==RESULT_OK){
	  			PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if(confirm != null){
                	// Ignores a second confirmation while a verification is already pending.
                	if(isSending) return;
                    isSending = true;
                	pd = ProgressDialog.show(this, getResources().getString(R.string.hint),getResources().getString(R.string.calling_pay));
                	Map<String, Object> params = new HashMap<String, Object>();
                	params.put("order_id", orderid);
                	// The server checks the payment through the id taken from the proof of
                	// payment.
                	params.put("payment_id", confirm.getProofOfPayment().getPaymentId());
		    		AppClient.post(API.API_HOST + "/get_tuan_orderverify_new", params, new JsonCallback() {
	
		    			@Override
		    			protected void success(JSONObject data) throws JSONException {
		    				
		    				pd.dismiss();
		    				isSending = false;
		    				JSONObject json = data.getJSONObject("data");
		    				// A response missing code or message falls back to the generic failure
		    				// dialog.
		    				try{
			    				String code = json.getString("code");
			    				String message = json.getString("message");
			    				if(code.equalsIgnoreCase("TRADE_SUCCESS")){
			    					showPaymentSucess();
			    				}else{
			    					showPaymentFailed(message);					
			    				}
		    				}catch(JSONException e){
		    					showPaymentFailed("");	
		    				}
		    				
	
		    			}
	
		    			@Override
		    			public void onFailure(JSONObject data, int code, String message,Throwable error) {
		    				pd.dismiss();
		    				isSending = false;
		    				showPaymentFailed(message);
		    			}
		    		});
		    		
                }
  			}else if(resultCode==RESULT_CANCELED){
  				UIUtils.showToastShort(R.string.pay_canceled);
  				if(AppSetting.isLogin){
  					Bundle bundle = new Bundle();
  					Intent intent = new Intent();
  			    	bundle.putInt(INTENT_INT_TYPE, 1);//表示已经进入购买状态
  			    	bundle.putString(INTENT_STRING_TITLE, order.product_name);
  			    	bundle.putString(INTENT_STRING_URL, order.url);
  			    	bundle.putInt(INTENT_INT_ID, Integer.parseInt(order.product_id));
  			    	bundle.putBoolean(INTENT_BOOL_SHOWBAR, false);
  			    	intent.putExtras(bundle);						
  			    	intent.setClass(this, TuanDetailWebAc.class);
  			    	startActivity(intent); 					
  				}else{
  					Bundle bundle = new Bundle();						
  	    			Intent intent = new Intent();
  	    			intent.putExtras(bundle);
  	    			intent.setClass(this, UserLoginAc.class);
  	    			startActivity(intent);
  				}				
  				finish();
  			}else if(resultCode==2){
  				UIUtils.showToastShort(R.string.pay_failed);
  				finish();
  			}
  		}
  		//以下进入详情页面去购买
  		else if(requestCode== REQUEST_CODE_TO_BUY){
  			// A nested buy page that ended in RESULT_OK closes this detail page as well.
  			if(resultCode==RESULT_OK){
  				finish();//关闭本页
  			}
  		}
  		//登録页面回来
  		else if(requestCode== REQUEST_CODE_TO_LOGIN){
  			if(resultCode==RESULT_OK){
  				onClickBuy(null);
  			}
  		}
  		
  		// super runs for every request code, handled or not.
  		super.onActivityResult(requestCode, resultCode, data);
    }
    
    //--------------------------------------------------------------------------------------------------	
    public long getDays(long iTime){//重此获得天，小时，分钟和秒
		return (iTime / (60*60*24));
	}
	
	public long getHours(long iTime){
		return ((iTime % (60*60*24))/ (60*60));		
	}
	
	public long getMins(long iTime){
		return (((iTime % (60*60*24))% (60*60))/ 60);	
	}
	
	public long getSecs(long iTime){
		return (((iTime % (60*60*24))% (60*60))% 60);
	}
	
	/**
	 * Redraws the whole bar from server data. The discount is made VISIBLE again because initViews
	 * may have hidden it. Example: 3605 s shows "1"+hour+"5"+second; zero minutes are skipped, but
	 * seconds always appear.
	 */
	public void updateStatus(){//第一次更新status状态
		if(isSoldOut) btnBuy.setText(getResources().getString(R.string.sold_out));
		tvPrice.setText("$"+nowprice);
		String s = "<STRIKE>"+getResources().getString(R.string.tuan_old_price)+"$"+price+"</STRIKE>";//加一条删除阐述线
		tvOldPrice.setPaintFlags(tvPrice.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);//另一种加删除阐述线方式
		tvOldPrice.setText(Html.fromHtml(s), BufferType.SPANNABLE);
		//优惠信息
		if(discount!=null && !discount.isEmpty()){
			tvDiscount.setVisibility(View.VISIBLE);
			tvDiscount.setText(discount);
		}else{
			tvDiscount.setVisibility(View.GONE);
		}
		//时间倒计时
		if(iTime>0){
			int days = (int)getDays(iTime);
			int hs = (int)getHours(iTime);
			int mins = (int)getMins(iTime);
			int secs = (int)getSecs(iTime);
			//显示时间
			String time = "";
			if(days>0) time = Integer.toString(days)+getResources().getString(R.string.day);
			if(hs>0) time = time+Integer.toString(hs)+getResources().getString(R.string.hour);
			if(mins>0) time = time+Integer.toString(mins)+getResources().getString(R.string.min);
			time = time+Integer.toString(secs)+getResources().getString(R.string.second);
			tvTime.setText(time);
		}else{
			tvTime.setText("0");
		}
	}

	/**
	 * Called on every tick; redraws only the sold-out label and the time, not the prices.
	 */
	public void updateCountDownStatus(){//更新倒计时
		if(isSoldOut) btnBuy.setText(getResources().getString(R.string.sold_out));
		if(iTime>0){
			int days = (int)getDays(iTime);
			int hs = (int)getHours(iTime);
			int mins = (int)getMins(iTime);
			int secs = (int)getSecs(iTime);
			//显示时间
			String time = "";
			if(days>0) time = Integer.toString(days)+getResources().getString(R.string.day);
			if(hs>0) time = time+Integer.toString(hs)+getResources().getString(R.string.hour);
			if(mins>0) time = time+Integer.toString(mins)+getResources().getString(R.string.min);
			time = time+Integer.toString(secs)+getResources().getString(R.string.second);
			tvTime.setText(time);
		}else{
			tvTime.setText("0");
		}
	}
	//--------------------------------------------------------------------------------------------------	
  	public Handler mHandler = new Handler(){

	    @Override
	    public void handleMessage(Message msg) {
	    	
	    	// Only message 4 is handled. At zero or below the deal becomes sold out and the timer
	    	// is cancelled, so no more ticks arrive.
	    	if(msg.what==4){
            	//-----------------倒计时----------------------
            	iTime--;
            	if(iTime<=0){
            		isSoldOut = true;
            		mCountDownTimer.cancel();
            	}
            	updateCountDownStatus();//秒表显示更新
            	
            }

	      super.handleMessage(msg);
	    }
	};
	
  	//-----------------------------------------------
  	public void logout(){
		// Hands sign-out to AppSetting; no view changes here.
		AppSetting.updateLogout();
	}

  	//------------------------------------------------------------------------------------------------------------
  	private class DownloadTask extends AsyncTask<String, Integer, String> {

		public DownloadTask(Context context){
			
		}

		@Override
		protected String doInBackground(String... url) {
			try {
                URL localurl = new URL(url[0]);
                try {
                	URLConnection conn = localurl.openConnection();
                    conn.connect();
                    //获取文件的大小
                    mPic_size = conn.getContentLength();
                    // Only HTTP connections get disconnected; other URLConnection types are left
                    // as they are.
                    if(conn instanceof HttpURLConnection) ((HttpURLConnection) conn).disconnect();
                    
                } catch(IOException e){
                	mPic_size = 0;
                }
            } catch (MalformedURLException e1) {
            	mPic_size = 0;
            }
            
			return "";
		}
	}
	//--------------------------------------------------------------------------------------------------
	@Override
	public boolean onMenuItemClick(MenuItem arg0) {
		// Returns false for every item, reporting the click as not consumed.
		return false;
	}

}
