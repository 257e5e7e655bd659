// Stand-in for TUIKit's IUIKitCallback (timcommon), which the registry does not serve: the answer of a TUIKit
// presenter call (module names the part that failed).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
