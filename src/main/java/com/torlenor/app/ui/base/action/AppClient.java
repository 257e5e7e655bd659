/*
 * Static helpers that copy an optional parameter map into a fresh EasyRequestParams and pass it to
 * EasyHttpClient as a GET, a POST or a file upload. A null map sends the request with no
 * parameters. The caller's map is read, not kept.
 */
package com.torlenor.app.ui.base.action;

import com.torlenor.app.util.net.EasyHttpClient;
import com.torlenor.app.util.net.callback.EasyCallback;
import com.torlenor.news.util.net.request.EasyRequestParams;

import java.io.File;
import java.util.Map;

public class AppClient{

    public static void get(String url, Map<String, Object> params, final JsonCallback callback) {
        EasyRequestParams urlParams = new EasyRequestParams();

        if (params != null) {
            urlParams.putAll(params);
        }
        EasyHttpClient.get(url, urlParams, callback);
    }

    public static void post(String url, Map<String, Object> params, final JsonCallback callback) {
        EasyRequestParams urlParams = new EasyRequestParams();
        if (params != null) {
            urlParams.putAll(params);
        }
        EasyHttpClient.post(url, urlParams, callback);
    }

    /**
     * Same as get, but it accepts any EasyCallback type instead of only JsonCallback.
     */
    public static <T> void getOther(String url, Map<String, Object> params, final EasyCallback<T> callback) {
        EasyRequestParams urlParams = new EasyRequestParams();

        if (params != null) {
            urlParams.putAll(params);
        }
        EasyHttpClient.get(url, urlParams, callback);
    }

    //上传文件
    public static void upload(String url, Map<String, Object> params, String paramsName, File file, final JsonCallback jcb) {
        EasyRequestParams urlParams = new EasyRequestParams();

        if (params != null) {
            urlParams.putAll(params);
        }
        // paramsName and file go straight to EasyHttpClient.uploadFile alongside the copied
        // parameters.
        EasyHttpClient.uploadFile(url, urlParams, paramsName, file, jcb);
    }
}
