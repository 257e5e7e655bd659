/*
 * Extends the JSON-object callback so that, after the base finish handling, the owning view model
 * dismisses its waiting indicator.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

class DeleteItemCallback(
    private val model: BaseNewsDetailViewModel,
    data: SingleResData<JsonObject>,
    c: Class<JsonObject>
) : JsonCallbackY<JsonObject>(c, data) {

    override fun onFinish() {
        // The base finish handling runs before the dismissal is queued.
        super.onFinish()
        model.launchUI {
            model.defUI.dismissWaiting.call()
        }
    }

}
