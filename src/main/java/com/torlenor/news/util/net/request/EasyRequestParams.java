/*
 * Collects parameters and headers in insertion order. Callers reach the live maps through the
 * getters, and toString turns the parameters into a query string.
 */
package com.torlenor.news.util.net.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 请求参数和请求头; toString 给出 url 编码的 query 串
 */
public class EasyRequestParams {

    /**
     * Insertion order fixes the query order. Putting an existing key again replaces its value but
     * keeps its first position.
     */
    private final Map<String, Object> requestParams = new LinkedHashMap<>();
    private final Map<String, String> requestHeaders = new LinkedHashMap<>();

    public void put(String key, Object value) {
        requestParams.put(key, value);
    }

    /**
     * Keys are taken as text.
     */
    public void putAll(Map<?, ?> params) {
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            // A null key becomes the text "null".
            requestParams.put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }

    public void putHeader(String key, String value) {
        requestHeaders.put(key, value);
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
            // Null values are skipped, key included. For put("q","a b"), put("n",null), put("p",2)
            // the result is q=a+b&p=2, since URLEncoder uses form encoding.
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue().toString()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
