// Stand-in for TUIKit's ToastUtil (tuicore), which the registry does not serve: shows a short toast on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        if (ServiceInitializer.getAppContext() == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(ServiceInitializer.getAppContext(), message, Toast.LENGTH_SHORT).show());
    }
}
