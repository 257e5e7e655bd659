/*
 * Types the base array callback for MerchantDetailComment items and adds no behaviour of its own.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment

class LoadListCommentCallback(c: Class<MerchantDetailComment>) : JsonArrayCallbackO<MerchantDetailComment>(c)
