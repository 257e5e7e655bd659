/*
 * Shows the about-us page and turns taps on its contact buttons into outgoing intents for a map
 * location, an email draft, a web page or the phone dialer. The email, website and phone targets
 * come from the tapped button's own label, so changing the layout text changes where each intent
 * goes. Dialing takes two steps: clickTel asks for CALL_PHONE, and the dialer opens only from the
 * permission-granted callback.
 */
package com.torlenor.app.ui.ac;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torlenor.app.R;
import com.torlenor.app.ui.base.BaseAc;
import com.torlenor.app.util.permission.OnPermissionCallback;

public class AboutUsAc extends BaseAc implements OnPermissionCallback {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_settings_about_us);
        setTopBar(getResources().getString(R.string.about_us));
    }

    public void onClickUpdate(View view) {

    }

    public void clickAddress(View view) {
        overridePendingTransition(0, 0);
        Uri uri = Uri.parse("geo:45.0000000,-75.0000000");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void clickEmail(View view) {
        overridePendingTransition(0, 0);
        // The view must be a Button, since its label text is used as the recipient address.
        Uri uri = Uri.parse("mailto:" + ((Button) view).getText().toString());
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        startActivity(sendIntent);
    }

    public void clickTel(View view)
    {
        // Nothing is dialed here; callPhone runs only when onPermissionGranted is invoked.
        permissionHelper.request(Manifest.permission.CALL_PHONE);

    }

    public void clickWebsite(View view) {
        overridePendingTransition(0, 0);
        Uri uri = Uri.parse("http://" + ((Button) view).getText().toString());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void callPhone() {
        overridePendingTransition(0, 0);
        // The number is read from buttonTel by id because this method is reached from the
        // permission callback, which receives no view.
        Uri uri = Uri.parse("tel:" + ((Button) findViewById(R.id.buttonTel)).getText().toString());
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(it);
    }

    public void onPermissionNeedExplanation(String permissionName, Object... params) {
    }

    public void onPermissionDeclined(String permissionName, int requestCode, Object... params) {
    }

    public void onPermissionGranted(String name, int requestCode, Object... params) {
        callPhone();
    }
}
