/*
 * Callback for APIs that signal success with status 1 and put failure text in an error field. Its
 * headers match the other callbacks except Accept, which comes from API.ACCEPT_STRING. Other
 * statuses and JSONExceptions become code -2 and end in a toast, as in JsonCallbackN.
 */
package com.torlenor.news.base.action;

import com.torlenor.news.R;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.util.UIUtils;
import com.torlenor.app.util.net.callback.EasyJsonCallback;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错误消息取自error字段的接口回调
 */
public abstract class JsonCallbackO extends EasyJsonCallback {

    @Override
    public void onStart(Request.Builder builder) {
        super.onStart(builder);
        builder.addHeader("Accept", API.ACCEPT_STRING);
        builder.addHeader("DeviceID", CmnAppSetting.inst().Device_ID);
        builder.addHeader("DeviceToken",CmnAppSetting.inst().DeviceToken);
        builder.addHeader("MobileOS",API.MobileOS);
        builder.addHeader("ucid",""+CmnAppSetting.inst().uid);
        builder.addHeader("uctoken",CmnAppSetting.inst().token);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        try {
            if( jsonObject.getInt("status") == 1){
                success(jsonObject);
            }else{
                // The error field, not message, supplies the text; if it is missing, the catch
                // below shows json_error.
                onFailure(jsonObject,-2,jsonObject.getString("error"),null);
            }
        } catch (JSONException e) {
            onFailure(jsonObject,-2, UIUtils.getResString(R.string.json_error),null);
        }
    }

    @Override
    public void onFailure(JSONObject jsonObject, int errorCode, String errorMsg, Throwable error) {
        // Toast order: the connection error for -99, the network notice for -1, then errorMsg,
        // then the throwable's message.
        if(errorCode == -99){
            UIUtils.showToast(R.string.connection_error);
        }else if(errorCode == -1){
            UIUtils.showToast("当前网络不可用");
        }else if(errorMsg != null){
            UIUtils.showToast(errorMsg);
        }else if(error != null){
            UIUtils.showToast(error.getMessage());
        }
    }

    public abstract void success(JSONObject jsonObject) throws JSONException;
}
