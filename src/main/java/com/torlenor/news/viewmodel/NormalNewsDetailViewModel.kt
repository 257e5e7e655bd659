/*
 * Supplies the news-detail screen's data from the info API: the cached top-banner ads for a
 * channel, the article detail, whether an article is featured, and adding or removing an article
 * from favorites. Requests go through the base class's request or connect helpers. Their JSON
 * callbacks parse each response into the given type, and the JsonCallbackY ones deliver it into a
 * result holder that the caller observes. Each method builds its holder, starts the work and
 * returns at once, before any response arrives.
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

import java.util.HashMap

@Keep
class NormalNewsDetailViewModel : BaseNewsDetailViewModel() {
    override fun getDetailAd(channel: String): ArrayList<Banner>? {
        return try {
            val json = NewsAdTime.getCacheAdJson()
            // Looks up the channel's key under "news" in the cached ad JSON; channel "sports"
            // gives "detail-sports-topbanner".
            val data = json["news"]["detail-$channel-topbanner"]
            if (data != null) {
                try {
                    Gsons.inst.fromJson(
                        data.toString(), object : TypeToken<ArrayList<Banner>>() {}.type
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
        } catch (e: Exception) {
            // Any failure while reading the cache or the path gives null, the same as a missing
            // entry.
            null
        }
    }

    override fun getNewsDetail(id: String) {
        val httpBuilder =
            HttpBuilder(API.INFO_API + "/app-n/api/v1/articles/" + id).build()
        request(
            httpBuilder,
            object : JsonCallbackY<NewsImage>(
                NewsImage::class.java, newsDetailData
            ) {},
            false
        )
    }

    override fun getNewsIsCollect(newsId: String): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        launchIO {
            val data = object : JsonCallbackO<NewsImage>(
                NewsImage::class.java
            ) {
                override fun success(s: JsonObject) {
                    super.success(s)
                }
            }
            // Awaiting the async block keeps the featured flag from being read until connect has
            // returned.
            async {
                val httpBuilder = HttpBuilder(
                    API.INFO_API + "/app-n/api/v1/articles/" + newsId
                ).build()
                connect(httpBuilder, data, false)
            }.await()
            // The value is posted from the IO coroutine, so postValue is used; the cast expects
            // the callback to have parsed a NewsImage.
            liveData.postValue((data.data.model as NewsImage).isFeatured)
        }
        return liveData
    }

    /**
     * Sends DELETE with a JSON body holding the id (id 7 gives {"id":7}); the returned holder is
     * filled when the response arrives.
     */
    override fun postDelete(id: Int): SingleResData<JsonObject> {
        val result = SingleResData<JsonObject>()
        val map = HashMap<String, Int>()
        map["id"] = id
        val httpBuilder = HttpBuilder(
            API.INFO_API + "/app-n/api/v1/my/favored-articles"
        ).addParamJson(map.toJson()).delete().build()
        request(httpBuilder, object : JsonCallbackY<JsonObject>(
            JsonObject::class.java, result
        ) {}, false)
        return result
    }

    /**
     * Sends the same endpoint and body as postDelete, but with POST.
     */
    override fun postCollect(id: Int): SingleResData<JsonObject> {
        val result = SingleResData<JsonObject>()
        val map = HashMap<String, Int>()
        map["id"] = id
        val httpBuilder =
            HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-articles")
                .addParamJson(map.toJson()).post().build()
        request(httpBuilder, object : JsonCallbackY<JsonObject>(
            JsonObject::class.java, result
        ) {}, false)
        return result
    }


}
