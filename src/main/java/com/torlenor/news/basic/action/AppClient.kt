/*
 * Collects the app's HTTP calls in one object, one method per request shape. The do* methods and
 * getOther copy an optional params map into EasyRequestParams and pass it to EasyHttpClient.
 * postJson, putJson and deleteJson turn the body into a JSON string and send it through
 * EasyHttpClientManager with the matching request type. ActionCallback builds on JsonCallback,
 * turning its success into a typed model and its failure into a code and message.
 */
package com.torlenor.news.basic.action

import com.google.gson.Gson
import com.torlenor.news.util.Strings
import com.torlenor.news.util.net.EasyHttpClient
import com.torlenor.app.util.net.callback.EasyCallback
import com.torlenor.app.util.net.callback.EasyJsonCallback
import com.torlenor.news.util.net.manager.EasyHttpClientManager
import com.torlenor.news.util.net.request.EasyRequestParams

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

object AppClient {
    private val gson = Gson()
    /**
     * A null params map sends the request with no parameters; every method here that takes params
     * does the same.
     */
    fun doGet(url: String, params: Map<*, *>?, callback: EasyJsonCallback) {
        val requestParams = EasyRequestParams()
        if (null != params) {
            requestParams.putAll(params)
        }
        EasyHttpClient.get(url, requestParams, callback)
    }

    fun doPost(url: String, params: Map<*, *>?, callback: EasyJsonCallback) {
        val requestParams = EasyRequestParams()
        if (null != params) {
            requestParams.putAll(params)
        }
        EasyHttpClient.post(url, requestParams, callback)
    }

    fun doPut(url: String, params: Map<*, *>?, callback: EasyJsonCallback) {
        val requestParams = EasyRequestParams()
        if (null != params) {
            requestParams.putAll(params)
        }
        EasyHttpClient.put(url, requestParams, callback)
    }

    fun doDelete(url: String, params: Map<*, *>?, callback: EasyJsonCallback) {
        val requestParams = EasyRequestParams()
        if (null != params) {
            requestParams.putAll(params)
        }
        EasyHttpClient.delete(url, requestParams, callback)
    }

    /**
     * Same as doGet, but it accepts any EasyCallback<T> instead of an EasyJsonCallback.
     */
    fun <T> getOther(url: String, params: Map<*, *>?, callback: EasyCallback<T>) {
        val requestParams = EasyRequestParams()
        if (null != params) {
            requestParams.putAll(params)
        }
        EasyHttpClient.get(url, requestParams, callback)
    }

    /**
     * Takes a JsonCallbackO, so the upload's outcome is judged by that class's status and error
     * fields.
     */
    fun upload(url: String, params: Map<*, *>?, fileKey: String,
               file: File, callback: JsonCallbackO) {
        val requestParams = EasyRequestParams()
        if (null != params) {
            requestParams.putAll(params)
        }
        EasyHttpClient.uploadFile(url, requestParams, fileKey, file, callback)
    }

    /**
     * 以JSON请求体提交params：String、JSONObject、JSONArray直接使用toString()，其他对象用Gson序列化
     */
    fun postJson(url: String, params: Any, callback: EasyJsonCallback) {
        val values: String
        values = if (params is String || params is JSONObject || params is JSONArray) {
            params.toString()
        } else {
            gson.toJson(params)
        }
        // The request type constant is the only difference between postJson, putJson and
        // deleteJson.
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, values, callback, EasyHttpClientManager.REQUEST_POST)
    }

    fun putJson(url: String, params: Any, callback: EasyJsonCallback) {
        val values: String
        values = if (params is String || params is JSONObject || params is JSONArray) {
            params.toString()
        } else {
            gson.toJson(params)
        }
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, values, callback, EasyHttpClientManager.REQUEST_PUT)
    }

    /**
     * Uses the same body rules as postJson: a Map becomes Gson JSON, while a JSONArray is sent
     * through its toString().
     */
    fun deleteJson(url: String?, params: Any, callback: EasyJsonCallback) {
        val values: String
        values = if (params is String || params is JSONObject || params is JSONArray) {
            params.toString()
        } else {
            gson.toJson(params)
        }
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, values, callback, EasyHttpClientManager.REQUEST_DELETE)
    }

    fun download(url: String, destFilePath: String, callBack: EasyCallback<File>) {
        EasyHttpClient.downloadFile(url, destFilePath, callBack)
    }

    /**
     * Reads the data object of a successful reply into the model class; any failure goes to
     * error with its code and message.
     */
    abstract class ActionCallback<T>(private val clazz: Class<T>) : JsonCallback() {
        /**
         * JsonCallback.onSuccess calls this only for a non-negative code. For example,
         * {"code":0,"data":{...}} becomes a model of clazz, and a reply with no data object gives
         * success(null).
         */
        override fun success(code: Int, json: JSONObject) {
            val data = json.optJSONObject("data")
            success(if (data == null) null else gson.fromJson(data.toString(), clazz))
        }

        /**
         * Replaces JsonCallback's toasts, so callers get the code and message and choose what to
         * show. A null msg, as with negative server codes, falls back to the reply's message
         * field.
         */
        override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
            error(code, msg ?: Strings.getString(json, "message"))
        }

        abstract fun success(model: T?)

        abstract fun error(code: Int, message: String?)
    }
}
