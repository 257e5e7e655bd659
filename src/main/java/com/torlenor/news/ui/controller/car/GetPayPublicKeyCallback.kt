/*
 * Typed callback for getPayPublicKey that passes its PayPublicKey holder and class to
 * JsonCallbackY and adds nothing else.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.PayPublicKey

internal class GetPayPublicKeyCallback(
    data: SingleResData<PayPublicKey>, c: Class<PayPublicKey>
) : JsonCallbackY<PayPublicKey>(c, data)
