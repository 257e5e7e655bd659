/*
 * OkHttp interceptor that copies a fixed header map onto each request before passing it down the
 * chain.
 */
package com.torlenor.news.util.net.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the given headers on every request, replacing any of the same name.
 */
public class EasyHeaderInterceptor implements Interceptor {

    /**
     * The map is kept by reference, not copied, so later changes to it show up on later requests.
     */
    private final Map<String, String> headers;

    public EasyHeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        // The chain continues with the rebuilt request, and the incoming request object is left
        // unchanged.
        return chain.proceed(builder.build());
    }
}
