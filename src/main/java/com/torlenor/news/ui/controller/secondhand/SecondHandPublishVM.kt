/*
 * Backs the second-hand publish screen by calling the market API. Each method creates a fresh
 * SingleResData, passes a request and a callback bound to that holder to request, and returns the
 * holder at once, so the caller observes the result later. Some callbacks also copy parts of a
 * response whose code is 0 into public fields: the published detail for a poster, the raw item
 * detail and the agreement text. Publish, edit and enable post a waiting message before their
 * request and dismiss it in onFinish.
 */
package com.torlenor.news.ui.controller.secondhand

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.CheckPost
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab
import kotlinx.coroutines.Job

class SecondHandPublishVM : BaseVM() {

    /**
     * Data object of the last getDetail response with code 0; null until then.
     */
    var detailJson: JsonObject? = null
    /**
     * Set by publishSecondhandItem only when the publish response code is 0; an earlier value
     * stays when a later publish fails.
     */
    var detailForPoster: SecondHandDetail? = null
    /**
     * Agreement text from loadAgreement; empty until a load with code 0 is parsed.
     */
    var agreement: String = ""

    /**
     * Only the agreement load is tracked, so loadAgreement can refuse to overlap and onCleared can
     * cancel it.
     */
    private var job: Job? = null

    /**获取分类*/
    fun getTabs(): SingleResData<List<SecondHandTab>> {
        val data = SingleResData<List<SecondHandTab>>()
        request(
            HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/product-categories").build(),
            object : JsonArrayCallbackO<SecondHandTab>(SecondHandTab::class.java, data) {
            },
            false
        )
        return data
    }

    /**获取地区列表*/
    fun getLocation(): SingleResData<List<SecondHandLocation>> {
        val data = SingleResData<List<SecondHandLocation>>()
        request(
            HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/product-locations").build(),
            object : JsonArrayCallbackO<SecondHandLocation>(SecondHandLocation::class.java, data) {
            },
            false
        )
        return data
    }

    /**发布，成功后保存返回的详情用于海报*/
    fun publishSecondhandItem(filter: FilterSecondhandPublish): SingleResData<String> {
        val data = SingleResData<String>()
        val httpBuilder = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/my/products").post()
        val map: Map<String, Any?> = filter.toParameter()
        // Posted before the request starts; onFinish below dismisses it.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            httpBuilder.addParamJson(map.toJson()).build(),
            object : JsonCallbackY<String>(String::class.java, data) {
                // super.parse is not called here; only code and data are read, and data is cast to
                // JsonObject when code is 0.
                override fun parse(jsonObject: JsonObject) {
                    if (jsonObject["code"].getInt() == 0) {
                        detailForPoster = SecondHandDetail()
                        detailForPoster!!.parseJson(jsonObject["data"] as JsonObject)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            isShowDialog = false
        )
        return data
    }

    /**编辑*/
    fun editPublishSecondhandItem(filter: FilterSecondhandPublish): SingleResData<String> {
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val data = SingleResData<String>()
        // The id goes into the path, and the whole filter, id included, goes into the PUT body.
        val httpBuilder = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/my/products/${filter.id}").put()
            .addParamJson(filter.toParameter().toJson())
        request(
            httpBuilder.build(),
            object : JsonCallbackY<String>(String::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            isShowDialog = false
        )
        return data
    }

    /**获取详情*/
    fun getDetail(id: Long): SingleResData<String> {
        val data = SingleResData<String>()
        request(
            HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/my/products/$id").build(),
            object : JsonCallbackY<String>(String::class.java, data) {
                override fun parse(jsonObject: JsonObject) {
                    // super.parse runs first, then the data object is kept in detailJson for later
                    // reads.
                    super.parse(jsonObject)
                    if (jsonObject["code"].getInt() == 0) {
                        detailJson = jsonObject["data"] as JsonObject?
                    }
                }
            }, isShowDialog = false
        )
        return data
    }

    /**获取发布协议*/
    fun loadAgreement(): SingleResData<String> {
        val data = SingleResData<String>()
        // A running earlier load makes this return ResData("", false) at once; a null or completed
        // job lets a new load start.
        if (job?.isCompleted == false) return data.apply { value = ResData("", false) }
        val request = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/user-agreement").build()
        // request returns the Job that the guard above and onCleared check.
        job = request(
            request,
            object : JsonCallbackY<String>(String::class.java, data) {
                override fun parse(jsonObject: JsonObject) {
                    super.parse(jsonObject)
                    if (jsonObject["code"].getInt() == 0) {
                        // Reads the agreement field nested inside data.
                        agreement = jsonObject["data"]["agreement"].getString()
                    }
                }
            }, isShowDialog = false
        )
        return data
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the agreement load; other requests are not tracked here.
        job?.cancel()
    }

    /**启用商品*/
    fun publishItem(uid: Int, id: Int): SingleResData<String> {
        val data = SingleResData<String>()
        // Here job holds the built request, not a Job. The path appends :enable to the id, so id
        // 42 gives .../my/products/42:enable, and uid is sent as a POST parameter.
        val job = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/my/products/${id}:enable").also {
            launchUI {
                defUI.showWaiting.postValue("加载中")
            }
        }.post().addParam("uid", uid.toString()).build()
        // No isShowDialog argument is passed, unlike the publish, edit and detail calls, so the
        // default of request applies.
        request(job, object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        })
        return data
    }

    /**检查能不能发布*/
    fun checkPostable(): SingleResData<CheckPost> {
        val data = SingleResData<CheckPost>()
        // The response is parsed into CheckPost with no extra handling, and no dialog flag is
        // passed.
        request(
            HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/my/products/can-publish-count").build(),
            object : JsonCallbackY<CheckPost>(CheckPost::class.java, data) {

            }
        )
        return data
    }

}
