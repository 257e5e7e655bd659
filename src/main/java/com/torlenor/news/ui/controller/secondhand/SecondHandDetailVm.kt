/*
 * Builds the content of a second-hand product detail screen. On a page-1 refresh, loadList fetches
 * the product detail, special tips and deal tips in parallel with one page of messages, and stores
 * the tips with SPUtil. When all requests have ended it posts a flat list to listData: the detail
 * first, then each comment followed by its replies. The other methods each send one request (phone
 * decrypt, favorite add or remove, comment or reply delete) and return a SingleResData that the
 * caller observes for the result. Only one loadList coroutine runs at a time, tracked through job.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.string
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.callback.JsonArrayCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.CommonComment
import com.torlenor.news.ui.controller.secondhand.model.DetailPhone
import com.torlenor.news.ui.controller.secondhand.model.ReplyComment
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTip

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class SecondHandDetailVm : BaseVM() {
    /**
     * The running loadList coroutine; it is checked so loads do not overlap and is cancelled in
     * onCleared.
     */
    var job: Job? = null
    var listData: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Sent as the topMessageId parameter only when above zero; loadList resets it to 0 whenever
     * needRefresh is false.
     */
    var topMessageId = 0
    /**
     * Replaced by the server's pager after each successful messages response, so pager.total
     * supplies the comment count shown on the detail.
     */
    var pager = Pager()
    /**
     * Kept once the first detail fetch succeeds; later page-1 loads reuse it and only update
     * commentCount.
     */
    var detail: SecondHandDetail? = null

    /**
     * 详情请求的状态码，请求失败时为 -100
     */
    var realCode = -1
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun loadList(id: Int, page: Int, context: Context, needRefresh: Boolean) {
        // A call made while the previous load is still running is dropped, not queued.
        job?.apply {
            if (!isCompleted) return
        }
        if (!needRefresh) topMessageId = 0
        job = launchIO {
            var detailDeferred: Deferred<*>? = null
            var tipsDeferred: Deferred<*>? = null
            var tipsPopDeferred: Deferred<*>? = null
            var detailCall: JsonCallbackY<SecondHandDetail>? = null
            var tipsCall: JsonCallbackY<JsonObject>
            var tipsListCall: JsonCallbackY<JsonObject>
            // Only a page-1 refresh fetches the detail and tips. For example, page 2, or page 1
            // with needRefresh false, fetches messages only.
            if (page == 1 && needRefresh) {
                detailCall = object : JsonCallbackY<SecondHandDetail>(SecondHandDetail::class.java) {
                    override fun onFailure(): Boolean {
                        realCode = -100
                        return super.onFailure()
                    }

                    override fun success(content: JsonObject) {
                        super.success(content)
                        realCode = data.realCode
                    }
                }
                detailDeferred = async {
                    connect(
                        HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/products/$id").build(),
                        detailCall,
                        false
                    )
                }
                tipsCall = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        val json = content.get("data").array
                        val list = mutableListOf<String>()
                        json.forEach { list.add(it.string) }
                        // The tips are not returned to the caller; they are saved as a JSON string
                        // array under this key.
                        SPUtil.put(context, "SecondHandDetailAc-tips", toJson(list))
                    }
                }
                tipsDeferred = async {
                    connect(
                        HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/special-tips").build(),
                        tipsCall,
                        false
                    )
                }
                tipsListCall = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        val element = content.get("data")
                        var tip: SecondHandTip? = null
                        // If data is missing or does not parse, tip stays null and toJson(null) is
                        // written, which overwrites any older pop tips.
                        element?.apply {
                            try {
                                tip = Gsons.getInst().fromJson(toString(), SecondHandTip::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        SPUtil.put(context, "SecondHandDetailAc-pops-tips", toJson(tip))
                    }

                    override fun onFailure(): Boolean {
                        // A failed request also clears the stored pop tips.
                        SPUtil.put(context, "SecondHandDetailAc-pops-tips", null)
                        return super.onFailure()
                    }
                }
                tipsPopDeferred = async {
                    connect(
                        HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/deal-tips").build(),
                        tipsListCall,
                        false
                    )
                }
            }
            pager.page = page
            // The page size is fixed at 10 and sent as perPage.
            pager.perPage = 10
            val secondHandInfoCall = object : JsonArrayCallback<CommonComment>(
                CommonComment::class.java,
                pager.page
            ) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // If the response has no pager, the previous pager is kept.
                    pager = data.pager ?: return
                }
            }
            val infoMessageDeferred = async {
                val params = mutableMapOf<String, String>()
                val builder =
                    HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/products/${id}/messages")
                // These parameters read pager inside the async block, after page and perPage were
                // set above.
                params["perPage"] = pager.perPage.toString()
                params["page"] = pager.page.toString()
                if (topMessageId > 0) {
                    params["topMessageId"] = topMessageId.toString()
                }
                connect(builder.addParams(params).build(), secondHandInfoCall, false)
            }
            // All requests run at the same time. The list is built only after every one has
            // finished, so the callbacks' data is complete when it is read below.
            infoMessageDeferred.await()
            detailDeferred?.await()
            tipsDeferred?.await()
            tipsPopDeferred?.await()
            val comments = secondHandInfoCall.data
            val list = mutableListOf<Any>()
            // If the detail is not cached and detailCall is null or its result did not succeed,
            // page 1 starts straight with the comments.
            if (page == 1) {
                if (detail == null) {
                    if (detailCall?.data?.success == true) {
                        detail = detailCall.data.model
                        // The comment count comes from the total in this messages response.
                        detail?.commentCount = pager.total
                        list.add(detail!!)
                    }
                } else {
                    detail?.commentCount = pager.total
                    list.add(detail!!)
                }
            }
            // The list is flattened. For example, comment A with replies r1 and r2, then comment
            // B, gives [detail, A, r1, r2, B] on page 1.
            comments.model.forEach {
                list.add(it)
                val replies = it.replies
                if (!replies.isNullOrEmpty()) list.addAll(replies)
            }
            // LiveData.value must be set on the main thread. Each load replaces the whole value,
            // so adding later pages to earlier ones is up to the observer.
            launchUI { listData.value = list }
        }
    }

    /**
     * 解密手机号
     */
    fun getPhone(encryptPhone: String): SingleResData<DetailPhone> {
        // The result reaches data through the callback, so the returned object is empty until the
        // POST responds.
        val data = SingleResData<DetailPhone>()
        request(
            HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/phone:decrypt")
                .addParam("encryptPhone", encryptPhone).post().build(),
            object : JsonCallbackY<DetailPhone>(DetailPhone::class.java, data) {}, false)
        return data
    }

    /**
     * 取消收藏
     */
    fun postDelete(id: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val map = mutableMapOf<String, Any>()
        // The batch endpoint takes a list, so the single id is sent as {"ids":[id]} in a JSON
        // body.
        map["ids"] = listOf(id)
        request(
            HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/my/favorite/posts:batchDelete")
                .addParamJson(toJson(map)).post().build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {}, false)
        return data
    }

    /**
     * 收藏帖子
     */
    fun postCollect(id: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val map = mutableMapOf<String, Any>()
        // Same single-id body as postDelete, sent to the batchPut endpoint.
        map["ids"] = listOf(id)
        request(
            HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/my/favorite/posts:batchPut")
                .addParamJson(toJson(map)).post().build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {}, false)
        return data
    }

    /**
     * 删除评论
     */
    fun deleteItem(comment: CommonComment): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val builder =
            HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/my/products/${comment.productId}/messages/${comment.id}")
        // The waiting dialog is shown before the request starts and closed in the callback's
        // onFinish.
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(
            builder.delete().build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    // The dialog is closed from onFinish, not from a success handler.
                    launchUI { defUI.dismissWaiting.call() }
                }
            }, false)
        return data
    }

    /**
     * 删除回复
     */
    fun deleteReplyItem(productId: Int, reply: ReplyComment): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // Same waiting-dialog pairing as deleteItem. The path is built from productId, the reply's
        // messageId and the reply id.
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(
            HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/my/products/${productId}/messages/${reply.messageId}/replies/${reply.id}")
                .delete().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            }, false)
        return data
    }
}
