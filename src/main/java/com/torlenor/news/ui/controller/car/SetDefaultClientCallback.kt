/*
 * Typed callback for setDefaultClient that passes its JsonObject holder and class to JsonCallbackY
 * and adds nothing else.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

internal class SetDefaultClientCallback(
    data: SingleResData<JsonObject>, c: Class<JsonObject>
) : JsonCallbackY<JsonObject>(c, data)
