/*
 * Typed callback for createOrder that passes its OrderInvoice holder and class to JsonCallbackY
 * and adds nothing else.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.OrderInvoice

internal class CreateOrderCallback(
    data: SingleResData<OrderInvoice>, c: Class<OrderInvoice>
) : JsonCallbackY<OrderInvoice>(c, data)
