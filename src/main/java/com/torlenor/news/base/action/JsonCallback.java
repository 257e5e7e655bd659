/*
 * Abstract callback for the app's own JSON API. It tags each request with device and login
 * headers, routes each reply by its code field, and turns failures into toasts. A code of 0 or
 * more shows any message and then calls success. A negative code, a JSONException from success, or
 * an error passed in by the base class ends in onFailure, which picks the toast text.
 */
package com.torlenor.news.base.action;

import android.app.Activity;
import android.text.TextUtils;

import com.torlenor.news.R;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.util.UIUtils;
import com.torlenor.app.util.net.callback.EasyJsonCallback;
import com.torlenor.uikit.util.Strings;
import com.torlenor.uikit.view.pop.PopToast;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON回调<br>
 * code<0服务器返回错误,-1没有网络链接,-2 success()中异常,-99连接错误
 */
public abstract class JsonCallback extends EasyJsonCallback{

    @Override
    public void onStart(Request.Builder builder) {
        super.onStart(builder);
        builder.addHeader("Accept","application/json");
        // Device and login values are read from the settings singleton on every request, so a new
        // login applies from the next call on.
        builder.addHeader("DeviceID", CmnAppSetting.inst().Device_ID);
        builder.addHeader("DeviceToken",CmnAppSetting.inst().DeviceToken);
        builder.addHeader("MobileOS",API.MobileOS);
        builder.addHeader("ucid",""+CmnAppSetting.inst().uid);
        builder.addHeader("uctoken",CmnAppSetting.inst().token);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        int code = Strings.getInt(jsonObject,"code");
        if(code >= 0){
            String msg = Strings.getString(jsonObject,"message");
            // A non-empty message appears as a PopToast even on success, but only while an
            // activity is current.
            if(!TextUtils.isEmpty(msg)){
                Activity ac = CmnMyApp.getInstance().getCurrentActivity();
                if(ac != null){
                    new PopToast(ac,msg).show();
                }
            }
            try {
                success(code,jsonObject);
            } catch (JSONException e) {
                // -2 carries the localized json_error text, which onFailure shows as its msg
                // argument.
                onFailure(jsonObject,-2, UIUtils.getResString(R.string.json_error),null);
            }
        }else{
            onFailure(jsonObject,code,null,null);
        }

    }

    private void openErrorMessage(String errorMessage){
        UIUtils.showToast(errorMessage);
    }

    private void openErrorMessage(int errorResId){
        UIUtils.showToast(errorResId);
    }

    @Override
    public void onFailure(JSONObject jsonObject, int errorCode, String msg, Throwable error) {
        if(errorCode == -99){
            openErrorMessage(R.string.connection_error);
        }else if(errorCode == -1){
            openErrorMessage("当前网络不可用");
        }else if(errorCode == -2){
            openErrorMessage(msg);
        }else if(errorCode == 401){//401不提示
        }else if(errorCode >= 500){
            // Code 401 falls into the empty branch above and shows nothing; codes of 500 and up
            // get System Error, and 400 to 499 get Parameters Error.
            openErrorMessage("System Error");
        }else if(errorCode >= 400){
            openErrorMessage("Parameters Error");
        }else{
            // Remaining codes, such as -5 from onSuccess, fall back to the reply's message field;
            // nothing is shown if that field is empty.
            String message = Strings.getString(jsonObject,"message");
            if(!TextUtils.isEmpty(message)){
                openErrorMessage(message);
            }
        }
    }

    public abstract void success(int code, JSONObject object) throws JSONException;
}
