package com.torlenor.app.util.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.torlenor.app.component.MyApp;

/**
 * Screen size, toasts and small UI helpers of the older screens. Opening news and deep links is
 * left to the news module's UIUtils.
 */
public class UIUtils {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public static final int AVATAR_CORNER_RADIUS = dpToPx(30);

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String getResString(int resId) {
        return MyApp.app.getString(resId);
    }

    public static void showToastShort(int resId) {
        Toast.makeText(MyApp.app, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(String text) {
        Toast.makeText(MyApp.app, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(int resId) {
        Toast.makeText(MyApp.app, resId, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(String text) {
        Toast.makeText(MyApp.app, text, Toast.LENGTH_LONG).show();
    }

    /** For messages that come from outside the app (a web page's error text). */
    public static void showExtToastShort(String text) {
        showToastShort(text);
    }

    /** Shown only in a debuggable build. */
    public static void showDebugToast(String text) {
        if ((MyApp.app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            showToastLong(text);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) MyApp.app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Colours the status bar; darkText asks for dark icons (Android 6 and later). */
    public static void setStatusBarMode(Activity activity, int color, boolean darkText) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        activity.getWindow().setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** The action bar then shows and hides without sliding. */
    public static void disableActionBarAnimation(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) actionBar.setShowHideAnimationEnabled(false);
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) MyApp.app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** At most 200 x 200, from a web or file:// address; null when it cannot be loaded. */
    public static Bitmap getSmallBitmap(String uri) {
        return ImageLoader.getInstance().loadImageSync(uri, new ImageSize(200, 200));
    }

    /** The app's page in the store app. */
    public static void gotoPlayStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void gotoDetail(Context context, int id, String url) {
        com.torlenor.news.util.UIUtils.INSTANCE.openNewsDetail(context, id, null, null, url);
    }

    /** Opens the link of a push message or notice the way the main screen opens pushed links. */
    public static void startForPushMessage(Context context, String url, boolean fromPush) {
        com.torlenor.news.util.UIUtils.INSTANCE.doDeepLink(context, url, false);
    }
}
