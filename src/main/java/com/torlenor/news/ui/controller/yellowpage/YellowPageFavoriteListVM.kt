/*
 * Wraps the two favorites requests used by the favorites screen: fetching the list of favorited
 * entries and batch-deleting favorites by id. Each method returns a new SingleResData that its
 * callback fills once the request answers, and the caller observes it. cancelFavorites also sets
 * the shared canceled flag, which the screen reads when its result arrives.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem

class YellowPageFavoriteListVM : BaseVM() {
    /**
     * The response is parsed as an array of YellowPageFavoriteNHistoryItem into the returned data.
     */
    fun loadList(): SingleResData<List<YellowPageFavoriteNHistoryItem>> {
        val data = SingleResData<List<YellowPageFavoriteNHistoryItem>>()
        request(
            HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/my/favorite/posts")
                .build(),
            object :
                JsonArrayCallbackO<YellowPageFavoriteNHistoryItem>(
                    YellowPageFavoriteNHistoryItem::class.java,
                    data
                ) {},
            false
        )
        return data
    }

    /**
     * Reset to false at the start of each cancelFavorites call and set true only when the delete
     * response parses as a success.
     */
    var canceled = false
    fun cancelFavorites(ids: List<Int>): SingleResData<String> {
        canceled = false
        val data = SingleResData<String>()
        request(
            HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/my/favorite/posts:batchDelete")
                .post()
                .addParamJson(toJson(mutableMapOf("ids" to ids.toTypedArray())))
                .build(),
            object : JsonCallbackY<String>(String::class.java, data) {
                // The flag is set only after super.parse has filled data, so it follows that
                // parsed success value.
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    if (this.data.success) {
                        canceled = true
                    }
                }
            },
            false
        )
        return data
    }
}
