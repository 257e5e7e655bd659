package com.torlenor.news.global;

import java.net.URI;

/**
 * Every API base the app calls. All of them are built from one host, read from the system property
 * "torlenor.api" (default http://127.0.0.1:8090): each base is HOST + "/" + the field name in lower
 * case, so the server tells them apart by the first path segment. setHost recomputes them all.
 */
public class API {

    public static String HOST;

    public static String URL_51;
    public static String URL_HOUSE;
    public static String INFO_API;
    public static String API_HOST;
    public static String CUSTOM_API;
    public static String MERCHANT_51;
    public static String URL_CARD;
    public static String URL_UCENTER;
    public static String PAY_API;
    public static String URL_M51;
    public static String VERIFY_API;
    public static String API_IM;
    public static String KB_HOST;
    public static String API_APP;
    public static String API_LOGGING;
    public static String MESSAGE_API;
    public static String URL_PUSH;
    public static String UPLOAD_API;
    public static String WEB_HOST;
    public static String API_AD_PURCHASE;

    /**
     * Domain the session cookies are set for: the host part of HOST.
     */
    public static String COOKIE_DOMAIN;

    public static final String MobileOS = "News_Android";
    public static final String ACCEPT_STRING = "application/vnd.51Api.v2+json";

    /**
     * Keys and ids of outside services: placeholders, no real values.
     */
    public static String KB_AUTHORIZATION = "";
    public static String WBAPI_KEY = "";
    public static String PAYPAL_CONFIG = "sandbox";
    public static String PAYPAL_CLIENTID = "";
    public static String STRIPE_Publishable_Key = "";

    static {
        setHost(System.getProperty("torlenor.api", "http://127.0.0.1:8090"));
    }

    public static void setHost(String host) {
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        HOST = host;
        URL_51 = base("URL_51");
        URL_HOUSE = base("URL_HOUSE");
        INFO_API = base("INFO_API");
        API_HOST = base("API_HOST");
        CUSTOM_API = base("CUSTOM_API");
        MERCHANT_51 = base("MERCHANT_51");
        URL_CARD = base("URL_CARD");
        URL_UCENTER = base("URL_UCENTER");
        PAY_API = base("PAY_API");
        URL_M51 = base("URL_M51");
        VERIFY_API = base("VERIFY_API");
        API_IM = base("API_IM");
        KB_HOST = base("KB_HOST");
        API_APP = base("API_APP");
        API_LOGGING = base("API_LOGGING");
        MESSAGE_API = base("MESSAGE_API");
        URL_PUSH = base("URL_PUSH");
        UPLOAD_API = base("UPLOAD_API");
        WEB_HOST = base("WEB_HOST");
        API_AD_PURCHASE = base("API_AD_PURCHASE");
        String domain = URI.create(host).getHost();
        COOKIE_DOMAIN = domain == null ? "" : domain;
    }

    private static String base(String name) {
        return HOST + "/" + name.toLowerCase();
    }
}
