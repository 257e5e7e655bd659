/*
 * Backs a merchant function-settings screen. It loads restaurant configs, sends the edited
 * settings held in body for storeId with a PUT, and queries server place autocomplete and place
 * detail endpoints. Each request method returns a holder at once, which its callback fills later.
 * Autocomplete and detail calls share sessionToken and each keeps its own Job, so a new call
 * cancels the earlier request of the same kind, and onCleared cancels both.
 */
package com.torlenor.news.ui.controller.merchant

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Md5Util
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.FoodConfig
import com.torlenor.news.ui.controller.merchant.model.FunctionSetBody
import kotlinx.coroutines.Job

class FunctionSettingVm : BaseVM() {

    /**
     * Request shape for one business-hour entry, serialized into the businessHours array of the
     * PUT body.
     */
    @Keep
    private data class BusinessHourBody(
        var id: Int = 0,
        var beginAt: String = "",
        var endAt: String = "",
        var status: Boolean = false,
    )

    /**
     * Handle of the latest autocomplete request, cancelled before the next one starts and when the
     * view model is cleared.
     */
    var placeListJob: Job? = null
    private var placeDetailJob: Job? = null
    var sessionToken: String = Md5Util.md5("${System.currentTimeMillis()}")// 会话token, 获取地点详情成功后重新生成

    /**
     * The returned SingleResData is empty when returned and is filled by JsonCallbackY when the
     * response arrives. The waiting dialog is dismissed in onFinish, so it closes on success and
     * on failure alike.
     */
    fun getConfig(): SingleResData<FoodConfig> {
        val res = SingleResData<FoodConfig>()
        val item = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/restaurants/configs")
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(item.build(), object :
            JsonCallbackY<FoodConfig>(FoodConfig::class.java, res) {

            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return res
    }

    /**
     * storeId and body must be set first: with the default storeId 0 the URL targets restaurant 0,
     * and with a null body the PUT carries an empty map.
     */
    fun putMenuSet(showLoading: Boolean = true): SingleResData<FoodConfig> {
        val res = SingleResData<FoodConfig>()
        val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/restaurants/$storeId/functions")

        if (showLoading) {
            // Pass showLoading false for background saves; the same flag gates the dismiss in
            // onFinish, so a dialog is never dismissed without having been shown.
            launchUI { defUI.showWaiting.postValue("加载中") }
        }

        val main = HashMap<String, Any?>()
        val list = arrayListOf<BusinessHourBody>()
        body?.let {
            // Spaces are stripped from the times, so "09 : 00" is sent as "09:00".
            it.businessHours?.forEach { time ->
                list.add(BusinessHourBody(time.id, time.beginAt.replace(" ", ""), time.endAt.replace(" ", ""), time.status))
            }
            main["address"] = it.address
            main["contactPhone"] = it.contactPhone
            main["appointmentLink"] = it.appointmentLink
            main["cuisines"] = it.cuisines
            // Duplicates are dropped, so platforms [1, 1, 2] are sent as [1, 2].
            main["takeoutPlatforms"] = it.takeoutPlatforms?.distinct()
            main["businessHours"] = list
            main["coordinate"] = it.coordinate
        }

        request(builder.addParamJson(main.toJson()).put().build(), object : JsonCallbackY<FoodConfig>(FoodConfig::class.java, res) {
            override fun onFinish() {
                super.onFinish()
                if (showLoading) launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return res
    }

    var storeId: Int = 0
    var body: FunctionSetBody? = null

    // 服务器 谷歌 接口
    fun getCompleteList(keyword: String): MutableLiveData<ResData<JsonObject>> {
        val mutableLiveData = MutableLiveData<ResData<JsonObject>>()
        // Cancelling the earlier job keeps a slower result for an older keyword from reaching the
        // screen after a newer one.
        placeListJob?.cancel()
        val hashMap = LinkedHashMap<String, String>()
        hashMap["keyword"] = keyword
        hashMap["sessionToken"] = sessionToken
        val builder = HttpBuilder("${API.URL_HOUSE}/app-n/api/v1/google/place/autocomplete/details")
        builder.addParams(hashMap)
        builder.requestType = 2
        placeListJob = request(builder.build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                // Each call returns a new LiveData, so observers must attach to the instance
                // returned by this call.
                launchUI { mutableLiveData.setValue(ResData(content, true)) }
            }

            override fun onFailure(): Boolean {
                // On failure an empty JsonObject is posted, so observers still get a value and can
                // clear their suggestion list.
                launchUI { mutableLiveData.setValue(ResData(JsonObject())) }
                return super.onFailure()
            }
        }, false)
        return mutableLiveData
    }

    fun getCompleteDetail(placeId: String): MutableLiveData<ResData<JsonObject>> {
        val mutableLiveData = MutableLiveData<ResData<JsonObject>>()
        placeDetailJob?.cancel()
        val hashMap = LinkedHashMap<String, String>()
        hashMap["placeId"] = placeId
        hashMap["sessionToken"] = sessionToken
        val builder = HttpBuilder("${API.URL_HOUSE}/app-n/api/v1/google/place/details")
        builder.addParams(hashMap)
        builder.requestType = 2
        placeDetailJob = request(builder.build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                // Taking a new token here makes the next autocomplete call start a new session.
                sessionToken = Md5Util.md5("${System.currentTimeMillis()}")
                launchUI { mutableLiveData.setValue(ResData(content, true)) }
            }

            override fun onFailure(): Boolean {
                // Failure is marked with false and an empty object, and the token is kept, so a
                // retry stays in the same session.
                launchUI { mutableLiveData.setValue(ResData(JsonObject(), false)) }
                return super.onFailure()
            }
        }, false)
        return mutableLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any in-flight place requests so their callbacks do not post into LiveData after
        // the view model is gone.
        placeListJob?.cancel()
        placeDetailJob?.cancel()
    }
}
