/*
 * Turns links inside a WebView into native screens, phone or mail intents, or server calls,
 * instead of plain navigation. The constructor sets up the WebView and installs a WebViewClient.
 * Its shouldOverrideUrlLoading looks up each URL's host in AppSetting's action table and lets the
 * doAction hook claim the URL first. It then dispatches on the matched action, or opens an
 * unmatched link in a separate detail activity. Subclasses drive loading through onLoad, which
 * load() and the reload button call, and through loadUrl, which replaces the WebView's cookies
 * with API.cookies before each request. The loadingFinished and redirect flags are set by the page
 * start, override and finish callbacks, and decide whether an unmatched link is a redirect to load
 * in place.
 */
package com.torlenor.app.ui.base.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.model.ActionNode;
import com.torlenor.app.model.NewsItem;
import com.torlenor.app.ui.ac.FoodDetailWebAc;
import com.torlenor.app.ui.ac.MyCouponListAc;
import com.torlenor.app.ui.ac.MyVoucherDetailAc;
import com.torlenor.app.ui.ac.NearbyDetailWebAc;
import com.torlenor.app.ui.ac.NearbyDiscountListAc;
import com.torlenor.app.ui.ac.NearbyFoodListAc;
import com.torlenor.app.ui.ac.NearbyHouseListAc;
import com.torlenor.app.ui.ac.NearbyJobListAc;
import com.torlenor.app.ui.ac.NewsMainAc;
import com.torlenor.app.ui.ac.TuanDetailWebAc;
import com.torlenor.app.ui.ac.TuanListAc;
import com.torlenor.app.ui.ac.UserLoginAc;
import com.torlenor.app.ui.ac.UserRegisterAc;
import com.torlenor.app.ui.ac.YellowPageCategoryListAc;
import com.torlenor.app.ui.ac.YellowpageCategoryDetailAc;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.Utils;
import com.torlenor.app.util.permission.OnPermissionCallback;
import com.torlenor.app.util.permission.PermissionHelper;
import com.torlenor.app.util.ui.UIUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meant to be subclassed through onLoad, doAction, onPageFinished, onLoadError and onBeforeShare.
 * All of these do nothing by default except onLoadError, which shows a toast, and doAction, which
 * returns -1.
 */
public class WebViewDelegate
{
	protected Activity ac;
	private WebView wv;
	protected View loadingView;
	protected Button btnRefresh;
	protected ProgressBar pbProgressBar;
	/**
	 * Starts true, so a link handled before any page has started counts as coming from a finished
	 * page. onPageStarted clears it, and onPageFinished sets it to the current value of redirect.
	 */
	protected boolean loadingFinished = true;
	/**
	 * Set true when a page starts and false by every shouldOverrideUrlLoading call. If an override
	 * happens between a page's start and finish, loadingFinished therefore stays false after that
	 * finish.
	 */
	protected boolean redirect = false;
	private PermissionHelper permissionHelper;
	
	/**
	 * Finds the WebView, loading overlay, reload button and progress bar by fixed ids in the
	 * activity's layout. The layout must contain them, because the main constructor uses
	 * btnRefresh and wv straight away.
	 */
	public WebViewDelegate(Activity ac)
	{
		this(ac, (WebView)ac.findViewById(R.id.webView), ac.findViewById(R.id.loadingView), (Button)ac.findViewById(R.id.buttonReload), (ProgressBar)ac.findViewById(R.id.progressBar1));
	}
	
	/**
	 * Same lookup as the activity constructor, but inside the given container view instead of the
	 * activity's layout.
	 */
	public WebViewDelegate(Activity ac, View view)
	{
		this(ac, (WebView)view.findViewById(R.id.webView), view.findViewById(R.id.loadingView), (Button)view.findViewById(R.id.buttonReload), (ProgressBar)view.findViewById(R.id.progressBar1));
	}
	
