package com.torlenor.app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.torlenor.app.util.permission.OnPermissionCallback;
import com.torlenor.app.util.permission.PermissionHelper;

/**
 * The news base screen plus what these screens use: a permission helper (a screen that is its own
 * OnPermissionCallback gets one before initViews; others may set their own; permission results go
 * to whichever is set) and the AppCompat action bar as top bar (given by the screen's theme in the
 * manifest).
 */
public abstract class BaseFrAc extends com.torlenor.news.base.view.BaseFrAc {
    protected PermissionHelper permissionHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (this instanceof OnPermissionCallback) {
            permissionHelper = PermissionHelper.getInstance(this, (OnPermissionCallback) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** A titled top bar with the back arrow (the arrow goes back, see onOptionsItemSelected). */
    public void setTopBar(String title) {
        ActionBar bar = getSupportActionBar();
        if (bar == null) return;
        bar.setTitle(title);
        bar.setDisplayHomeAsUpEnabled(true);
    }

    /** The given view in place of the top bar's title. */
    public void setCustomTopBar(View view) {
        ActionBar bar = getSupportActionBar();
        if (bar == null) return;
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowCustomEnabled(true);
        bar.setCustomView(view);
    }

    public void hideTopBar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.hide();
    }
}
