// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which the registry does not serve:
// the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Returns whether WeChat took the request. */
    boolean sendReq(BaseReq req);
}
