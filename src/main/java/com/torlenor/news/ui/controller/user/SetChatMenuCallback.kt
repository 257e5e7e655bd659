/*
 * Subclasses JsonCallbackY and hands it the given SingleResData, so setChatMenu's response result
 * is delivered into that holder.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

class SetChatMenuCallback(data: SingleResData<JsonObject>, c: Class<JsonObject>) : JsonCallbackY<JsonObject>(c, data)
