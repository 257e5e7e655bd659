/*
 * Backs a dealer profile screen: it loads locations and the current dealer record, looks up place
 * suggestions, sends a phone verification request and uploads the edited dealer data. Callers fill
 * the mutable dealerInfo and isEdit fields before calling publishInfo, which serializes dealerInfo
 * into a JSON body and picks the HTTP verb from isEdit. The place lookups all share sessionToken,
 * and it is replaced only after a detail lookup succeeds. Each request method returns a new
 * live-data holder that its callback fills, so callers observe the returned object rather than a
 * shared field. loadCompleteList runs up to three autocomplete queries at once and keeps the first
 * non-empty result in a fixed order.
 */
package com.torlenor.news.ui.controller.car

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.Md5Util
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.ui.controller.car.model.CarPublishResult
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.PhoneCheck
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CarRequestInfoVM : BaseVM() {

    /**
     * Cancels only the two tracked place requests; the other requests started here have no job
     * kept for them.
     */
    override fun onCleared() {
        super.onCleared()
        placeListJob?.cancel()
        placeDetailJob?.cancel()
    }

    /**
     * The form state that getInfoBody reads at the moment publishInfo is called, so every edit
     * must be applied here first.
     */
    var dealerInfo = DealerInfo()
    /**
     * Selects the verb in publishInfo: true sends PUT, false sends POST, both to the same path.
     */
    var isEdit = false

    /**
     * Issues a GET with no parameters; the array callback parses each element as
     * SecondHandLocation into the returned result.
     */
    fun getLocation(): SingleResData<List<SecondHandLocation>> {
        val result = SingleResData<List<SecondHandLocation>>()
        val httpInfo = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/place/locations")
            .build()
        request(httpInfo, object : JsonArrayCallbackO<SecondHandLocation>(
            SecondHandLocation::class.java,
            result
        ) {
        }, false)
        return result
    }

    /**
     * Keeps the latest autocomplete request so the next keyword can cancel it before starting its
     * own.
     */
    var placeListJob: Job? = null
    private var placeDetailJob: Job? = null
    /**
     * An MD5 of the current millisecond timestamp, shared by getCompleteList, getCompleteDetail
     * and getCompleteCallBack so related lookups carry the same token.
     */
    var sessionToken: String = Md5Util.md5(System.currentTimeMillis().toString())

    /**
     * Each call returns a new LiveData; on success it holds the raw response with the true flag,
     * on failure an empty JsonObject.
     */
    fun getCompleteList(keyword: String): MutableLiveData<ResData<JsonObject>> {
        val listData: MutableLiveData<ResData<JsonObject>> = MutableLiveData()
        // Must run before placeListJob is reassigned below, otherwise the older request could no
        // longer be cancelled.
        placeListJob?.cancel()
        val params = LinkedHashMap<String, String>()
        params["keyword"] = keyword
        params["sessionToken"] = sessionToken
        val httpInfo = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/place/autocomplete/details").apply {
            addParams(params)
            requestType = 2
        }.build()
        placeListJob = request(httpInfo, object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                launchUI {
                    listData.value = ResData(content, true)
                }
            }

            // Posts an empty object so an observer still receives a value on failure; the return
            // value is left to the base callback.
            override fun onFailure(): Boolean {
                launchUI {
                    listData.value = ResData(JsonObject())
                }
                return super.onFailure()
            }
        }, false)
        return listData
    }

    /**
     * Cancels the previous detail lookup, then requests details for placeId with the current
     * session token.
     */
    fun getCompleteDetail(placeId: String): MutableLiveData<ResData<JsonObject>> {
        val listData: MutableLiveData<ResData<JsonObject>> = MutableLiveData()
        placeDetailJob?.cancel()
        val params = LinkedHashMap<String, String>()
        params["placeId"] = placeId
        params["sessionToken"] = sessionToken
        val httpInfo = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/place/details").apply {
            addParams(params)
            requestType = 2
        }.build()
        placeDetailJob = request(httpInfo, object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                // Replacing the token only on success means the next autocomplete starts a new
                // session, while a failed detail lookup keeps the old token for a retry.
                sessionToken = Md5Util.md5(System.currentTimeMillis().toString())
                launchUI {
                    listData.value = ResData(content, true)
                }
            }

            override fun onFailure(): Boolean {
                launchUI {
                    // Passes false explicitly, unlike the failure path of getCompleteList.
                    listData.value = ResData(JsonObject(), false)
                }
                return super.onFailure()
            }
        }, false)
        return listData
    }

    /**
     * Asks the verification service to send a code to phone, by "sms" when sms is true and "voice"
     * otherwise.
     */
    fun sendPin(phone: String, sms: Boolean): SingleResData<PhoneCheck> {
        val result = SingleResData<PhoneCheck>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val httpInfo = HttpBuilder("${API.VERIFY_API}/api/verifications").post()
            .addParam("to", phone)
            .addParam("channel", if (sms) "sms" else "voice")
            .build()
        request(httpInfo, object : JsonCallbackY<PhoneCheck>(PhoneCheck::class.java, result) {
            // The waiting indicator shown above is dismissed here in onFinish, after the base
            // onFinish has run.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        })
        return result
    }

    /**
     * Uses a GET on the same path that publishInfo writes to, and parses the response into
     * DealerInfo.
     */
    fun getInfo(): SingleResData<DealerInfo> {
        val result = SingleResData<DealerInfo>()
        val httpInfo = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/my/dealers")
            .build()
        request(httpInfo, object : JsonCallbackY<DealerInfo>(DealerInfo::class.java, result) {
        }, false)
        return result
    }

    fun publishInfo(): SingleResData<CarPublishResult> {
        val result = SingleResData<CarPublishResult>()
        // The body is built from dealerInfo when publishInfo is called, so changes made afterwards
        // are not sent.
        val httpInfo = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/my/dealers")
            .addParamJson(getInfoBody())
            .apply {
                if (isEdit) {
                    put()
                } else {
                    post()
                }
            }.build()
        request(httpInfo, object : JsonCallbackY<CarPublishResult>(CarPublishResult::class.java, result) {
        }, false)
        return result
    }


    /**
     * Maps dealerInfo fields to the request keys; business hours and salespersons become nested
     * JSON arrays.
     */
    private fun getInfoBody(): String {
        return HashMap<String, Any?>().apply {
            dealerInfo.run {
                put("name", name)
                put("logo", imageLogo)
                put("business", business)
                put("makeIds", makeIds)
                put("website", website)
                put("cityId", cityId)
                put("address", address)
                // Sends a coordinate only when both values are nonzero, e.g. 31.2 and 121.5 give
                // "31.2,121.5"; a latitude or longitude of exactly 0.0 drops the key.
                if (latitude != 0.0 && longitude != 0.0) {
                    put("coordinate", "${latitude}${","}${longitude}")
                }
                put("phone", phone)
                put("businessHours", JsonArray().apply {
                    for (item in businessHours) {
                        add(JsonObject().apply {
                            addProperty("id", item.id)
                            addProperty("status", item.status)
                            // Removes every space from the times, e.g. "09 : 00" becomes "09:00".
                            addProperty("beginAt", item.beginAt.replace(" ", ""))
                            addProperty("endAt", item.endAt.replace(" ", ""))
                        })
                    }
                })
                put("salespersons", JsonArray().apply {
                    for (item in salespersons) {
                        add(JsonObject().apply {
                            // An id of 0 leaves the key out, so only salespersons with a nonzero
                            // id carry one.
                            if (item.id != 0) {
                                addProperty("id", item.id)
                            }
                            addProperty("name", item.name)
                            addProperty("avatarBig", item.avatarBig)
                            addProperty("avatarSmall", item.avatarSmall)
                            addProperty("phone", item.phone)
                            addProperty("dealerPhone", item.dealerPhone)
                            addProperty("dealerPhoneExt", item.dealerPhoneExt)
                            addProperty("wechatNo", item.wechatNo)
                            addProperty("wechatQrcode", item.wechatQrcode)
                            addProperty("email", item.email)
                            addProperty("verifyUuid", item.verifyUuid)
                            addProperty("verifyAuthCode", item.verifyAuthCode)
                        })
                    }
                })
            }
        }.toJson()
    }

    /**
     * Builds and sends the autocomplete request inside Dispatchers.Default, then returns the
     * callback; data.model is set only by success.
     */
    private suspend fun getCompleteCallBack(keyword: String): JsonCallbackY<JsonObject> {
        val callback = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                data.model = content
            }
        }
        withContext(Dispatchers.Default) {
            val params = LinkedHashMap<String, String>()
            params["keyword"] = keyword
            params["sessionToken"] = sessionToken
            val httpBuilder = HttpBuilder("${API.URL_51}/autos/app-n/api/v1/place/autocomplete/details").apply {
                addParams(params)
                requestType = 2
            }
            val data = httpBuilder.addParams(params).build()
            connect(data, callback, false)
        }
        return callback
    }

    /**
     * Shows the waiting indicator, runs the lookups on an IO coroutine and posts one merged
     * result.
     */
    fun loadCompleteList(addressText: String, postcodeText: String): MutableLiveData<ResData<List<AreaPlace>>> {
        val listData: MutableLiveData<ResData<List<AreaPlace>>> = MutableLiveData()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        launchIO {
            // The combined query always runs, even when both texts are empty; "Main St" and
            // "10001" give the keyword "Main St 10001".
            val allList = async { getCompleteCallBack("$addressText $postcodeText") }
            // The postcode and address queries are started only for non-empty text, so their
            // deferred values may be null.
            val postcodeList = if (postcodeText.isNotEmpty()) {
                async { getCompleteCallBack(postcodeText) }
            } else {
                null
            }
            val addressList = if (addressText.isNotEmpty()) {
                async { getCompleteCallBack(addressText) }
            } else {
                null
            }
            // The queries run concurrently; awaiting them in this order only fixes when each
            // result is read.
            var allAreaPlaces = allList.await()
            var postcodeAreaPlaces = postcodeList?.await()
            var addressAreaPlaces = addressList?.await()

            var listAreaPlaces: ArrayList<AreaPlace>? = null
            // Reads the "data" member of the response as a list of AreaPlace; a parse error prints
            // the stack trace and yields null.
            var allArea = ((allAreaPlaces.data.model as JsonObject?)?.get("data"))?.let {
                try {
                    listAreaPlaces = Gsons.inst.fromJson<ArrayList<AreaPlace>>(it.toString(), object : TypeToken<ArrayList<AreaPlace>>() {}.type)
                    listAreaPlaces
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }


            // The same parsing as above, applied to the postcode response when that query ran.
            var postcodeArea = (postcodeAreaPlaces?.data?.model as JsonObject?)?.get("data")?.let {
                try {
                    listAreaPlaces = Gsons.inst.fromJson<ArrayList<AreaPlace>>(it.toString(), object : TypeToken<ArrayList<AreaPlace>>() {}.type)
                    listAreaPlaces
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            // The same parsing again, for the address response.
            var addressArea = (addressAreaPlaces?.data?.model as JsonObject?)?.get("data")?.let {
                try {
                    listAreaPlaces = Gsons.inst.fromJson<ArrayList<AreaPlace>>(it.toString(), object : TypeToken<ArrayList<AreaPlace>>() {}.type)
                    listAreaPlaces
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (isDebug()){
                allArea.toJson()
                postcodeArea.toJson()
                addressArea.toJson()
            }
            // Prefer the combined query, then postcode only, then address only
            val list = ArrayList<AreaPlace>()
            // Takes the first non-empty list: if the combined list is empty and postcode has 3
            // places, those 3 are used; if all are empty, the list stays empty.
            if (allArea?.isNotEmpty() == true) {
                list.addAll(allArea!!)
            } else if (postcodeArea?.isNotEmpty() == true) {
                list.addAll(postcodeArea!!)
            }else if (addressArea?.isNotEmpty() == true){
                list.addAll(addressArea!!)
            }
            // Dismisses the indicator and posts the list on the UI side; an empty list is posted
            // as well.
            launchUI {
                defUI.dismissWaiting.call()
                listData.value = ResData(list)
            }
        }
        return listData
    }
}
