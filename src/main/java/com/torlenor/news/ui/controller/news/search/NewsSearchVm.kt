/*
 * Fetches two hot-article lists in parallel and publishes them together through hotLiveData. Each
 * list is parsed by its own callback, whose parsed models are read only after both requests
 * finish. The two lists are combined into one NewsMixHotRank, which is posted on the UI thread.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsMixHotRank
import kotlinx.coroutines.async

@Keep
class NewsSearchVm : BaseSearchVm() {

    var hotLiveData = MutableLiveData<NewsMixHotRank>()

    fun loadData() {
        // A load that is still running makes this call return at once, so overlapping loads never
        // start; a null job goes ahead.
        job?.apply {
            if (!isCompleted) return
        }
        job = launchIO {
            val h24CallBack = H24CallBack(NewsImage::class.java)
            val h48CallBack = H48CallBack(NewsImage::class.java)

            val h24Job = async {
                val request = HttpBuilder("${API.INFO_API}/app-n/api/v1/hot-articles").build()
                connect(request, h24CallBack, false)
            }

            val h48Job = async {
                val request = HttpBuilder("${API.INFO_API}/app-n/api/v1/hot-comment-articles").build()
                connect(request, h48CallBack, false)
            }
            // Both requests must finish before either callback's data is read.
            h24Job.await()
            h48Job.await()

            val h24List = h24CallBack.data.model
            val h48List = h48CallBack.data.model

            // 1 when the 24h list is empty, 0 otherwise
            val mixItem = NewsMixHotRank(
                h24List,
                h48List,
                if (h24List.isEmpty()) 1 else 0
            )

            // The LiveData value is assigned on the UI thread.
            launchUI {
                hotLiveData.value = mixItem
            }
        }
    }

}
