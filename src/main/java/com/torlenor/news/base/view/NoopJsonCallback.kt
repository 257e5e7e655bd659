/*
 * JsonCallbackN whose success and failure handlers both do nothing. It suits requests whose reply
 * needs no handling.
 */
package com.torlenor.news.base.view

import com.torlenor.news.basic.action.JsonCallbackN

import org.json.JSONObject

internal class NoopJsonCallback : JsonCallbackN() {
    override fun success(`object`: JSONObject) {
        // 静默成功
    }

    override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, error: Throwable?) {
        // 静默失败
    }
}
