package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.global.API
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

class NewsJobLoader(private val vm: NewsRecommendListVm, private val page: Int, private val newsList: Ref.ObjectRef<CopyOnWriteArrayList<Any>>,private val newsCallBack: NewsCallBack) {
    suspend fun load(): Any? {
        // The JSON body is built from the page and the list the ref holds at call time, not at
        // construction time.
        val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/recommend/articles").addParamJson(vm.getMap(page, newsList.element).toJson()).post().build()
        return vm.connect(info, newsCallBack, false)
    }
}
