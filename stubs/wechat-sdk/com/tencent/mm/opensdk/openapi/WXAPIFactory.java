// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which the registry does not serve.
// This build has no WeChat to talk to, so the handle it makes reports WeChat as not installed and
// takes no request: every share ends in the app's "WeChat is not installed" or "share failed" path.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
