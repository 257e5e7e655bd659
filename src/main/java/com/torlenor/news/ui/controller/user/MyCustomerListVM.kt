/*
 * Requests one page of the user's consultations and returns a SingleResData right away.
 * JsonArrayCallbackO fills it when the response arrives, so the caller observes it.
 */
package com.torlenor.news.ui.controller.user

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.model.user.MyCustomer

class MyCustomerListVM : BaseVM() {
    /**
     * Pages count from 1, so page 2 with the default limit of 20 gives the callback offset 20.
     */
    fun loadList(page: Int, limit: Int = 20): SingleResData<List<MyCustomer>> {
        val data = SingleResData<List<MyCustomer>>()
        // the callback gets the offset of the page's first item and the page size
        request(HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/my/consultations")
            .addParam("perPage", limit.toString())
            .addParam("page", page.toString())
            .build(), object : JsonArrayCallbackO<MyCustomer>(MyCustomer::class.java, data, (page - 1) * limit, limit) {}, false)
        return data
    }

}
