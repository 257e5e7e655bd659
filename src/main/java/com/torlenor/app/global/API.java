package com.torlenor.app.global;

/**
 * The older screens' API class. The bases and keys (API_HOST, WEB_HOST, MobileOS, ...) are the
 * news module's, inherited, so both read the same host. Added here: the device and session values
 * those screens send as headers, filled at run time.
 */
public class API extends com.torlenor.news.global.API {
    public static String Device_ID = "";
    public static String DeviceToken = "";
    public static String cookies = "";
}
