/*
 * Signs a user in with an account name and password and saves the session through AppSetting.
 * initViews prefills the name, and fills the password only when auto-login was on. It routes both
 * the login button and the keyboard Done action to onClickLogin. That method checks the input and
 * posts it to the login endpoint. On success it stores the returned user info and either the
 * credentials or only the uid, then finishes with RESULT_OK.
 */
package com.torlenor.app.ui.ac;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.model.UserInfo;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.ui.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 用户登录界面 */
public class UserLoginAc extends ShareFragmentActivity {
	
	public static final String INTENT_INT_RESTART = "intent_int_restart";
	private int restart = 0; 
	
	EditText etUserName;
	EditText etPassword;
	CheckBox cbAutoLogin;
	Button btnLogin;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_user_login);

		Intent intent = this.getIntent();
		restart = intent.getIntExtra(INTENT_INT_RESTART, 0);
		
		((ViewPager) findViewById(R.id.fragment_tabmain_viewPager)).setOffscreenPageLimit(5);

		etUserName = (EditText) findViewById(R.id.editTextUserName);
		etPassword = (EditText) findViewById(R.id.editTextPassword);
		cbAutoLogin = (CheckBox) findViewById(R.id.checkBoxAutoLogin);
		btnLogin = (Button) findViewById(R.id.buttonLogin);
		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickLogin(v);
			}
		});

		etUserName.setText(AppSetting.savedUserName);
		// The password field is filled only when auto-login was saved; otherwise the user types
		// it.
		if (AppSetting.isAutoLogin) {
			cbAutoLogin.setChecked(true);
			etPassword.setText(AppSetting.savedPassword);
		} else {
			cbAutoLogin.setChecked(false);
		}

		etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done on the soft keyboard submits like the button; returning true consumes the
				// action.
				if (actionId == EditorInfo.IME_ACTION_DONE) { // 提交按键动作
					onClickLogin(btnLogin);
					return true;
				}
				return false;
			}
		});

		etUserName.requestFocus();
		
		setTopBar(getResources().getString(R.string.userlogin_login));

	}

	public void onClickLogin(View v) {
		// Each character in the CJK range counts twice. So "ab" (2) is rejected, while a
		// two-character Chinese name (2 + 2 = 4) falls within the 3 to 255 range.
		int names = etUserName.getText().toString().length() + countOfChinese(etUserName.getText().toString());
		if (names < 3 || names > 255) {
			UIUtils.showToastShort(R.string.userlogin_username_input);
			etUserName.requestFocus();
			return;
		}
		if (etPassword.getText().toString().length() < 1) {
			UIUtils.showToastShort(R.string.userlogin_password_input);
			etPassword.requestFocus();
			return;
		}
		
		String password = etPassword.getText().toString();

		Map<String, Object> data = new HashMap<String, Object>();
		data.put("account", etUserName.getText().toString());
		data.put("password", password);

		AppClient.post(API.API_HOST + "/login", data, new JsonCallback() {
			@SuppressWarnings("unchecked")
			@Override
			protected void success(JSONObject json) throws JSONException {
				JSONObject obj = json.getJSONObject("data");
				UserInfo userInfo = new UserInfo(obj);
				AppSetting.updateUserInfo(userInfo);
				// With auto-login checked, the name and password are saved with the uid; otherwise
				// updateLoginNoAuto is called with the uid and no password.
				if(cbAutoLogin.isChecked()){
					AppSetting.updateLogin(etUserName.getText().toString(), etPassword.getText().toString(),userInfo.uid);
				} else {
					AppSetting.updateLoginNoAuto("",userInfo.uid);
				}
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	/**
	 * Counts characters from U+4E00 to U+9FA5 by testing each one against a regex; for example,
	 * "a中b" gives 1.
	 */
	public static int countOfChinese(String str) {
		int count = 0;
		for (int i = 0; i < str.length(); i++) {
			String tmp = Character.toString(str.charAt(i));
			if (tmp.matches("^[\u4E00-\u9FA5]{1}$")) {
				count++;
			}
		}
		return count;
	}

	public void onClickRegister(View v) {
		// Opens registration with an empty bundle; this screen stays on the back stack.
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, UserRegisterAc.class);
		startActivity(intent);
	}

	public void onClickFindPassword(View v) {
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, ResetPasswordAc.class);
		startActivity(intent);
	}
}
