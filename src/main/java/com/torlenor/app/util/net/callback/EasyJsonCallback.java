/*
 * Base callback for JSON responses. It parses the body text into a JSONObject and makes start,
 * finish and progress no-ops, so subclasses only implement onSuccess and onFailure.
 */
package com.torlenor.app.util.net.callback;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EasyJsonCallback implements EasyCallback<JSONObject> {
    @Override
    public void onStart(Request.Builder builder) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public JSONObject convert(String json) throws JSONException {
        // Malformed text makes this constructor throw JSONException.
        return new JSONObject(json);
    }
}
