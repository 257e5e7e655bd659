/*
 * Static entry points that forward each call unchanged to the EasyHttpClientManager singleton,
 * with init passing the context and EasyHttpConfig to it.
 */
package com.torlenor.news.util.net;

import android.content.Context;

import com.torlenor.app.util.net.callback.EasyCallback;
import com.torlenor.news.util.net.config.EasyHttpConfig;
import com.torlenor.news.util.net.manager.EasyHttpClientManager;
import com.torlenor.news.util.net.request.EasyRequestParams;

import java.io.File;

/**
 * @Description: 网络请求入口, 每个方法交给 EasyHttpClientManager
 */
public class EasyHttpClient {

    public static void init(Context context, EasyHttpConfig config) {
        EasyHttpClientManager.getInstance().init(context, config);
    }

    /**
     * get 参数放到地址里, 使用全局缓存类型
     */
    public static <T> void get(String url, EasyRequestParams params, EasyCallback<T> callback) {
        EasyHttpClientManager.getInstance().get(url, params, -1, callback);
    }

    public static <T> void post(String url, EasyRequestParams params, EasyCallback<T> callback) {
        // post, delete and put share one manager method and differ only in the REQUEST_ constant
        // passed last. None of them passes the cache argument that get passes.
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, callback, EasyHttpClientManager.REQUEST_POST);
    }

    public static <T> void delete(String url, EasyRequestParams params, EasyCallback<T> callback) {
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, callback, EasyHttpClientManager.REQUEST_DELETE);
    }

    public static <T> void put(String url, EasyRequestParams params, EasyCallback<T> callback) {
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, callback, EasyHttpClientManager.REQUEST_PUT);
    }

    public static <T> void uploadFile(String url, EasyRequestParams params, String fileField, File file,
                                      EasyCallback<T> callback) {
        EasyHttpClientManager.getInstance().uploadFile(url, params, fileField, file, callback);
    }

    /**
     * GET 下载到 destPath
     */
    public static void downloadFile(String url, String destPath, EasyCallback<File> callback) {
        // Passes REQUEST_GET with null in the params slot, so a download carries no request
        // parameters. The callback receives a File.
        EasyHttpClientManager.getInstance().downLoadFile(url, EasyHttpClientManager.REQUEST_GET, null, destPath, callback);
    }
}
