/*
 * Requests a rental listing's detail from the house API and hands back a result holder for it.
 */
package com.torlenor.news.ui.controller.house

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class RentalDetailVM : BaseVM() {

    var detail: RentalDetail? = null

    fun getDetail(id: String): SingleResData<RentalDetail> {
        val response: SingleResData<RentalDetail> = SingleResData<RentalDetail>()
        val url: String = API.URL_HOUSE + "/app-n/api/v1/rental/listings/" + id
        // The holder is returned as soon as the request is issued; it goes to JsonCallbackY
        // together with RentalDetail::class.java as the type to parse into.
        request(
            HttpBuilder(url).build(),
            object : JsonCallbackY<RentalDetail>(RentalDetail::class.java, response) {}, false)
        return response
    }

}
