// Stand-in for the legacy WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), which was never on the
// registry: the open SDK's WXMediaMessage under its old name.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage extends com.tencent.mm.opensdk.modelmsg.WXMediaMessage {

    public WXMediaMessage(IMediaObject mediaObject) {
        super(mediaObject);
    }
}
