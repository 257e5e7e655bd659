/*
 * Shows the user profile header: avatar, name, a settings button, and a red dot when AppSetting
 * reports that an update is needed. initViews builds the rounded avatar options and binds
 * everything from the static AppSetting login state. onResume binds the avatar and name again, so
 * changes made on the login or settings screens show on return. Tapping the avatar opens the login
 * screen only while the user is logged out, and initData adjusts the status bar and hides the top
 * bar.
 */
package com.torlenor.app.ui.fr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.torlenor.app.R;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.ui.ac.UserLoginAc;
import com.torlenor.app.ui.ac.UserSettingsAc;
import com.torlenor.app.ui.base.BaseFr;
import com.torlenor.app.util.ui.UIUtils;

public class UserFr extends BaseFr {

	ImageView ivAvatar;
	TextView tvUserName;
	DisplayImageOptions options;

	@Override
	public View initViews(View view, Bundle savedInstanceState) {

		// Avatars are drawn with corners rounded to UIUtils.AVATAR_CORNER_RADIUS and fall back to
		// the user placeholder on failure or an empty URI.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loadingimg01)
				.showImageOnFail(R.drawable.user_avator_placeholder).showImageForEmptyUri(R.drawable.user_avator_placeholder)
				.cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(UIUtils.AVATAR_CORNER_RADIUS)).build();

		ivAvatar = (ImageView) view.findViewById(R.id.imageViewAvatar);
		if (ivAvatar != null) {
			if (AppSetting.isLogin) {
				// A logged-in user with a non-empty avatar URL gets that URL; every other case
				// loads a built-in drawable URI through the same options.
				if (AppSetting.userInfo != null && !"".equals(AppSetting.userInfo.user_avatar)) {
					//case of logged and SetAvaUrl
					ImageLoader.getInstance().displayImage(AppSetting.userInfo.user_avatar, ivAvatar, options);
				} else {
					ImageLoader.getInstance().displayImage("drawable://2131165395", ivAvatar, options);
				}
			} else {
				//case of !logged
				ImageLoader.getInstance().displayImage("drawable://2131165395", ivAvatar, options);
			}
			ivAvatar.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// When the user is logged in, the click does nothing.
					if (!AppSetting.isLogin) {
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						intent.putExtras(bundle);
						intent.setClass(getActivity(), UserLoginAc.class);
						startActivity(intent);
					}
				}
			});
		}

		tvUserName = (TextView) view.findViewById(R.id.textViewUserName);
		// A logged-in user without a nickname gets an empty name rather than the login prompt.
		if (AppSetting.isLogin) {
			if (AppSetting.userInfo != null && AppSetting.userInfo.nickname != null) {
				tvUserName.setText(AppSetting.userInfo.nickname);
			} else {
				tvUserName.setText("");
			}
		} else {
			tvUserName.setText(getResources().getString(R.string.please_login));
		}


		View btnSettings = view.findViewById(R.id.imageButtonSetting);
		btnSettings.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				Intent intent = new Intent();
				// Passes the current uid to the settings screen under intent_int_uid.
				bundle.putInt("intent_int_uid", AppSetting.uid);
				intent.putExtras(bundle);
				intent.setClass(getContext(), UserSettingsAc.class);
				startActivity(intent);
			}
		});

		// show/hide reddot of user setting btn
		Boolean bNeedUpdate = AppSetting.isNeededToUpdate();
		int vis = bNeedUpdate ? View.VISIBLE : View.GONE;
		ImageView ivReddot = (ImageView) view.findViewById(R.id.user_setting_reddot);
		ivReddot.setVisibility(vis);

		return view;
	}

	@Override
	protected void initData() {
		UIUtils.hideKeyboard(getActivity().getCurrentFocus());
		UIUtils.setStatusBarMode(getActivity(), getResources().getColor(R.color.green_b6), false);
		UIUtils.disableActionBarAnimation(getActivity());
		getFrActivity().hideTopBar();
	}
	
	@Override
	public void onResume() {
		// Repeats the avatar and name binding from initViews, without the click listener, so login
		// state that changed while the user was away shows up.
		super.onResume();
		if (AppSetting.isLogin) {
			
			if (AppSetting.userInfo != null && !"".equals(AppSetting.userInfo.user_avatar)) {
				ImageLoader.getInstance().displayImage(AppSetting.userInfo.user_avatar, ivAvatar, options);
			} else {
				ImageLoader.getInstance().displayImage("drawable://2131165395", ivAvatar, options);
			}
			if(AppSetting.userInfo != null && AppSetting.userInfo.nickname != null){
				tvUserName.setText(AppSetting.userInfo.nickname);
			}
			else{
				tvUserName.setText("");
			}
		} else {
			ImageLoader.getInstance().displayImage("drawable://2131165395", ivAvatar, options);
			tvUserName.setText(getResources().getString(R.string.please_login));
		}
	}

	@Override
	protected int initInflateView() {
		return R.layout.user_detail;
	}
}
