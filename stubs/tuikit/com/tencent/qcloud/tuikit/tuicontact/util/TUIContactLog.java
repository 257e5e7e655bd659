// Stand-in for TUIKit's TUIContactLog (tuicontact), which the registry does not serve: writes to the Android log.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.util.Log;

public class TUIContactLog {
    public static void i(String tag, String msg) {
        Log.i("TUIContact-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e("TUIContact-" + tag, msg);
    }
}
