/*
 * Supplies the deals-specific endpoints and banner lookup for the base news-detail view model. The
 * detail fetch and the favored check both call the same deals/{id} URL. The favored check waits
 * for its own NewsCollectCallback and then posts the isFeatured flag to a new LiveData. Favoriting
 * and unfavoriting send the same id-only JSON body to favored-deals, using POST or DELETE. Each
 * returns a new SingleResData that its callback was given.
 */
package com.torlenor.news.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsAdTime
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.NewsImage
import kotlinx.coroutines.async

@Keep
class DiscountNewsDetailViewModel : BaseNewsDetailViewModel() {
    /**
     * Looks up news then detail-deals-topbanner in the cached ad JSON and parses it into banners.
     * A null entry, a parse failure or a lookup error all return null.
     */
    override fun getDetailAd(channel: String): ArrayList<Banner>? {
        try {
            val data = NewsAdTime.getCacheAdJson().get("news")
                .get("detail-deals-topbanner")
            return if (data != null) {
                try {
                    // Parsing goes through the token class so Gson keeps the Banner element type;
                    // a parse failure is logged and gives null.
                    Gsons.getInst().fromJson<ArrayList<Banner>>(
                        data.toString(),
                        BannerListTypeToken().type
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
        } catch (e: java.lang.Exception) {
            // a missing or malformed ad config simply yields no banners
        }
        return null
    }

    override fun getNewsDetail(id: String) {
        request(
            HttpBuilder(API.INFO_API + "/app-n/api/v1/deals/$id").build(),
            NewsDetailCallback(NewsImage::class.java, newsDetailData), false, false
        )
    }

    /**
     * Returns the LiveData at once; its value is posted later from the IO coroutine.
     */
    override fun getNewsIsCollect(id: String): MutableLiveData<Boolean> {
        val collectRes: MutableLiveData<Boolean> = MutableLiveData()
        launchIO {
            val callback = NewsCollectCallback(NewsImage::class.java)
            // Awaiting the async block makes the next line read callback.data only after connect
            // has returned.
            async {
                connect(
                    HttpBuilder(API.INFO_API + "/app-n/api/v1/deals/$id").build(),
                    callback,
                    false,
                    false
                )
            }.await()
            // The response model is cast to NewsImage, and its isFeatured flag serves as the
            // favored state.
            collectRes.postValue((callback.data.model as NewsImage).isFeatured)
        }
        return collectRes
    }

    override fun postDelete(id: Int): SingleResData<JsonObject> {
        val result = SingleResData<JsonObject>()
        val map: MutableMap<Any, Any> = HashMap()
        // The body holds only the id; postCollect builds the identical map but sends it with POST
        // instead of DELETE.
        map["id"] = id
        request(
            HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-deals")
                .addParamJson(map.toJson())
                .delete()
                .build(),
            DeleteFavoredCallback(result, JsonObject::class.java),
            false, false
        )
        // Callers observe this holder, which DeleteFavoredCallback received.
        return result
    }

    override fun postCollect(id: Int): SingleResData<JsonObject> {
        val result = SingleResData<JsonObject>()
        val map: MutableMap<Any, Any> = HashMap()
        map["id"] = id
        request(
            HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-deals")
                .addParamJson(map.toJson())
                .post()
                .build(),
            CollectFavoredCallback(result, JsonObject::class.java),
            false, false
        )
        return result
    }

}
