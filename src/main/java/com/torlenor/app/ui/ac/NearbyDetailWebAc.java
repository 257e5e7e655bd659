/*
 * Shows a web page whose URL and title come from the Intent, with an optional share menu item that
 * builds a share record from the Intent's title, link and picture. initViews reads the extras and
 * builds a WebViewDelegate: its onLoad opens the stored URL, and its onBeforeShare fills any share
 * fields the page left null. load, called last, starts the page. Back moves through the web
 * history before it leaves the activity.
 */
package com.torlenor.app.ui.ac;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.torlenor.app.R;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.webview.WebViewDelegate;

@TargetApi(16)
public class NearbyDetailWebAc extends ShareFragmentActivity {

	public static final String INTENT_BOOL_SHARE = "intent_bool_share";
	public static final String INTENT_STRING_SHARE_PIC = "intent_string_share_pic";
	public static final String INTENT_STRING_TITLE = "intent_string_title";
	public static final String INTENT_STRING_SHARE_TITLE = "intent_string_share_title";
	public static final String INTENT_STRING_URL = "intent_string_url";

	private WebViewDelegate webViewDelegate;

	private String share_title = "";
	private String share_url = "";
	private String share_pic = "";
	private String url = "";
	boolean bShowShareMenu = true;

	@Override
	public void onBackPressed() {
		// goBack returns false when there is no earlier page, and only then does the activity
		// handle back itself.
		if (!webViewDelegate.goBack())
			super.onBackPressed();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_webview);
		Intent intent = getIntent();
		String title = intent.getStringExtra(NearbyDetailWebAc.INTENT_STRING_TITLE);
		share_title = intent.getStringExtra(NearbyDetailWebAc.INTENT_STRING_SHARE_TITLE);
		share_pic = intent.getStringExtra(NearbyDetailWebAc.INTENT_STRING_SHARE_PIC);
		url = intent.getStringExtra(NearbyDetailWebAc.INTENT_STRING_URL);
		share_url = url;
		// The share menu shows unless the caller passes false, and a missing extra counts as true.
		// Missing string extras leave their fields null, and share_url always holds the same value
		// as url.
		bShowShareMenu = intent.getBooleanExtra(NearbyDetailWebAc.INTENT_BOOL_SHARE, true);

		setTopBar(title);

		webViewDelegate = new WebViewDelegate(this) {

			@Override
			protected void onBeforeShare() {

				// Fill in only what the page did not provide
				if (NearbyDetailWebAc.this.shareNode.url == null) {
					NearbyDetailWebAc.this.shareNode.url = NearbyDetailWebAc.this.share_url;
				}
				if (NearbyDetailWebAc.this.shareNode.content == null) {
					NearbyDetailWebAc.this.shareNode.content = NearbyDetailWebAc.this.share_title;
				}
				if (NearbyDetailWebAc.this.shareNode.avatar == null) {
					NearbyDetailWebAc.this.shareNode.avatar = NearbyDetailWebAc.this.share_pic;
				}
			}

			@Override
			protected void onLoad() {
				loadUrl(NearbyDetailWebAc.this.url, null);
			}

		};
		// 回到顶部
		View actionTitle = findViewById(getResources().getIdentifier(
				"action_bar_title", "id", "android"));
		if (actionTitle != null) {
			actionTitle.setClickable(true);
			actionTitle.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					webViewDelegate.scrollToTop();
				}
			});
		}

		webViewDelegate.load();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (bShowShareMenu) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.yellowpage_detail_menu, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_item_share:
			// overridePendingTransition(0, 0) turns off the enter and exit animations for the
			// current transition.
			overridePendingTransition(0, 0);
			shareNode.url = url;
			shareNode.content = share_title;
			shareNode.title = getResources().getString(R.string.share_title);
			// A null or empty picture falls back to AppSetting.logoPath. Here url and content are
			// always overwritten, while onBeforeShare only fills fields that are still null.
			if (share_pic != null && !share_pic.isEmpty())
				shareNode.avatar = share_pic;
			else
				shareNode.avatar = AppSetting.logoPath;
			showShare(shareNode);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	public void logout() {
		// Hands the logout to AppSetting.updateLogout.
		AppSetting.updateLogout();
	}

}
