/*
 * Binds JsonArrayCallbackO to MerchantDetailMoment and also hands the base a result holder plus
 * page and pageSize, unlike MerchantDetailNoteCallback, which passes only the class.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment

internal class MerchantDetailNoteListCallback(
    data: SingleResData<List<MerchantDetailMoment>>,
    page: Int,
    pageSize: Int,
    c: Class<MerchantDetailMoment>
) : JsonArrayCallbackO<MerchantDetailMoment>(c, data, page, pageSize)
