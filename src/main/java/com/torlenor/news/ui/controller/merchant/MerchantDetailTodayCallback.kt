/*
 * Binds JsonArrayCallbackO to SecondHandItem from the secondhand package, passing only its runtime
 * class token.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

internal class MerchantDetailTodayCallback(
    c: Class<SecondHandItem>,
) : JsonArrayCallbackO<SecondHandItem>(c)
