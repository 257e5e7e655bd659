/*
 * Points the shared news-detail flow at event endpoints. The top banner is read from cached ad
 * JSON. Detail and featured flag come from a GET on the event by id. Favoriting uses one
 * favored-events path with DELETE or POST and a JSON body such as {"id": 7}. Each request fills a
 * LiveData holder from its callback.
 */
package com.torlenor.news.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsAdTime
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.NewsImage
import kotlinx.coroutines.async

@Keep
class EventNewsDetailViewModel : BaseNewsDetailViewModel() {

    override fun getDetailAd(channel: String): ArrayList<Banner>? {
        return try {
            // The cache is indexed by "news" and then "detail-events-topbanner". Any exception
            // thrown while reading or indexing it falls to the outer catch and yields null.
            val json = NewsAdTime.getCacheAdJson()["news"]["detail-events-topbanner"]
            if (null != json) {
                try {
                    // A TypeToken is needed because ArrayList<Banner> loses its element type at
                    // runtime. A malformed array is logged and returns null.
                    Gsons.inst.fromJson<ArrayList<Banner>?>(
                        json.toString(),
                        object : TypeToken<ArrayList<Banner>?>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun getNewsDetail(id: String) {
        val httpInfo = HttpBuilder(API.INFO_API + "/app-n/api/v1/events/$id").build()
        request(
            httpInfo,
            object : JsonCallbackY<NewsImage>(
                NewsImage::class.java,
                newsDetailData
            ) {},
            false
        )
    }

    override fun getNewsIsCollect(id: String): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>().also {
            // The value is set with postValue because this block runs in a coroutine, and LiveData
            // allows setValue only on the main thread.
            launchIO {
                val callback = object : JsonCallbackO<NewsImage>(NewsImage::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                    }
                }
                // Awaiting the async block holds back the read of callback.data until connect has
                // returned.
                async {
                    val builder = HttpBuilder(API.INFO_API + "/app-n/api/v1/events/$id")
                    connect(builder.build(), callback, false)
                }.await()
                // The cast assumes the callback's model holds a NewsImage.
                it.postValue((callback.data.model as NewsImage).isFeatured)
            }
        }
    }

    override fun postDelete(id: Int): SingleResData<JsonObject> {
        val singData = SingleResData<JsonObject>()
        val map = HashMap<String, Int>()
        map["id"] = id
        // Unfavoriting uses DELETE on the same path and body that postCollect sends with POST.
        val httpInfo = HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-events")
            .addParamJson(toJson(map))
            .delete().build()
        request(
            httpInfo,
            object : JsonCallbackY<JsonObject>(
                JsonObject::class.java,
                singData
            ) {},
            false
        )
        // The holder is returned before the response arrives, so callers observe it instead of
        // reading it at once.
        return singData
    }

    override fun postCollect(id: Int): SingleResData<JsonObject> {
        val singData = SingleResData<JsonObject>()
        val map = HashMap<String, Int>()
        map["id"] = id
        val httpInfo = HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-events")
            .addParamJson(toJson(map))
            .post().build()
        request(
            httpInfo,
            object : JsonCallbackY<JsonObject>(
                JsonObject::class.java,
                singData
            ) {},
            false
        )
        return singData
    }

}
