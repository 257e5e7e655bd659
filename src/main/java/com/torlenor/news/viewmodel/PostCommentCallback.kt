/*
 * Callback for a comment-post response that, after the parent's finish handling runs, fires
 * dismissWaiting on the view model's defUI to close the waiting indicator.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

class PostCommentCallback(data: SingleResData<JsonObject>?,
                          private val model: BaseNewsDetailViewModel,
                          c: Class<JsonObject>)
    : JsonCallbackY<JsonObject>(c, data) {

    override fun onFinish() {
        super.onFinish()
        model.defUI.dismissWaiting.call()
    }
}
