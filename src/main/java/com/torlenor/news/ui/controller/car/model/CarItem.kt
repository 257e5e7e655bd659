/*
 * Builds a car listing from a JSON object. parseJson runs BaseModel's parsing first, then copies
 * top-level fields and values nested under the image, dealer and salesInfo objects. It also
 * decodes the video and ad blocks with Gson, turning either into null if decoding throws. The ad
 * block can only switch the promote and urgent flags on. Until parseJson runs, every field holds
 * its default, and coverPath reads from photos.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.ui.controller.secondhand.model.VideoHub

class CarItem : BaseModel() {
    var id: Int = 0//ID
    var source: String = ""//来源
    var title: String = ""//标题
    var type: Int = 0
    /**
     * Filled from salesInfo, unlike cityName, which is read at the top level.
     */
    var cityId: Int = 0//城市
    var cityName: String = ""//城市
    var price: Double = .0//价格
    var mileage: Int = 0//里程
    var hasCarfaxLink: Boolean = false//carfax

    var publishedAt: String = ""//发布时间
    var photos: List<String> = arrayListOf()
    var hasVideo: Boolean = false
    var videoHub: VideoHub? = null
    var dealerLogo: String = ""//商家logo
    var isAdPromote: Boolean = false//精品推荐
    var isAdUrgent: Boolean = false//急售

    var isFavorite: Boolean = false//收藏
    var distance: Double = 0.0//距离

    var ad: CarAd? = null

    var showAd: Boolean = false //缓存广告位置 不需要解析


    var status: Int = 0//审核状态

    var formatPrice = ""


    var address: String = ""
    var contactName: String = ""
    var contactPhone: String = ""
    /**
     * Empty unless both coordinates are non-zero; then it holds "lat,lng", e.g. latitude 43.6 and
     * longitude -79.4 give "43.6,-79.4".
     */
    var coordinate: String = ""
    var isNotShowPhone: Boolean = false
    var email: String = ""
    var wechatNo: String = ""
    var wechatQrCode: String = ""


    override fun parseJson(json: JsonObject) {
        // Base fields are parsed before this class's own.
        super.parseJson(json)
        id = json.get("id").getInt()
        source = json.get("source").getString()
        title = json.get("title").getString()
        type = json.get("type").getInt()
        cityName = json.get("cityName").getString()
        price = json.get("price").getDouble()
        mileage = json.get("mileage").getInt()
        hasCarfaxLink = json.get("hasCarfaxLink").getBool()
        hasVideo = json.get("hasVideo").getBool()
        publishedAt = json.get("publishedAt").getString()
        // Photo order is kept, so the first entry becomes coverPath.
        photos = json.get("imageHub").get("photos").getArray().map { it.getString() }
        // Re-serialized and decoded with Gson; an exception is printed and leaves null, so parsing
        // continues with the later fields.
        videoHub = json.get("videoHub")?.let {
            try {
                Gsons.inst.fromJson(it.toString(), VideoHub::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        dealerLogo = json.get("dealerImageHub").get("logo").getString()
        isAdPromote = json.get("isAdPromote").getBool()
        isAdUrgent = json.get("isAdUrgent").getBool()
        isFavorite = json.get("isFavorite").getBool()
        distance = json.get("distance").getDouble()
        ad = json.get("ad")?.let {
            try {
                Gsons.inst.fromJson(it.toString(), CarAd::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Ad flags only upgrade: true in ad forces true, while false or a null ad keeps the
        // top-level value.
        if (ad?.isAdPromote == true) {
            isAdPromote = true
        }
        if (ad?.isAdUrgent == true) {
            isAdUrgent = true
        }
        status = json.get("status").getInt()
        formatPrice = json.get("formatPrice").getString()
        // Within apply, each get reads from the salesInfo node rather than the top-level object.
        json.get("salesInfo").apply {
            cityId = get("cityId").getInt()
            address = get("address").getString()
            contactName = get("contactName").getString()
            contactPhone = get("contactPhone").getString()
            isNotShowPhone = get("isNotShowPhone").getBool()
            val lat = get("coordinate").get("latitude").getDouble()
            val lng = get("coordinate").get("longitude").getDouble()
            // A zero in either value counts as missing, so coordinate keeps its earlier value.
            if (lat != .0 && lng != .0) {
                coordinate = "$lat,$lng"
            }
            email = get("email").getString()
            wechatNo = get("wechatNo").getString()
            // The QR code sits under salesInfo's own imageHub, not the top-level one used for
            // photos.
            wechatQrCode = get("imageHub").get("wechatQrcode").getString()
        }
    }

    /**
     * Null when photos is empty.
     */
    val coverPath: String? get() {
        return photos.firstOrNull()
    }
}
