package com.torlenor.app.global;

/**
 * The older screens' Config: the news module's image ratios, plus the banner ratio and the payment
 * settings they read here (the payment values are the news API's).
 */
public class Config extends com.torlenor.news.global.Config {
    /** Height over width of the news list's top banner. */
    public static final float BannerHWRatio = 0.5f;
    public static final String PAYPAL_CONFIG = API.PAYPAL_CONFIG;
    public static final String STRIPE_Publishable_Key = API.STRIPE_Publishable_Key;
}
