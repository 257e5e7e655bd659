/*
 * Binds JsonArrayCallbackO to MerchantDetailMoment, passing only the runtime class token, since
 * generics are erased.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment

internal class MerchantDetailNoteCallback(
    c: Class<MerchantDetailMoment>,
) : JsonArrayCallbackO<MerchantDetailMoment>(c)
