/*
 * Reports whether the device has a connected network by asking the application-wide connectivity
 * service for its active network.
 */
package com.torlenor.news.util.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torlenor.kit.base.view.BaseApplication;

/**
 * Network Structure Network Utils
 */
public class EasyNetworkUtils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetWorkOnLine() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as offline rather than throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
