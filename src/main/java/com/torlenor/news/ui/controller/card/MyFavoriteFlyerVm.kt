/*
 * Asks the card API's flyer-subscription endpoint for the user's subscribed flyers and hands back
 * a holder that the callback fills with the parsed list.
 */
package com.torlenor.news.ui.controller.card

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API

class MyFavoriteFlyerVm : BaseVM() {

    /**
     * Returns the holder at once, before the request finishes; the callback later fills it with
     * CollectFlyer items parsed from a JSON array.
     */
    fun  loadList() : SingleResData<List<CollectFlyer>>{
        val responseData = SingleResData<List<CollectFlyer>>()
        request(HttpBuilder(API.URL_CARD+"/api/v1/flyer-subscription").build(),object : JsonArrayCallbackO<CollectFlyer>(CollectFlyer::class.java,responseData){

        },false)
        return responseData;
    }
}
