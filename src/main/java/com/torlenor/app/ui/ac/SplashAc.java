/*
 * Launch screen: after 100 ms it asks for storage permission. Whatever the outcome, it then sets
 * the data path and asks for phone-state permission. The phone-state outcome sets the device ID
 * and an MD5 device token, and then initConfig runs. initConfig waits out the rest of a 2-second
 * splash and then opens NewsMainAc, or shows a guide image for up to 5 seconds first. The hasOpen
 * flag makes sure NewsMainAc is opened once, whichever trigger fires first.
 */
package com.torlenor.app.ui.ac;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.ui.base.BaseAc;
import com.torlenor.app.util.permission.OnPermissionCallback;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashAc extends BaseAc implements OnPermissionCallback {

    private Handler handler = new Handler();
    /**
     * Set by the first openMainAc call. The skip button, the image tap and the 5-second timer can
     * each call it, and later calls return at once.
     */
    private boolean hasOpen = false;
    private long start;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_splash);
		start = System.currentTimeMillis();
		handler.postDelayed(new Runnable() {
			public void run() {
				permissionHelper.setSkipExplanation(true).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
		}, 100);
	}

	private void initConfig(){
		AppSetting.init(getApplicationContext());

		// Waits only for the part of the 2000 ms not yet spent. For example, 700 ms elapsed gives
		// 1300, while 2500 ms elapsed gives -500, which is clamped to 0.
		long delay = SPLASH_DISPLAY_LENGTH - System.currentTimeMillis() + start;
		if(delay < 0){
			delay = 0;
		}
		handler.postDelayed(new Runnable() {
			public void run() {
				if(AppSetting.settings.isShowGuide != 1){
					openMainAc(null);
				}else{
					final ImageView imageView = (ImageView) findViewById(R.id.imageView1);
					imageView.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							final Bundle bundle = new Bundle();
							// With a guide URL, the tap passes gotoType 4 and the URL, so
							// NewsMainAc opens it in the web screen. Without one, the tap opens
							// the main screen plainly.
							if(AppSetting.guide != null && !AppSetting.guide.url.isEmpty()){
								String URL = AppSetting.guide.url;
								bundle.putInt(NewsMainAc.INTENT_INT_GOTOTYPE, 4);
								bundle.putString(NewsMainAc.INTENT_STRING_GOTOCONTENT, URL);
							}
							openMainAc(bundle);
						}
					});
					
					// With no guide image, the default drawable is shown and the skip button stays
					// hidden. The 5-second timer still opens the main screen.
					if(AppSetting.guide == null || AppSetting.guide.image.isEmpty()){
						imageView.setImageDrawable(getResources().getDrawable(R.drawable.launch_images));
					}else{
						// The guide image is cached on disk but not in memory, and the default
						// drawable fills in while loading, on failure and for an empty URI.
						DisplayImageOptions options =  new DisplayImageOptions.Builder()
								.showImageOnLoading(R.drawable.launch_images)
								.showImageOnFail(R.drawable.launch_images)
								.showImageForEmptyUri(R.drawable.launch_images)
								.cacheInMemory(false)
								.cacheOnDisk(true)
								.build();
						ImageLoader.getInstance().displayImage(AppSetting.guide.image, imageView, options);
						
						Button button = (Button) findViewById(R.id.buttonSkip);
						button.setOnClickListener(new OnClickListener(){
							public void onClick(View v) {
								openMainAc(null);
							}
						});
						button.setVisibility(View.VISIBLE);
					}
					
					handler.postDelayed(new Runnable() {
						public void run() {
							openMainAc(null);
						}
					}, AD_DISPLAY_LENGTH);
				}

			}
		}, delay);
	}
	
	@SuppressLint("MissingPermission")  
	@TargetApi(Build.VERSION_CODES.O)
	@Override
	public void onPermissionGranted(String permission, int requestCode, Object... objects) {
		// Storage and phone state are asked for one after the other. Declined and need-explanation
		// take the same path, and either storage outcome still leads to the phone-state request.
		if(Manifest.permission.READ_PHONE_STATE.equals(permission)){
			onPermissionOK();
		}else if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
			AppSetting.initDataPath(this,true);
			permissionHelper.request(Manifest.permission.READ_PHONE_STATE);
		}
	}

	@Override
	public void onPermissionDeclined(String s, int requestCode, Object... objects) {
		if(Manifest.permission.READ_PHONE_STATE.equals(s)){
			onPermissionDeclined();
		}else if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(s)){
			AppSetting.initDataPath(this,false);
			permissionHelper.request(Manifest.permission.READ_PHONE_STATE);
		}
	}

	@Override
	public void onPermissionNeedExplanation(String s, Object... objects) {
		if(Manifest.permission.READ_PHONE_STATE.equals(s)){
			onPermissionDeclined();
		}else if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(s)){
			AppSetting.initDataPath(this,false);
			permissionHelper.request(Manifest.permission.READ_PHONE_STATE);
		}
	}

	private void setDeviceToken(){
		// The token is the 32-digit hex MD5 of Device_ID + WBAPI_KEY. BigInteger drops leading
		// zeros, so a digest starting with byte 0x0a gives 31 digits and one "0" is prepended. If
		// MD5 is unavailable, the raw concatenation is used instead.
		String s = API.Device_ID + API.WBAPI_KEY;
		String result = s;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(s.getBytes());
			byte[] hash = digest.digest();
			result = new BigInteger(1, hash).toString(16);
			while (result.length() < 32) {
				result = "0" + result;
			}
		} catch (NoSuchAlgorithmException e) { }

		API.DeviceToken = result;
	}

	private void onPermissionDeclined(){
		// A fixed ID string, so every device that declines gets the same token.
		API.Device_ID = "nodeviceid";

		setDeviceToken();

		initConfig();
	}

	@SuppressLint("MissingPermission")
	@TargetApi(Build.VERSION_CODES.O)
	private void onPermissionOK(){
		// On API 26 and above, Build.getSerial is used, which needs the phone-state permission
		// granted just before. Older versions concatenate SERIAL with ANDROID_ID.
		if (Build.VERSION.SDK_INT >= 26) {
			API.Device_ID = Build.getSerial();
		} else {
			API.Device_ID = Build.SERIAL + Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		setDeviceToken();

		initConfig();
	}

	/**
	 * The splash's own launch extras, such as a push payload, are carried over. Keys in bd
	 * overwrite matching ones. The splash finishes, so back does not return to it.
	 */
	private void openMainAc(Bundle bd){
		if(hasOpen)return;
		hasOpen = true;
		Intent intent = new Intent(this,NewsMainAc.class);
		Bundle bundle = getIntent().getExtras();
		if(bundle == null){bundle = new Bundle();}
		if(bd != null){bundle.putAll(bd);}
		intent.putExtras(bundle);
		startActivity(intent);
		finish();
	}

	private static final int SPLASH_DISPLAY_LENGTH = 2000;
	private static final int AD_DISPLAY_LENGTH = 5000;
}
