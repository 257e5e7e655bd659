/*
 * Posts the recommended-articles request and hands the response to the given callback through
 * vm.connect. The JSON body comes from vm.getMap, built from the page number and the saved news
 * list.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.global.API
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.SaveNews
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

class NewsJobLoader(private val vm: NewsRecommendListVm, private val page: Int, private val newsList: CopyOnWriteArrayList<SaveNews>,private val newsCallBack: JsonArrayCallbackO<NewsImage>) {
    suspend fun load(): Any? {
        // getMap runs when load is called, so the body reflects newsList as it stands at that
        // moment.
        val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/recommend/articles").addParamJson(vm.getMap(page, newsList).toJson()).post().build()
        return vm.connect(info, newsCallBack, false)
    }
}
