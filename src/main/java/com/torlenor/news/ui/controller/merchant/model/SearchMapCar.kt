/*
 * Turns one car listing from a search-map JSON object into mutable fields, then derives a map
 * label and a share link from the listing's type. parseJson runs the base parse first and then
 * reads the plain values. It decodes nested objects through Gson, where any failure is printed and
 * becomes null. It also builds a photo list with an optional video cover first, merges five
 * specification groups into one list, and ends with dealer and contact details. getCoverPath,
 * getShareUri and mapDescription read shPhotos, type and id, so they only give listing data after
 * parseJson has run.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarInfoItem
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.InfoName
import com.torlenor.news.ui.controller.car.model.LeaseInfo
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.secondhand.model.SHPhoto
import com.torlenor.news.ui.controller.secondhand.model.VideoHub

class SearchMapCar : BaseSearchMapModel() {
    var id = 0
    var uid = 0
    var type = 0
    var cityId = 0
    var cityName = ""
    var address = ""
    var coordinate = ""
    var price = 0.0
    var mileage = 0
    var makeName = ""
    var modelName = ""
    var year = 0
    var trim = ""
    var color = ""
    /**
     * Starts as "0", but parseJson replaces an empty parsed value with "未知", so after parsing this
     * string is never empty.
     */
    var doorsNumber = "0"
    var bodyTypeName: String? = null
    var hasCarfaxLink = false
    var publishedAt = ""
    var photos: List<String> = arrayListOf()
    var hasVideo = false
    var isFavorite = false
    var favoriteCount = 0
    var userName = ""
    var userLogo = ""
    var commentCount = 0
    var shPhotos = arrayListOf<SHPhoto>()
    var videoHub: VideoHub? = null
    var contactName = ""
    var contactPhone = ""
    var isNotShowPhone = false
    var email = ""
    var wechatNo = ""
    var wechatQrCode = ""
    var transmissionName: InfoName? = null
    var drivetrainName: InfoName? = null
    var fuelTypeName: InfoName? = null
    var leaseInfo: LeaseInfo? = null
    var isTestDrive = false
    var dealer: DealerInfo? = null
    var provinceName = ""
    var otherSpecifications: ArrayList<CarInfoItem>? = null
    var description = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // Set after the base parse, so this value wins over anything the base class assigned to
        // mapType.
        mapType = "car"
        id = json["id"].getInt()
        uid = json["uid"].getInt()
        title = json["title"].getString()
        description = json["description"].getString()
        type = json["type"].getInt()
        cityName = json["cityName"].getString()
        price = json["price"].getDouble()
        mileage = json["mileage"].getInt()
        makeName = json["makeName"].getString()
        modelName = json["modelName"].getString()
        year = json["year"].getInt()
        trim = json["trim"].getString()
        (json["color"] as? JsonObject)?.let {
            color = "${it["name"]["zh"].getString()} ${it["name"]["en"].getString()}"
        }
        doorsNumber = json["doorsNumber"].getString()
        if (doorsNumber.isEmpty())
            doorsNumber = "未知"
        bodyTypeName = json["bodyTypeName"].getString()
        hasCarfaxLink = json["hasCarfaxLink"].getBool()
        publishedAt = json["publishedAt"].getString()
        // Each element of imageHub.photos is read as a string, keeping the server's order.
        photos = json["imageHub"]["photos"].getArray().map { it.getString() }
        // Nested objects are decoded by turning the element back into JSON text and passing it to
        // Gson. Any exception is printed and yields null rather than aborting the whole parse.
        videoHub = json["videoHub"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), VideoHub::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        isFavorite = json["isFavorite"].getBool()
        favoriteCount = json["favoriteCount"].getInt()
        (json["user"] as? JsonObject)?.let {
            userName = it["name"].getString()
            userLogo = it["avatar"].getString()
        }
        val photoList = json["imageHub"]["photos"].getArray().map { it.getString() }
        // Cleared first so that parsing into the same instance again does not append to the
        // earlier entries.
        shPhotos.clear()
        videoHub = json["videoHub"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), VideoHub::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // The video cover is added only when it is non-empty and the status equals 2. Added first,
        // it is what getCoverPath returns, followed by one non-video entry per photo.
        if (videoHub?.generatedCover?.isNotEmpty() == true && videoHub?.status == 2)
            shPhotos.add(SHPhoto(videoHub?.generatedCover ?: "", true, videoHub?.generatedVideo))
        photoList.forEach {
            shPhotos.add(SHPhoto(it, false))
        }
        // A JSON null here gives false, and a missing key leaves hasVideo at its previous value.
        if (json["videoHub"] != null)
            hasVideo = !json["videoHub"]!!.isJsonNull
        transmissionName = json["transmissionName"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), InfoName::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        drivetrainName = json["drivetrainName"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), InfoName::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        fuelTypeName = json["fuelTypeName"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), InfoName::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        leaseInfo = json["leaseInfo"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), LeaseInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // When leaseInfo was decoded, its price is overwritten with the listing's top-level price.
        leaseInfo?.price = json["price"].getDouble()
        isTestDrive = json["isTestDrive"].getBool()
        // Rebuilt on each parse by adding, in order, safeties, exteriors, interiors, multimedia
        // and customOptions, each entry's zh and en names going to titleCn and titleEn. For
        // example, 2 safeties and 1 interior give 3 items with the safeties first.
        otherSpecifications = arrayListOf()
        json["otherSpecifications"]["safeties"].getArray().forEach {
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = it["zh"].getString()
                titleEn = it["en"].getString()
            })
        }
        json["otherSpecifications"]["exteriors"].getArray().forEach {
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = it["zh"].getString()
                titleEn = it["en"].getString()
            })
        }
        json["otherSpecifications"]["interiors"].getArray().forEach {
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = it["zh"].getString()
                titleEn = it["en"].getString()
            })
        }
        json["otherSpecifications"]["multimedia"].getArray().forEach {
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = it["zh"].getString()
                titleEn = it["en"].getString()
            })
        }
        json["otherSpecifications"]["customOptions"].getArray().forEach {
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = it["zh"].getString()
                titleEn = it["en"].getString()
            })
        }
        // A new DealerInfo is created on each parse, filled from the dealer object.
        dealer = DealerInfo().apply {
            this.parseJson(json["dealer"].getObj())
        }
        // Most values come from contactInfo, but address, latitude and longitude are read from the
        // top-level listing object.
        json["contactInfo"].let {
            cityId = it["cityId"].getInt()
            address = json["address"].getString()
            contactName = it["contactName"].getString()
            contactPhone = it["contactPhone"].getString()
            isNotShowPhone = it["isNotShowPhone"].getBool()
            latitude = json["latitude"].getDouble()
            longitude = json["longitude"].getDouble()
            email = it["email"].getString()
            wechatNo = it["wechatNo"].getString()
            wechatQrCode = it["wechatQrcode"].getString()
            provinceName = it["provinceName"].getString()
        }
    }
    override val mapDescription: String get() {
        // Any type other than new car or lease, including the default 0, is labelled as a used
        // car.
        return when (type) {
            PublishType.NEW_CAR.type -> "新车"
            PublishType.LEASE.type -> "转lease"
            else -> "二手车"
        }
    }
    /**
     * Gives the video cover when one was added, otherwise the first photo, and null when shPhotos
     * is empty.
     */
    fun getCoverPath(): String? {
        return shPhotos.firstOrNull()?.coverPath
    }
    fun getShareUri(): String {
        // Uses the same type split as mapDescription, so a lease listing with id 42 gives
        // API.URL_51 followed by "/autos/lease-cars/42".
        val shKind = when (type) {
            PublishType.NEW_CAR.type -> "new-cars"
            PublishType.LEASE.type -> "lease-cars"
            else -> "used-cars"
        }
        return "${API.URL_51}/autos/$shKind/$id"
    }
}
