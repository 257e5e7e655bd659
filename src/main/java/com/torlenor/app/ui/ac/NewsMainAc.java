/*
 * Main screen: it hosts three tab fragments in a pager driven by a tab indicator, and it routes
 * launch extras to a tab or a web page. The launch intent is then replayed through onNewIntent so
 * that a push payload is handled the same way on a cold start as on a running screen. It also
 * fetches the app's store page, reads the latest version name from it, and may show an upgrade
 * dialog. Back must be pressed twice to exit. Account click handlers check AppSetting.isLogin and
 * send the user to login when it is false.
 */
package com.torlenor.app.ui.ac;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.component.TabPager.AlphaTabsIndicator;
import com.torlenor.kit.common.view.CustomViewPager;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.global.GPS;
import com.torlenor.app.ui.base.BaseFrAc;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.fr.FindFr;
import com.torlenor.app.ui.fr.NewsHomeFr;
import com.torlenor.app.ui.fr.UserFr;
import com.torlenor.app.util.Strings;
import com.torlenor.app.util.net.callback.EasyStringCallback;
import com.torlenor.app.util.ui.UIUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NewsMainAc extends BaseFrAc {

	/**
	 * Key for the int extra that picks where to go on launch. A value of 0, or a missing extra,
	 * stays on the first tab. SplashAc puts 4 here together with a URL.
	 */
	public static final String INTENT_INT_GOTOTYPE = "intent_int_gototyp";
	public static final String INTENT_STRING_GOTOCONTENT = "intent_string_gotocontent";
	/**
	 * True only during the 3 seconds after a first back press. A second press inside that window
	 * finishes the screen.
	 */
	private boolean exit = false;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_news_main);
		// The helper is stored in the inherited permissionHelper field before the request is made
		// through it.
		permissionHelper = GPS.getPermissionHelper(this);
		GPS.request(permissionHelper);
		
		final CustomViewPager mViewPager = (CustomViewPager) findViewById(R.id.tabmain_viewPager);
		mViewPager.setScanScroll(false);
		mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
		// Keeps one page on each side of the current one alive. With three pages, being on the
		// middle tab keeps all three.
		mViewPager.setOffscreenPageLimit(1);
		AlphaTabsIndicator mTabsIndicator = (AlphaTabsIndicator) findViewById(R.id.tabmain_indicator);
		mTabsIndicator.setViewPager(mViewPager);

		final Intent intent = this.getIntent();
		// A plain launch with no extras skips both the tab routing and the delayed push replay
		// below.
		if(intent.getExtras() != null){
			final int gotoType = intent.getIntExtra(INTENT_INT_GOTOTYPE, 0);
			final String gotoContent = intent.getStringExtra(INTENT_STRING_GOTOCONTENT);
			// Mapping: 2 selects index 1 (FindFr), 3 selects index 2 (UserFr), and 4 opens
			// gotoContent in NearbyDetailWebAc. Any other value leaves the first tab showing.
			if(gotoType != 0){
				if (gotoType == 2) {
					mViewPager.setCurrentItem(1, true);
				}else if(gotoType == 3){
					mViewPager.setCurrentItem(2, true);
				}else if(gotoType == 4){
					final Bundle bundle = new Bundle();
					final Intent goIntent = new Intent();
					bundle.putString("intent_string_title", getResources().getString(R.string.app_name));
					bundle.putString("intent_string_url", gotoContent);
					goIntent.putExtras(bundle);
					goIntent.setClass(this, NearbyDetailWebAc.class);
					// The web screen is started 100 ms later, so it starts after initViews has
					// returned.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startActivity(goIntent);
						}
					}, 100);
				}
			}

			// Runs for any launch that has extras, including gotoType 4. If the same intent also
			// carries a push payload, both screens can be started.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					onNewIntent(intent);
				}
			}, 100);
		}

		//检查版本升级
		AppClient.getOther(String.format("https://play.google.com/store/apps/details?id=%s&hl=en",getPackageName()), null, new EasyStringCallback(){
			@Override
			public void onSuccess(String content) {
				String version = null;
				String updateContent = "";
				try {
					Document doc = Jsoup.parse(content);
					// Picks the eighth matching element of the page. If the page does not match,
					// get throws, the empty catch leaves version null and updateContent empty, and
					// nothing more happens.
					version = doc.select(".hAyfc .htlgb").get(7).ownText();
					// The release notes HTML has its newlines removed and then each <br> turned
					// into a line break. For example, "a\n<br>b" becomes "a", a line break, then
					// "b".
					updateContent = doc.select(".PHBdkd .DWPxHb content").get(1).html().replaceAll("\n","").replaceAll("<br>", "\n");
				} catch (Exception e) {
				}
				// The version is stored only when one was found. The dialog also needs the two
				// AppSetting checks to pass and this screen still to be open.
				if(!TextUtils.isEmpty(version)){
					AppSetting.updateLatestVersionName(version);
					if(AppSetting.doCheckVersion() && AppSetting.isNeededToUpdate() && !isFinishing()){//需要提示消息
						final View popUpLayout= LayoutInflater.from(NewsMainAc.this).inflate(R.layout.pop_upgrade, null);
						final Dialog dialog = new Dialog(NewsMainAc.this);
						// Looks up the platform title divider by name. The result is null when the
						// dialog has no such view, hence the check.
						View title = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
						if (title != null) {
							title.setBackgroundColor(Color.TRANSPARENT);
						}
						dialog.setContentView(popUpLayout);

						Window window = dialog.getWindow();
						window.setBackgroundDrawableResource(android.R.color.transparent); 

						// Taps on the outer layout or on view1 dismiss the dialog.
						popUpLayout.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						popUpLayout.findViewById(R.id.view1).setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								dialog.dismiss();
							}
						});

						// This empty listener consumes taps on the inner card, so they do not
						// reach the outer layout's dismiss listener.
						popUpLayout.findViewById(R.id.pop_view).setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
							}
						});

						((TextView)popUpLayout.findViewById(R.id.textView)).setText("版本号 v"+version);
						((TextView)popUpLayout.findViewById(R.id.textViewContent)).setText(updateContent);

						((Button)popUpLayout.findViewById(R.id.btnUpgrade)).setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								UIUtils.gotoPlayStore(NewsMainAc.this);
								dialog.dismiss();
							}
						});

						dialog.show();
					}
				}
			};
		});
	}

	@Override
	protected void onNewIntent(Intent intent) {
		final Bundle bundle = intent.getExtras();
		if (bundle != null) {
			final String d = bundle.getString("com.avos.avoscloud.Data");
			if(!TextUtils.isEmpty(d)){
				String url = Strings.getString(Strings.getJson(d), "url");
				UIUtils.startForPushMessage(this, url,true);
			}
		}
		super.onNewIntent(intent);
	}

	/**
	 * Pages 0 to 2 map to NewsHomeFr, FindFr and UserFr. Any other position also yields
	 * NewsHomeFr. Each call to getItem builds a new fragment instance.
	 */
	private class MyAdapter extends FragmentPagerAdapter {
		private MyAdapter(FragmentManager supportFragmentManager) {
			super(supportFragmentManager);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
			case 1:
				fragment = new FindFr();
				break;
			case 2:
				fragment = new UserFr();
				break;
			case 0:
			default:
				fragment = new NewsHomeFr();
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// Must match the switch cases above and the indices used in initViews.
			return 3;
		}
	}

	@Override
	public void onBackPressed() {
		if (exit) {
			finish();
		} else {
			UIUtils.showToastShort(R.string.exit_hint);
			exit = true;
			new Handler().postDelayed(new Runnable() {
				public void run() {
					exit = false;
				}
			}, 3 * 1000);
		}
	}

	/**
	 * Opens the login screen with an empty bundle. The gated handlers below fall back to it when
	 * no user is logged in.
	 */
	void loginAction() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, UserLoginAc.class);
		startActivity(intent);
	}
	
	/**
	 * Coupons, vouchers and orders each pass AppSetting.uid under "intent_int_uid" to their list
	 * or detail screen.
	 */
	public void onClickMyCoupon(View view){
		if (AppSetting.isLogin) {
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			bundle.putInt("intent_int_uid", AppSetting.uid);
			intent.putExtras(bundle);
			intent.setClass(this, MyCouponListAc.class);
			startActivity(intent);
		} else {
			loginAction();
		}
	}
	
	public void onClickMyVoucher(View view){
		if (AppSetting.isLogin) {
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			bundle.putInt("intent_int_uid", AppSetting.uid);
			intent.putExtras(bundle);
			intent.setClass(this, MyVoucherDetailAc.class);
			startActivity(intent);
		} else {
			loginAction();
		}
	}
	
	public void onClickMyOrder(View view){
		if (AppSetting.isLogin) {
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			bundle.putInt("intent_int_uid", AppSetting.uid);
			intent.putExtras(bundle);
			intent.setClass(this, MyOrderListAc.class);
			startActivity(intent);
		} else {
			loginAction();
		}
	}
	
	/**
	 * Gated on login like the others, but passes no uid.
	 */
	public void onClickMyFavorite(View view){
		if (AppSetting.isLogin) {
			Intent intent = new Intent();
			intent.setClass(this, MyFavoriteListAc.class);
			startActivity(intent);
		} else {
			loginAction();
		}
	}
	
	public void onClickMyComments(View view){
		if (AppSetting.isLogin) {
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			bundle.putBoolean("intent_bool_share", false);
			bundle.putString("intent_string_title", getResources().getString(R.string.user_my_comment));
			// The URL embeds the uid. For example, uid 42 gives WEB_HOST +
			// "/forum.php?mod=viewuser&uid=42&_51_api=app-news-comments".
			bundle.putString("intent_string_url", API.WEB_HOST + "/forum.php?mod=viewuser&uid="+AppSetting.uid+"&_51_api=app-news-comments");
			intent.putExtras(bundle);
			intent.setClass(this, NearbyDetailWebAc.class);
			startActivity(intent);
		} else {
			loginAction();
		}
	}
	
	/**
	 * Messages, register and find-password open without any login check.
	 */
	public void onClickMyMessage(View view){
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, MyMessageListAc.class);
		startActivity(intent);
	}
	
	public void onClickRegister(View view){
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, UserRegisterAc.class);
		startActivity(intent);
	}
	
	public void onClickFindPassword(View view){
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, ResetPasswordAc.class);
		startActivity(intent);
	}
	
}
