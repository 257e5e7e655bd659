/*
 * Shows one item's web page, set up entirely from intent extras: title, URL, share text and
 * picture, whether the share menu appears, and an item name and id. A WebViewDelegate subclass
 * loads the stored url whenever load() is called. That happens once at setup and again each time a
 * child screen returns RESULT_OK. Back presses first step back through the web history and leave
 * the screen only when the delegate has nothing to go back to. The upload-photo and add-review
 * buttons pass the name and id on to their screens when AppSetting.isLogin is set, and otherwise
 * open the login screen.
 */
package com.torlenor.app.ui.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.torlenor.app.R;
import com.torlenor.news.ui.controller.find.KbReviewAc;
import com.torlenor.news.ui.controller.find.UploadPhotoAc;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.webview.WebViewDelegate;

public class FoodDetailWebAc extends ShareFragmentActivity implements MenuItem.OnMenuItemClickListener {

    public static final String INTENT_STRING_TITLE = "intent_string_title";
    public static final String INTENT_STRING_URL = "intent_string_url";
    public static final String INTENT_STRING_SHARE_TITLE = "intent_string_share_title";
    public static final String INTENT_STRING_SHARE_PIC = "intent_string_share_pic";
    public static final String INTENT_BOOL_SHARE = "intent_bool_share";
    public static final String INTENT_STRING_MNAME = "intent_string_mname";
    public static final String INTENT_INT_MID = "intent_int_mid";
    public static final String INTENT_INT_TYPE = "intent_int_type";
    /**
     * These are request codes for startActivityForResult; onActivityResult does not tell them
     * apart.
     */
    public static final int UPLOAD_PHOTO = 1;
    public static final int ADD_REVIEW = 2;

    Button btnUploadPhoto;
    Button btnAddComment;

    private WebViewDelegate webViewDelegate;
    private String share_title = "";
    private String share_pic = "";
    private String url = "";

    private String m_name = "";

    /**
     * Set in initViews and read by onCreateOptionsMenu; it stays true when the extra is absent.
     */
    boolean bShowShareMenu = true;
    /**
     * Stays 0 when the intent carries no id.
     */
    int mId = 0;

    @Override
    public void onBackPressed() {
        // goBack() returning false means the page has no history, so the activity closes normally.
        if (!webViewDelegate.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_webview_food_detail);

        Intent intent = getIntent();
        String title = intent.getStringExtra(INTENT_STRING_TITLE);
        // Share title, picture and url become null when their extras are missing, replacing the
        // empty-string defaults.
        share_title = intent.getStringExtra(INTENT_STRING_SHARE_TITLE);
        share_pic = intent.getStringExtra(INTENT_STRING_SHARE_PIC);
        url = intent.getStringExtra(INTENT_STRING_URL);

        bShowShareMenu = intent.getBooleanExtra(INTENT_BOOL_SHARE, true);

        m_name = intent.getStringExtra(INTENT_STRING_MNAME);
        mId = intent.getIntExtra(INTENT_INT_MID, 0);

        setTopBar(title);
        // onLoad reads the url field when it runs, so every reload uses whatever url holds at that
        // moment.
        webViewDelegate = new WebViewDelegate(this) {
            @Override
            protected void onLoad() {
                loadUrl(FoodDetailWebAc.this.url, null);
            }
        };

        btnUploadPhoto = (Button) findViewById(R.id.buttonUploadPhoto);
        btnAddComment = (Button) findViewById(R.id.buttonAddComment);

        // Looks up the platform's action bar title view by resource name; it may not exist, so the
        // result can be null.
        View action_bar_title = findViewById(getResources().getIdentifier("action_bar_title", "id",
                "android"));

        if (action_bar_title != null) { // 避免空指向异常.
            action_bar_title.setClickable(true);
            action_bar_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webViewDelegate.scrollToTop(); // webView slide to top
                }
            });
        }
        // This is the first page load, which runs onLoad above with the url from the intent.
        webViewDelegate.load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the extra turned sharing off, no menu is inflated, so menu_item_share never
        // appears.
        if (bShowShareMenu)
            getMenuInflater().inflate(R.menu.yellowpage_detail_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                overridePendingTransition(0, 0);
                // The shared content is the page url plus the passed share title, under the fixed
                // share_title string.
                shareNode.url = url;
                shareNode.content = share_title;
                shareNode.title = getResources().getString(R.string.share_title);
                // Uses the app logo when no picture was passed or the passed one is empty.
                if (share_pic != null && !share_pic.isEmpty())
                    shareNode.avatar = share_pic;
                else
                    shareNode.avatar = AppSetting.logoPath;

                showShare(shareNode);
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;

        }

        // Items not matched above are also reported as handled.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void onUploadPhoto(View v) {
        // Only logged-in users reach the upload screen; others are sent to login and must tap
        // again afterwards, since loginAction returns no result.
        if (AppSetting.isLogin) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putString(INTENT_STRING_MNAME, m_name);
            bundle.putInt(INTENT_INT_MID, mId);
            intent.putExtras(bundle);
            intent.setClass(this, UploadPhotoAc.class);

            startActivityForResult(intent, UPLOAD_PHOTO);
        } else {
            loginAction();
        }
    }

    public void onAddComment(View v) {
        if (AppSetting.isLogin) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putString(INTENT_STRING_MNAME, m_name);
            bundle.putInt(INTENT_INT_MID, mId);
            intent.putExtras(bundle);
            intent.setClass(this, KbReviewAc.class);

            startActivityForResult(intent, ADD_REVIEW);
        } else {
            loginAction();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so a successful upload or review both
        // reload the page, and any other result leaves it unchanged.
        switch (resultCode) {
            case RESULT_OK:
                webViewDelegate.load();
                break;
        }
    }

    void loginAction() {

        // The bundle is empty, so the login screen receives no extras.
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, UserLoginAc.class);
        startActivity(intent);
    }

    public void logout() {
        AppSetting.updateLogout();
    }

}
