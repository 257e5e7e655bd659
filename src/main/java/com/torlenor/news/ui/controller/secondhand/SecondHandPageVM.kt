/*
 * Fetches the second-hand market's category list and location list from the custom API, each
 * parsed from a JSON array. Each method creates a result holder, starts the request through the
 * base view model and returns the holder at once, so callers observe it rather than read a value.
 */
package com.torlenor.news.ui.controller.secondhand

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab

class SecondHandPageVM : BaseVM() {

    var cid:Int? = null
    var newOld:Int? = null
    var cName:String? = null
    var hasVideo:Boolean? = null
    var selectWay:Int? = null

    /**
     * The holder is still empty when returned; the JsonArrayCallbackO receives it and fills it
     * with SecondHandTab items once the response arrives.
     */
    fun getTabs(): SingleResData<List<SecondHandTab>> {
        val result = SingleResData<List<SecondHandTab>>()
        val builder = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/product-categories")
        request(builder.build(), object : JsonArrayCallbackO<SecondHandTab>(
            SecondHandTab::class.java,result){}, false)
        return result
    }

    fun getLocation(): SingleResData<List<SecondHandLocation>> {
        val result = SingleResData<List<SecondHandLocation>>()
        val builder = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/product-locations")
        request(builder.build(), object : JsonArrayCallbackO<SecondHandLocation>(
            SecondHandLocation::class.java,result){}, false)
        return result
    }

}
