/*
 * A JsonCallbackY typed to JsonObject that postDelete ties to its returned SingleResData.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

class DeleteFavoredCallback(data: SingleResData<JsonObject>, c: Class<JsonObject>) :
    JsonCallbackY<JsonObject>(c, data)
