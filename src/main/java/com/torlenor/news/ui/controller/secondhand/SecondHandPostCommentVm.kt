/*
 * Posts a comment text about a product, either as a new message or as a reply to an existing
 * message, and returns a holder that the network callback fills in later. pageType picks the
 * service and path family, and messageId picks between the message and reply endpoints. Callers
 * set productId, and for replies also messageId and replyId, before calling sendComment. A waiting
 * indicator is shown when the call starts and is dismissed when the request finishes, whatever the
 * outcome.
 */
package com.torlenor.news.ui.controller.secondhand

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.ReplyComment

class SecondHandPostCommentVm : BaseVM() {

    var productId = 0

    var replyId = 0

    var messageId = 0

    var pageType: CommonPostCommentActivity.PageType = CommonPostCommentActivity.PageType.SECOND_HAND

    var hintText = ""

    fun sendComment(text: String, failCallBack: (code: Int, error: String?) -> Unit): SingleResData<ReplyComment> {
        val data = SingleResData<ReplyComment>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val finalUrl: String
        val builder: HttpBuilder
        // A positive messageId makes this a reply; zero or a negative value posts a new top-level
        // message.
        if (messageId > 0) {
            finalUrl =
                if (pageType == CommonPostCommentActivity.PageType.SECOND_HAND) {
                    API.CUSTOM_API + "/market/app-n/api/v1/my/products/$productId/messages/$messageId/replies"
                } else {
                    API.URL_51 + "/autos/app-n/api/v1/my/cars/$productId/messages/$messageId/replies"
                }
            builder = HttpBuilder(finalUrl)
                .addParam("content", text)
                .addParam("replyId", replyId.toString())
                .post()
        } else {
            finalUrl =
                if (pageType == CommonPostCommentActivity.PageType.SECOND_HAND) {
                    API.CUSTOM_API + "/market/app-n/api/v1/my/products/$productId/messages"
                } else {
                    API.URL_51 + "/autos/app-n/api/v1/my/cars/$productId/messages"
                }
            builder = HttpBuilder(finalUrl)
                .addParam("content", text)
                .post()
        }
        val request = builder
            .build()
        // The callback is given the same holder that is returned, so observers of it see the
        // parsed ReplyComment once the response arrives.
        val callback: JsonCallbackY<ReplyComment> = object : JsonCallbackY<ReplyComment>(ReplyComment::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }

            // The failure callback gets the server code and only the first error text, or null
            // when the list is empty, on the UI thread; the base handling still runs afterwards.
            override fun onFailure(): Boolean {
                launchUI {
                    failCallBack(super.data.realCode, super.data.errorList.firstOrNull())
                }
                return super.onFailure()
            }
        }
        request(request, callback, false)
        // Returned right away, before the request completes.
        return data
    }
}
