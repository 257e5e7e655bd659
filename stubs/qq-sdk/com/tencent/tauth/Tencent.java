// Stand-in for the QQ open SDK (com.tencent.tauth), which the registry does not serve.
// This build has no QQ to hand a share to, so every share reports "QQ is not installed" through
// the listener's onError; nothing ever reports success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** The code the listener gets when QQ cannot be reached. */
    public static final int ERROR_NOT_INSTALLED = -1;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
        }
    }

    /** No QQ screen is ever started here, so no result belongs to QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
