/*
 * Builds and sends the car listing form for three listing kinds (used, lease and new), picked by
 * `type`, and edits an existing listing when `id` is non-zero. Loader methods return a
 * `SingleResData` or `MutableLiveData` at once; the request callback fills it later. The publish
 * path reads the shared `editCar`, `dealerInfo` and verification fields at call time.
 * `getCommonInfo` builds one map, and a kind-specific builder adds its own keys to it before it is
 * sent as a POST (new listing) or a PUT (edit). Address lookup shares one `sessionToken` across
 * autocomplete and detail calls, and that token is renewed after each successful detail lookup.
 */
package com.torlenor.news.ui.controller.car

import androidx.lifecycle.MutableLiveData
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
import com.torlenor.news.ui.controller.car.model.Agreement
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.ui.controller.car.model.CarPublishResult
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.EditCar
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CarPublishVM : BaseVM() {

    /**
     * Zero means a new listing. Any other value is appended to the endpoint path, both in
     * `getEditInfo` and in the publish methods, which switch to PUT.
     */
    var id: Int = 0
    /**
     * Compared against the `PublishType` values. If `type` matches none of them, `getEditInfo`
     * requests an empty URL and `publishCar` returns an empty `SingleResData` without sending
     * anything.
     */
    var type = 0

    /**
     * True only when `dealerInfo` has been assigned and has a non-empty name. Until then, the used
     * and lease bodies take the private-seller branch.
     */
    fun isDealer() = !dealerInfo?.name.isNullOrEmpty()
    fun isCar() = type == PublishType.CAR.type
    fun isLease() = type == PublishType.LEASE.type
    fun isNewCar() = type == PublishType.NEW_CAR.type
    /**
     * Returns the holder at once; the array callback fills it with the parsed location list when
     * the response arrives.
     */
    fun getLocation(): SingleResData<List<SecondHandLocation>> {
        val result = SingleResData<List<SecondHandLocation>>()
        request(
            HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/place/locations").build(),
            object : JsonArrayCallbackO<SecondHandLocation>(SecondHandLocation::class.java, result) {}, false)
        return result
    }

    fun getEditInfo(): SingleResData<EditCar> {
        val result = SingleResData<EditCar>()

        // Picks the edit endpoint from `type` in the order used, lease, new. For example, `type`
        // matching LEASE and `id` 42 gives `.../my/lease-cars/42`.
        val url = when {
            isCar() -> API.URL_51 + "/autos/app-n/api/v1/my/used-cars/" + id
            isLease() -> API.URL_51 + "/autos/app-n/api/v1/my/lease-cars/" + id
            isNewCar() -> API.URL_51 + "/autos/app-n/api/v1/my/new-cars/" + id
            else -> ""

        }

        request(
            HttpBuilder(url)
                .build(),
            object : JsonCallbackY<EditCar>(EditCar::class.java, result) {},
            false
        )
        return result
    }

    /**
     * Only hands the dealer profile to the caller. This method does not set `dealerInfo`, so
     * `isDealer()` stays false until the caller assigns the result.
     */
    fun getInfo(): SingleResData<DealerInfo> {
        val result = SingleResData<DealerInfo>()
        request(
            HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/dealers").build(),
            object : JsonCallbackY<DealerInfo>(DealerInfo::class.java, result) {}, false)
        return result
    }

    /**
     * MD5 of the creation time in milliseconds. It is sent with both autocomplete and detail
     * requests so they belong to one session, and it is replaced after a detail lookup succeeds.
     */
    var sessionToken: String = Md5Util.md5(System.currentTimeMillis().toString())
    fun getCompleteList(keyword: String): MutableLiveData<ResData<JsonObject>> {
        val data: MutableLiveData<ResData<JsonObject>> = MutableLiveData()
        // Cancels the previous autocomplete request before starting a new one. A LiveData returned
        // by an earlier call may then never receive a value.
        placeListJob?.cancel()
        val params = mutableMapOf<String, String>()
        params["keyword"] = keyword
        params["sessionToken"] = sessionToken
        val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/place/autocomplete/details")
        builder.addParams(params)
        builder.setRequestType(2)
        placeListJob = request(
            builder.build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                // Posts the response with the success flag set, switching to the UI thread because
                // the callback may run elsewhere.
                override fun success(content: JsonObject) {
                    super.success(content)
                    launchUI {
                        data.value = ResData(content, true)
                    }

                }

                // On failure, posts an empty `JsonObject` so the observer still gets a value. The
                // return value is left to the superclass.
                override fun onFailure(): Boolean {

                    launchUI {
                        data.value = ResData(JsonObject())
                    }
                    return super.onFailure()

                }
            }, false)
        return data
    }

    /**
     * Holds the running autocomplete request so that the next `getCompleteList` call and
     * `onCleared` can cancel it.
     */
    var placeListJob: Job? = null
    private var placeDetailJob: Job? = null

    /**
     * Works like `getCompleteList`, but for a single place. It keeps its own job, so a detail
     * lookup and an autocomplete request can run side by side.
     */
    fun getCompleteDetail(placeId: String): MutableLiveData<ResData<JsonObject>> {
        val data: MutableLiveData<ResData<JsonObject>> = MutableLiveData()
        placeDetailJob?.cancel()
        val params = mutableMapOf<String, String>()
        params["placeId"] = placeId
        params["sessionToken"] = sessionToken
        val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/place/details")
        builder.addParams(params)
        builder.setRequestType(2)
        placeDetailJob = request(
            builder.build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun success(content: JsonObject) {
                    // A successful detail lookup closes the current session, so the next
                    // autocomplete request carries a new token.
                    sessionToken = Md5Util.md5(System.currentTimeMillis().toString())
                    launchUI {
                        data.value = ResData(content, true)
                    }
                }

                override fun onFailure(): Boolean {

                    launchUI {
                        // Failure posts an empty object with the flag explicitly false.
                        data.value = ResData(JsonObject(), false)
                    }
                    return super.onFailure()

                }
            }, false)
        return data
    }

    /**
     * Cancels both lookup requests so their callbacks stop posting into LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        placeListJob?.cancel()
        placeDetailJob?.cancel()
    }

    fun getAgreement(): SingleResData<Agreement> {
        val result = SingleResData<Agreement>()
        request(
            HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/user-agreement").build(),
            object : JsonCallbackY<Agreement>(Agreement::class.java, result) {}, false)
        return result
    }

    var dealerInfo: DealerInfo? = null
    /**
     * Form state shared by all body builders. It is read when `publishCar` runs, so later edits do
     * not affect a request that has already been built.
     */
    var editCar = EditCar()
    var editBeforeJson: String? = null

    /**
     * Edit mode is derived only from `id`, so setting `id` also switches the publish methods from
     * POST to PUT.
     */
    fun isEdit() = id != 0

    /**
     * Sent only in the private-seller branch of the used and lease bodies. They are never sent for
     * new cars or for dealers.
     */
    var verifyUuid: String = ""
    var verifyAuthCode: String = ""


    /**
     * Dispatches on `type` in the same order as `getEditInfo`. An unknown type yields a holder
     * that never receives data.
     */
    fun publishCar(): SingleResData<CarPublishResult> {
        return if (isCar()) {
            publishSHCar()
        } else if (isLease()) {
            publishLeaseCar()
        } else if (isNewCar()) {
            publishNewCar()
        } else SingleResData()

    }

    private fun publishSHCar(): SingleResData<CarPublishResult> {
        val result = SingleResData<CarPublishResult>()
        // Edit mode sends a PUT to `.../used-cars/{id}`, and a new listing sends a POST to
        // `.../used-cars`. Both use the same body.
        request(
            (if (isEdit()) HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/used-cars/" + id)
                .addParamJson(getSHCarBody())
                .put()
            else HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/used-cars")
                .addParamJson(getSHCarBody())
                .post())
                .build(),
            object : JsonCallbackY<CarPublishResult>(CarPublishResult::class.java, result) {}, false)
        return result
    }

    /**
     * Starts from the common fields. A dealer adds only the salesperson, while a private seller
     * adds contact, location and verification fields in its place.
     */
    private fun getSHCarBody(): String {
        val common = getCommonInfo()
        with(common) {
            put("carfaxLink", editCar.carfaxLink)
            if (isDealer()) {
                put("salespersonId", editCar.salespersonId)
            } else {
                put("cityId", editCar.cityId)
                put("contactName", editCar.contactName)
                put("contactPhone", editCar.contactPhone)
                put("isNotShowPhone", editCar.isNotShowPhone)
                put("address", editCar.address)
                put("coordinate", editCar.coordinate)
                put("email", editCar.email)
                put("wechatNo", editCar.wechatNo)
                put("wechatQrcode", editCar.wechatQrCode)
                put("verifyUuid", verifyUuid)
                put("verifyAuthCode", verifyAuthCode)
            }
        }
        return common.toJson()
    }

    private fun publishLeaseCar(): SingleResData<CarPublishResult> {
        val result = SingleResData<CarPublishResult>()
        request(
            (if (isEdit()) HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/lease-cars/" + id)
                .addParamJson(getLeaseBody())
                .put()
            else HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/lease-cars")
                .addParamJson(getLeaseBody())
                .post())
                .build(),
            object : JsonCallbackY<CarPublishResult>(CarPublishResult::class.java, result) {}, false)
        return result
    }

    /**
     * Same POST/PUT split as the other kinds, against the new-cars endpoints.
     */
    private fun publishNewCar(): SingleResData<CarPublishResult> {
        val result = SingleResData<CarPublishResult>()
        request(
            (if (isEdit()) HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/new-cars/" + id)
                .addParamJson(getNewBody())
                .put()
            else HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/new-cars")
                .addParamJson(getNewBody())
                .post())
                .build(),
            object : JsonCallbackY<CarPublishResult>(CarPublishResult::class.java, result) {}, false)
        return result
    }

    /**
     * Adds the salesperson and the test-drive flag without checking `isDealer()`, and adds no
     * contact or verification fields.
     */
    private fun getNewBody(): String {
        val common = getCommonInfo()
        with(common) {
            put("isTestDrive", editCar.isTestDrive)
            put("salespersonId", editCar.salespersonId)
        }
        return common.toJson()
    }

    /**
     * Returns a mutable map so that each kind-specific builder can add its keys before
     * serialising. Entries whose value is null are still put into the map.
     */
    private fun getCommonInfo(): HashMap<String, Any?> {
        val common = HashMap<String, Any?>()

        with(common) {
            put("photos", editCar.photos)
            put("makeId", editCar.makeId)
            put("modelId", editCar.modelId)
            put("year", editCar.year)
            put("trim", editCar.trim)
            put("mileage", editCar.mileage)
            put("bodyTypeId", editCar.bodyTypeId)
            put("drivetrainId", editCar.drivetrainId)
            put("transmissionId", editCar.transmissionId)
            put("colorId", editCar.colorId)
            put("fuelTypeId", editCar.fuelTypeId)
            put("doorsNumber", editCar.doorsNumber)
            put("description", editCar.description)
            put("price", editCar.price)
            // Null when `editCar` has no `videoHub`, and also when no video has been uploaded.
            put("video",editCar.videoHub?.uploadedVideo)
            val otherSpecifications = HashMap<String, Any?>()
            // Groups the specification values by slug and drops repeats while keeping first-seen
            // order, so a list of [a, b, a] is sent as [a, b]. If two specifications share a slug,
            // the later one overwrites the earlier.
            editCar.otherSpecifications?.forEach { specification ->
                otherSpecifications.put(
                    specification.slug,
                    specification.list.distinct()
                )
            }
            // The `customOptions` entry goes inside `otherSpecifications` only when the list is
            // non-empty. It would replace a specification whose slug is also `customOptions`.
            if (!editCar.customOptions.isNullOrEmpty())
                otherSpecifications.put("customOptions", editCar.customOptions?.distinct())
            put("otherSpecifications", otherSpecifications)
        }
        return common
    }

    /**
     * Uses the same dealer and private-seller split as the used-car body, then adds the lease
     * terms for every seller.
     */
    private fun getLeaseBody(): String {
        val common = getCommonInfo()
        with(common) {
            put("carfaxLink", editCar.carfaxLink)
            if (isDealer()) {
                put("salespersonId", editCar.salespersonId)
            } else {
                put("cityId", editCar.cityId)
                put("contactName", editCar.contactName)
                put("contactPhone", editCar.contactPhone)
                put("isNotShowPhone", editCar.isNotShowPhone)
                put("address", editCar.address)
                put("coordinate", editCar.coordinate)
                put("email", editCar.email)
                put("wechatNo", editCar.wechatNo)
                put("wechatQrcode", editCar.wechatQrCode)
                put("verifyUuid", verifyUuid)
                put("verifyAuthCode", verifyAuthCode)
            }

            put("downPayment", editCar.downPayment)
            put("takeoverFee", editCar.takeoverFee)
            put("takeoverFeeId", editCar.takeoverFeeId)
            put("buyOut", editCar.buyOut)
            put("securityDeposits", editCar.securityDeposits)
            put("transferId", editCar.transferId)
            put("receiveAt", editCar.receiveAt)
            put("expiresAt", editCar.expiresAt)
            put("leftMileage", editCar.leftMileage)
            put("isTireInsurance", editCar.isTireInsurance)
            put("isInsurance", editCar.isInsurance)
            put("identity", editCar.identity)
        }

        return common.toJson()
    }

    /**
     * Runs the autocomplete request on the Default dispatcher through `connect` and returns the
     * callback after `connect` returns. On success the callback stores the response in
     * `data.model`, which `loadCompleteList` reads. It therefore relies on the response having
     * been delivered by the time `connect` returns.
     */
    suspend fun getCompleteCallBack(keyword: String): JsonCallbackY<JsonObject> {
        val result = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                data.model = content
            }
        }
        withContext(Dispatchers.Default){
            val params = mutableMapOf<String, String>()
            params["keyword"] = keyword
            params["sessionToken"] = sessionToken
            val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/place/autocomplete/details")
            builder.addParams(params)
            builder.setRequestType(2)
            connect(builder.addParams(params).build(), result, false)
        }
        return result
    }
    /**
     * Shows a waiting indicator, then runs up to three autocomplete queries at once on IO and
     * waits for all of them before choosing one result list.
     */
    fun loadCompleteList(addressText: String, postcodeText: String) : MutableLiveData<ResData<List<AreaPlace>>>{
        val data : MutableLiveData<ResData<List<AreaPlace>>> = MutableLiveData()
        launchUI { defUI.showWaiting.postValue("加载中") }

        launchIO {

            // The combined query is always sent, even when one or both parts are empty. For
            // example, "Main St" with an empty postcode sends "Main St " with a trailing space.
            val addressCallBack = async{getCompleteCallBack("$addressText $postcodeText") }
            // The postcode-only query and the address-only query are each skipped when their text
            // is empty, which leaves that result null.
            val postCodeCallBack = if(postcodeText.isNotEmpty()) async { getCompleteCallBack(postcodeText) }else null
            val addressOnlyCallBack = if (addressText.isNotEmpty()) async { getCompleteCallBack(addressText) } else  null
            val add = addressCallBack.await()
            val post = postCodeCallBack?.await()
            val addOnly = addressOnlyCallBack?.await()
            // Takes the `data` member of the response and parses it as a list of places. A missing
            // member, a non-object model or a parse error all give null, which counts as no
            // results.
            val addData = (add.data.model as? JsonObject)?.get("data")
            val adds = if (addData != null) try {
                Gsons.inst.fromJson<ArrayList<AreaPlace>>(  addData.toString(), object : TypeToken<ArrayList<AreaPlace>>() {}.type)
            }catch (e :Exception){
                e.printStackTrace()
                null
            } else null
            val posts = if (post!=null) {
                val dataString = (post.data.model as? JsonObject)?.get("data")
                if (dataString != null) try {
                    Gsons.inst.fromJson<ArrayList<AreaPlace>>(  dataString.toString(), object : TypeToken<ArrayList<AreaPlace>>() {}.type)
                }catch (e :Exception){
                    e.printStackTrace()
                    null
                } else null
            } else null
            val addOnlyAList = if (addOnly!=null) {
                val dataString = (addOnly.data.model as? JsonObject)?.get("data")
                if (dataString != null) try {
                    Gsons.inst.fromJson<ArrayList<AreaPlace>>(  dataString.toString(), object : TypeToken<ArrayList<AreaPlace>>() {}.type)
                }catch (e :Exception){
                    e.printStackTrace()
                    null
                } else null
            } else null
            if(isDebug()) {
                adds.toJson()
                posts.toJson()
                addOnlyAList.toJson()
            }
            // Prefer address+postcode results, then postcode only, then address only
            val result = mutableListOf<AreaPlace>()
            // Only the first non-empty list is used, and the lists are never merged. If all three
            // are empty or null, an empty list is posted.
            if(!adds.isNullOrEmpty()){
                result.addAll(adds)
            }else if(!posts .isNullOrEmpty()){
                result.addAll(posts)
            }else if (!addOnlyAList.isNullOrEmpty()){
                result.addAll(addOnlyAList)
            }
            // The waiting indicator is dismissed and the result is posted together on the UI
            // thread, so the observer sees both at the same moment.
            launchUI {
                defUI.dismissWaiting.call()
                data.value = ResData(result)
            }
        }
        return data
    }

}
