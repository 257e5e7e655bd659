/*
 * Holds one car listing and fills it from a server JSON object in parseJson, which reads basic
 * details, seller, media, specification groups, dealer and contact data in turn. The media fields
 * feed shPhotos, whose first entry becomes coverPath, and the type field selects the path segment
 * of shareUri. Both derived properties reflect only what the latest parseJson call stored, so they
 * should be read after parsing.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.SHPhoto
import com.torlenor.news.ui.controller.secondhand.model.VideoHub

class CarDetail : BaseModel() {
    /**
     * Compared against PublishType values in shareUri; any value other than NEW_CAR or LEASE falls
     * back to the used-cars path.
     */
    var type = 0

    var id=0
    var title=""
    var description=""
    var cityId=0
    var cityName=""
    var latitude=0.0
    var longitude=0.0
    var price=0.0
    var mileage=0
    var makeName=""
    var modelName=""
    var year=0//年限
    var trim=""//款
    var color=""
    /**
     * Kept as a string; an empty value from JSON is replaced with a fixed placeholder label during
     * parsing.
     */
    var doorsNumber="0"
    var bodyTypeName: String? = null
    var hasCarfaxLink=false
    var publishedAt=""
    var photos: List<String> = ArrayList()
    var videoHub:VideoHub?=null
    var isFavorite=false
    var favoriteCount=0
    var commentCount=0
    var userId=0
    var userLogo=""
    var userName=""
    var hasVideo=false

    /**
     * Ordered media list: an optional video cover entry first, then one entry per photo URL;
     * cleared and rebuilt on every parseJson call.
     */
    var shPhotos=ArrayList<SHPhoto>()

    var dealer:DealerInfo?=null

    var address=""
    var contactName=""
    var contactPhone=""
    var isNotShowPhone=false
    /**
     * Set to "latitude,longitude" only when both values are nonzero; otherwise it keeps its
     * previous value, initially empty.
     */
    var coordinate=""
    var email=""
    var wechatNo=""
    var wechatQrCode=""
    var provinceName=""

    // 变速箱名称
    var transmissionName: InfoName? = null
    // 驱动方式名称
    var drivetrainName: InfoName? = null
    // 燃油类型名称
    var fuelTypeName: InfoName? = null
    // 租赁信息
    var leaseInfo: LeaseInfo? = null

    var isTestDrive = false

    /**
     * All specification groups flattened in the order safeties, exteriors, interiors, multimedia,
     * customOptions, with each entry holding a Chinese and an English title.
     */
    var otherSpecifications: ArrayList<CarInfoItem>? = null

    // Deserializes the element with the shared Gson instance; null when absent or unparsable
    private inline fun <reified T : Any> JsonElement?.fromJson(): T? {
        if (this == null) return null
        return try {
            Gsons.inst.fromJson(toString(), T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)

        id=json["id"].getInt()
        title=json["title"].getString()
        description=json["description"].getString()
        type=json["type"].getInt()

        cityName=json["contactInfo"]["cityName"].getString()
        price=json["price"].getDouble()
        mileage=json["mileage"].getInt()
        makeName=json["makeName"].getString()
        modelName=json["modelName"].getString()
        year=json["year"].getInt()//年限
        trim=json["trim"].getString()//款
        (json["color"] as? JsonObject)?.let {color= it["name"]["zh"].getString()+" "+it["name"]["en"].getString()}
        doorsNumber=json["doorsNumber"].getString()//门数
        if (doorsNumber.isEmpty()){
            doorsNumber="未知"
        }
        bodyTypeName=json["bodyTypeName"].getString()//车身类型
        hasCarfaxLink=json["hasCarfaxLink"].getBool()
        publishedAt=json["publishedAt"].getString()
        photos=json["imageHub"]["photos"].getArray().map { it.getString() }
        videoHub=json["videoHub"].fromJson<VideoHub>()

        isFavorite=json["isFavorite"].getBool()
        favoriteCount=json["favoriteCount"].getInt()

        (json["user"] as? JsonObject)?.let {
            userId=it["uid"].getInt()
            userName=it["name"].getString()
            userLogo=it["avatar"].getString()
        }

        val shPs=json["imageHub"]["photos"].getArray().map { it.getString() }
        // Clearing first stops a repeated parse from appending duplicate entries.
        shPhotos.clear()
        videoHub=json["videoHub"].fromJson<VideoHub>()
        // The video cover goes in front only when generatedCover is non-empty and status equals 2,
        // so it then becomes coverPath ahead of the photos.
        if (!videoHub?.generatedCover.isNullOrEmpty()&&videoHub?.status==2){
            shPhotos.add(SHPhoto(videoHub?.generatedCover?:"",true,videoHub?.generatedVideo))
        }
        shPs.forEach{ shPhotos.add(SHPhoto(it))}

        // Updated only when the key exists; an explicit JSON null yields false, while an absent
        // key keeps the old value.
        if (json["videoHub"] != null) {
            hasVideo = !json["videoHub"].isJsonNull
        }

        transmissionName=json["transmissionName"].fromJson<InfoName>()
        drivetrainName=json["drivetrainName"].fromJson<InfoName>()
        fuelTypeName=json["fuelTypeName"].fromJson<InfoName>()

        leaseInfo=json["leaseInfo"].fromJson<LeaseInfo>()
        // The lease price is overwritten with the listing's top-level price; when leaseInfo is
        // null, the safe call skips this.
        leaseInfo?.price=json["price"].getDouble()

        isTestDrive=json["isTestDrive"].getBool()

        // A fresh list on each parse keeps the groups from piling up across calls.
        otherSpecifications= arrayListOf()
        // 安全配置
        json["otherSpecifications"]["safeties"].getArray().forEach {item->
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = item["zh"].getString()
                titleEn = item["en"].getString()
            })
        }
        // 外观配置
        json["otherSpecifications"]["exteriors"].getArray().forEach {item->
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = item["zh"].getString()
                titleEn = item["en"].getString()
            })
        }
        // 内饰配置
        json["otherSpecifications"]["interiors"].getArray().forEach {item->
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = item["zh"].getString()
                titleEn = item["en"].getString()
            })
        }
        // 多媒体配置
        json["otherSpecifications"]["multimedia"].getArray().forEach {item->
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = item["zh"].getString()
                titleEn = item["en"].getString()
            })
        }
        // 其他配置
        json["otherSpecifications"]["customOptions"].getArray().forEach {item->
            otherSpecifications?.add(CarInfoItem().apply {
                titleCn = item["zh"].getString()
                titleEn = item["en"].getString()
            })
        }

        // A new DealerInfo replaces the old one on every parse, even when the dealer object is
        // empty.
        dealer=DealerInfo().apply { parseJson(json["dealer"].getObj()) }

        json["contactInfo"].let {
            cityId=it["cityId"].getInt()
            address=it["address"].getString()
            contactName=it["contactName"].getString()
            contactPhone=it["contactPhone"].getString()
            isNotShowPhone=it["isNotShowPhone"].getBool()
            latitude=it["coordinate"]["latitude"].getDouble()
            longitude=it["coordinate"]["longitude"].getDouble()
            // For example, 43.65 and -79.38 give "43.65,-79.38"; a zero on either axis skips this.
            if (latitude!=0.0&&longitude!=0.0) coordinate="$latitude,$longitude"
            email=it["email"].getString()
            wechatNo=it["wechatNo"].getString()
            wechatQrCode=it["wechatQrcode"].getString()
            provinceName=it["provinceName"].getString()
        }
    }

    /**
     * Null when shPhotos is empty; otherwise the video cover if one was added, else the first
     * photo.
     */
    val coverPath: String? get() {
        return shPhotos.firstOrNull()?.coverPath
    }

    val shareUri: String
        get() {
            // For example, a LEASE listing with id 42 gives API.URL_51 + "/autos/lease-cars/42".
            val topic = if (type== PublishType.NEW_CAR.type) "new-cars"
            else if (type== PublishType.LEASE.type) "lease-cars"
            else "used-cars"
            return (API.URL_51 + "/autos/$topic/" + id)
        }
}
