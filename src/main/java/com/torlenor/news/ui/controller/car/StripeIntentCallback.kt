/*
 * Typed callback for stripeIntent that passes its PaymentIntent holder and class to JsonCallbackY
 * and adds nothing else.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.PaymentIntent

internal class StripeIntentCallback(
    data: SingleResData<PaymentIntent>, c: Class<PaymentIntent>
) : JsonCallbackY<PaymentIntent>(c, data)
