package com.torlenor.news;

import com.torlenor.news.global.API;

/**
 * Build values of the news module.
 */
public final class BuildConfig {
    /**
     * Web site of the real estate service; its base comes from API like every other one.
     */
    public static final String MAIN_SERVICE_URL = API.HOST + "/main_service_url";
}
