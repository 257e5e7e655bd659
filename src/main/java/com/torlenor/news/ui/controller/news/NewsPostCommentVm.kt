/*
 * Posts a comment or a reply on an article to its comment-replies endpoint and returns a result
 * holder straight away, which the request callback fills in later. sendComment shows a waiting
 * indicator, builds a JSON POST body, and sends it through request with a JsonCallbackY bound to
 * the returned holder. Failures go to the caller's callback on the UI thread, and the indicator is
 * dismissed when the request finishes.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsPostData

class NewsPostCommentVm : BaseVM() {

    var newsId: Int = 0

    var replyTo: String = ""

    var messageId: String = ""

    var hintText: String = ""

    fun sendComment(text: String, failCallBack: (Int, String?) -> Unit): SingleResData<NewsPostData> {
        val data = SingleResData<NewsPostData>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        // Both branches post to the same URL. An empty messageId sends only message as a top-level
        // comment, while a non-empty one also sends it as replyTo so the post becomes a reply.
        val http = if (messageId.isNotEmpty()) {
            HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/$newsId/comment-replies")
                .addParamJson(
                    mapOf(
                        "replyTo" to messageId,
                        "message" to text
                    ).toJson()
                ).post().build()
        } else {
            HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/$newsId/comment-replies")
                .addParamJson(
                    mapOf(
                        "message" to text
                    ).toJson()
                ).post().build()
        }

        request(http,
            object : JsonCallbackY<NewsPostData>(NewsPostData::class.java, data) {

                override fun onFailure(): Boolean {
                    // The failure code and first error are read from the callback's data before
                    // switching to the UI thread. For example, an error list of ["too long"]
                    // reaches failCallBack as (realCode, "too long"), and an empty list passes
                    // null.
                    val res = this.data
                    launchUI {
                        failCallBack(res.realCode, res.errorList.firstOrNull())
                    }
                    return super.onFailure()
                }

                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            }, false, false)
        return data
    }
}
