// Stand-in for the legacy WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), which was never on the
// registry. Its classes moved to com.tencent.mm.opensdk, so these are the open SDK stand-ins under
// the old names, and the requests go through the same IWXAPI.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

    public static class Req extends com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req {
    }
}
