/*
 * OkHttp interceptor that rebuilds each request with the configured User-Agent and passes it down
 * the chain.
 */
package com.torlenor.news.util.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Replaces the User-Agent header of every request.
 */
public class EasyUserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public EasyUserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // After the removal and the set, the request carries exactly one User-Agent: the given
        // value.
        return chain.proceed(chain.request().newBuilder()
                .removeHeader("User-Agent")
                .header("User-Agent", userAgent)
                .build());
    }
}
