/*
 * Ties JsonCallbackY to MerchantInfo and passes only the class, with no SingleResData holder.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.chat.model.MerchantInfo

class MerchantDetailCallback(clazz: Class<MerchantInfo>) : JsonCallbackY<MerchantInfo>(clazz)
