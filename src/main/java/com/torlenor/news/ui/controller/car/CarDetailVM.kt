/*
 * Backs a car detail screen. loadList runs the car detail, two tip requests and one page of
 * comments as parallel async calls inside one IO job, and waits for all of them. It then flattens
 * the detail header, each comment and its replies into one list, which it posts to listData on the
 * UI thread. Paging and header state (pager, detail, topMessageId, realCode) live in fields reused
 * across calls, so later loads reuse the cached detail. The remaining methods each send one
 * favorite or delete request and return a SingleResData that the callback fills.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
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
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.secondhand.model.CommonComment
import com.torlenor.news.ui.controller.secondhand.model.ReplyComment
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTip
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class CarDetailVM : BaseVM() {
    /**
     * Holds the current loadList job; while it is unfinished, new loadList calls return at once,
     * and onCleared cancels it.
     */
    var job: Job? = null
    var listData = MutableLiveData<List<Any>>()
    var pager = Pager()
    var detail: CarDetail? = null
    /**
     * Sent as topMessageId only when above zero; loadList resets it to 0 whenever needRefresh is
     * false.
     */
    var topMessageId=0
    /**
     * Stays -1 until the detail request runs, then takes the response's realCode on success or
     * -100 on failure.
     */
    var realCode = -1
    /**
     * Chooses the detail endpoint in loadList: new-cars, used-cars, or lease-cars for any other
     * value.
     */
    var autoType = PublishType.NEW_CAR.type
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun loadList(id: Int, page: Int,context: Context,needRefresh:Boolean) {
        // A call made while the previous job is not yet complete is dropped, not queued.
        if (job?.isCompleted == false) {
            return
        }
        if(!needRefresh){
            topMessageId=0
        }
        job = launchIO {
            var detailCall:JsonCallbackY<CarDetail>?=null
            var tipsCall:Deferred<Unit>?=null
            var popupCall:Deferred<Unit>?=null
            var dealCall:Deferred<Unit>?=null
            // Header and tip requests run only for a refreshed first page; otherwise the three
            // Deferreds stay null and only comments load.
            if(page==1&&needRefresh){
                detailCall=object : JsonCallbackY<CarDetail>(CarDetail::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        realCode=data.realCode
                    }

                    override fun onFailure(): Boolean {
                        realCode=-100
                        return super.onFailure()
                    }
                }
                val url = when (autoType) {
                    PublishType.NEW_CAR.type -> "${API.URL_51}/autos/app-n/api/v1/new-cars/${id}"
                    PublishType.CAR.type -> "${API.URL_51}/autos/app-n/api/v1/used-cars/${id}"
                    else -> "${API.URL_51}/autos/app-n/api/v1/lease-cars/${id}"
                }
                val detailParam = HttpBuilder(url).addParam("carId", "$id")
                // Runs the detail request concurrently; its result is read later from detailCall's
                // data, not from this Deferred.
                tipsCall = async {
                    connect(detailParam.build(),detailCall,false)
                }
                val nextCallBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        val tips = content["data"].getArray().map {
                            it.getString()
                        }
                        // The tips are not returned; they are stored as JSON under a fixed key for
                        // the screen to read later.
                        SPUtil.put(context, "SecondHandDetailAc-tips", tips.toJson())
                    }
                }
                val tip = HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/special-tips")
                popupCall = async {
                    connect(tip.build(),nextCallBack,false)
                }
                //特惠商品弹窗
                val dealCallBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        val ob = content["data"]
                        var t: SecondHandTip? = null
                        // A missing or unparseable data field leaves t null before it is stored;
                        // on failure null is stored directly.
                        if (ob != null) {
                            try {
                                t = Gsons.inst.fromJson(ob.toString(), SecondHandTip::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        SPUtil.put(context, "SecondHandDetailAc-pops-tips", t.toJson())
                    }

                    override fun onFailure(): Boolean {
                        SPUtil.put(context, "SecondHandDetailAc-pops-tips", null)
                        return super.onFailure()
                    }

                }
                dealCall = async {
                    val dealHttp =
                        HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/deal-tips")
                    connect(dealHttp.build(), dealCallBack, false)
                }
            }
            // Page and perPage are set before the comment call; a successful response then
            // replaces pager entirely with the server's pager, which supplies total below.
            pager.page = page
            pager.perPage = 10
            val callBack = object : JsonArrayCallback<CommonComment>(
                CommonComment::class.java, pager.page
            ) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    val p = data.pager
                    if (p != null) {
                        pager = p
                    }
                }

                override fun onFailure(): Boolean {
                    return super.onFailure()
                }
            }
            val commentsCall:Deferred<Unit> = async {
                val listHttp = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/cars/$id/messages")
                val params = mutableMapOf<String, String>()
                params["perPage"] = "${pager.perPage}"
                params["page"] = "${pager.page}"
                if(topMessageId>0)
                    params["topMessageId"] = "${topMessageId}" //顶部的评论id，11.该字段为空，说明不需要显示顶部的评论,12.该字段不为空，说明需要显示顶部的评论。
                connect(listHttp.addParams(params).build(), callBack,false)
            }
            // All four calls must finish before the list is built, so that the detail and
            // pager.total are filled in; the null-safe awaits cover pages where the extra requests
            // were skipped.
            commentsCall.await()
            tipsCall?.await()
            popupCall?.await()
            dealCall?.await()

            val list = callBack.data.model
            val result = mutableListOf<Any>()
            // Only page 1 carries the header. The first time, it comes from a successful detail
            // response; after that, the cached detail is reused with its comment count refreshed,
            // e.g. pager.total 37 makes commentCount 37.
            if (page == 1) {
                if (detail == null) {
                    if (detailCall != null && detailCall.data.success) {
                        detail = detailCall.data.model
                        detail!!.commentCount = pager.total
                        result.add(detail!!)
                    }
                } else {
                    detail?.commentCount = pager.total
                    result.add(detail!!)
                }
            }
            // Replies follow their parent directly, so a comment with two replies yields three
            // consecutive entries: comment, reply, reply.
            for (item in list) {
                result.add(item)
                if (!item.replies.isNullOrEmpty()) {
                    result.addAll(item.replies!!)
                }
            }
            // The list is built on the IO job, so listData is assigned on the UI thread.
            launchUI {
                listData.value = result
            }
        }
    }

    /**
     * Posts the single id inside an ids array to the batch delete endpoint; the returned
     * SingleResData is filled later by the callback.
     */
    fun postDelete(id: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val url = "${API.URL_51}/autos/app-n/api/v1/my/favorite/posts:batchDelete"
        val http = HttpBuilder(url)
            .addParamJson(mapOf("ids" to listOf(id)).toJson())
            .post()
        val callBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {

        }
        request(http.build(), callBack, false)
        return data
    }

    /**
     * Uses the same request shape as postDelete, posted to the batch put endpoint.
     */
    fun postCollect(id: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val url = "${API.URL_51}/autos/app-n/api/v1/my/favorite/posts:batchPut"
        val http = HttpBuilder(url)
            .addParamJson(mapOf("ids" to listOf(id)).toJson())
            .post()
        val callBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {

        }
        request(http.build(), callBack, false)
        return data
    }

    fun deleteItem(comment: CommonComment): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // The delete path is built from the comment's productId and id.
        val listHttp =
            HttpBuilder("${API.URL_51}/autos/app-n/api/v1/my/cars/${comment.productId}/messages/${comment.id}")
        // The waiting indicator is shown before the request and dismissed from the callback's
        // onFinish.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val callBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }
        request(httpInfo = listHttp.delete().build(), callback = callBack, isShowDialog = false)
        return data
    }

    fun deleteReplyItem(id: Int, reply: ReplyComment): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // The reply path needs the car id, the parent message id taken from the reply, and the
        // reply's own id.
        val listHttp =
            HttpBuilder("${API.URL_51}/autos/app-n/api/v1/my/cars/${id}/messages/${reply.messageId}/replies/${reply.id}")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val callBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }
        request(httpInfo = listHttp.delete().build(), callback = callBack, isShowDialog = false)
        return data
    }
}
