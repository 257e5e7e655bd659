/*
 * Password reset screen: the entered email is checked against the platform email pattern and then
 * posted to API_HOST + "/resetpassword". The submit button and the keyboard's Done action both go
 * through onClickRegister. The reply's data.sent value decides between a success toast that closes
 * the screen and a failure toast that keeps it open.
 */
package com.torlenor.app.ui.ac;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.ui.base.BaseAc;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.ui.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordAc extends BaseAc {

	/**
	 * Submit button. It is also passed as the view when the Done key triggers submission.
	 */
	Button btnRegister;
	EditText etEmail;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_user_resetpass);
		setTopBar(getResources().getString(R.string.user_find_password));

		btnRegister = (Button) findViewById(R.id.buttonSubmit);
		btnRegister.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				onClickRegister(v);
			}
		});

		etEmail = (EditText) findViewById(R.id.editTextEmail);
		etEmail.setOnEditorActionListener(new OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only Done is consumed. Other actions return false, so the keyboard keeps its
				// default handling.
				if(actionId == EditorInfo.IME_ACTION_DONE){
					onClickRegister(btnRegister);
					return true;
				}
				return false;
			}
			
		});
		
	}

	public static final boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	public void onClickRegister(View view){
		EditText etname = (EditText) findViewById(R.id.editTextEmail);
		// Invalid input shows a hint, focuses the field and sends no request.
		if(!isValidEmail(etname.getText().toString())){
			UIUtils.showToastShort(R.string.userregister_email_input);
			etname.requestFocus();
			return;
		}
		
		Map<String, String> p = new HashMap<String, String>();
		p.put("email", etname.getText().toString());
		
		AppClient.post(API.API_HOST+"/resetpassword", p, new JsonCallback() {

			@Override
			protected void success(JSONObject response) throws JSONException {
				// Only sent == 1 counts as success. Any other number keeps the screen open so the
				// user can retry.
				int isSent = response.getJSONObject("data").getInt("sent");
				if(isSent == 1){
					UIUtils.showToastShort(R.string.resetpass_success);
					finish();
				}else{
					UIUtils.showToastShort(R.string.resetpass_failed);
				}
			}
		});
	}

}
