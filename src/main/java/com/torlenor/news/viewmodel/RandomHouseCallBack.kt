/*
 * Array callback for HousePendant items whose success override adds nothing and passes each
 * response unchanged to the base handling.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.model.house.HousePendant

internal class RandomHouseCallBack(c: Class<HousePendant>) : JsonArrayCallbackO<HousePendant>(c) {
    override fun success(content: JsonObject) {
        super.success(content)
    }
}
