/*
 * Static entry points for HTTP calls. Each method forwards to the shared EasyHttpClientManager
 * singleton, which receives the context and config through init, carries out the request and
 * reports back through the given EasyCallback.
 */
package com.torlenor.app.util.net;

import android.content.Context;

import com.torlenor.app.util.net.callback.EasyCallback;
import com.torlenor.news.util.net.config.EasyHttpConfig;
import com.torlenor.news.util.net.manager.EasyHttpClientManager;
import com.torlenor.news.util.net.request.EasyRequestParams;

import java.io.File;

/**
 * @Description: 网络请求封装的原生第三方库
 */
public class EasyHttpClient {

    /**
     * @param config 配置文件
     */
    public static void init(Context context, EasyHttpConfig config) {
        // 初始化
        EasyHttpClientManager.getInstance().init(context, config);
    }

    /**
     * get 参数放到地址里
     */
    public static <T> void get(String url, EasyRequestParams params, EasyCallback<T> callback) {
        EasyHttpClientManager.getInstance().get(url, params, -1, callback);
    }

    public static <T> void post(String url, EasyRequestParams params, EasyCallback<T> callback) {
        // POST goes through the manager's shared post/delete/put path, and the REQUEST_POST
        // constant selects the method.
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, callback, EasyHttpClientManager.REQUEST_POST);
    }

    public static <T> void uploadFile(String url, EasyRequestParams params, String fileString, File file,
                                      EasyCallback<T> callback) {
        // fileString and file are passed to the manager as given, alongside the params.
        EasyHttpClientManager.getInstance().uploadFile(url, params, fileString, file, callback);
    }

}
