// Stand-in for the legacy WeChat SDK (libammsdk.jar, com.tencent.mm.sdk), which was never on the
// registry: the open SDK's WXWebpageObject under its old name.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject extends com.tencent.mm.opensdk.modelmsg.WXWebpageObject {
}
