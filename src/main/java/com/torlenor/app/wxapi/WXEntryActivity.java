package com.torlenor.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens to hand back a share result. Share screens store their hashCode in
 * activityId before sharing, so a result can be matched to them. The WeChat stand-in reports
 * WeChat as not installed and never opens this screen, so it closes at once.
 */
public class WXEntryActivity extends Activity {
    public static int activityId;

    public static void setActivityId(int id) {
        activityId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
