/*
 * Shows one yellow-page entry: its web page loads into a WebView through a WebViewDelegate, while
 * a separate API request by id fetches contact details into yellowpageDetail and fills the bottom
 * contact bar. yellowpageDetail stays null until that request succeeds, and the email and call
 * handlers do nothing until then. The email button builds a mailto URI and hands it to a mail app.
 * The call button opens a popup of numbers, and choosing one requests CALL_PHONE through
 * permissionHelper. The granted callback then reads the number back from the menu item's title and
 * opens the dialer.
 */
package com.torlenor.app.ui.ac;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.model.YellowPageInfo;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.ui.base.webview.WebViewDelegate;
import com.torlenor.app.util.permission.OnPermissionCallback;
import com.torlenor.app.util.ui.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YellowpageDetailAc extends ShareFragmentActivity
        implements OnPermissionCallback {

    /**
     * Intent extra keys: the entry id sent to the detail API, and the page URL shown in the
     * WebView.
     */
    public static final String INTENT_INT_ID = "intent_int_id";
    public static final String INTENT_STRING_URL = "intent_string_url";

    /**
     * Defaults to 0 when the intent carries no id extra.
     */
    private int id;
    private String detail_url;

    private WebViewDelegate webViewDelegate;

    /**
     * Null until the detail request succeeds; updateStatus, the email handler and the call handler
     * all check it before use.
     */
    YellowPageInfo yellowpageDetail;
    TextView tvName;
    TextView tvLanguage;
    TextView tvPhone;
    Button btnEmail;
    Button btnPhone;

    RelativeLayout lvBottomBar;

    View viewBottom;

    @Override
    public void onBackPressed() {
        // The activity closes only when the delegate reports that it did not go back.
        if (!webViewDelegate.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_webview_yellow_detail);

        Intent intent = getIntent();
        id = intent.getIntExtra(INTENT_INT_ID, 0);
        detail_url = intent.getStringExtra(INTENT_STRING_URL);

        setTopBar(null);

        webViewDelegate = new WebViewDelegate(this) {

            // Map pages hide the contact bar and every other page shows it; lvBottomBar is
            // assigned before load() is called further down in initViews.
            @Override
            protected int doAction(WebView webView, String url) {
                // Hide the contact bar while a map page is shown
                if (url.contains("google.ca/maps") || url.contains("google.com/maps")) {
                    lvBottomBar.setVisibility(View.GONE);
                }else {
                    lvBottomBar.setVisibility(View.VISIBLE);
                }
                return -1;
            }

            @Override
            protected void onLoad() {
                loadUrl(detail_url, null);
            }
        };

        // Looks up the platform action bar title view by its resource name; where the platform has
        // none the lookup gives null, and tap-to-scroll-top is not installed.
        int resID = getResources().getIdentifier("action_bar_title", "id", "android");
        View actionBarTitle = findViewById(resID);

        if (actionBarTitle != null) {
            actionBarTitle.setClickable(true);
            actionBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webViewDelegate.scrollToTop();
                }
            });
        }

        viewBottom = findViewById(R.id.viewBottom);
        tvName = findViewById(R.id.textViewName);
        tvLanguage  = findViewById(R.id.textViewLanguage);
        tvPhone = findViewById(R.id.textViewPhone);
        lvBottomBar = findViewById(R.id.bottombar);
        btnEmail = findViewById(R.id.buttonEmail);
        btnPhone = findViewById(R.id.buttonPhone1);

        // Contact details are fetched even when no page URL was supplied; the callback parses the
        // "data" object and refreshes the bar.
        Map<String, Object>args = new HashMap<>();
        args.put("id", id);
        AppClient.get(API.API_HOST+"/get_yellowpages_detail", args, new JsonCallback() {
            @Override
            protected void success(JSONObject jsonObject) throws JSONException {
                JSONObject data = jsonObject.getJSONObject("data");
                yellowpageDetail = new YellowPageInfo(data);
                updateStatus();
            }
        });

        // With a null or empty URL the WebView is left unloaded.
        if (detail_url != null && !detail_url.isEmpty()) {
            webViewDelegate.load();
        }

        webViewDelegate.requestFocus();
    }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.yellowpage_detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_item_share:
                overridePendingTransition(0, 0);
                // Both the share title and the content use the share_title string; the link shared
                // is the detail page URL.
                shareNode.url = detail_url;
                shareNode.title = getResources().getString(R.string.share_title);
                shareNode.content = shareNode.title;
                shareNode.avatar = AppSetting.logoPath;
                showShare(shareNode);
                break;
        }
        return true;
    }


    public void onClickEmail(View v) {
        if (yellowpageDetail != null) {
            overridePendingTransition(0, 0);

            String data = "mailto:" + yellowpageDetail.contact.email;

            if(!yellowpageDetail.contact.emailsubject.isEmpty()) {
                data += "?subject=" + Uri.encode(yellowpageDetail.contact.emailsubject);
            }

            if(!yellowpageDetail.contact.emailbody.isEmpty()) {
                // The body opens the query with "?" only when no subject was added before it.
                data += (yellowpageDetail.contact.emailsubject.isEmpty() ? "?body=" : "&body=")
                        + Uri.encode(yellowpageDetail.contact.emailbody);
            }

            Uri uri = Uri.parse(data);

            Intent intent = new Intent(Intent.ACTION_SENDTO);

            intent.setData(uri);
            // Any exception from startActivity is swallowed, so with no app to handle the intent
            // the tap has no visible effect.
            try {
                startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    public void onCall(View v) {
        if (yellowpageDetail != null) {
            overridePendingTransition(0, 0);
            ShowPopMenu(v);
        }
    }

    /**
     * Fills the popup from the loaded contact: each phone item is hidden when its number is empty,
     * otherwise titled with the number plus ",ext" when an extension exists. Example: phone1
     * "555-1234" with extension "12" becomes "555-1234,12". The title is later used as the dial
     * string, so it must hold only the number text. Callers must ensure yellowpageDetail is
     * non-null.
     */
    public void ShowPopMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(YellowpageDetailAc.this, v);
        popupMenu.getMenuInflater().inflate(R.menu.yellowpage_popup_menu, popupMenu.getMenu());
        MenuItem foo = popupMenu.getMenu().findItem(R.id.menuPhone2);
        if (foo != null) {
            if (yellowpageDetail.contact.phone2.isEmpty()) {
                foo.setVisible(false);
            } else {
                foo.setVisible(true);
                String phone = yellowpageDetail.contact.phone2;
                if (!yellowpageDetail.contact.phone2_ext.isEmpty()) {
                    phone += ","+yellowpageDetail.contact.phone2_ext;
                }
                foo.setTitle(phone);
            }
        }
        foo = popupMenu.getMenu().findItem(R.id.menuPhone1);
        if (foo != null) {
            if (yellowpageDetail.contact.phone1.isEmpty()) {
                foo.setVisible(false);
            } else {
                foo.setVisible(true);
                String phone = yellowpageDetail.contact.phone1;
                if (!yellowpageDetail.contact.phone1_ext.isEmpty()) {
                    phone += ","+yellowpageDetail.contact.phone1_ext;
                }
                foo.setTitle(phone);
            }
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The chosen item is passed as an extra argument so onPermissionGranted can read
                // it back as args[0].
                permissionHelper.request(Manifest.permission.CALL_PHONE, item);
                return true;
            }
        });
        popupMenu.show();
    }

    private void callPhone(MenuItem item) {
        String phoneNumber = item.getTitle().toString();
        onClickPhone(phoneNumber);
    }

    private void callPhoneError() {
        UIUtils.showToastShort(R.string.phone_error);
    }

    public void onClickPhone(String phoneNumber) {
        String data = "tel:" + phoneNumber;
        Uri uri = Uri.parse(data);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; a
        // failure to start it shows the phone_error toast.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            callPhoneError();
        }
    }

    /**
     * Builds the phone line as phone1[,ext1][/phone2[,ext2]]. Example: phone1 "111", no ext1,
     * phone2 "222", ext2 "9" gives "111/222,9". The language tag is wrapped in full-width
     * parentheses. Nothing changes when the contact is null.
     */
    public void updateStatus() {
        if (yellowpageDetail != null && yellowpageDetail.contact != null) {
            tvName.setText(yellowpageDetail.contact.name);
            tvLanguage.setText("（"+yellowpageDetail.languages.tag+"）");

            String phone = yellowpageDetail.contact.phone1;
            if (!yellowpageDetail.contact.phone1_ext.isEmpty()) {
                phone +=","+yellowpageDetail.contact.phone1_ext;
            }
            if (!yellowpageDetail.contact.phone2.isEmpty()) {
                phone += "/" + yellowpageDetail.contact.phone2;
                if (!yellowpageDetail.contact.phone2_ext.isEmpty()) {
                    phone += "," + yellowpageDetail.contact.phone2_ext;
                }
            }
            tvPhone.setText(phone);
            // With no first number, the phone button is hidden and the email button is aligned to
            // the parent's right so it takes the freed place.
            if (yellowpageDetail.contact.phone1.isEmpty()) {
                btnPhone.setVisibility(View.GONE);
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) btnEmail.getLayoutParams();
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                btnEmail.setLayoutParams(p);
            }
            if (yellowpageDetail.contact.email.isEmpty()) {
                btnEmail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPermissionGranted(String permissionName, int requestCode, Object... args) {
        // args[0] is the MenuItem passed to permissionHelper.request in the popup listener.
        callPhone((MenuItem) args[0]);
    }

    @Override
    public void onPermissionDeclined(String permissionName, int requestCode, Object... args) {
        // A declined permission and one needing an explanation both end in the same phone_error
        // toast, and no dialer opens.
        callPhoneError();
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName, Object... args) {
        callPhoneError();
    }

}
