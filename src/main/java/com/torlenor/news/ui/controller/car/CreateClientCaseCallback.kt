/*
 * Typed callback for createClientCase that passes its CarPublishResult holder and class to
 * JsonCallbackY and adds nothing else.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.CarPublishResult

internal class CreateClientCaseCallback(
    data: SingleResData<CarPublishResult>, c: Class<CarPublishResult>
) : JsonCallbackY<CarPublishResult>(c, data)
