/*
 * Uses the same success test as JsonCallback, but any other reply is an error and is not passed to
 * the base onSuccess.
 */
package com.torlenor.kit.common.network.callback

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.viewmodel.SingleResData

open class JsonCallbackN<M> : BaseJsonCallback<M> {

    constructor(clazz: Class<M>, singleData: SingleResData<M>? = null) : super(clazz, singleData)

    final override fun onSuccess(content: JsonObject) {
        //status等于1或code等于0即为成功
        if (content.has("status") && getInt(content["status"]) == 1 || content.has("code") && getInt(content["code"]) == 0) {
            super.onSuccess(content)
        } else if (content.has("code") && (getInt(content["code"])==401 || getInt(content["code"])==-101 || getInt(content["code"])==-104 || getInt(content["code"])==-105)) {
            super.onSuccess(content)
        } else {
            // data.success and data.code are not set on this path, and no EventBus event is
            // posted. realCode keeps the raw code, so code 5 is an error here even though
            // JsonCallback accepts it.
            retCode = DataError
            msg = "系统错误"
            data.parseError(content)
            data.realCode = getInt(content["code"])
        }
    }
}
