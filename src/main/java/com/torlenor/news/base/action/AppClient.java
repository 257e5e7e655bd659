/*
 * Static entry points that turn a parameter map or an object into a request for the EasyHttpClient
 * layer. The map-based methods copy params into a fresh EasyRequestParams. The JSON methods first
 * serialize a body and then pass it to the client manager together with a mode number.
 */
package com.torlenor.news.base.action;

import com.google.gson.Gson;
import com.torlenor.news.util.net.EasyHttpClient;
import com.torlenor.app.util.net.callback.EasyCallback;
import com.torlenor.app.util.net.callback.EasyJsonCallback;
import com.torlenor.news.util.net.manager.EasyHttpClientManager;
import com.torlenor.news.util.net.request.EasyRequestParams;

import java.io.File;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 业务主要接口定义
 */
public class AppClient {
    /**
     * One shared Gson instance serializes every object body for postJson and putJson.
     */
    private final static Gson gson = new Gson();

    public static void get(String url, Map<String,Object> params, EasyJsonCallback jsonCallback){
        EasyRequestParams requestParams = new EasyRequestParams();
        // Null params are skipped, so the request goes out with no parameters.
        if(params != null) {
            requestParams.putAll(params);
        }
        EasyHttpClient.get(url,requestParams,jsonCallback);
    }

    public static void post(String url,Map<String,Object> params,EasyJsonCallback jsonCallback){
        EasyRequestParams requestParams = new EasyRequestParams();
        if(params != null) {
            requestParams.putAll(params);
        }
        EasyHttpClient.post(url,requestParams,jsonCallback);
    }

    public static void delete(String url, Map<String,Object> params, EasyJsonCallback jsonCallback){
        EasyRequestParams requestParams = new EasyRequestParams();
        if(params != null) {
            requestParams.putAll(params);
        }
        EasyHttpClient.delete(url,requestParams,jsonCallback);
    }

    /**
     * Same as get, but it accepts any EasyCallback<T> rather than a JSON callback.
     */
    public static <T> void getOther(String url, Map<String,Object> params, EasyCallback<T> callback){
        EasyRequestParams requestParams = new EasyRequestParams();
        if(params != null) {
            requestParams.putAll(params);
        }
        EasyHttpClient.get(url,requestParams,callback);
    }

    /**
     * Upload results go to a JsonCallbackO, whose success branch needs status 1 in the reply.
     */
    public static void upload(String url,Map<String,Object> params,String fileName,File file,JsonCallbackO callback){
        EasyRequestParams requestParams = new EasyRequestParams();
        if(params != null) {
            requestParams.putAll(params);
        }
        EasyHttpClient.uploadFile(url,requestParams,fileName,file,callback);
    }

    public static void postJson(String url,Object obj,EasyJsonCallback jsonCallback){
        String json;
        if(obj == null){
            // A null body becomes a bare Object, which Gson writes as {}.
            obj = new Object();
        }
        // Strings and org.json values are sent as their text unchanged, so a String must already
        // hold JSON; everything else goes through Gson.
        if(obj instanceof String || obj instanceof JSONObject || obj instanceof JSONArray){
            json = obj.toString();
        }else {
            json = gson.toJson(obj);
        }
        // Mode 1 is passed here; putJson sends its body the same way but with mode 3.
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url,json,jsonCallback,1);
    }

    public static void putJson(String url,Object obj,EasyJsonCallback jsonCallback){
        String json;
        if(obj == null){
            obj = new Object();
        }
        if(obj instanceof String || obj instanceof JSONObject || obj instanceof JSONArray){
            json = obj.toString();
        }else {
            json = gson.toJson(obj);
        }
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url,json,jsonCallback,3);
    }

    /**
     * Delegates straight to the client; the callback's result type is File.
     */
    public static void download(String url,String path,EasyCallback<File> resultCallback){
        EasyHttpClient.downloadFile(url,path,resultCallback);
    }
}
