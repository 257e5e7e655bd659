/*
 * Settings screen backed by AppSetting and DataCleanManager. It shows the logout button only for a
 * logged-in user and binds the notification toggle to the stored preference. It also displays and
 * clears the cache size and shows version labels, with a store link when an update is needed.
 * Logout posts to the server first, then clears the local login state and closes the screen
 * whether the request succeeds or fails. Only a successful response also resets the push
 * installation's UserId. Rating opens the store app, falls back to the web store page, and shows a
 * toast if neither can be opened.
 */
package com.torlenor.app.ui.ac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.avos.avoscloud.AVInstallation;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.ui.base.BaseAc;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.DataCleanManager;
import com.torlenor.app.util.ui.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingsAc extends BaseAc {
    public static final String INTENT_INT_UID = "intent_int_uid";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_user_settings);
        setTopBar(getResources().getString(R.string.settings));
        Button btnLogout = (Button) findViewById(R.id.buttonLogout);

        // INVISIBLE keeps the button's layout space, unlike the GONE used for the version label
        // below.
        if (!AppSetting.isLogin) {
            btnLogout.setVisibility(View.INVISIBLE);
        }

        ToggleButton noticeSwitch = (ToggleButton) findViewById(R.id.noticeSwitch);
        // The stored state is applied before the listener is attached, so setting the initial
        // value does not call updateNotifaction.
        noticeSwitch.setChecked(AppSetting.isNotifactionOpen());
        noticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                AppSetting.updateNotifaction(checked);
            }
        });
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLogout(v);
            }
        });

        // The size is shown once on creation and read again after each clear, so the label
        // reflects what the clear removed.
        setCacheSize();

        findViewById(R.id.clear_cache).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DataCleanManager.clearAllCache();
                UIUtils.showToastShort("缓存清除完毕");
                setCacheSize();
            }
        });

        TextView versionUpdateView = (TextView) findViewById(R.id.versionUpdate);
        // The app version is formatted into the R.string.version resource, which must contain a
        // matching format placeholder.
        versionUpdateView.setText(String.format(getResources().getString(R.string.version),
                "2.1.11"));
        TextView versionNameView = (TextView) findViewById(R.id.versionName);
        versionNameView.setText(String.format(getResources().getString(R.string.latest_version),
                AppSetting.getLatestVersion()));
        // The latest-version label is visible and clickable only when an update is needed;
        // otherwise GONE removes it from the layout entirely.
        if (AppSetting.isNeededToUpdate()) {
            versionNameView.setVisibility(View.VISIBLE);
            versionNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.gotoPlayStore(UserSettingsAc.this);
                }
            });
        } else {
            versionNameView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks DataCleanManager for the current total on each call instead of caching it, so it can be
     * reused after clearing.
     */
    private void setCacheSize() {
        TextView cacheSize = (TextView) findViewById(R.id.cache_size);
        cacheSize.setText(DataCleanManager.getTotalCacheSize());
    }

    /**
     * Changes only local state through AppSetting; the server request is made in onClickLogout.
     */
    public void logout() {
        AppSetting.updateLogout();
    }

    public void clickScoreWenba(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The market: scheme targets an installed store app. resolveActivity is checked before
        // each startActivity so that an unhandled intent is never started.
        i.setData(Uri.parse("market://details?id=" + getPackageName()));

        if (i.resolveActivity(getPackageManager()) != null) {
            startActivity(i);
        } else {
            // 没有安装应用市场时，跳转到Google Play Store Web页面
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                    + getPackageName()));
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i);
            } else {
                // 连Web页面都打不开时就提示评价失败
                UIUtils.showToastShort(R.string.score_failed);
            }
        }
    }

    public void clickAboutUs(View v) {
        // An empty bundle is attached, so AboutUsAc receives no extras from here.
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, AboutUsAc.class);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        startActivity(intent);
    }

    public void onClickLogout(View view) {
        // A user who is not logged in gets a toast and no request is sent.
        if (!AppSetting.isLogin) {
            UIUtils.showToastShort(R.string.not_login);
            return;
        }
        String apiURL = API.API_HOST + "/updateLogout";

        // The request has no parameters. Both callbacks clear local login state and finish the
        // screen, so the user ends logged out locally even if the server call fails.
        AppClient.post(apiURL, null, new JsonCallback() {
            @Override
            protected void success(JSONObject json) throws JSONException {
                // UserId is set to 0 on the push installation only on success, and saved
                // asynchronously without waiting for the result.
                AVInstallation.getCurrentInstallation().put("UserId", 0);
                AVInstallation.getCurrentInstallation().saveInBackground();
                logout();
                UserSettingsAc.this.finish();
            }

            public void onFailure(JSONObject json, int statusCode, String strMsg, Throwable t) {
                logout();
                UserSettingsAc.this.finish();
            }
        });

    }
}
