/*
 * Holds process-wide home-page data, the channel buttons and the flyer list, which are refreshed
 * by fire-and-forget coroutines on Dispatchers.IO. refreshChannelList fills channelList from the
 * nav array of the global aggregate response, and refreshFlyList fills flyList from the flyers
 * endpoint. Each keeps its old contents when the new list is empty or, for channels, fails to
 * parse. NewsHomeVm uses channelList as a fallback for its buttons and calls refreshChannelList
 * when that cache is already populated.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.main.GlobalModel
import com.torlenor.news.ui.controller.news.model.NewsFlyerItem
import com.torlenor.news.ui.controller.news.model.TopHomeButton
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object NewsHomeCache {
    val channelList = arrayListOf<TopHomeButton>()
    /**
     * Copy-on-write, so readers iterating while refreshFlyList clears and refills the list from an
     * IO thread do not throw ConcurrentModificationException.
     */
    val flyList = CopyOnWriteArrayList<NewsFlyerItem>()

    /**
     * Each call starts a new MainScope coroutine and returns at once; callers get no handle, so
     * they cannot wait for the update or cancel it.
     */
    fun refreshChannelList() {
        MainScope().launch(Dispatchers.IO) {
            val callbackGlobal = object : JsonCallbackY<GlobalModel>(GlobalModel::class.java){
                override fun success(content: JsonObject) {
                    super.success(content)
                    // The channel buttons are read from data.nav of the aggregate response
                    content["data"].get("nav")?.let {
                        var list:ArrayList<TopHomeButton>? = null
                        try {
                            list = Gsons.inst.fromJson(it.toString(),object : TypeToken<ArrayList<TopHomeButton>>() {}.type)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        // A null list from a parse failure, or an empty nav array, leaves the
                        // previous buttons in place instead of clearing them.
                        if (!list.isNullOrEmpty()){
                            channelList.clear()
                            channelList.addAll(list!!)
                        }
                    }
                }
            }
            val httpInfo = HttpBuilder(API.API_APP + "/app-n/api/v1/global/aggregate").build()
            async {
                NewsTrackView.connect(httpInfo, callbackGlobal)
            }.await()
        }
    }

    fun refreshFlyList(){
        MainScope().launch(Dispatchers.IO) {
            val mCallback = object : JsonArrayCallbackO<NewsFlyerItem>(NewsFlyerItem::class.java) {}
            async {
                NewsTrackView.connect(
                    HttpBuilder(API.URL_CARD+ "/api/v1/flyers?origin=app").build(),mCallback
                )
            }.await()
            // This is read only after the await above, so the callback has finished with the
            // response before its model is used.
            val list = mCallback.data.model
            if (list.isNotEmpty()){
                flyList.clear()
                flyList.addAll(list)
            }
        }
    }
}
