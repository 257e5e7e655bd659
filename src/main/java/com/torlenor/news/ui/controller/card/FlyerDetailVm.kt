/*
 * Fetches one flyer's details by uuid from the card API and returns a SingleResData that is filled
 * later, when JsonCallbackY parses the response into a FlyerDetail.
 */
package com.torlenor.news.ui.controller.card

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.card.model.FlyerDetail

class FlyerDetailVm : BaseVM() {
    var flyer: FlyerDetail? = null
    /**
     * The returned holder is empty at first, and this method never assigns the flyer property.
     */
    fun getFlyerDetail(uuid: String): SingleResData<FlyerDetail> {
        val data = SingleResData<FlyerDetail>()
        val request = HttpBuilder(API.URL_CARD + "/api/v1/flyers/$uuid").build()
        request(request, object : JsonCallbackY<FlyerDetail>(FlyerDetail::class.java, data) {}, false)
        return data
    }
}
