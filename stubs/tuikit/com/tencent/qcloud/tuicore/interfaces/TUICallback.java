// Stand-in for TUIKit's TUICallback (tuicore), which the registry does not serve: the answer of a TUILogin call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
