/*
 * Builds the data behind a digest list screen. getNewsDetail fills newsDetailData for one digest.
 * getOtherDigestList runs on an IO coroutine: it fetches all digests, puts a header followed by
 * one row per digest, and posts the list to listData from a UI coroutine.
 */
package com.torlenor.news.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.DigestListHeader
import com.torlenor.news.ui.controller.news.model.DigestListItem
import com.torlenor.news.ui.controller.news.model.DigestNewsItem
import com.torlenor.news.ui.controller.news.model.NewsImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class DigestListViewModel : BaseViewModel() {
    /**
     * Handed to the JsonCallbackY in getNewsDetail, which is given NewsImage as the type to parse.
     */
    var newsDetailData = SingleResData<NewsImage>()
    var listData = MutableLiveData<Any>()
    /**
     * Null before the first list load, so the guard in getOtherDigestList lets the first call
     * through.
     */
    var job: Job? = null

    fun getNewsDetail(id: String) {
        val url = "${API.INFO_API}/app-n/api/v1/digests/${id}"
        request(HttpBuilder(url).build(), object : JsonCallbackY<NewsImage>(NewsImage::class.java, newsDetailData) {}, false)
    }

    fun getOtherDigestList(id: String) {
        // Skip while a previous load is still running
        if (job != null && job!!.isCompleted == false) return
        job = launchIO {
            val res = ArrayList<Any>()

            // The header always comes first, so an empty digest array still yields a one-item
            // list.
            res.add(DigestListHeader("近日新闻精要"))
            val digestListCallback = object : JsonArrayCallbackO<DigestNewsItem>(DigestNewsItem::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                }
            }

            // await suspends until connect returns, so the rows below are built only after connect
            // has finished.
            val job = async { connect(HttpBuilder("${API.INFO_API}/app-n/api/v1/digests").build(), digestListCallback, false) }
            job.await()
            digestListCallback.data.model!!.forEach {
                val listItem = DigestListItem()
                // Each row takes its date from digestDate and its text from the digest title.
                listItem.date = it.digestDate
                listItem.dateStr = it.title
                res.add(listItem)
            }
            
            // LiveData.value may only be set on the main thread, hence the switch to launchUI.
            launchUI {
                listData.value = ResData(res, true)
            }
        }
    }
}
