/*
 * Applies a time-based cache policy chosen by a type code. Every request is tagged with its URL,
 * and offline requests are told to use only cached copies. Responses below 400 get their cache
 * headers replaced, so OkHttp's cache keeps them for the chosen time.
 */
package com.torlenor.app.util.net.Interceptor;

import com.torlenor.news.util.net.utils.EasyNetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EasyCacheInterceptor implements Interceptor{

    /**
     * 0 leaves responses untouched, while 1, 2 and 3 give fresh lifetimes of 30 seconds, 1 hour
     * and 6 hours.
     */
    private final int mType; // 缓存格式

    public EasyCacheInterceptor(int type) {
        this.mType = type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String cacheControl = null; // 缓存格式
        if (mType == 1) {
            // Online, max-age is in seconds. Offline, every type accepts a cached copy up to
            // 24*60*60 = 86400 seconds stale.
            cacheControl = EasyNetworkUtils.isNetWorkOnLine() ? "public, max-age=" + (30) :
                    "public, only-if-cached, max-stale=" + 24 * 60 * 60;
        } else if (mType == 2) {
            cacheControl = EasyNetworkUtils.isNetWorkOnLine() ? "public, max-age=" + (60 * 60) :
                    "public, only-if-cached, max-stale=" + 24 * 60 * 60;
        }else if (mType == 3) {
            cacheControl = EasyNetworkUtils.isNetWorkOnLine() ? "public, max-age=" + (60 * 60 * 6) :
                    "public, only-if-cached, max-stale=" + 24 * 60 * 60;
        }

        String cacheTag = request.url().toString();
        // 使用带 tag 的 Request；离线时在请求上设置缓存策略
        Request.Builder requestBuilder = request.newBuilder()
                .tag(cacheTag);
        // Only offline requests get this header, so a stored response is served instead of going
        // to the network. Online requests go out unchanged apart from the tag.
        if (cacheControl != null && !EasyNetworkUtils.isNetWorkOnLine()) {
            requestBuilder.header("Cache-Control", cacheControl);
        }
        request = requestBuilder.build();


        Response originalResponse = chain.proceed(request);

        if (mType == 0 || originalResponse.code() >= 400) {
            return originalResponse;
        } else {
            //根据Cache策略设定返回的Response Header来设定策略
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .addHeader("Cache-Control", cacheControl)
                    .build();
        }
    }
}
