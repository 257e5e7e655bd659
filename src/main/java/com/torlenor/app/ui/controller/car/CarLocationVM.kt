/*
 * A view model that looks up place data from one backend with three requests: coordinates to a
 * place, keyword autocomplete, and place details by id. Each call builds its URL and parameters
 * with HttpBuilder, cancels the job left by its previous call, and returns a fresh MutableLiveData
 * that the callback fills on the UI side with a ResData. Autocomplete and detail calls share
 * sessionToken, which a successful detail call replaces, so one token spans the searches that lead
 * up to picking a place.
 */
package com.torlenor.app.ui.controller.car

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Md5Util
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import kotlinx.coroutines.Job

class CarLocationVM : BaseVM() {
    var placeListJob: Job? = null
    private var placeDetailJob: Job? = null
    /**
     * Starts as the MD5 of the current time in milliseconds and is sent with every autocomplete
     * and detail request until a detail lookup succeeds.
     */
    var sessionToken: String = Md5Util.md5(System.currentTimeMillis().toString())
    var locationJob: Job? = null

    /**
     * Cancels all three request jobs so no lookup is still running once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        placeListJob?.cancel()
        placeDetailJob?.cancel()
        locationJob?.cancel()
    }

    /**
     * 经纬度查名称
     */
    fun getLocation(proximity: String, isLoading: Boolean = true)
            : MutableLiveData<ResData<JsonObject>> {
        // Every call returns its own LiveData, so observers must switch to the newest one to see
        // the latest result.
        val listData = MutableLiveData<ResData<JsonObject>>()
        // Only the newest coordinate lookup keeps a running job.
        locationJob?.cancel()
        // With isLoading false, no waiting message is shown, but onFinish still asks for it to be
        // dismissed.
        if (isLoading)
            launchUI {
                defUI.showWaiting.postValue("加载中")
            }
        val map = mutableMapOf<String, String>()
        map["proximity"] = proximity
        val build = HttpBuilder(API.URL_51 +
                "/autos/app-n/api/v1/place/detail-coordinate").apply {
            addParams(map)
            setRequestType(2)
        }.build()
        locationJob = request(build, object : JsonCallbackY<JsonObject>
        (JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                launchUI {
                    listData.value = ResData(content, true)
                }
            }

            override fun onFailure(): Boolean {
                launchUI {
                    // A failure still posts a value, an empty JsonObject, so the observer hears
                    // back in both outcomes.
                    listData.value = ResData(JsonObject())
                }
                return super.onFailure()
            }

            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return listData
    }

    fun getCompleteList(keyword: String)
            : MutableLiveData<ResData<JsonObject>> {
        val listData = MutableLiveData<ResData<JsonObject>>()
        // Typing quickly fires many calls, and each one cancels the autocomplete job left by the
        // call before.
        placeListJob?.cancel()
        val map = mutableMapOf<String, String>()
        map["keyword"] = keyword
        // The same token is sent on every keystroke until a detail lookup succeeds.
        map["sessionToken"] = sessionToken
        val build = HttpBuilder(API.URL_51 +
                "/autos/app-n/api/v1/place/autocomplete/details").apply {
            addParams(map)
            setRequestType(2)
        }.build()
        placeListJob = request(build, object : JsonCallbackY<JsonObject>
        (JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                launchUI {
                    listData.value = ResData(content, true)
                }
            }

            override fun onFailure(): Boolean {
                launchUI {
                    listData.value = ResData(JsonObject())
                }
                return super.onFailure()
            }
        }, false)
        return listData
    }

    fun getCompleteDetail(placeId: String)
            : MutableLiveData<ResData<JsonObject>> {
        val listData = MutableLiveData<ResData<JsonObject>>()
        placeDetailJob?.cancel()
        val map = mutableMapOf<String, String>()
        map["placeId"] = placeId
        map["sessionToken"] = sessionToken
        val build = HttpBuilder(API.URL_51 +
                "/autos/app-n/api/v1/place/details").apply {
            addParams(map)
            setRequestType(2)
        }.build()
        // Unlike getLocation, this call always shows the waiting message.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        placeDetailJob = request(build, object : JsonCallbackY<JsonObject>
        (JsonObject::class.java) {
            override fun success(content: JsonObject) {
                // A new token is made only here, after a place is resolved, so the next run of
                // searches starts a new session.
                sessionToken = Md5Util.md5(System.currentTimeMillis().toString())
                launchUI {
                    listData.value = ResData(content, true)
                }
            }

            override fun onFailure(): Boolean {
                launchUI {
                    // The flag is passed as false explicitly here, while the other failure paths
                    // rely on the constructor's default.
                    listData.value = ResData(JsonObject(), false)
                }
                return super.onFailure()
            }

            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return listData
    }
}
