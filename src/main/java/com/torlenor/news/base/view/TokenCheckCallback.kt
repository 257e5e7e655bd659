package com.torlenor.news.base.view

import com.torlenor.news.basic.action.JsonCallbackN

import org.json.JSONObject

/** The start's check of the saved login: one that the server no longer knows (e.g. a deleted account) is logged out. */
internal class TokenCheckCallback(private val setting : CmnMyApp.CmnSetting) : JsonCallbackN() {
    override fun success(json: JSONObject) {
    }

    override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
        setting.updateLogout()
    }
}
