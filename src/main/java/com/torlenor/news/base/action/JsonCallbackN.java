/*
 * Callback for external JSON APIs that signal success with status 1. It sends the same device and
 * login headers as JsonCallback and passes replies with status 1 to success. Any other status, a
 * missing field, or a JSONException is reported as code -2, and onFailure then shows a toast.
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
 * 外部接口<br>
 * status!=1或success()中异常时code为-2,-1没有网络链接
 */
public abstract class JsonCallbackN extends EasyJsonCallback{

    @Override
    public void onStart(Request.Builder builder) {
        super.onStart(builder);
        builder.addHeader("Accept","application/json");
        builder.addHeader("DeviceID", CmnAppSetting.inst().Device_ID);
        builder.addHeader("DeviceToken",CmnAppSetting.inst().DeviceToken);
        builder.addHeader("MobileOS",API.MobileOS);
        builder.addHeader("ucid",""+CmnAppSetting.inst().uid);
        builder.addHeader("uctoken",CmnAppSetting.inst().token);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        try {
            // getInt throws if status is missing, so such replies end in the json_error branch
            // below.
            if( jsonObject.getInt("status") == 1){
                success(jsonObject);
            }else{
                // If message is missing, getString throws and the json_error text is shown
                // instead.
                onFailure(jsonObject,-2, jsonObject.getString("message"),null);
            }
        } catch (JSONException e) {
            onFailure(jsonObject,-2, UIUtils.getResString(R.string.json_error),null);
        }

    }

    @Override
    public void onFailure(JSONObject jsonObject, int errorCode, String errorMsg, Throwable error) {
        if(errorCode == -99){
            UIUtils.showToast(R.string.connection_error);
        }else if(errorCode == -1){
            UIUtils.showToast("当前网络不可用");
        }else if(errorMsg != null) {
            UIUtils.showToast(errorMsg);
        }else if(error != null){
            // Reached only when errorMsg is null; with no throwable either, no toast is shown.
            UIUtils.showToast(error.getMessage());
        }
    }

    public abstract void success(JSONObject jsonObject) throws JSONException;
}
