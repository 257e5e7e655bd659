/*
 * Types the base array callback for MerchantDetailMoment items and adds no behaviour of its own.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment

class FoodListNoteCallback(c: Class<MerchantDetailMoment>) : JsonArrayCallbackO<MerchantDetailMoment>(c)
