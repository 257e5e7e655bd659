/*
 * Registration screen that checks a password and email, creates the account on the server, then
 * logs the new account in before closing. The register button and the keyboard's Done action on
 * the email field both call onClickRegister. It validates input locally and posts to the register
 * endpoint. Only when that succeeds does it save the credentials through AppSetting and send a
 * second request to the login endpoint. The screen closes only after the login response has been
 * stored as the current user.
 */
package com.torlenor.app.ui.ac;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.model.UserInfo;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.Strings;
import com.torlenor.app.util.ui.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterAc extends ShareFragmentActivity {

    /**
     * Kept as a field because onClickRegister reads it and the editor listener is attached to it;
     * the password field is instead looked up on each submit.
     */
    EditText etEmail;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_user_register);
        setTopBar(getResources().getString(R.string.user_register));
        Button btnLogin = (Button) findViewById(R.id.buttonRegister);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRegister();
            }
        });
        etEmail = (EditText) findViewById(R.id.editTextEmail);
        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed and submits the form; any other action returns
                // false so the system's default handling still runs.
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickRegister();
                    result = true;
                }
                return result;
            }
        });
    }

    /**
     * The password is checked before the email, so when both are invalid only the password toast
     * appears and focus moves to the password field.
     */
    public void onClickRegister() {
        final EditText etPassword = (EditText) findViewById(R.id.editTextPassword);
        final String password = etPassword.getText().toString();
        int length = password.length();
        // Accepted lengths are 6 to 15 inclusive: "abc" (3) is rejected, "abcdef" (6) passes, and
        // a 16-character password is rejected.
        if (length < 6 || length > 15) {
            UIUtils.showToastShort(R.string.userlogin_password_input);
            etPassword.requestFocus();
            return;
        }
        final String email = etEmail.getText().toString();
        if (!Strings.isValidEmail(email)) {
            UIUtils.showToastShort(R.string.userregister_email_input);
            etEmail.requestFocus();
            return;
        }

        Map<String, Object> param = new HashMap<String, Object>();
        // Username and nickname are sent as empty strings; only email and password carry user
        // input.
        param.put("username", "");
        param.put("nickname", "");
        param.put("password", password);
        param.put("email", email);
        String apiURL = API.API_HOST + "/register";
        AppClient.post(apiURL, param, new JsonCallback() {
            @Override
            protected void success(JSONObject json) throws JSONException {
                // The response must hold a "data" object with an integer "uid"; getJSONObject and
                // getInt throw JSONException if either is missing, so the code after them does not
                // run.
                JSONObject result = json.getJSONObject("data");

                int uid = result.getInt("uid");
                UIUtils.showToastShort(R.string.register_success);
                // This runs before the login parameters are built, because those parameters are
                // read back from AppSetting.savedUserName and savedPassword rather than from the
                // local variables.
                AppSetting.updateRegister(email, password, uid);
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("account", AppSetting.savedUserName);
                param.put("password", AppSetting.savedPassword);
                String apiURL = API.API_HOST + "/login";
                // Login is nested inside the register success callback, so it never starts unless
                // registration succeeded. finish() is reached only after login succeeds.
                AppClient.post(apiURL, param, new JsonCallback() {
                    @Override
                    protected void success(JSONObject json) throws JSONException {
                        JSONObject result = json.getJSONObject("data");
                        UserInfo user = new UserInfo(result);
                        AppSetting.updateUserInfo(user);
                        finish();
                    }

                    // The failure handler is overridden with an empty body, so after a failed
                    // login this screen stays open and shows nothing.
                    public void onFailure(JSONObject json, int statusCode, String strMsg, Throwable t) {

                    }
                });
            }
        });

    }
}
