/*
 * Base JSON callback that adds device headers to every request and routes each response by its
 * integer status field. Failures are shown as short toasts. Subclasses implement success, which
 * runs only when status equals 1.
 */
package com.torlenor.app.ui.base.action;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.util.net.callback.EasyJsonCallback;
import com.torlenor.app.util.ui.UIUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCallback extends EasyJsonCallback {
    @Override
    public void onStart(Request.Builder builder) {
        super.onStart(builder);
        // The static API values are read each time a request starts, so later changes to them
        // apply to later requests.
        builder.addHeader("DeviceID", API.Device_ID);
        builder.addHeader("DeviceToken", API.DeviceToken);
        builder.addHeader("Accept", API.ACCEPT_STRING);
        builder.addHeader("MobileOS", API.MobileOS);
    }

    // 逻辑成功，进一步进行数据解析
    @Override
    public void onSuccess(JSONObject jo) {
        try {
            int status = jo.getInt("status");
            // Any status other than 1 is treated as a logical failure with code -2 and the
            // server's error text. A missing status or error key, or a JSONException thrown from
            // success, ends up in the catch and shows the json_error resource text.
            if (status == 1) {
                success(jo);
            } else {
                onFailure(jo, -2, jo.getString("error"), null);
            }
        } catch (JSONException e) {
            onFailure(jo, -2, UIUtils.getResString(R.string.json_error), null);
        }
    }

    // 以下是处理失败的情况
    @Override
    public void onFailure(JSONObject jo, int errcode, String errmsg, Throwable e) {
        // Positive codes and -99 show the generic connection error. Otherwise the message is
        // shown, then the exception's message. If both are null, nothing is shown. For example,
        // code -2 with errmsg "x" shows "x".
        if ((errcode > 0) || (errcode == -99)) {
            UIUtils.showToastShort(R.string.connection_error);
        } else if (errmsg != null) {
            UIUtils.showToastShort(errmsg);
        } else if (e != null) {
            UIUtils.showToastShort(e.getMessage());
        }
    }

    // 逻辑成功，具体处理
    protected abstract void success(JSONObject jo) throws JSONException;
}
