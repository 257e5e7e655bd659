/*
 * JsonCallback that discards both outcomes, so its request's reply, success or failure, triggers
 * no action.
 */
package com.torlenor.news.base.view

import com.torlenor.news.basic.action.JsonCallback

import org.json.JSONObject

internal class PutYellowPageSettingsCallback : JsonCallback() {
    override fun success(code: Int, `object`: JSONObject) {
        // 静默成功
    }

    override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, error: Throwable?) {
        // 静默失败
    }
}
