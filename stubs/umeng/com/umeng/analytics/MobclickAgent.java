// Stand-in for Umeng analytics (com.umeng.analytics), which the registry does not serve.
// Page views and events are not sent anywhere: the calls record nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
