/*
 * Base callback for plain-text responses. It hands the body back unchanged and makes every hook
 * except onSuccess a no-op, so subclasses need only override onSuccess.
 */
package com.torlenor.app.util.net.callback;

import okhttp3.Request;

public abstract class EasyStringCallback implements EasyCallback<String> {

    @Override
    public void onStart(Request.Builder builder) {

    }

    @Override
    public void onFailure(String result, int code, String msg, Throwable e) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public String convert(String json) {
        // No parsing happens here, so conversion cannot fail.
        return json;
    }
}
