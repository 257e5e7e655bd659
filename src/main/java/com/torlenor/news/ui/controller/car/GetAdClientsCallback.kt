/*
 * Typed callback for getAdClients that passes its AdClient holder and class to JsonCallbackY and
 * adds nothing else.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.AdClient

internal class GetAdClientsCallback(
    data: SingleResData<AdClient>, c: Class<AdClient>
) : JsonCallbackY<AdClient>(c, data)
