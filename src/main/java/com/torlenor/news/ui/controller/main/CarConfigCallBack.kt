/*
 * Caches the data member of a successful JSON object response in shared preferences, after the
 * base class's own success handling.
 */
package com.torlenor.news.ui.controller.main

import com.google.gson.JsonObject
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.util.appContext

class CarConfigCallBack  (c: Class<JsonObject>) : JsonCallbackY<JsonObject>(c) {
    override fun success(content: JsonObject) {
        super.success(content)
        // Stored under the "sp_car_config-" key as a JSON string, replacing any earlier value.
        SPUtil.put(appContext(), "sp_car_config-", content["data"].toJson())
    }
}
