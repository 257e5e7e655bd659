// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which the registry does not serve:
// the base of the requests the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** Set by the caller to tell its requests apart. */
    public String transaction;
}
