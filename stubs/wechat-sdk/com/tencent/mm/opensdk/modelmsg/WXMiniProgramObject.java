// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which the registry does not serve:
// a link to a WeChat mini program page (with a web page for old WeChat versions).
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** The released version of the mini program (the test and preview versions are 1 and 2). */
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public int miniprogramType;
    /** The mini program's original id. */
    public String userName;
    /** The page path inside the mini program. */
    public String path;
}
