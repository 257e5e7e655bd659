/*
 * JsonCallback with empty handlers, so the reply changes no state here, whether it succeeds or
 * fails.
 */
package com.torlenor.news.base.view

import com.torlenor.news.basic.action.JsonCallback

import org.json.JSONObject

internal class SyncPushStatusCallback : JsonCallback() {
    override fun success(code: Int, `object`: JSONObject) {
    }

    override fun onFailure(
        `object`: JSONObject?,
        code: Int,
        msg: String?,
        error: Throwable?
    ) {
    }
}