	public WebViewDelegate(Activity ac, WebView wv, View loadingView, Button btnRefresh, ProgressBar pbProgressBar)
	{
		this.ac = ac;
		// shouldOverrideUrlLoading requests CALL_PHONE with the tel: URL as the extra parameter,
		// so on grant params[0] is that URL and the dialer opens with it. Needing an explanation
		// and being declined both show the same error toast.
		permissionHelper = PermissionHelper.getInstance(ac, new OnPermissionCallback()
		{
			@Override public void onPermissionNeedExplanation(String permissionName, Object... params) { UIUtils.showToastShort(R.string.phone_error); }
			@Override public void onPermissionDeclined(String permissionName, int requestCode, Object... params) { UIUtils.showToastShort(R.string.phone_error); }
			@Override public void onPermissionGranted(String permissionName, int requestCode, Object... params) { ac.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse((String)params[0]))); }
		});
		this.wv = wv;
		this.loadingView = loadingView;
		this.btnRefresh = btnRefresh;
		this.pbProgressBar = pbProgressBar;
		// Puts the overlay back into its loading state (spinner shown, button hidden) and then
		// calls onLoad. The retry therefore reloads only if the subclass's onLoad does.
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0)
			{
				loadingView.setVisibility(View.VISIBLE);
				btnRefresh.setVisibility(View.GONE);
				pbProgressBar.setVisibility(View.VISIBLE);
				onLoad();
			}
		});
		
		WebSettings settings = this.wv.getSettings();
		settings.setJavaScriptEnabled(true);
		// The app cache is limited to 8 * 1024 * 1024 = 8,388,608 bytes and stored under the app
		// cache path plus "/web". LOAD_DEFAULT uses cached responses while they are valid.
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(settings.LOAD_DEFAULT);
		settings.setAppCacheMaxSize(8 * 1024 * 1024);
		String appCachePath = AppSetting.getCachePath() + "/web";
		settings.setAppCachePath(appCachePath);
		// setMixedContentMode only exists from API 21, so older devices keep their default
		// behaviour.
		if (Build.VERSION.SDK_INT >= 21) settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		this.wv.setWebChromeClient(new WebChromeClient() {  
			// WebView reports progress from 0 to 100, while Activity.setProgress expects 0 to
			// 10000, so 45 becomes 4500.
			public void onProgressChanged(WebView view, int newProgress)
			{
				WebViewDelegate.this.ac.setProgress(newProgress * 100);
			}
		});
		this.wv.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				// Example: page A starts (redirect true, loadingFinished false) and finishes with
				// no override in between, so loadingFinished becomes true and the next tap is
				// handled as a user link. If A redirects, the override sets redirect false and A's
				// finish leaves loadingFinished false. The redirected page's own start and finish
				// then set it back to true.
				WebViewDelegate.this.loadingFinished = WebViewDelegate.this.redirect;
				loadingView.setVisibility(View.GONE);
				// The subclass hook runs only after the overlay is hidden.
				WebViewDelegate.this.onPageFinished(view, url);
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
				WebViewDelegate.this.redirect = true;
				WebViewDelegate.this.loadingFinished = false;
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				// Shows the overlay in its error state (reload button visible, spinner hidden)
				// before passing the details to onLoadError.
				loadingView.setVisibility(View.VISIBLE);
				btnRefresh.setVisibility(View.VISIBLE);
				pbProgressBar.setVisibility(View.GONE);
				onLoadError(view, errorCode, description, failingUrl);
			}

			@TargetApi(Build.VERSION_CODES.KITKAT)
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				WebViewDelegate.this.redirect = false;
				// Actions are keyed by the host that Utils.parseHost extracts; null means the host
				// has no native action.
				ActionNode actionNode = AppSetting.getAction(Utils.parseHost(url));
				if (actionNode == null)
				{
					// An unmatched URL that arrives while a page is still loading is treated as a
					// redirect and left to the WebView.
					if (!WebViewDelegate.this.loadingFinished) return false;
					// indexOf matches "tel:" and "mailto:" anywhere in the URL, not only at its
					// start. The call goes through the permission helper, whose grant callback
					// opens the dialer.
					if (url.indexOf("tel:") > -1)
					{
						WebViewDelegate.this.permissionHelper.request(Manifest.permission.CALL_PHONE, url);
						return true;
					}
					else if (url.indexOf("mailto:") > -1)
					{
						// With no activity able to handle the mail intent, startActivity throws
						// ActivityNotFoundException. That exception is discarded, and the URL
						// still counts as handled.
						try {
							WebViewDelegate.this.ac.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
						}catch (Exception e) {}
						return true;
					}
				}
				// Subclasses may handle the URL first: 1 = consumed, other non-negative = let the WebView load it
				int ret = doAction(view, url);
				// A negative result, such as the default -1, continues to the built-in handling
				// below.
				if (ret >= 0)
				{
					return ret == 1;
				}
				if (actionNode != null)
				{
					// Each case below finds its key in this query text with indexOf, a plain
					// substring search. It then takes the text after the key, cut at the next '&'.
					final String parameters = Utils.parseParameters(url);
					// If an action needs parameters and the URL has none, the URL is swallowed:
					// nothing opens and the WebView does not navigate.
					if (actionNode.isRequireParam && parameters.isEmpty()) return true;
					
					switch (actionNode.action)
					{
					case GOTO_APP_HOUSELIST:
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac, NearbyHouseListAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
						break;
					case GOTO_APP_JOBLIST:
						bundle = new Bundle();
						intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac, NearbyJobListAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
						break;
					// The order list and the coupon list both open MyCouponListAc when logged in,
					// and the login screen otherwise.
					case GOTO_APP_MYORDERLIST:
						if(AppSetting.isLogin) {
							bundle = new Bundle();
							intent = new Intent();
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, MyCouponListAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}else {
							bundle = new Bundle();
							intent = new Intent();
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, UserLoginAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}
					    break;
					case GOTO_APP_MYCOUPONLIST:
						if(AppSetting.isLogin) {
							bundle = new Bundle();
							intent = new Intent();
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, MyCouponListAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}else {
							bundle = new Bundle();
							intent = new Intent();
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, UserLoginAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}
					    break;
					// Example: "index=3&x=1" gives 3, passed as intent_index_id. If "index=" ends
					// the string, nothing opens. If the key is absent, the detail screen opens
					// without an index. A non-numeric value makes Integer.parseInt throw
					// NumberFormatException, which is not caught here.
					case GOTO_APP_YP_CATEGORY:
						String str_index = "index=";
						int s_index = parameters.indexOf(str_index);
						if(s_index>-1) {
							s_index += str_index.length();
							if(s_index<parameters.length()) {
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								int _index = Integer.parseInt(str_index);
								bundle = new Bundle();
								intent = new Intent();
								bundle.putInt("intent_index_id", _index);
								intent.putExtras(bundle);
								intent.setClass(WebViewDelegate.this.ac, YellowpageCategoryDetailAc.class);
								WebViewDelegate.this.ac.startActivity(intent);
							}
							break;
						}
						bundle = new Bundle();
						intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac, YellowpageCategoryDetailAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
						break;
				    case GOTO_APP_YP_LIST:
					    // Expects the cid value to be followed directly by "&cname=". Example:
					    // "cid=12&cname=Food%20Shop" gives id 12 and title "Food Shop". The name
					    // takes the rest of the string, so any parameters after it become part of
					    // the title. Without a '&' after cid, or with a different key after it,
					    // nothing opens.
					    String str_index_tag = "cid=";
					    int s_index_tag = parameters.indexOf(str_index_tag);
					    String str_id = "";
					    if(s_index_tag >-1) {
					    	s_index_tag += str_index_tag.length();
					    	if(s_index_tag < parameters.length()) {
					    		str_id = parameters.substring(s_index_tag);
					    		int index2 = str_id.indexOf("&");
					    		if(index2>-1) {
					    			int cid = Integer.parseInt(str_id.substring(0,index2));
					    			String cname = str_id.substring(index2+1);
					    			if(cname.startsWith("cname=")) {
					    				cname = cname.substring(6);
					    				try {
											String name = URLDecoder.decode(cname,"UTF-8");
											bundle = new Bundle();
											intent = new Intent();
											bundle.putString("intent_string_title",name);
											bundle.putInt("intent_int_id",cid);
											intent.putExtras(bundle);
											intent.setClass(WebViewDelegate.this.ac,YellowPageCategoryListAc.class);
											WebViewDelegate.this.ac.startActivity(intent);
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
					    			}
					    			
					    		}
					    	}
					    }
					    break;
					case GOTO_APP_NEWS_DETAIL:
						// The id is cut at '&' or, if there is none, at a '#' fragment;
						// "id=57#top" gives 57. The news item is fetched from the server, and the
						// detail screen opens only from the success callback.
						str_index = "id=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index < parameters.length())
							{
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								else
								{
									separator = str_index.indexOf("#");
									if (separator > -1) str_index = str_index.substring(0, separator);
								}
								int id = Integer.parseInt(str_index);
								Map<String, Object> params = new HashMap<String, Object>();
								params.put("id", id);
								AppClient.get(API.API_HOST + "/news_detail", params, new JsonCallback()
								{
									@Override
									protected void success(JSONObject response) throws JSONException
									{
										JSONObject data = response.getJSONObject("data");
										NewsItem newsItem = new NewsItem(data);
										UIUtils.gotoDetail(WebViewDelegate.this.ac, newsItem.id, newsItem.url);
									}
								});
							}
						}
						break;
					case ACTION_APP_NEWS_VOTE:
						// Reads id, key and vote. key and vote use <=, so a key at the very end
						// yields "" rather than null. The vote is sent only when id > 0, vote is
						// non-empty and key was present, even if empty. Example:
						// "id=4&key=&vote=b" posts vote_id 4, vote_item "b", vote_key "".
						int vote_id = -1;
						str_index = "id=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index < parameters.length())
							{
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								vote_id = Integer.parseInt(str_index);
							}
						}
						String vote_key = null;
						str_index = "key=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index <= parameters.length())
							{
								vote_key = parameters.substring(s_index);
								int separator = vote_key.indexOf("&");
								if (separator > -1) vote_key = vote_key.substring(0, separator);
							}
						}
						String vote_item = null;
						str_index = "vote=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index <= parameters.length())
							{
								vote_item = parameters.substring(s_index);
								int separator = vote_item.indexOf("&");
								if (separator > -1) vote_item = vote_item.substring(0, separator);
							}
						}
						if (vote_id > 0 && vote_item != null && !vote_item.isEmpty() && vote_key != null)
						{
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("vote_id", vote_id);
							params.put("vote_item", vote_item);
							params.put("vote_key", vote_key);
							AppClient.post(API.API_HOST + "/submit_news_vote", params, new JsonCallback()
							{
								@Override
								protected void success(JSONObject response)
								{
									UIUtils.showToastShort(R.string.vote_success);
									// After a successful post, runs the page's fetchVotes()
									// function through a javascript: URL.
									WebViewDelegate.this.wv.loadUrl("javascript:fetchVotes();");
								}
							});
						}
						break;
					case ACTION_APP_LOGOUT:
						// Both callbacks clear the local login state and close the activity, so
						// logout completes locally whatever the server answers.
						AppClient.post(API.API_HOST + "/updateLogout", null, new JsonCallback()
						{
							
							@Override
							public void onFailure(JSONObject response, int statusCode, String errorMsg, Throwable e)
							{
								AppSetting.updateLogout();
								WebViewDelegate.this.ac.finish();
							}
							
							@Override
							protected void success(JSONObject response)
							{
								AppSetting.updateLogout();
								WebViewDelegate.this.ac.finish();
							}
						});
						break;
					case ACTION_APP_CLOSE:
						WebViewDelegate.this.ac.finish();
						break;
					case ACTION_APP_SHARE:
						// Only a ShareFragmentActivity can share; in any other activity the URL is
						// consumed with no effect. title, url and image are URL-decoded as UTF-8,
						// while target is used as it is.
						if (WebViewDelegate.this.ac instanceof ShareFragmentActivity)
						{
							ShareFragmentActivity shareAc = (ShareFragmentActivity)WebViewDelegate.this.ac;
							// Passing 0 for both animations removes the activity transition
							// animation.
							WebViewDelegate.this.ac.overridePendingTransition(0, 0);
							String title = null;
							str_index = "title=";
							s_index = parameters.indexOf(str_index);
							if (s_index > -1)
							{
								s_index += str_index.length();
								if (s_index < parameters.length())
								{
									title = parameters.substring(s_index);
									int separator = title.indexOf("&");
									if (separator > -1) title = title.substring(0, separator);
									try {
										title = URLDecoder.decode(title, "utf-8");
									} catch (UnsupportedEncodingException e) {}
								}
							}
							String shareUrl = null;
							str_index = "url=";
							s_index = parameters.indexOf(str_index);
							if (s_index > -1)
							{
								s_index += str_index.length();
								if (s_index < parameters.length())
								{
									shareUrl = parameters.substring(s_index);
									int separator = shareUrl.indexOf("&");
									if (separator > -1) shareUrl = shareUrl.substring(0, separator);
									try {
										shareUrl = URLDecoder.decode(shareUrl, "utf-8");
									} catch (UnsupportedEncodingException e) {}
								}
							}
							String iamge = null;
							str_index = "image=";
							s_index = parameters.indexOf(str_index);
							if (s_index > -1)
							{
								s_index += str_index.length();
								if (s_index < parameters.length())
								{
									iamge = parameters.substring(s_index);
									int separator = iamge.indexOf("&");
									if (separator > -1) iamge = iamge.substring(0, separator);
									try {
										iamge = URLDecoder.decode(iamge, "utf-8");
									} catch (UnsupportedEncodingException e) {}
								}
							}
							String target = null;
							str_index = "target=";
							s_index = parameters.indexOf(str_index);
							if (s_index > -1)
							{
								s_index += str_index.length();
								if (s_index < parameters.length())
								{
									target = parameters.substring(s_index);
									int separator = target.indexOf("&");
									if (separator > -1) target = target.substring(0, separator);
								}
								else break;
							}
							// The decoded title becomes the node's content, and the node's title
							// is always the fixed share_title string.
							shareAc.shareNode.url = shareUrl;
							shareAc.shareNode.content = title;
							shareAc.shareNode.title = shareAc.getResources().getString(R.string.share_title);
							shareAc.shareNode.avatar = iamge;
							// The hook runs after the fields are filled, so a subclass can change
							// them. The logo fallback comes after the hook, so it also covers an
							// avatar the hook left empty.
							onBeforeShare();
							if (TextUtils.isEmpty(shareAc.shareNode.avatar)) shareAc.shareNode.avatar = AppSetting.logoPath;
							// With a target, openShare goes straight to that channel; without one,
							// showShare receives the node.
							if (target != null)
							{
								shareAc.openShare(target, shareAc.shareNode);
							}
							else shareAc.showShare(shareAc.shareNode);
						}
						break;
					case GOTO_APP_FOODLIST:
						// With an id, asks the page's window.__KBLIST__(id) for the item.
						// evaluateJavascript exists only from API 19, so older versions get a
						// toast instead. Without the key, the food list opens; with "id=" but no
						// value, nothing happens.
						str_index = "id=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index < parameters.length())
							{
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								int id = Integer.parseInt(str_index);
								if (Build.VERSION.SDK_INT >= 19) WebViewDelegate.this.wv.evaluateJavascript("javascript:window.__KBLIST__(" + id + ");", new ValueCallback<String>() {
								    @Override
								    public void onReceiveValue(String value)
								    {
								    	// evaluateJavascript delivers the result JSON-encoded, so
								    	// a JavaScript null or undefined arrives as the text
								    	// "null". The object is read for name, picture and url,
								    	// and name is used as both the share title and mname.
								    	if (value != null && !value.equals("null"))
								    	{
									        JsonObject item = new Gson().fromJson(value, JsonObject.class);
									        Bundle bundle = new Bundle();
									        Intent intent = new Intent();
									        bundle.putInt("intent_int_type", 0);
									        bundle.putString("intent_string_title", "");
									        bundle.putString("intent_string_share_title", item.get("name").getAsString());
									        bundle.putString("intent_string_share_pic", item.get("picture").getAsString());
									        bundle.putString("intent_string_url", item.get("url").getAsString());
									        bundle.putString("intent_string_mname", item.get("name").getAsString());
									        bundle.putInt("intent_int_mid", id);
									        intent.putExtras(bundle);
									        intent.setClass(WebViewDelegate.this.ac, FoodDetailWebAc.class);
									        WebViewDelegate.this.ac.startActivity(intent);
								    	}
								    }
								});
								else UIUtils.showToastShort("Android版本过低");
							}
						}
						else
						{
							bundle = new Bundle();
							intent = new Intent();
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, NearbyFoodListAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}
						break;
					case GOTO_APP_FLYERLIST:
						// Works like the food case, but calls __FLYERLIST__, reads title, thumb
						// and url, and opens NearbyDetailWebAc. Without an id, it opens
						// NearbyDiscountListAc.
						str_index = "id=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index < parameters.length())
							{
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								int id = Integer.parseInt(str_index);
								if (Build.VERSION.SDK_INT >= 19) WebViewDelegate.this.wv.evaluateJavascript("javascript:window.__FLYERLIST__(" + id + ");", new ValueCallback<String>() {
								    @Override
								    public void onReceiveValue(String value)
								    {
								    	if (value != null && !value.equals("null"))
								    	{
									        JsonObject item = new Gson().fromJson(value, JsonObject.class);
									        Bundle bundle = new Bundle();
									        Intent intent = new Intent();
									        bundle.putString("intent_string_title", "");
									        bundle.putString("intent_string_share_title", item.get("title").getAsString());
									        bundle.putString("intent_string_share_pic", item.get("thumb").getAsString());
									        bundle.putString("intent_string_url", item.get("url").getAsString());
									        intent.putExtras(bundle);
									        intent.setClass(WebViewDelegate.this.ac, NearbyDetailWebAc.class);
									        WebViewDelegate.this.ac.startActivity(intent);
								    	}
								    }
								});
								else UIUtils.showToastShort("Android版本过低");
							}
						}
						else
						{
							bundle = new Bundle();
							intent = new Intent();
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, NearbyDiscountListAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}
						break;
					case GOTO_APP_EVENTSLIST:
						// Works like the flyer case, but calls __EVENTLIST__. The list fallback
						// reuses NearbyDiscountListAc with intent_boolean_event set to true.
						str_index = "id=";
						s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index < parameters.length())
							{
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								int id = Integer.parseInt(str_index);
								if (Build.VERSION.SDK_INT >= 19) WebViewDelegate.this.wv.evaluateJavascript("javascript:window.__EVENTLIST__(" + id + ");", new ValueCallback<String>() {
								    @Override
								    public void onReceiveValue(String value)
								    {
								    	if (value != null && !value.equals("null"))
								    	{
									        JsonObject item = new Gson().fromJson(value, JsonObject.class);
									        Bundle bundle = new Bundle();
									        Intent intent = new Intent();
									        bundle.putString("intent_string_title", "");
									        bundle.putString("intent_string_share_title", item.get("title").getAsString());
									        bundle.putString("intent_string_share_pic", item.get("thumb").getAsString());
									        bundle.putString("intent_string_url", item.get("url").getAsString());
									        intent.putExtras(bundle);
									        intent.setClass(WebViewDelegate.this.ac, NearbyDetailWebAc.class);
									        WebViewDelegate.this.ac.startActivity(intent);
								    	}
								    }
								});
								else UIUtils.showToastShort("Android版本过低");
							}
						}
						else
						{
							bundle = new Bundle();
							intent = new Intent();
							bundle.putBoolean("intent_boolean_event", true);
							intent.putExtras(bundle);
							intent.setClass(WebViewDelegate.this.ac, NearbyDiscountListAc.class);
							WebViewDelegate.this.ac.startActivity(intent);
						}
						break;
					case GOTO_APP_REGISTER:
						bundle = new Bundle();
						intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac,
								UserRegisterAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
						break;
					case GOTO_APP_LOGIN:
						bundle = new Bundle();
						intent = new Intent();
						// putExtras merges the empty bundle into the existing extras, so
						// intent_int_restart survives. The current activity finishes after
						// starting the login screen.
						intent.putExtra("intent_int_restart", 1);
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac, UserLoginAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
						WebViewDelegate.this.ac.finish();
						break;
					case GOTO_APP_VOUCHER:
						bundle = new Bundle();
						intent = new Intent();
						// AppSetting.uid is passed as it is; there is no login check in this case.
						bundle.putInt("intent_int_uid", AppSetting.uid);
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac, MyVoucherDetailAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
					    break;
					case GOTO_APP_COUPONLIST:
						// With an id, the group-buy detail opens and the inner break ends the
						// case. Otherwise the list opens, and the current activity finishes unless
						// it is a NewsMainAc.
						str_index = "id=";
					    s_index = parameters.indexOf(str_index);
						if (s_index > -1)
						{
							s_index += str_index.length();
							if (s_index < parameters.length())
							{
								str_index = parameters.substring(s_index);
								int separator = str_index.indexOf("&");
								if (separator > -1) str_index = str_index.substring(0, separator);
								int id = Integer.parseInt(str_index);
								bundle = new Bundle();
								intent = new Intent();
								bundle.putInt("intent_int_id", id);
								bundle.putString("intent_string_share_title",WebViewDelegate.this.ac.getResources().getString(R.string.torlenor_tuan));
								intent.putExtras(bundle);
								intent.setClass(WebViewDelegate.this.ac, TuanDetailWebAc.class);
								WebViewDelegate.this.ac.startActivity(intent);
								break;
							}
						}
						bundle = new Bundle();
						intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(WebViewDelegate.this.ac, TuanListAc.class);
						WebViewDelegate.this.ac.startActivity(intent);
						if (!(WebViewDelegate.this.ac instanceof NewsMainAc)) WebViewDelegate.this.ac.finish();
						break;
					default:
						// Actions with no case here are consumed with no effect.
						return true;
					}
				}
				else
				{
					// A hit-test type of UNKNOWN_TYPE means the WebView knows of no tapped link or
					// image for this navigation, so the page loads in place.
					if (view.getHitTestResult() != null && view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE)
					{
						return false;
					}
					// Other links, after loading has finished, open in a new NearbyDetailWebAc
					// instead of this WebView. The share option is switched off for URLs on the
					// share path.
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					bundle.putString("intent_string_title", "");
					bundle.putString("intent_string_share_title", "");
					bundle.putString("intent_string_url", url);
					if (url.contains("share.example/kb-share/")) bundle.putBoolean("intent_bool_share", false);
					intent.putExtras(bundle);
					intent.setClass(WebViewDelegate.this.ac, NearbyDetailWebAc.class);
					WebViewDelegate.this.ac.startActivity(intent);
				}
				
				// Returning true tells the WebView not to load the URL itself.
				return true;
			}
		});
	}
	
	/**
	 * By default shows the WebView's error description as a toast; subclasses can override this to
	 * replace it.
	 */
	protected void onLoadError(WebView view, int errorCode, String description, String failingUrl)
	{
		UIUtils.showExtToastShort(description);
	}
	
	public void requestFocus()
	{
		wv.requestFocus();
	}
	
	/**
	 * Called by load() and by the reload button. It does nothing by default, so a subclass must
	 * start its request here, for example with loadUrl.
	 */
	protected void onLoad()
	{
		
	}
	
	/**
	 * A negative result (the default) continues to the built-in handling. The hook runs for every
	 * action URL. It runs for unmatched URLs only after the page has finished loading, and only if
	 * the URL contains neither tel: nor mailto:.
	 */
	protected int doAction(WebView view, String url)
	{
		return -1;
	}
	
	/**
	 * Called from the client's onPageFinished after the overlay has been hidden.
	 */
	protected void onPageFinished(WebView view, String url)
	{
		
	}
	
	public void load()
	{
		onLoad();
	}
	
	/**
	 * Returns false when there is no history to go back to, so the caller can fall back to its own
	 * back handling.
	 */
	public boolean goBack()
	{
		if (wv.canGoBack())
		{
			wv.goBack();
			return true;
		}
		return false;
	}
	
	public void loadUrl(String url)
	{
		syncCookie(url);
		wv.loadUrl(url);
	}
	
	/**
	 * A null map is replaced by a new one. Otherwise the three device headers are written into the
	 * caller's own map, overwriting any entries with the same keys.
	 */
	public void loadUrl(String url, Map<String, String> headers)
	{
		syncCookie(url);
		if (headers == null) headers = new HashMap<>();
        headers.put("DeviceID", API.Device_ID);
        headers.put("DeviceToken", API.DeviceToken);
        headers.put("MobileOS", API.MobileOS);
		wv.loadUrl(url, headers);
	}
	
	/**
	 * Clears every cookie and session cookie, not only those for this URL, then sets API.cookies
	 * for the URL. createInstance must come before CookieSyncManager.getInstance, because
	 * getInstance throws IllegalStateException otherwise. From API 21 removal runs asynchronously,
	 * and the callbacks ignore the result.
	 */
	private void syncCookie(String url)
	{
		CookieSyncManager.createInstance(wv.getContext());
	    CookieManager cookieManager = CookieManager.getInstance();
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
		{
	    	cookieManager.removeAllCookie();
	    	cookieManager.removeSessionCookie();
		}
		else
		{
			cookieManager.removeAllCookies(new ValueCallback<Boolean>() {

				@Override
				public void onReceiveValue(Boolean value)
				{
					
				}});
			cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {

				@Override
				public void onReceiveValue(Boolean value)
				{
					
				}});
		}
	    cookieManager.setCookie(url, API.cookies);
	    // Persists the new cookie with flush on API 21 and later, and with the older sync call
	    // below that.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
		    CookieManager.getInstance().flush();
		}
	    else
	    {
	        CookieSyncManager.getInstance().sync();
	    }
	}
	
	public void scrollToTop()
	{
		wv.scrollTo(0, 0);
	}
	
	/**
	 * Called from the share action after the share node is filled and before the default avatar is
	 * applied.
	 */
	protected void onBeforeShare()
	{
		
	}
}
