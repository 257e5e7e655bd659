/*
 * Manages a user's own second-hand market listings: it loads one page of their products along with
 * a discount count, and sends the expiry-notice, renew, ignore-notify, disable, enable, discount
 * and delete requests. loadList runs two requests side by side in an IO coroutine and waits for
 * both. It then copies the discount count onto each item and posts the page to listRes from the UI
 * side. Each other method builds one request and returns a new SingleResData at once, which its
 * callback fills later, so callers observe that object. Most of them also show a waiting indicator
 * and dismiss it in onFinish.
 */
package com.torlenor.news.ui.controller.secondhand

import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.common.model.ResData
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API.CUSTOM_API
import com.torlenor.news.ui.controller.secondhand.model.SecondHandExpired
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class SecondHandMagListVM : BaseVM() {
    val listRes = MutableLiveData<ResData<List<SecondHandItem>>>()
    /**
     * Keeps the running page load, so loadList can drop new calls while it is busy and onCleared
     * can cancel it.
     */
    private var listAndCountJob: Job? = null
    override fun onCleared() {
        super.onCleared()
        listAndCountJob?.cancel()
    }

    fun loadList(type: Int, curPage: Int, perPage: Int = 20) {
        // A call made while an earlier load has not completed is ignored, not queued, so that
        // requested page is never fetched.
        if (listAndCountJob != null && listAndCountJob?.isCompleted == false)
            return
        listAndCountJob = launchIO {
            // Pages are 1-based, so curPage 3 with perPage 20 gives startIndex 40, and page 1
            // gives 0.
            val startIndex = (curPage - 1) * perPage
            val listCallBack = object : JsonArrayCallbackO<SecondHandItem>(SecondHandItem::class.java, null, startIndex, perPage) {}
            var discountNum = 0
            val discountCallBack = object : JsonArrayCallbackO<JsonObject>(JsonObject::class.java) {
                override fun success(content: JsonObject) {
                    // This writes the captured local that is read after both awaits; if the
                    // discount request never succeeds, it stays 0.
                    discountNum = content["data"]["num"].int
                    super.success(content)
                }
            }
            // Both async blocks start before either is awaited, so the list and discount requests
            // run at the same time.
            val listJob = async {
                val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products")
                        .addParam("perPage", perPage.toString())
                        .addParam("page", curPage.toString())
                        .addParam("isPublished", type.toString())
                connect(builder.build(), listCallBack, false)
            }
            val discountJob = async {
                val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/discounts/num")
                connect(builder.build(), discountCallBack, false)
            }
            // Both jobs are awaited before the list is read, so the discount count is used only
            // after both connect calls have returned.
            listJob.await()
            discountJob.await()
            // Every item on the page gets the same count, which is the user's overall discount
            // number, not a value per item.
            listCallBack.data.model.forEach { it.discountAmount = discountNum }
            launchUI {
                // The LiveData value is set inside launchUI, because setting value directly must
                // happen on the main thread.
                listRes.value = listCallBack.data
            }
        }
    }

    /**
     * The returned holder is empty at first and is filled when the request's callback runs; no
     * waiting indicator is shown here.
     */
    fun loadExpiredList(): SingleResData<SecondHandExpired> {
        val data = SingleResData<SecondHandExpired>()
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/notify").build()
        request(builder, object : JsonCallbackY<SecondHandExpired>(SecondHandExpired::class.java, data) {}, false)
        return data
    }

    fun renewItem(productId: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // The action is a colon suffix on the product path and is sent as a POST below.
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/${productId}:renew")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(builder.post().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            // The waiting indicator shown above is closed here, after the callback's own finish
            // handling.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return data
    }

    fun ignoreNotify(productId: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // Unlike the other POST actions, this sends no uid and shows no waiting indicator.
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/${productId}:ignore-notify").post()
                .build()
        request(builder, object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {}, false)
        return data
    }

    fun takeOffItem(uid: Int, productId: Int): SingleResData<String> {
        val data = SingleResData<String>()
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/${productId}:disable")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(builder.post()
                .addParam("uid", uid.toString()).build(), object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return data
    }

    /**
     * This call to request passes no trailing false, so it uses request's default for that
     * parameter, unlike the other methods.
     */
    fun publishItem(uid: Int, productId: Int): SingleResData<SecondHandItem> {
        val data = SingleResData<SecondHandItem>()
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/${productId}:enable")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(builder.post()
                .addParam("uid", uid.toString()).build(), object : JsonCallbackY<SecondHandItem>(SecondHandItem::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        })
        return data
    }

    fun setDiscountPrice(productId: Int, originPrice: String?, discountPrice: String): SingleResData<String> {
        val data = SingleResData<String>()
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/${productId}:discount")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val builder1 = builder.post().addParam("discountPrice", discountPrice)
        // discountPrice is always sent, while originPrice is added only when it is neither null
        // nor empty.
        if (!originPrice.isNullOrEmpty())
            builder1.addParam("originPrice", originPrice)
        request(builder1.build(), object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return data
    }

    fun deleteItem(productId: Int): SingleResData<String> {
        val data = SingleResData<String>()
        val builder = HttpBuilder("${CUSTOM_API}/market/app-n/api/v1/my/products/${productId}")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        // Deletion uses an HTTP DELETE on the bare product path, with no action suffix.
        request(builder.delete().build(), object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return data
    }
}
