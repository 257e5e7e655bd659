/*
 * Abstract fragment base whose constructor creates an android.os.Handler.
 */
package com.torlenor.news.base.view;

import android.os.Handler;

import com.torlenor.news.base.BaseFr;

public abstract class BaseWebFr extends BaseFr {
    public BaseWebFr() {
        new Handler();
    }
}
