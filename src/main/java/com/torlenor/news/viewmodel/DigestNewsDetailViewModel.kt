/*
 * Supplies article data for the digest form of the news detail screen by overriding
 * BaseNewsDetailViewModel methods. Collect and delete send no request, and loadNewsDigest returns
 * false. Article details and the featured flag both come from the articles endpoint for the given
 * id. Banners are read from the cached ad JSON instead of the network.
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
import com.torlenor.news.common.network.callback.JsonCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsAdTime
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.NewsImage
import kotlinx.coroutines.async

@Keep
class DigestNewsDetailViewModel : BaseNewsDetailViewModel() {
    override fun loadNewsDigest(): Boolean = false

    /**
     * No request is sent, and each call returns a new, unfilled holder.
     */
    override fun postCollect(id: Int): SingleResData<JsonObject> = SingleResData()

    override fun postDelete(id: Int): SingleResData<JsonObject> = SingleResData()

    //获取文章详情
    override fun getNewsDetail(id: String) {
        val url = "${API.INFO_API}/app-n/api/v1/articles/${id}"
        request(HttpBuilder(url).build(), object : JsonCallbackY<NewsImage>(NewsImage::class.java, newsDetailData) {}, false)
    }

    override fun getDetailAd(channel : String) : ArrayList<Banner>? {
        return try {
            // The banners sit under news, then detail-digests-topbanner, in the cached ad JSON.
            val json = NewsAdTime.getCacheAdJson().get("news").get("detail-digests-topbanner")
            try {
                if (json != null) {
                    // The TypeToken keeps the generic element type, so Gson builds Banner objects
                    // rather than maps.
                    Gsons.inst.fromJson(json.toString(), object : TypeToken<ArrayList<Banner>>() {}.type)
                } else null
            } catch (me: Exception) {
                me.printStackTrace()
                null
            }
        } catch (e: Exception) {
            // A failure while reading the cache path gives null, just like a missing entry or a
            // parse error.
            null
        }
    }

    override fun getNewsIsCollect(id: String) : MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launchIO {
            val detailCallback = object : JsonCallbackO<NewsImage>(NewsImage::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                }
            }
            val job = async { connect(HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/${id}").build(), detailCallback, false) }
            job.await()
            // postValue is needed because this runs on the IO coroutine, not the main thread.
            data.postValue((detailCallback.data.model as NewsImage).isFeatured)
        }
        // Returned at once, before the request finishes, so observers see the flag only once it is
        // posted.
        return data
    }
}
