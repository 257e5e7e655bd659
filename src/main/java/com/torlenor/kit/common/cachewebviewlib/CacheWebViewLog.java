/*
 * The flagged d forwards to the plain d only when debug is true, and the plain d has an empty
 * body, so neither call writes anything.
 */
package com.torlenor.kit.common.cachewebviewlib;

class CacheWebViewLog {

    private static final String TAG = "CacheWebView";

    public static void d(final String msg, final boolean debug) {
        if (debug) {
            d(msg);
        }
    }

    public static void d(final String msg) {
    }

}
